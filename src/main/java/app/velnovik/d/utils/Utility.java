/*
 * Formats money amounts into TextViews and asks the backend to push an order status to a customer.
 * currencyTXT works locally. DeviceNotif reads the stored login user and signs its request with
 * that user's phone number and password through ServiceGenerator, so a user must be logged in
 * before it is called.
 */
package app.velnovik.d.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.ResponseJson;
import app.velnovik.d.models.User;
import app.velnovik.d.onesignal.NotifRequestJson;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Money text and the customer's status pushes.
 */
public class Utility {

    /** Writes an amount such as "33000.0" as "Rp 33.000". */
    public static void currencyTXT(TextView text, String amount, Context context) {
        // A null or empty amount shows as "Rp 0"; any other text must parse as a number, or
        // Double.parseDouble throws NumberFormatException.
        double value = 0;
        if (amount != null && !amount.isEmpty()) {
            value = Double.parseDouble(amount);
        }
        // The pattern keeps no decimals, and the Indonesian symbols group thousands with dots:
        // 33000.0 becomes "33.000". DecimalFormat rounds half-even, so 1500.5 gives "1.500".
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(new Locale("in", "ID")));
        text.setText("Rp " + format.format(value));
    }

    /** Asks the backend to push an order's status (2 accepted ... 5 cancelled) to the customer. */
    public static void DeviceNotif(Context context, String target, String idtrans, String idDriver, int status, String message) {
        User user = BaseApp.getInstance(context).getLoginUser();
        NotifRequestJson request = new NotifRequestJson();
        request.setTarget(target);
        request.setIdtrans(idtrans);
        request.setIddriver(idDriver);
        request.setStatus(status);
        request.setMessage(message);
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        // The call runs asynchronously and this method returns at once; the callbacks only log, so
        // the caller never learns the outcome.
        service.OSnotifikasi(request).enqueue(new Callback<ResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<ResponseJson> call, @NonNull Response<ResponseJson> response) {
                Log.d("DeviceNotif", response.isSuccessful() ? response.body().getMessage() : "failed");
            }

            @Override
            public void onFailure(@NonNull Call<ResponseJson> call, @NonNull Throwable t) {
                Log.e("DeviceNotif", t.getMessage());
            }
        });
    }
}
