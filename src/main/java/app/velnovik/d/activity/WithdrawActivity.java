/*
 * Collects a bank, account holder, account number and amount and posts them to the withdraw call.
 * The request also carries the stored driver's id, phone and email, and the "type" extra the
 * screen was opened with. The bank list is fetched on creation and fills the spinner with bank
 * names, and submitting sends whichever name is selected. A "nominal" extra, when present,
 * prefills the amount. Both calls sign in with the stored driver's phone and password through one
 * helper.
 */
package app.velnovik.d.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.BankResponseJson;
import app.velnovik.d.json.WithdrawRequestJson;
import app.velnovik.d.json.WithdrawResponseJson;
import app.velnovik.d.models.BankModel;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A withdrawal, or a top-up by bank transfer (extra "type": "withdraw" or "topup", and "nominal"),
 * sent to driver/withdraw with the bank and the account.
 */
public class WithdrawActivity extends AppCompatActivity {

    private Spinner bank;
    private EditText namapemilik, norek, amount;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        bank = findViewById(R.id.bank);
        namapemilik = findViewById(R.id.namapemilik);
        norek = findViewById(R.id.norek);
        amount = findViewById(R.id.amount);
        Button submit = findViewById(R.id.submit);
        // Read once here and sent unchanged; a missing extra leaves it null, and the request then
        // carries a null type.
        type = getIntent().getStringExtra("type");
        if (getIntent().getStringExtra("nominal") != null) {
            amount.setText(getIntent().getStringExtra("nominal"));
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdraw();
            }
        });
        listBank();
    }

    /**
     * A new service is built for each call, so each request uses the credentials stored at that
     * moment.
     */
    private DriverService service(User user) {
        return ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
    }

    private void listBank() {
        User user = BaseApp.getInstance(this).getLoginUser();
        WithdrawRequestJson request = new WithdrawRequestJson();
        request.setId(user.getId());
        service(user).listbank(request).enqueue(new Callback<BankResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<BankResponseJson> call, @NonNull Response<BankResponseJson> response) {
                if (response.isSuccessful()) {
                    List<String> names = new ArrayList<>();
                    // Names keep the server's order; an empty list leaves the spinner with no
                    // choices.
                    for (BankModel model : response.body().getData()) {
                        names.add(model.getNamaBank());
                    }
                    bank.setAdapter(new ArrayAdapter<>(WithdrawActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BankResponseJson> call, @NonNull Throwable t) {
                Log.e("ListBank", t.getMessage());
            }
        });
    }

    private void withdraw() {
        User user = BaseApp.getInstance(this).getLoginUser();
        WithdrawRequestJson request = new WithdrawRequestJson();
        request.setId(user.getId());
        // The displayed name is sent, not an id; with no bank loaded getSelectedItem is null, and
        // String.valueOf turns it into the text "null".
        request.setBank(String.valueOf(bank.getSelectedItem()));
        request.setName(namapemilik.getText().toString());
        request.setCard(norek.getText().toString());
        // The amount is sent as the raw typed text, so a prefilled "nominal" goes unchanged unless
        // it is edited.
        request.setAmount(amount.getText().toString());
        request.setNotelepon(user.getNoTelepon());
        request.setEmail(user.getEmail());
        request.setType(type);
        service(user).withdraw(request).enqueue(new Callback<WithdrawResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<WithdrawResponseJson> call, @NonNull Response<WithdrawResponseJson> response) {
                // Only a "success" message, in any case, closes the screen; any other body keeps
                // the form open with the server's text so it can be corrected.
                if (response.isSuccessful() && response.body().getMessage().equalsIgnoreCase("success")) {
                    Toast.makeText(WithdrawActivity.this, "Permintaan terkirim, kami akan mengabari setelah dikonfirmasi", Toast.LENGTH_LONG).show();
                    finish();
                } else if (response.body() != null) {
                    Toast.makeText(WithdrawActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WithdrawResponseJson> call, @NonNull Throwable t) {
                Toast.makeText(WithdrawActivity.this, "Error", Toast.LENGTH_LONG).show();
            }
        });
    }
}
