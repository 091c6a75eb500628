/*
 * Gson fills both the id and the name from the reply, but only the name can be read from outside.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bank that withdrawals and top-ups go through.
 */
public class BankModel {
    @SerializedName("id_bank")
    @Expose
    private String idBank;
    @SerializedName("nama_bank")
    @Expose
    private String namaBank;

    public String getNamaBank() {
        return namaBank;
    }
}
