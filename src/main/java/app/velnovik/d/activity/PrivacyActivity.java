/*
 * Loads the privacy text once, when the screen is created. The request body is empty, and the
 * stored driver's phone and password are the service credentials. A successful reply is rendered
 * as HTML in a single TextView. A failure is only logged, which leaves the view as the layout
 * defines it.
 */
package app.velnovik.d.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.PrivacyRequestJson;
import app.velnovik.d.json.PrivacyResponseJson;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the privacy text from pelanggan/privacy.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        final TextView privacy = findViewById(R.id.privacy);
        User user = BaseApp.getInstance(this).getLoginUser();
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        service.privacy(new PrivacyRequestJson()).enqueue(new Callback<PrivacyResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<PrivacyResponseJson> call, @NonNull Response<PrivacyResponseJson> response) {
                if (response.isSuccessful()) {
                    // FROM_HTML_MODE_LEGACY separates block elements the way the older
                    // single-argument fromHtml did; this overload needs API 24 or above.
                    privacy.setText(Html.fromHtml(response.body().getPrivacy(), Html.FROM_HTML_MODE_LEGACY));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PrivacyResponseJson> call, @NonNull Throwable t) {
                Log.e("Privacy", t.getMessage());
            }
        });
    }
}
