/*
 * Lets the logged-in user extend their account's active period by tapping one of three plans,
 * paying through the payment SDK that this activity extends. A plan tap records a day count and an
 * amount in fields, fills the shared payment kit through settingMerchant, and starts the SDK's
 * payment flow. The SDK then calls back into the activity with the outcome. On success it records
 * the payment, pushes a notification and moves the expiry date forward by the stored day count. On
 * pending it only records the payment, and on cancel it just closes. The callbacks read the fields
 * set by the last tap, so a plan must be tapped first.
 */
package app.velnovik.d.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.constants.Constants;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.json.UpdateExpRequest;
import app.velnovik.d.json.UpdateExpResponse;
import app.velnovik.d.json.WithdrawRequestJson;
import app.velnovik.d.json.WithdrawResponseJson;
import app.velnovik.d.models.Notif;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.bumptech.glide.Glide;
import com.telnonia.sdk.TelnoniaCallback.TelnoniaCallbackTransaction;
import com.telnonia.sdk.TelnoniaClient;
import com.telnonia.sdk.TelnoniaUtility.BaseKitTelnonia;
import com.telnonia.sdk.TelnoniaUtility.TelnoniaKit;
import com.telnonia.sdk.Model.ItemDetails;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerpanjangActivity extends TelnoniaClient {

    /**
     * Amount of the last tapped plan. PendingTrx and SuksesTrx send it as the recorded amount, and
     * it stays 0 until a plan is tapped.
     */
    int nominaltopup = 0;
    /**
     * Days added to the expiry date by updateexpire after a successful payment: 7, 30 or 360
     * depending on the plan tapped.
     */
    private int Waktu = 0;
    private User loginUser;
    /**
     * Merchant order id, generated once in onCreate, so every payment started from this activity
     * instance reuses the same value.
     */
    private String InvoiceID;
    SettingPreference sp;
    private TextView tanggalberakhir, setnotif, kettujuh, ketbulan, kettahun;
    private CardView CardNotif;
    private ImageView imgbackground;
    private LinearLayout tujuhhari, satubulan, satutahun;

    /**
     * Checked by onBackPressed, where only the exact string "true" blocks leaving. onCreate sets
     * it to "false".
     */
    String disableback;
    TelnoniaKit telnonia;
    TelnoniaCallbackTransaction callbackKit;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perpanjang);

        // Replaces the current thread's StrictMode policy with one that permits everything, so
        // disk or network work on this thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        sp = new SettingPreference(this);
        disableback = "false";
        telnonia = new TelnoniaKit();
        callbackKit = new TelnoniaCallbackTransaction();
        Random r = new Random();
        // nextDouble() lies in [0,1), so the id ranges from 0 to 9999999999. For example,
        // 0.1234567891 gives "1234567891". Smaller draws give fewer digits, with no zero padding.
        InvoiceID = String.valueOf((long) (r.nextDouble() * 1E10));

        tanggalberakhir = findViewById(R.id.tanggal_berakhir);
        setnotif = findViewById(R.id.setnotif);
        CardNotif = findViewById(R.id.CardNotif);
        tujuhhari = findViewById(R.id.tujuhhari);
        satubulan = findViewById(R.id.satubulan);
        satutahun = findViewById(R.id.satutahun);
        kettujuh = findViewById(R.id.kettujuh);
        ketbulan = findViewById(R.id.ketbulan);
        kettahun = findViewById(R.id.kettahun);
        imgbackground = findViewById(R.id.imgbackground);
        Glide.with(PerpanjangActivity.this).load(R.drawable.loding).into(imgbackground);
        // java.time needs API 26. On older devices the three plan labels keep whatever text the
        // layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Formats as two-digit day, full month name in the default locale, and four-digit
            // year, separated by slashes.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd/MMMM/yyyy");
            LocalDateTime now = LocalDateTime.now();
            // The three labels show dates 30, 90 and 365 days from now.
            LocalDateTime minggu = now.plusDays(30);
            LocalDateTime bulan = now.plusDays(90);
            LocalDateTime tahun = now.plusDays(365);
            // The formatted date is used as a format string. It contains no '%' here, so
            // String.format returns it unchanged.
            kettujuh.setText("Aktif Sampai " +String.format(minggu.format(dtf)));
            ketbulan.setText("Aktif Sampai " +String.format(bulan.format(dtf)));
            kettahun.setText("Aktif Sampai " +String.format(tahun.format(dtf)));
        }

        tujuhhari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payments run only when the status constant is exactly "1". Any other value shows
                // the inactive-payment notice instead.
                if(Constants.TELNONIA_STATUS.equals("1")) {
                    Waktu = 7;
                    // The amount is a fixed literal of 50000. That is above both checks, so only
                    // the else branch runs for this plan.
                    nominaltopup = Integer.parseInt("50000");
                    if (nominaltopup == 0) {
                        CardNotif.setVisibility(View.VISIBLE);
                        setnotif.setText("silahkan masukan jumlah pembayaran");
                    } else if (nominaltopup < 10000) {
                        CardNotif.setVisibility(View.VISIBLE);
                        setnotif.setText("Minimal pembayaran Rp 10.000");
                    } else {
                        // settingMerchant must run before startPayment, because it loads the
                        // amount, order id and user data into the kit that the payment flow reads.
                        settingMerchant("50000");
                        startPayment(PerpanjangActivity.this);
                    }
                }else{
                    CardNotif.setVisibility(View.VISIBLE);
                    setnotif.setText("Sistem Online Payment Sedang Tidak Aktif!");
                }
            }
        });
        satubulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Constants.TELNONIA_STATUS.equals("1")) {
                    // Same flow as the first plan, with 30 days and 150000.
                    Waktu = 30;
                    nominaltopup = Integer.parseInt("150000");
                    if (nominaltopup == 0) {
                        CardNotif.setVisibility(View.VISIBLE);
                        setnotif.setText("silahkan masukan jumlah pembayaran");
                    } else if (nominaltopup < 10000) {
                        CardNotif.setVisibility(View.VISIBLE);
                        setnotif.setText("Minimal pembayaran Rp 10.000");
                    } else {
                        settingMerchant("150000");
                        startPayment(PerpanjangActivity.this);
                    }
                }else{
                    CardNotif.setVisibility(View.VISIBLE);
                    setnotif.setText("Sistem Online Payment Sedang Tidak Aktif!");
                }
            }
        });
        satutahun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Constants.TELNONIA_STATUS.equals("1")) {
                    // Same flow again, with 360 days and 500000.
                    Waktu = 360;
                    nominaltopup = Integer.parseInt("500000");
                    if (nominaltopup == 0) {
                        CardNotif.setVisibility(View.VISIBLE);
                        setnotif.setText("silahkan masukan jumlah pembayaran");
                    } else if (nominaltopup < 10000) {
                        CardNotif.setVisibility(View.VISIBLE);
                        setnotif.setText("Minimal pembayaran Rp 10.000");
                    } else {
                        settingMerchant("500000");
                        startPayment(PerpanjangActivity.this);
                    }
                }else{
                    CardNotif.setVisibility(View.VISIBLE);
                    setnotif.setText("Sistem Online Payment Sedang Tidak Aktif!");
                }
            }
        });
        // With no stored user, the expiry label keeps its layout text.
        loginUser = BaseApp.getInstance(this).getLoginUser();
        if (loginUser != null) {
            tanggalberakhir.setText(loginUser.getTanggalberakhir());
        }
    }

    /**
     * Computes the new expiry as now plus waktu1 days, formatted "yyyy-MM-dd", and sends it with
     * the user id, authenticating with email and password. For example, waktu1 = 30 gives the date
     * 30 days ahead. Below API 26 nothing is sent. The server's answer is only logged and does not
     * change the UI.
     */
    private void updateexpire(int waktu1) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            User loginUser = BaseApp.getInstance(this).getLoginUser();
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDateTime minggu = LocalDateTime.now().plusDays(waktu1);

            DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getEmail(), loginUser.getPassword());
            final UpdateExpRequest updateExpRequest = new UpdateExpRequest();
            updateExpRequest.setId(loginUser.getId());
            updateExpRequest.setExpire(minggu.format(dtf));
            Call<UpdateExpResponse> updateExpResponseCall = driverService.UpdateExpire(updateExpRequest);
            updateExpResponseCall.enqueue(new Callback<UpdateExpResponse>() {
                @Override
                public void onResponse(Call<UpdateExpResponse> call, Response<UpdateExpResponse> response) {
                    // Only a "sukses" message is logged. Other replies are ignored.
                    if (response.isSuccessful() && response.body().getMessage().equalsIgnoreCase("sukses")) {
                        Log.d("ExpireUpdate", response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<UpdateExpResponse> call, Throwable t) {
                    Log.e("ExpireUpdate", t.getMessage());
                }
            });
        }
    }

    /**
     * Does not call super, so the default back handling is replaced. The activity finishes unless
     * disableback is "true".
     */
    @Override
    public void onBackPressed() {
        if (!disableback.equals("true")) {
            finish();
        }
    }

    /**
     * Turns displayed currency text into bare digits. It removes the first settings value (treated
     * as a regex), then spaces and commas, then every 'R', 'p' and '.' because of the character
     * class. For example, "Rp 150.000" becomes "150000", provided the settings value doesn't match
     * inside it. Concatenating with "" turns null input into "null".
     */
    public String convertAngka(String text) {
        text = ""+text;
        text = text.replaceAll(sp.getSetting()[0], "");
        text = text.replaceAll(" ", "");
        text = text.replaceAll(",", "");
        text = text.replaceAll("[Rp.]", "");
        return text;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports a pending payment. Notransaksi goes into the bank field and keterangan into the card
     * field, with type "sewa". This request authenticates with the phone number, unlike the email
     * used by updateexpire and sendNotif.
     */
    private void PendingTrx(String Notransaksi, String keterangan) {
        User loginUser = BaseApp.getInstance(this).getLoginUser();
        final WithdrawRequestJson withdrawRequestJson = new WithdrawRequestJson();
        withdrawRequestJson.setId(loginUser.getId());
        withdrawRequestJson.setBank(Notransaksi);
        withdrawRequestJson.setName(loginUser.getFullnama());
        withdrawRequestJson.setAmount(String.valueOf(nominaltopup));
        withdrawRequestJson.setCard(keterangan);
        withdrawRequestJson.setNotelepon(loginUser.getNoTelepon());
        withdrawRequestJson.setEmail(loginUser.getEmail());
        withdrawRequestJson.setType("sewa");
        DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getNoTelepon(), loginUser.getPassword());
        Call<WithdrawResponseJson> call = driverService.withdraw(withdrawRequestJson);
        call.enqueue(new Callback<WithdrawResponseJson>() {
            @Override
            public void onResponse(Call<WithdrawResponseJson> call, Response<WithdrawResponseJson> response) {
                // Non-2xx replies fall through silently, with no toast and no navigation.
                if (response.isSuccessful()) {
                    // requireNonNull throws if the successful response has no body.
                    if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("success")) {
                        Notif notif = new Notif();
                        notif.title = "Sewa";
                        notif.message = "Sewa Pending";
                        sendNotif(notif);
                        Intent intent = new Intent(PerpanjangActivity.this, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes
                        // the activities above it, instead of stacking a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else {
                        Toast.makeText(PerpanjangActivity.this, "error, please check your account data!", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<WithdrawResponseJson> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(PerpanjangActivity.this, "Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the same payload as PendingTrx, but to the midtranspay endpoint, to record a completed
     * payment. When the reply is "success", it notifies and returns to MainActivity.
     */
    private void SuksesTrx(String Notransaksi, String keterangan) {

        User loginUser = BaseApp.getInstance(this).getLoginUser();
        final WithdrawRequestJson withdrawRequestJson = new WithdrawRequestJson();
        withdrawRequestJson.setId(loginUser.getId());
        withdrawRequestJson.setBank(Notransaksi);
        withdrawRequestJson.setName(loginUser.getFullnama());
        withdrawRequestJson.setAmount(String.valueOf(nominaltopup));
        withdrawRequestJson.setCard(keterangan);
        withdrawRequestJson.setNotelepon(loginUser.getNoTelepon());
        withdrawRequestJson.setEmail(loginUser.getEmail());
        withdrawRequestJson.setType("sewa");
        DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getNoTelepon(), loginUser.getPassword());
        Call<WithdrawResponseJson> call = driverService.midtranspay(withdrawRequestJson);
        call.enqueue(new Callback<WithdrawResponseJson>() {
            @Override
            public void onResponse(Call<WithdrawResponseJson> call, Response<WithdrawResponseJson> response) {
                // Unlike PendingTrx, the HTTP status is not checked first. Retrofit leaves body()
                // null on error statuses, and requireNonNull then throws inside the callback.
                if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("success")) {
                    Notif notif = new Notif();
                    notif.title = "Sewa";
                    notif.message = "Sewa Berhasil";
                    sendNotif(notif);
                    Intent intent = new Intent(PerpanjangActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                } else {
                    android.util.Log.d("TOPUP", "Falure : Gagal Mengirim Request");

                }

            }

            @Override
            public void onFailure(Call<WithdrawResponseJson> call, Throwable t) {
                t.printStackTrace();
                android.util.Log.e("TOPUP", "Falure : " + t.getMessage());
            }
        });
    }

    /**
     * Asks the server to push the given title and message to the user's own FCM token, using the
     * fixed id "1". Nothing is sent without a stored user, and the outcome is only logged.
     */
    private void sendNotif(Notif notif) {
        User loginUser = BaseApp.getInstance(this).getLoginUser();
        if (loginUser != null) {
            DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getEmail(), loginUser.getPassword());
            SendFcmRequest sendFcmRequest = new SendFcmRequest();
            sendFcmRequest.setId("1");
            sendFcmRequest.setToken(loginUser.getToken());
            sendFcmRequest.setData(notif);
            Call<FcmResponse> call = driverService.fcmnotif(sendFcmRequest);
            call.enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> callback, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        // Reads body() before the null check on the next line, so an empty
                        // successful reply fails here already.
                        android.util.Log.d("ResultFCM", response.body().getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }

    /**
     * Sends the back key to onBackPressed. It returns false for every key, reporting the event as
     * not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            onBackPressed();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity to the SDK base's run on every resume. settingMerchant makes the
        // same call before each payment.
        run(this);
    }

    /**
     * The order matters: record the payment, extend the expiry by the Waktu of the last tapped
     * plan, clear the SDK task, let the base class finish its handling, then open MainActivity and
     * close. SuksesTrx may open MainActivity again when its reply arrives, after this activity has
     * finished.
     */
    @Override
    public void onSuccessTransaction(String reference, String reference1, String resultCode,
                                     String amount) {

        // reference1 is what SuksesTrx stores in the card field.
        android.util.Log.d("TelnoniaTrx", "Transaction" + reference1);
        SuksesTrx("Telnonia", reference1);
        updateexpire(Waktu);
        clearSdkTask();
        super.onSuccessTransaction(reference, reference1, resultCode, amount);
        startActivity(new Intent(PerpanjangActivity.this, MainActivity.class));
        finish();

    }

    /**
     * Records the payment as pending with reference1 and leaves the expiry date unchanged. Unlike
     * success and cancel, the activity stays open.
     */
    @Override
    public void onPendingTransaction(String reference, String reference1, String resultCode,
                                     String amount) {

        android.util.Log.d("TelnoniaTrx", "Transaction" + reference);
        PendingTrx("Telnonia", reference1);
        clearSdkTask();
        super.onPendingTransaction(reference, reference1, resultCode, amount);

    }

    /**
     * Makes no server call: it clears the SDK task and closes, so the fields from the tap are
     * discarded.
     */
    @Override
    public void onCancelTransaction(String reference, String reference1, String resultCode,
                                    String amount) {

        android.util.Log.d("TelnoniaTrx", "Transaction" + reference);
        clearSdkTask();
        super.onCancelTransaction(reference, reference1, resultCode, amount);
        finish();

    }

    /**
     * Fills the shared payment kit for one payment. It sets the API base and endpoint names, the
     * amount, the fixed order id, the user's email, phone and id, and a single item. Since the
     * item has quantity 1 at the full amount, the item total always equals the payment amount. The
     * login user is read without a null check.
     */
    private void settingMerchant(String amount) {
        User loginUser = BaseApp.getInstance(this).getLoginUser();
        int nominalamount;
        // parseInt throws NumberFormatException for non-numeric text. Only numeric literals are
        // passed in the shown code.
        nominalamount = (Integer.parseInt(amount));
        callbackKit.setCallbackFromMerchant(true);
        run(this);
        BaseKitTelnonia.setBaseUrlApiTelnonia("https://payment.example/api/telnonia/");
        BaseKitTelnonia.setUrlRequestTransaction("RequestTransaction");
        BaseKitTelnonia.setUrlCheckTransaction("CheckTransaction");
        BaseKitTelnonia.setUrlListPayment("ListPayment");
        telnonia.setTitlePayment("Onepayment");
        telnonia.setProductDetails("Onepayment");
        telnonia.setPaymentAmount(nominalamount);
        telnonia.setMerchantOrderId(InvoiceID);
        telnonia.setEmail(loginUser.getEmail());
        telnonia.setPhone(loginUser.getPhone());
        telnonia.setAdditionalParam("Sewa");
        telnonia.setMerchantUserInfo(loginUser.getId());
        telnonia.setCustomerVaName("Onepayment");
        // Sends the expiry period as the string "1442".
        telnonia.setExpiryPeriod(String.valueOf(1440 + 2));

        ItemDetails item1 = new ItemDetails(nominalamount, 1, "sewa");
        ArrayList<ItemDetails> itemDetails = new ArrayList<>();
        itemDetails.add(item1);
        telnonia.setItemDetails(itemDetails);
        telnonia.setCallbackUrl("https://payment.example/api/telnonia/callback");
        telnonia.setReturnUrl("https://payment.example/api/telnonia");

    }

}
