/*
 * Request body whose five public fields Gson writes under their annotated keys. Because the fields
 * are public, setting them directly has the same effect as calling the setters.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferReuqestJson {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("idtujuan")
    @Expose
    public String idtujuan;
    @SerializedName("nominal")
    @Expose
    public String nominal;

    /**
     * The field names drop the underscore of the JSON keys nama_driver and nama_tujuan; the
     * annotation keeps the wire names.
     */
    @SerializedName("nama_driver")
    @Expose
    public String namadriver;

    @SerializedName("nama_tujuan")
    @Expose
    public String namatujuan;


    public void setId(String id) {
        this.id = id;
    }
    public void setIdtujuan(String idtujuan) {
        this.idtujuan = idtujuan;
    }
    public void setNamadriver(String namadriver) {
        this.namadriver = namadriver;
    }

    public void setNamatujuan(String namatujuan) {
        this.namatujuan = namatujuan;
    }


    /**
     * nominal travels as text, so any formatting of the amount is left to the caller.
     */
    public void setNominal(String nominal) {
        this.nominal = nominal;
    }
}
