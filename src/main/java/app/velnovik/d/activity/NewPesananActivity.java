/*
 * Shows an incoming order to the driver with a looping alert sound and vibration, and gives a
 * fixed time to accept or decline before returning to MainActivity. onCreate reads every order
 * field from the launching Intent, fills the views, computes the displayed total and starts a
 * CountDownTimer. Accepting goes through getaccept, which sends the driver id and idtrans to
 * DriverService over Retrofit and routes back to MainActivity according to the reply. State is
 * shared with the rest of the app only through SettingPreference, whose accept, idtrans, isreject,
 * notif and ready values are written on the exit paths. playSound must run before the cancel
 * button, the timer or onDestroy touch mp, since all three read it.
 */
package app.velnovik.d.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.AcceptRequestJson;
import app.velnovik.d.json.AcceptResponseJson;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.Utility;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.squareup.picasso.Picasso;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPesananActivity extends AppCompatActivity {

    private String orderfitur;
    /**
     * ongkir holds the "harga" extra and diskon the "diskon" extra; hargatotal is derived from
     * them in onCreate and only ever displayed.
     */
    private String ongkir, diskon, hargatotal, totalharga;
    private TextView AlamatAsal;
    private TextView AlamatTujuan;
    private TextView distance;
    private TextView Totalbiaya;
    private TextView Layanan;

    private String jarak;

    private ImageView imagefitur;
    private String iconfitur;
    private String fitur;

    private LinearLayout lldisance;
    private WindowManager mWindowManager;
    private Window window;
    private LinearLayout llpemesanan,lltempat;
    private LinearLayout llbutton;
    private View mView;
    private Button AcceptOrder;
    private Button CancelOrder;

    private String idtransmerchant, tokenmerchant, regid;
    private String alamatasal,alamattujuan;
    private String idtrans, idpelanggan, tempat, home;
    private TextView layanandes, txtOngkir, txtbelanja, tOngkir, Tempat;
    private String biayapesanan, waktuorder;
    /**
     * Overwritten in onCreate from setting entry 32; getaccept compares it against "Onesignal" to
     * decide whether to notify the customer.
     */
    private String Modenotif = "Firebase";


    TextView countdown_progress;
    /**
     * Created by playSound, stopped by the cancel button and by either timer's onFinish, and
     * released in onDestroy.
     */
    private MediaPlayer mp;
    /**
     * Runs for 10 s or 30 s depending on setting entry 0; onDestroy cancels it so onFinish cannot
     * start MainActivity after this screen is gone.
     */
    private CountDownTimer timer;
    private SettingPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_orderanbaru);
        sp = new SettingPreference(this);
        // Cancels notification id 0 as soon as the screen opens; the same call runs again on
        // cancel and in onDestroy.
        removeNotif();

        Intent intent = getIntent();
        idtrans = intent.getStringExtra("idtrans");
        fitur = intent.getStringExtra("layanan");
        iconfitur = intent.getStringExtra("icon");
        orderfitur = intent.getStringExtra("orderfitur");
        ongkir = intent.getStringExtra("harga");
        diskon = intent.getStringExtra("diskon");
        jarak = intent.getStringExtra("distance");
        home = intent.getStringExtra("home");
        tempat = intent.getStringExtra("tempat");
        biayapesanan = intent.getStringExtra("biaya");
        alamatasal = intent.getStringExtra("alamatasal");
        alamattujuan = intent.getStringExtra("alamattujuan");
        iconfitur = intent.getStringExtra("icon");
        idpelanggan = intent.getStringExtra("idpelanggan");
        idtransmerchant = intent.getStringExtra("idtransmerchant");
        waktuorder = intent.getStringExtra("waktuorder");
        tokenmerchant = intent.getStringExtra("tokenmerchant");
        regid = intent.getStringExtra("regid");

        countdown_progress = (TextView) findViewById(R.id.countdown_progress);
        llbutton = (LinearLayout) findViewById(R.id.llbutton);
        lldisance = (LinearLayout) findViewById(R.id.lldisance);
        llpemesanan = (LinearLayout) findViewById(R.id.llBiaya);
        lltempat = (LinearLayout) findViewById(R.id.lltempat);
        txtbelanja = (TextView) findViewById(R.id.txtBiaya);
        Layanan = (TextView) findViewById(R.id.Layanan);
        AlamatAsal = (TextView) findViewById(R.id.alamatasal);
        AlamatTujuan = (TextView) findViewById(R.id.alamattujuan);
        layanandes = (TextView) findViewById(R.id.layanandes);
        txtOngkir = (TextView) findViewById(R.id.txtOngkir);
        distance = (TextView) findViewById(R.id.distance);
        Totalbiaya = (TextView) findViewById(R.id.Totalbiaya);
        tOngkir = (TextView) findViewById(R.id.tOngkir);
        Tempat = (TextView) findViewById(R.id.txtTempat);

        imagefitur = (ImageView) findViewById(R.id.imagefitur);

        AcceptOrder = (Button) findViewById(R.id.AcceptOrder);
        CancelOrder = (Button) findViewById(R.id.CancelOrder);

        // The discount row is hidden only for the literal "0", compared case-insensitively; an
        // empty value skips the inner test and leaves the row as the layout defines it.
        if (!diskon.matches("")) {
            if (diskon.equalsIgnoreCase("0")) {
                lldisance.setVisibility(View.GONE);
            }
        }

        // For home "4" the order-cost row appears, with the "biaya" extra formatted by
        // Utility.currencyTXT; that same value is added into the total below.
        if (home.equalsIgnoreCase("4")) {
            llpemesanan.setVisibility(View.VISIBLE);
            Utility.currencyTXT(txtbelanja, biayapesanan, NewPesananActivity.this);
        }

        // For home "5" the place row appears and the fee label is relabelled, but the total still
        // uses only the fee minus the discount.
        if (home.equalsIgnoreCase("5")) {
            lltempat.setVisibility(View.VISIBLE);
            tOngkir.setText("Biaya Pesanan");
            Tempat.setText(tempat);
        }

        Picasso.get()
                .load("https://app-server.example/images/fitur/" + iconfitur)
                .placeholder(R.drawable.placereward)
                .error(R.drawable.placereward)
                .into(imagefitur);

        layanandes.setText("#" + idtrans);

        Layanan.setText(fitur);
        distance.setText(jarak);

        // "harga" must parse as a number, and "diskon" too unless it is empty, which counts as no
        // discount. A non-numeric value throws NumberFormatException, which ends onCreate.
        double biaya = Double.parseDouble(ongkir);
        double discount = diskon.isEmpty() ? 0 : Double.parseDouble(diskon);

        // Example: harga "10000", biaya "50000", diskon "2000" and home "4" give (10000 + 50000) -
        // 2000 = 58000.0, so hargatotal is "58000.0" before formatting. For homes "4" and "5" the
        // two address views are filled in swapped order, destination first.
        if (home.equalsIgnoreCase("4")) {
            hargatotal = String.valueOf((biaya + Double.parseDouble(biayapesanan)) - discount);
            AlamatAsal.setText(alamattujuan);
            AlamatTujuan.setText(alamatasal);
        } else if (home.equalsIgnoreCase("5")) {
            hargatotal = String.valueOf((biaya) - discount);
            AlamatAsal.setText(alamattujuan);
            AlamatTujuan.setText(alamatasal);
        } else {
            hargatotal = String.valueOf((biaya) - discount);
            AlamatAsal.setText(alamatasal);
            AlamatTujuan.setText(alamattujuan);
        }
        Utility.currencyTXT(Totalbiaya, hargatotal, NewPesananActivity.this);
        Utility.currencyTXT(txtOngkir, ongkir, NewPesananActivity.this);

        // When setting entry 0 reads "ON", both buttons are hidden, so the driver cannot act on
        // the order by hand.
        if (sp.getSetting()[0].equalsIgnoreCase("ON")) {
            AcceptOrder.setVisibility(View.GONE);
            CancelOrder.setVisibility(View.GONE);
        }

        Log.d("CekModeDriver", sp.getSetting()[32]);
        Modenotif = sp.getSetting()[32];
        // A manual tap runs the same getaccept as the automatic path further down.
        AcceptOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getaccept();
            }
        });
        CancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decline records accept "0", this idtrans and isreject "1", then stops the sound
                // and restarts MainActivity in a fresh task; finish leads to onDestroy, which
                // writes idtrans and isreject again.
                sp.updateAccept("0");
                sp.updateIdtrans(idtrans);
                sp.updateIsreject("1");

                removeNotif();
                if (mp.isPlaying()) {
                    mp.stop();
                }

                Intent intent = new Intent(NewPesananActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });


        // With setting entry 0 "ON", the request is sent at once, before playSound runs; the reply
        // arrives later on the main thread, by which point mp exists.
        if (sp.getSetting()[0].equalsIgnoreCase("ON")) {
            llbutton.setVisibility(View.GONE);
            getaccept();
        }

        playSound();

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // One 2000 ms vibration; requireNonNull throws if the system returns no vibrator service.
        Objects.requireNonNull(vibrator).vibrate(2000);

        if (sp.getSetting()[0].equalsIgnoreCase("ON")) {
            // The 10-second countdown applies only when setting entry 0 is "ON". onTick shows
            // whole seconds by integer division, so 9950 ms left reads "9 detik".
            timer = new CountDownTimer(10000, 1000) {

                public void onTick(long millisUntilFinished) {
                    countdown_progress.setText(millisUntilFinished / 1000 + " detik");
                }

                // On timeout the sound stops, the label reads "Waktu Habis!" and MainActivity
                // opens in a cleared task; an exception while starting it is printed and the
                // activity stays open.
                public void onFinish() {
                    if (mp.isPlaying()) {
                        mp.stop();
                    }
                    countdown_progress.setText("Waktu Habis!");
                    try {
                        Intent intent = new Intent(NewPesananActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            // The 30-second countdown applies whenever setting entry 0 is anything other than
            // "ON", giving the driver time to tap a button; its ticks and timeout behave the same
            // as the 10-second branch.
            timer = new CountDownTimer(30000, 1000) {

                public void onTick(long millisUntilFinished) {
                    countdown_progress.setText(millisUntilFinished / 1000 + " detik");
                }

                public void onFinish() {
                    if (mp.isPlaying()) {
                        mp.stop();
                    }
                    countdown_progress.setText("Waktu Habis!");
                    try {
                        Intent intent = new Intent(NewPesananActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // This runs after every call to finish in this class, so its writes follow any value the
        // exit path stored a moment earlier.
        super.onDestroy();
        // Every exit, whether timeout, cancel or accept, ends here. Each one stops the countdown,
        // releases the player, stores this idtrans with isreject "1" and clears the notification.
        timer.cancel();
        if (mp.isPlaying()) {
            mp.stop();
        }
        // mp is released right after being stopped; nothing in this class touches it once
        // onDestroy has run.
        mp.release();
        sp.updateIdtrans(idtrans);
        sp.updateIsreject("1");
        removeNotif();
        finish();
    }

    private void removeNotif() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Only the notification posted with id 0 and no tag is removed; other notifications from
        // the app stay.
        Objects.requireNonNull(notificationManager).cancel(0);
    }


    private void playSound() {
        // MediaPlayer.create returns an already prepared player, so start can follow directly;
        // looping at full volume keeps it sounding until one of the exit paths stops it.
        mp = MediaPlayer.create(this, R.raw.orderan);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.prepare();
            }
            mp.setVolume(1f, 1f);
            mp.setLooping(true);
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getaccept() {
        // The logged-in user's phone number and password become the service credentials, and the
        // request carries the driver id and this idtrans.
        final User user = BaseApp.getInstance(this).getLoginUser();
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());

        AcceptRequestJson acceptRequestJson = new AcceptRequestJson();
        acceptRequestJson.setId(user.getId());
        acceptRequestJson.setIdtrans(idtrans);

        service.accept(acceptRequestJson)
                .enqueue(new Callback<AcceptResponseJson>() {
                    @Override
                    public void onResponse(Call<AcceptResponseJson> call, Response<AcceptResponseJson> response) {
                        // A reply with an unsuccessful HTTP status is ignored entirely, so the
                        // screen remains until the countdown or the driver ends it.
                        if (response.isSuccessful()) {
                            Log.d("GetAccept", Objects.requireNonNull(response.body()).getMessage());
                            // Only the message "berhasil", matched case-insensitively, counts as
                            // accepted; any other message goes to the toast branch below.
                            if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("berhasil")) {
                                // On the automatic path, idtrans, isreject "1" and notif "OFF" are
                                // stored at once, while accept "1" and ready "0" wait until the
                                // Runnable fires 5000 ms later on the main looper.
                                if (sp.getSetting()[0].equalsIgnoreCase("ON")) {
                                    sp.updateIdtrans(idtrans);
                                    sp.updateIsreject("1");
                                    sp.updateNotif("OFF");
                                    // The customer is notified from here only in "Onesignal" mode;
                                    // with the default "Firebase", or any other value, nothing is
                                    // sent at this point.
                                    if (Modenotif.equalsIgnoreCase("Onesignal")) {
                                        Utility.DeviceNotif(NewPesananActivity.this, idpelanggan, idtrans, user.getId(),
                                                2, "Pesanan Kamu Sudah Diterima");
                                    }
                                    // The Handler posts onto the main looper, so the delayed
                                    // Runnable runs on the UI thread, where it can start an
                                    // activity.
                                    Looper mainLooper = Looper.getMainLooper();
                                    Handler handler = new Handler(mainLooper);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sp.updateAccept("1");
                                            sp.UpdateIsReady("0");
                                            Intent intent = new Intent(NewPesananActivity.this, MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 5000);
                                } else {
                                    // On the manual path the screen returns to MainActivity
                                    // immediately, storing accept "0", notif "OFF" and ready "0",
                                    // with no delay.
                                    sp.updateAccept("0");
                                    sp.updateNotif("OFF");
                                    sp.UpdateIsReady("0");
                                    if (Modenotif.equalsIgnoreCase("Onesignal")) {
                                        Utility.DeviceNotif(NewPesananActivity.this, idpelanggan, idtrans, user.getId(),
                                                2, "Pesanan Kamu Sudah Diterima");
                                    }
                                    Intent intent = new Intent(NewPesananActivity.this, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // A refused accept shows the server's message in a toast, stores
                                // accept "0" and notif "OFF", and returns to MainActivity.
                                sp.updateAccept("0");
                                sp.updateNotif("OFF");
                                Toast.makeText(NewPesananActivity.this, Objects.requireNonNull(response.body()).getMessage(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(NewPesananActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AcceptResponseJson> call, Throwable t) {
                        Log.d("GetAccept", t.getMessage());
                        Toast.makeText(NewPesananActivity.this, "Error Connection!", Toast.LENGTH_SHORT).show();
                        sp.updateNotif("OFF");
                        sp.updateAccept("0");
                        Intent intent = new Intent(NewPesananActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
