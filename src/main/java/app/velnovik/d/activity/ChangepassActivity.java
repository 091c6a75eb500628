/*
 * Reads an old and a new password and posts both, with the stored driver's id, to the driver
 * service. The call signs in with the phone number and password held in the stored driver record.
 * On a "success" reply the new password is written into that record inside a Realm transaction and
 * the screen closes. Any other reply with a body shows the server's message, and a failed
 * connection shows a short toast.
 */
package app.velnovik.d.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.ChangePassRequestJson;
import app.velnovik.d.json.LoginResponseJson;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the driver's password through driver/changepass and keeps the new one for later calls.
 */
public class ChangepassActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepass);
        final EditText oldpass = findViewById(R.id.oldpass);
        final EditText newpass = findViewById(R.id.newpass);
        Button submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read when Submit is tapped, so whatever is typed at that moment
                // is sent; empty fields go as empty strings.
                change(oldpass.getText().toString(), newpass.getText().toString());
            }
        });
    }

    private void change(String oldPassword, final String newPassword) {
        final User user = BaseApp.getInstance(this).getLoginUser();
        ChangePassRequestJson request = new ChangePassRequestJson();
        request.setId(user.getId());
        request.setPassword(oldPassword);
        request.setNewPassword(newPassword);
        // The credentials are the values from before the change; the record is updated only after
        // the server accepts the new password.
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        service.changepass(request).enqueue(new Callback<LoginResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponseJson> call, @NonNull Response<LoginResponseJson> response) {
                // The message is compared ignoring case, so "Success" or "SUCCESS" also closes the
                // screen.
                if (response.isSuccessful() && response.body().getMessage().equalsIgnoreCase("success")) {
                    Realm realm = BaseApp.getInstance(ChangepassActivity.this).getRealmInstance();
                    // Realm allows changes to a stored object only inside a write transaction, so
                    // begin and commit bracket the single setter.
                    realm.beginTransaction();
                    user.setPassword(newPassword);
                    realm.commitTransaction();
                    Toast.makeText(ChangepassActivity.this, "Password Berhasil Diubah", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (response.body() != null) {
                    Toast.makeText(ChangepassActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponseJson> call, @NonNull Throwable t) {
                Toast.makeText(ChangepassActivity.this, "error connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
