/*
 * Gson fills message and the data list of BankModel entries. Either stays null if the reply lacks
 * its key, so callers check before iterating.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.BankModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of pelanggan/list_bank: the banks.
 */
public class BankResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<BankModel> data;

    public String getMessage() {
        return message;
    }

    public List<BankModel> getData() {
        return data;
    }
}
