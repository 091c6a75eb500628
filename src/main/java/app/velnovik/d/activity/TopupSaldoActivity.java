/*
 * Lets a signed-in driver top up a balance by bank transfer or through the Telnonia payment SDK
 * that this activity extends. The amount typed into one field is stripped of currency formatting
 * by convertAngka. Bank transfer passes that stripped text to WithdrawActivity. Online payment
 * first enforces a minimum of 10000, stores the value in nominaltopup, configures the SDK in
 * settingMerchant and starts payment. The SDK then calls onSuccessTransaction,
 * onPendingTransaction or onCancelTransaction. Success and pending report to the backend through
 * SuksesTrx or PendingTrx, whose "success" reply triggers a push via sendNotif and a return to
 * MainActivity.
 */
package app.velnovik.d.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.constants.Constants;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.json.WithdrawRequestJson;
import app.velnovik.d.json.WithdrawResponseJson;
import app.velnovik.d.models.Notif;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.telnonia.sdk.TelnoniaCallback.TelnoniaCallbackTransaction;
import com.telnonia.sdk.TelnoniaClient;
import com.telnonia.sdk.TelnoniaUtility.BaseKitTelnonia;
import com.telnonia.sdk.TelnoniaUtility.TelnoniaKit;
import com.telnonia.sdk.Model.ItemDetails;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopupSaldoActivity extends TelnoniaClient {

    private TextView TxtTopup;
    private RelativeLayout rlnotif, rlprogress;
    private TextView textnotif, saldo;
    private EditText nominal;
    SettingPreference sp;
    private LinearLayout layoutinfo, banktransfer;
    private LinearLayout LayoutPay;
    private View InfoView;
    private LinearLayout onlinePayment;
    /**
     * Set only by the online-payment click handler before the SDK starts. PendingTrx and SuksesTrx
     * send this field as the amount, so a report sent without that click would carry 0.
     */
    int nominaltopup = 0;
    String Metode;
    private String InvoiceID, paymentAmount;
    TelnoniaKit telnonia;
    TelnoniaCallbackTransaction callbackKit;
    /**
     * String flag checked by onBackPressed: "true" swallows the back key, anything else finishes.
     * onCreate sets it to "false".
     */
    String disableback;
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        decorView.setSystemUiVisibility(0);
        setContentView(R.layout.activity_topup);
        // Lifts every StrictMode thread check for the main thread, so disk or network work there
        // is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        sp = new SettingPreference(TopupSaldoActivity.this);
        disableback = "false";
        telnonia = new TelnoniaKit();
        callbackKit = new TelnoniaCallbackTransaction();
        nominal = findViewById(R.id.saldo);
        rlnotif = findViewById(R.id.rlnotif);
        textnotif = findViewById(R.id.textnotif);
        rlprogress = findViewById(R.id.rlprogress);
        TxtTopup = findViewById(R.id.TxtTopup);
        layoutinfo = findViewById(R.id.layoutinfo);
        banktransfer = findViewById(R.id.banktransfer);
        onlinePayment = findViewById(R.id.onlinePayment);
        LayoutPay = findViewById(R.id.LayoutPay);
        InfoView = findViewById(R.id.InfoView);

        // Makes a merchant order id once per activity instance. nextDouble is in [0, 1), and
        // scaling by 10^10 then truncating gives 0 to 9999999999. For example, 0.1234567891 yields
        // "1234567891". There is no zero padding, so the id can have fewer than ten digits. Every
        // payment started from this instance reuses it.
        Random rm = new SecureRandom();
        double val = rm.nextDouble();
        val = val * 10000000000L;
        long l = (long) val;
        InvoiceID = String.valueOf(l);


        int color = Color.parseColor("#4c84ff");
        nominal.setTextColor(color); // set the color

        // Bank transfer only checks that the field is non-empty. It does not apply the 10000
        // minimum, and it forwards the stripped text rather than a parsed number.
        banktransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!nominal.getText().toString().isEmpty()) {
                    Intent intent = new Intent(TopupSaldoActivity.this, WithdrawActivity.class);
                    intent.putExtra("type", "topup");
                    intent.putExtra("nominal", convertAngka(nominal.getText().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    notif("nominal cant be empty!");
                }
            }
        });
        // The online-payment button is shown only when the constant is exactly "1". Otherwise it
        // is removed from the layout.
        if(Constants.TELNONIA_STATUS.equals("1"))
        {
            onlinePayment.setVisibility(View.VISIBLE);
        } else {
            onlinePayment.setVisibility(View.GONE);
        }


        onlinePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String paymentAmountString = nominal.getText().toString();
                if (!paymentAmountString.isEmpty()) {
                    if (paymentAmountString.equals("")) {
                        paymentAmountString = "0";
                    }
                    // The amount is stripped of "Rp", separators and spaces as for bank transfer,
                    // so "Rp 10.000" reads 10000. parseInt then takes digits up to 2147483647; a
                    // larger value throws NumberFormatException here.
                    nominaltopup = Integer.parseInt(convertAngka(paymentAmountString));
                    // Worked cases: "Rp 0" parses to 0 and asks for an amount. "5.000" gives 5000,
                    // below the minimum. "Rp 10.000" gives 10000 and proceeds.
                    if (nominaltopup == 0) {
                        nominal.setError("silahkan masukan jumlah pembayaran");
                    } else {
                        if (nominaltopup < 10000) {
                            nominal.setError("Minimal pembayaran Rp 10.000");
                        } else {
                            // settingMerchant must run before startPayment, so the SDK object
                            // already holds the amount, order id and URLs when payment begins.
                            settingMerchant();
                            startPayment(TopupSaldoActivity.this);
                        }

                    }
                } else {
                    nominal.setError("nominal cant be empty!");
                }
            }
        });

    }

    /**
     * Shows the text in the banner and hides it again after 3000 ms. A new call restarts the text
     * but does not cancel an earlier pending hide, so that earlier hide can close the new message
     * sooner.
     */
    public void notif(String status) {
        rlnotif.setVisibility(View.VISIBLE);
        textnotif.setText(status);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rlnotif.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public void onBackPressed() {
        if (disableback.equals("true")) {

        } else {
            finish();
        }
    }

    /**
     * Strips formatting in order. First the first entry of the saved settings is removed, used as
     * a regular expression. Then spaces and commas are removed, and finally every 'R', 'p' and '.'
     * character anywhere in the text. For example, "Rp 10.000" becomes "10000". Prepending ""
     * turns a null argument into the text "null" instead of throwing.
     */
    public String convertAngka(String number) {
        number = "" + number;
        String result = number.replaceAll(sp.getSetting()[0], "")
                .replaceAll(" ", "")
                .replaceAll(",", "")
                .replaceAll("[Rp.]", "");
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports a pending SDK payment through the withdraw endpoint with type "Sewa". The SDK result
     * code goes in the card field. Credentials are the user's phone number and password.
     */
    private void PendingTrx(String bankCode, String result) {
        User user = BaseApp.getInstance(this).getLoginUser();
        WithdrawRequestJson withdrawRequestJson = new WithdrawRequestJson();
        withdrawRequestJson.setId(user.getId());
        withdrawRequestJson.setBank(bankCode);
        withdrawRequestJson.setName(user.getFullnama());
        withdrawRequestJson.setAmount(String.valueOf(nominaltopup));
        withdrawRequestJson.setCard(result);
        withdrawRequestJson.setNotelepon(user.getNoTelepon());
        withdrawRequestJson.setEmail(user.getEmail());
        withdrawRequestJson.setType("Sewa");
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        Call<WithdrawResponseJson> withdrawResponseJsonCall = service.withdraw(withdrawRequestJson);
        withdrawResponseJsonCall.enqueue(new Callback<WithdrawResponseJson>() {
            @Override
            public void onResponse(Call<WithdrawResponseJson> call, Response<WithdrawResponseJson> response) {
                // A non-2xx reply is ignored without any message. For a 2xx reply, requireNonNull
                // throws if the body is empty.
                if (response.isSuccessful()) {
                    WithdrawResponseJson withdrawResponseJson = response.body();
                    // Only a message equal to "success", ignoring case, counts. Any other message
                    // shows the account-data toast and leaves the user here.
                    if (Objects.requireNonNull(withdrawResponseJson).getMessage().equalsIgnoreCase("success") == true) {
                        Notif data = new Notif();
                        data.title = "Topup";
                        data.message = "Topup requests have been successful, we will send a notification after we confirm";
                        sendNotif(data);
                        // CLEAR_TOP with CLEAR_TASK is meant to drop the payment screens from the
                        // back stack when MainActivity opens.
                        Intent intent = new Intent(TopupSaldoActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Toast.makeText(TopupSaldoActivity.this, "error, please check your account data!", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<WithdrawResponseJson> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(TopupSaldoActivity.this, "Error", Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Reports a completed SDK payment with the same fields as PendingTrx, but sends them to the
     * midtranspay endpoint. Errors go only to the log, with no toast.
     */
    private void SuksesTrx(String bankCode, String result) {
        User user = BaseApp.getInstance(this).getLoginUser();
        WithdrawRequestJson withdrawRequestJson = new WithdrawRequestJson();
        withdrawRequestJson.setId(user.getId());
        withdrawRequestJson.setBank(bankCode);
        withdrawRequestJson.setName(user.getFullnama());
        withdrawRequestJson.setAmount(String.valueOf(nominaltopup));
        withdrawRequestJson.setCard(result);
        withdrawRequestJson.setNotelepon(user.getNoTelepon());
        withdrawRequestJson.setEmail(user.getEmail());
        withdrawRequestJson.setType("Sewa");
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        Call<WithdrawResponseJson> withdrawResponseJsonCall = service.midtranspay(withdrawRequestJson);
        withdrawResponseJsonCall.enqueue(new Callback<WithdrawResponseJson>() {
            @Override
            public void onResponse(Call<WithdrawResponseJson> call, Response<WithdrawResponseJson> response) {
                // There is no isSuccessful check here. Retrofit's body() is null for a non-2xx
                // reply, so requireNonNull throws in that case.
                WithdrawResponseJson withdrawResponseJson = response.body();
                if (Objects.requireNonNull(withdrawResponseJson).getMessage().equalsIgnoreCase("success") == true) {
                    Notif data = new Notif();
                    data.title = "Topup";
                    data.message = "Topup requests have been successful, we will send a notification after we confirm";
                    sendNotif(data);
                    Intent intent = new Intent(TopupSaldoActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Log.d("TOPUP", "Falure : Gagal Mengirim Request");
                }
            }

            @Override
            public void onFailure(Call<WithdrawResponseJson> call, Throwable t) {
                t.printStackTrace();
                Log.e("TOPUP", "Falure : " + t.getMessage());
            }
        });

    }

    /**
     * Asks the backend to push the notice to the user's own FCM token, using id "1". This request
     * authenticates with email and password, where the other calls use the phone number. Nothing
     * is sent when no user is logged in.
     */
    private void sendNotif(Notif data) {
        User passenger = BaseApp.getInstance(this).getLoginUser();
        if (passenger != null) {
            DriverService fcmService = ServiceGenerator.createService(DriverService.class, passenger.getEmail(), passenger.getPassword());
            SendFcmRequest fcmRequest = new SendFcmRequest();
            fcmRequest.setId("1");
            fcmRequest.setToken(passenger.getToken());
            fcmRequest.setData(data);
            fcmService.fcmnotif(fcmRequest).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        Log.d("ResultFCM", response.body().getMessage());
                        // requireNonNull comes after body() is already dereferenced in the line
                        // above, so a null body throws there first.
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through onBackPressed. Returning false for every key leaves
        // the event to default handling as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the SDK base class's run on every resume. settingMerchant calls it again just
        // before payment starts.
        run(TopupSaldoActivity.this);
    }

    @Override
    public void onSuccessTransaction(String merchantOrderId, String resultCd, String reference, String amount) {
        Log.d("TelnoniaTrx", "Transaction" + "" + resultCd);
        SuksesTrx("Telnonia", resultCd);
        clearSdkTask();
        super.onSuccessTransaction(merchantOrderId, resultCd, reference, amount);
        finish();
    }

    @Override
    public void onPendingTransaction(String merchantOrderId, String resultCd, String reference, String amount) {
        Log.d("TelnoniaTrx", "Transaction" + "" + merchantOrderId);
        // Unlike success and cancel, a pending payment does not finish this activity. The user
        // stays here until PendingTrx's reply opens MainActivity, or until they leave.
        PendingTrx("Telnonia", resultCd);
        clearSdkTask();
        super.onPendingTransaction(merchantOrderId, resultCd, reference, amount);
    }

    @Override
    public void onCancelTransaction(String merchantOrderId, String resultCd, String reference, String amount) {
        Log.d("TelnoniaTrx", "Transaction" + "" + merchantOrderId);
        // Cancellation sends nothing to the backend and simply closes the screen after clearing
        // the SDK task.
        clearSdkTask();
        super.onCancelTransaction(merchantOrderId, resultCd, reference, amount);
        finish();
    }

    private void settingMerchant() {
        User users = BaseApp.getInstance(this).getLoginUser();
        // Parses the field text again, stripped the same way, instead of using nominaltopup; both
        // come from the same text the click handler already checked.
        int amount = Integer.parseInt(convertAngka(nominal.getText().toString()));

        // Marks the callback as coming from the merchant before run is invoked and the endpoints
        // and transaction data are set.
        callbackKit.setCallbackFromMerchant(true);
        run(TopupSaldoActivity.this);

        // Override the default Telnonia domain and endpoints with the app's own backend
        BaseKitTelnonia.setBaseUrlApiTelnonia("https://payment.example/api/telnonia/");
        BaseKitTelnonia.setUrlRequestTransaction("RequestTransaction");
        BaseKitTelnonia.setUrlCheckTransaction("CheckTransaction");
        BaseKitTelnonia.setUrlListPayment("ListPayment");

        // Transaction data
        telnonia.setTitlePayment("WalletPay");
        telnonia.setProductDetails("WalletPay");
        telnonia.setPaymentAmount(amount);
        // The order id is the random InvoiceID from onCreate. A second payment from the same
        // screen sends the same id.
        telnonia.setMerchantOrderId(InvoiceID);
        telnonia.setEmail(users.getEmail());
        telnonia.setPhone(users.getPhone());
        telnonia.setAdditionalParam("driver");
        telnonia.setMerchantUserInfo(users.getId());

        // Customer data
        telnonia.setCustomerVaName("WalletPay");
        telnonia.setExpiryPeriod("1440");

        // Item details
        ItemDetails itemDetails = new ItemDetails(amount, 1, "topup");

        ArrayList<ItemDetails> itemDetailsArrayList = new ArrayList<>();
        itemDetailsArrayList.add(itemDetails);
        telnonia.setItemDetails(itemDetailsArrayList);
        // Sets the backend callback URL and the return URL under the same base as the API.
        telnonia.setCallbackUrl("https://payment.example/api/telnonia/callback");
        telnonia.setReturnUrl("https://payment.example/api/telnonia");
    }
}
