/*
 * Parsed response with a message, a list of WalletModel entries under data, and six totals. Gson
 * fills fields by annotation key, and the Java field names differ from the keys: totalordertunai
 * lands in totaltunai, totalharian in totalhariini, and so on. Only message and data have setters,
 * so code can replace them after parsing.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.WalletModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WalletResponseJson {

        @SerializedName("message")
        @Expose
        private String message;
        /**
         * These keys are the same ones GrafikResponseJson maps. When tracing a key, search by the
         * annotation string, not the getter name.
         */
        @SerializedName("totalordertunai")
        @Expose
        private String totaltunai;
        @SerializedName("totalordersaldo")
        @Expose
        private String totalsaldo;

        @SerializedName("totalharian")
        @Expose
        private String totalhariini;

        @SerializedName("totalmingguan")
        @Expose
        private String totalmingguini;
        @SerializedName("totalbulanan")
        @Expose
        private String totalbulanini;

        @SerializedName("totaltahunan")
        @Expose
        private String totaltahunini;

        /**
         * Starts empty, so a reply without data gives an empty list; setData can still replace it
         * with null.
         */
        @SerializedName("data")
        @Expose
        private List<WalletModel> data = new ArrayList<WalletModel>();

        /**
         * @return The message
         */
        public String getMessage() {
                return message;
        }

        /**
         * @param message The message
         */
        public void setMessage(String message) {
                this.message = message;
        }

        /**
         * @return The data
         */
        public List<WalletModel> getData() {
                return data;
        }

        /**
         * @param data The data
         */
        public void setData(List<WalletModel> data) {
                this.data = data;
        }

        public String getTotaltunai() {
                return totaltunai;
        }

        public String getTotalsaldo() {
                return totalsaldo;
        }

        public String getTotalhariini() {
                return totalhariini;
        }

        public  String getTotalmingguini() {
                return totalmingguini;
        }
        public  String getTotalbulanini() {
                return totalbulanini;
        }
        public String getTotaltahunini() {
                return totaltahunini;
        }


}
