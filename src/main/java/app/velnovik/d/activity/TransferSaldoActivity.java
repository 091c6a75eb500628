/*
 * Lets the logged-in user find another driver by phone number and send them a fixed amount from
 * their wallet. Each edit of the search field calls CariAkun, which asks DriverService.caridriver
 * for matches and fills the details card from the first one. The recipient's id and name are
 * stored in fields for later use. The five amount cards share the nominal field and highlight
 * whichever was tapped last. The transfer button checks nominal against the cached wallet balance
 * and then calls TransferSaldo, which sends the request built from those shared fields and, on a
 * "sukses" reply, returns to MainActivity.
 */
package app.velnovik.d.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.DatadriverResponse;
import app.velnovik.d.json.IdRequestJson;
import app.velnovik.d.json.ResponseJson;
import app.velnovik.d.json.TransferReuqestJson;
import app.velnovik.d.models.DriverModel;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.GlideCircle;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferSaldoActivity extends AppCompatActivity {

    private TextView NamaDriver, PlatNomor,iddriver;
    private LinearLayout NotFound;
    private ImageView Profil;
    private CardView c1000, c10000, c20000, c50000, c100000;
    private Button BtnTransfer;
    /**
     * Selected amount as a decimal string, defaulting to "1000" so a transfer always has an amount
     * even if no card was tapped. It is parsed to a double only for the balance check and sent to
     * the server as the string itself.
     */
    private String nominal = "1000";
    private EditText CariAkun;
    private RelativeLayout DetailInfo, rlprogress;
    /**
     * Replaced by each accepted search reply; only its first entry drives the screen and the
     * transfer target.
     */
    private List<DriverModel> datadriver = new ArrayList<>();
    /**
     * IdTujuan and NamaTujuan are set only when a search returns at least one driver, and
     * TransferSaldo reads them as the recipient; before any match they are null.
     */
    private String IdTujuan, TokenDriver, NamaTujuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A uiOptions value of 0 sets no system UI visibility flags, so the status and navigation
        // bars show normally with the primary dark status bar colour.
        View decorView = getWindow().getDecorView();
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int uiOptions = 0;
        decorView.setSystemUiVisibility(uiOptions);
        setContentView(R.layout.activity_kirimsaldo);

        NamaDriver = findViewById(R.id.namadriver);
        PlatNomor = findViewById(R.id.platnomor);
        NotFound = findViewById(R.id.notfound);
        DetailInfo = findViewById(R.id.detailinfo);
        Profil = findViewById(R.id.profildriver);
        iddriver = findViewById(R.id.iddriver);
        c1000 = findViewById(R.id.c1000);
        c10000 = findViewById(R.id.c10000);
        c20000 = findViewById(R.id.c20000);
        c50000 = findViewById(R.id.c50000);
        c100000 = findViewById(R.id.c100000);
        BtnTransfer = findViewById(R.id.btnTf);
        rlprogress = findViewById(R.id.rlprogress);
        // The details card stays hidden until a search reply contains a match.
        DetailInfo.setVisibility(View.GONE);

        CariAkun = findViewById(R.id.txtcari);

        // Read once and captured by the watcher below, so the own-number check compares against
        // the user loaded when the screen was created.
        final User loginuser = BaseApp.getInstance(this).getLoginUser();
            // A lookup is fired after every single edit, so typing "0812" sends four requests, one
            // per character. Replies can arrive out of order, which is why onResponse checks them
            // against the current text.
            CariAkun.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Log.d("TextWatcher", CariAkun.getText().toString());
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Log.d("TextWatcher", CariAkun.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing the user's own phone number skips the lookup and only logs. Whatever
                    // the details card showed before is left on screen.
                    if (CariAkun.getText().toString().equals(loginuser.getPhone())) {
                            Log.d("Invalid", "Tidak Boleh Ke Nohp Sendiri.");
                        } else {
                        CariAkun(CariAkun.getText().toString());
                    }
                }
            });


        // Each card handler sets nominal and paints itself yellow and the other four gray, so
        // exactly one card is highlighted after any tap.
        c1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nominal = "1000";
                c1000.setCardBackgroundColor(getResources().getColor(R.color.yellow));
                c10000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c20000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c50000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c100000.setCardBackgroundColor(getResources().getColor(R.color.gray));
            }
        });

        c10000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nominal = "10000";
                c1000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c10000.setCardBackgroundColor(getResources().getColor(R.color.yellow));
                c20000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c50000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c100000.setCardBackgroundColor(getResources().getColor(R.color.gray));
            }
        });

        c20000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nominal = "20000";
                c1000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c10000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c20000.setCardBackgroundColor(getResources().getColor(R.color.yellow));
                c50000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c100000.setCardBackgroundColor(getResources().getColor(R.color.gray));
            }
        });

        c50000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nominal = "50000";
                c1000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c10000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c20000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c50000.setCardBackgroundColor(getResources().getColor(R.color.yellow));
                c100000.setCardBackgroundColor(getResources().getColor(R.color.gray));
            }
        });

        c100000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nominal = "100000";
                c1000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c10000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c20000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c50000.setCardBackgroundColor(getResources().getColor(R.color.gray));
                c100000.setCardBackgroundColor(getResources().getColor(R.color.yellow));
            }
        });

        BtnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, "50000" becomes 50000.0 for the comparison below.
                Double NominalT = Double.parseDouble(nominal);
                // The balance comes from the locally stored login user, not from a fresh server
                // request.
                double SaldoUser = BaseApp.getInstance(TransferSaldoActivity.this).getLoginUser().getWalletSaldo();
                // Only a strictly smaller balance blocks the transfer: a balance of 20000 with
                // nominal "20000" goes on to TransferSaldo.
                if(SaldoUser < NominalT){
                    Toast.makeText(TransferSaldoActivity.this,"Saldo Tidak Mencukupi Untuk Transaksi Tersebut.",Toast.LENGTH_SHORT).show();
                } else {
                    TransferSaldo();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds an authenticated DriverService from the login user's email and password. It sends the
     * typed number as the id field of IdRequestJson and updates the views asynchronously from the
     * reply.
     */
    public void CariAkun(String nohp) {
        final User loginuser = BaseApp.getInstance(TransferSaldoActivity.this).getLoginUser();
        final DriverService driverService = ServiceGenerator.createService(DriverService.class, (loginuser.getEmail()), (loginuser.getPassword()));
        IdRequestJson cariid = new IdRequestJson();
        cariid.setId(nohp);
        Call<DatadriverResponse> call = driverService.caridriver(cariid);
        call.enqueue(new Callback<DatadriverResponse>() {
            @Override
            public void onResponse(Call<DatadriverResponse> call, Response<DatadriverResponse> response) {
                // A reply for a number that is no longer typed is dropped.
                if (response.isSuccessful() && nohp.equals(CariAkun.getText().toString())) {
                    // The body is used without a null check whenever the HTTP status is a success.
                    datadriver = response.body().getData();
                    // An empty list swaps the details card for the not-found layout.
                    if (datadriver.isEmpty()) {
                        DetailInfo.setVisibility(View.GONE);
                        NotFound.setVisibility(View.VISIBLE);
                        Log.d("ResultCari", "Tidak Ditemukan");
                    } else {
                        NotFound.setVisibility(View.GONE);
                        DetailInfo.setVisibility(View.VISIBLE);
                        // Only the first match is used: its id and name become the transfer
                        // target, and its token is kept in TokenDriver.
                        IdTujuan = datadriver.get(0).getIddriver();
                        TokenDriver = datadriver.get(0).getToken();
                        NamaTujuan = datadriver.get(0).getFullnama();
                        iddriver.setText(datadriver.get(0).getIddriver());
                        NamaDriver.setText(datadriver.get(0).getFullnama());
                        PlatNomor.setText(datadriver.get(0).getNomorkendaraan());
                        // The photo file name is appended to a fixed image path. It is loaded
                        // circular and resized to 512 by 512, with the default profile drawable
                        // shown while loading or on error.
                        Glide.with(TransferSaldoActivity.this)
                                .load("https://app-server.example/images/fotodriver/" + datadriver.get(0).getFotodriver())
                                .placeholder(R.drawable.defaultprofile) // Placeholder
                                .error(R.drawable.defaultprofile)
                                .dontAnimate()
                                .transform(new GlideCircle(TransferSaldoActivity.this))
                                .apply(new RequestOptions().override(512, 512))
                                .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
                                .into(Profil);
                    }

                    // Logs every returned name, including matches after the first that the screen
                    // ignores.
                    for (int j = 0; j < datadriver.size(); j++) {
                        Log.d("AkunDriver", datadriver.get(j).getFullnama());
                    }
                }
            }

            @Override
            public void onFailure(Call<DatadriverResponse> call, Throwable t) {
                t.printStackTrace();
                Log.e("AkunDriver", t.getMessage());
            }
        });
    }

    /**
     * Shows the progress overlay and sends the sender's id and name together with the recipient id
     * and name from the last matching search. The amount is sent as the nominal string. Each reply
     * path below hides the overlay again.
     */
    public void TransferSaldo() {
        rlprogress.setVisibility(View.VISIBLE);
        final User loginuser = BaseApp.getInstance(this).getLoginUser();
        final DriverService driverService = ServiceGenerator.createService(DriverService.class, (loginuser.getEmail()), (loginuser.getPassword()));
        TransferReuqestJson tmodelRequest = new TransferReuqestJson();
        tmodelRequest.setId(loginuser.getId());
        tmodelRequest.setIdtujuan(IdTujuan);
        tmodelRequest.setNominal(nominal);
        tmodelRequest.setNamadriver(loginuser.getFullnama());
        tmodelRequest.setNamatujuan(NamaTujuan);
        Call<ResponseJson> call = driverService.transfersaldo(tmodelRequest);
        call.enqueue(new Callback<ResponseJson>() {
            @Override
            public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
                // Both branches of a successful HTTP reply hide the overlay first; the server's
                // message then decides between the success and failure toasts.
                if (response.isSuccessful()) {
                    rlprogress.setVisibility(View.GONE);
                    // The message is compared with "sukses" ignoring case, so "SUKSES" also counts
                    // as success; any other text is treated as a failed transfer.
                    if (response.body().getMessage().equalsIgnoreCase("sukses")) {
                        Toast.makeText(TransferSaldoActivity.this, "Transfer Saldo Berhasil.", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(TransferSaldoActivity.this, MainActivity.class);
                        // Starts MainActivity with the clear-top and clear-task flags and finishes
                        // this activity, so Back does not return to the transfer form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(TransferSaldoActivity.this, "Transfer Saldo Gagal.", Toast.LENGTH_SHORT).show();
                    }

                    // Logged after the toast, whichever text the server sent.
                    Log.d("TransferSaldo", response.body().getMessage());

                } else {
                    // An HTTP error status keeps the screen open, so the user can try the transfer
                    // again.
                    rlprogress.setVisibility(View.GONE);
                    Toast.makeText(TransferSaldoActivity.this, "Transfer Saldo Gagal.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseJson> call, Throwable t) {
                t.printStackTrace();
                Log.e("TransferSaldo", t.getMessage());
                rlprogress.setVisibility(View.GONE);
                Toast.makeText(TransferSaldoActivity.this, "Transfer Saldo Gagal.", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
