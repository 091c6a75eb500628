/*
 * Parsed response made entirely of string-valued keys: message, twelve month keys from jan to des,
 * total and minval, the harian, mingguan, bulanan and tahunan totals, the order totals for tunai
 * and saldo, and statusdriver. Gson fills each field from the key named in its annotation, and the
 * getters return the values untouched. Because every value is a String, numeric JSON arrives as
 * text (for example 1500 becomes "1500") and callers must parse it. A key missing from the reply
 * leaves its field null.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrafikResponseJson {
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * The month keys follow the JSON's own spelling (mei, ags, okt, des). Renaming a field is
         * harmless, but changing the annotation text breaks the mapping.
         */
        @SerializedName("jan")
        @Expose
        private String jan;
        @SerializedName("feb")
        @Expose
        private String feb;
        @SerializedName("mar")
        @Expose
        private String mar;
        @SerializedName("apr")
        @Expose
        private String apr;
        @SerializedName("mei")
        @Expose
        private String mei;
        @SerializedName("jun")
        @Expose
        private String jun;

        @SerializedName("jul")
        @Expose
        private String jul;
        @SerializedName("ags")
        @Expose
        private String ags;
        @SerializedName("sep")
        @Expose
        private String sep;
        @SerializedName("okt")
        @Expose
        private String okt;

        @SerializedName("nov")
        @Expose
        private String nov;
        @SerializedName("des")
        @Expose
        private String des;
        /**
         * total and minval are separate keys from the per-month values; nothing here checks that
         * the months add up to total.
         */
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("minval")
        @Expose
        private String minval;

    /**
     * These keys match the ones WalletResponseJson maps, but here the getters keep the key names
     * (getTotalharian) while that class renames them.
     */
    @SerializedName("totalharian")
    @Expose
    private String totalharian;

    @SerializedName("totalmingguan")
    @Expose
    private String totalmingguan;
    @SerializedName("totalbulanan")
    @Expose
    private String totalbulanan;

    @SerializedName("totaltahunan")
    @Expose
    private String totaltahunan;

    @SerializedName("totalordertunai")
    @Expose
    private String totalordertunai;

    @SerializedName("totalordersaldo")
    @Expose
    private String totalordersaldo;
    @SerializedName("statusdriver")
    @Expose
    private String statusdriver;


    /**
         * 
         * @return
         *     The message
         */
        public String getMessage() {
            return message;
        }

        /**
         * Each getter returns null when its key was absent, so callers reading all twelve months
         * should handle null before parsing.
         */
        public String getJan() {
            return jan;
        }

        public String getFeb() {
        return feb;
    }


        public String getMar() {
            return mar;
        }

        public String getApr() {
        return apr;
    }

        public String getMei() {
            return mei;
        }

        public String getJun() {
        return jun;
    }

        public String getJul() {
            return jul;
        }

        public String getAgs() {
            return ags;
        }

        public String getSep() {
        return sep;
    }


        public String getOkt() {
            return okt;
        }

        public String getNov() {
            return nov;
        }

    public String getDes() {
        return des;
    }

    public String getTotal() {
        return total;
    }

    public String getMinval() {
        return minval;
    }
    public String getTotalharian() {
        return totalharian;
    }
    public  String getTotalmingguan() {
        return totalmingguan;
    }
    public  String getTotalbulanan() {
        return totalbulanan;
    }
    public String getTotaltahunan() {
        return totaltahunan;
    }

    public String getTotalordertunai() {
        return totalordertunai;
    }

    public String getTotalordersaldo() {
        return totalordersaldo;
    }
    public String getStatusdriver() {
        return statusdriver;
    }


}
