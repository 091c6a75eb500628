package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of pelanggan/list_bank.
 */
public class BankResponseJson {
}
