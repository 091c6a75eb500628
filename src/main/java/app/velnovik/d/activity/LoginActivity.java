/*
 * Takes an account and a password and sends them to the driver login call. When the server answers
 * "found", it stores the first returned driver through BaseApp and opens the main screen as the
 * only task. No driver is stored yet, so the typed values serve both as the request body and as
 * the service credentials. A progress overlay covers the form from the request until either
 * callback hides it.
 */
package app.velnovik.d.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.LoginRequestJson;
import app.velnovik.d.json.LoginResponseJson;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the driver in with phone or email and password, and stores him.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText phone, password;
    private RelativeLayout rlprogress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        rlprogress = findViewById(R.id.rlprogress);
        Button buttonlogin = findViewById(R.id.buttonlogin);
        buttonlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the account is trimmed; the password is sent exactly as typed, spaces included.
        final String account = phone.getText().toString().trim();
        final String pass = password.getText().toString();
        LoginRequestJson request = new LoginRequestJson();
        // Any input that holds an "@" is sent as email and anything else as the phone number; only
        // one of the two fields is ever set.
        if (account.contains("@")) {
            request.setEmail(account);
        } else {
            request.setNotelepon(account);
        }
        request.setPassword(pass);
        rlprogress.setVisibility(View.VISIBLE);
        DriverService service = ServiceGenerator.createService(DriverService.class, account, pass);
        service.login(request).enqueue(new Callback<LoginResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponseJson> call, @NonNull Response<LoginResponseJson> response) {
                rlprogress.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getMessage().equalsIgnoreCase("found")) {
                    BaseApp.getInstance(LoginActivity.this).setLoginUser(response.body().getData().get(0));
                    // Clearing the task removes this screen and anything under it, so Back from
                    // the main screen leaves the app instead of returning to login.
                    startActivity(new Intent(LoginActivity.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else if (response.body() != null) {
                    Toast.makeText(LoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponseJson> call, @NonNull Throwable t) {
                rlprogress.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, "error connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
