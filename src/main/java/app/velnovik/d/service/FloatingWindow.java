/*
 * Shows an incoming order as a draggable full-screen overlay from a started service, with a
 * looping sound, a vibration and a countdown, and lets the user accept or decline it.
 * onStartCommand copies the order's intent extras into fields. allAboutLayout then inflates and
 * fills the view, computes the total and starts the timer, and moveView attaches that view to the
 * window manager, so allAboutLayout must run first. Accepting calls getaccept, which posts the
 * request through Retrofit; accepting, declining and timing out all write flags to
 * SettingPreference, open MainActivity and stop the service. onDestroy removes the overlay,
 * cancels the timer and releases the player and the wake lock. When the first setting entry equals
 * "ON", the buttons are hidden, acceptance is sent at once and the timer runs 10 seconds instead
 * of 30.
 */
package app.velnovik.d.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.velnovik.d.R;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.AcceptRequestJson;
import app.velnovik.d.json.AcceptResponseJson;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.models.OrderFCM;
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

/**
 * A started, unbound service whose per-order state lives in the fields below; each start command
 * replaces the previous order's overlay, and all of it is torn down in onDestroy.
 */
public class FloatingWindow extends Service {
    private Context mContext;
    /**
     * Null until the first start command; non-null means an overlay was added, which
     * onStartCommand and onDestroy both check before calling removeView.
     */
    private View mView;
    private WindowManager mWindowManager;
    /**
     * Shared between addView and the drag listener, which changes x and y and pushes them back
     * with updateViewLayout.
     */
    WindowManager.LayoutParams mWindowsParams;
    TextView countdown_progress;

    /**
     * Order data copied from the start intent and read by allAboutLayout and getaccept; hargatotal
     * is the only one computed here instead of read from the intent.
     */
    private String
            idtrans,
            iconfitur,
            fitur,
            orderfitur,
            ongkir,
            diskon,
            home,
            hargatotal,
            alamatasal,
            alamattujuan,
            biayapesanan,
            tempat,
            jarak,
            idpelanggan,
            idtransmerchant,
            waktuorder,
            tokenmerchant,
            regid,
            totalharga;
    /**
     * The first entry of getSetting, compared with "ON", chooses between the manual and automatic
     * paths; the accept, notif and ready flags are written back through it.
     */
    private SettingPreference sp;
    private MediaPlayer BG;
    /**
     * onStartCommand cancels this only when mView is non-null, which relies on allAboutLayout
     * assigning a timer in both of its branches.
     */
    private CountDownTimer timer;
    /**
     * Acquired once in onCreate without a timeout, so it stays held until onDestroy releases it.
     */
    private PowerManager.WakeLock wakeLock;
    private boolean wasInFocus = true;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        sp = new SettingPreference(mContext);
        // The full wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on so the overlay can be
        // seen when an order arrives. It is released when the service ends.
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
        wakeLock.acquire();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Fetched on every start so it is ready for the removeView below and for moveView.
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // These fields must be set before allAboutLayout runs, because it reads them. ongkir must
        // parse as a number, and diskon too unless it is empty (no discount); home and diskon must
        // not be null.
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

        // regid is only logged here.
        regid = intent.getStringExtra("regid");

        Log.d("CekRegid", "Token : " + regid + "\nIdTrans : " + idtrans);

        // A new order replaces the overlay, sound and countdown of the one before.
        if (mView != null) {
            mWindowManager.removeView(mView);
            timer.cancel();
            BG.release();
        }
        // moveView adds mView and installs the drag listener on it, so the view must be inflated
        // first.
        allAboutLayout(intent);
        moveView();
        // The overlay cannot be rebuilt without its order's intent, so the system does not
        // restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        // Without removing the view, the overlay window would outlive the service.
        if(mView != null) mWindowManager.removeView(mView);
        // The countdown and the looping sound end with the service.
        if (timer != null) timer.cancel();
        if (BG != null) BG.release();
        // The check avoids releasing a lock that is not held, which throws for a reference-counted
        // wake lock.
        if (wakeLock.isHeld()) wakeLock.release();
        super.onDestroy();
    }

    private void moveView() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // A full-screen translucent window, using TYPE_PHONE up to API 25 and
        // TYPE_APPLICATION_OVERLAY from API 26, the type later releases require for app overlays.
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to windows behind it, and
        // FLAG_WATCH_OUTSIDE_TOUCH reports those touches as ACTION_OUTSIDE.
        mWindowsParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                        ? WindowManager.LayoutParams.TYPE_PHONE
                        : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);

        // With centre gravity, x and y are offsets from the screen centre, which the drag listener
        // adds to.
        mWindowsParams.gravity = Gravity.CENTER ;
        mWindowsParams.y = 0;
        mWindowManager.addView(mView, mWindowsParams);

        // Update the position of the window on touch
        mView.setOnTouchListener(new View.OnTouchListener() {
            // ACTION_DOWN records the window position and the raw touch point; each ACTION_MOVE
            // sets the position to that start plus the finger's travel. For example, start y 0 and
            // a touch down at raw y 800 that moves to 950 gives y 150.
            private int initialX, initialY;
            private float initialTouchX, initialTouchY;
            // Set once when the listener is created, not at the start of each gesture.
            long startTime = System.currentTimeMillis();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches in the first 300 ms after the listener is created are ignored; a touch
                // at 200 ms returns false without recording a start point.
                if(((System.currentTimeMillis()-startTime)<=300)){
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = mWindowsParams.x;
                        initialY = mWindowsParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mWindowsParams.x = initialX + (int)(event.getRawX() - initialTouchX);
                        mWindowsParams.y = initialY + (int)(event.getRawY() - initialTouchY);
                        mWindowManager.updateViewLayout(mView, mWindowsParams);
                }
                // Returning false leaves every event unconsumed, so the view's own touch handling
                // still sees it.
                return false;
            }
        });
    }

    /**
     * Shifts the view's drawing rectangle from local to screen coordinates with
     * getLocationOnScreen, then tests the raw point. A 100x50 view at screen (20,30) contains
     * (50,60) but not (130,60).
     */
    private boolean isViewInBounds(View view, int x, int y){
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

    /**
     * Builds a fresh view for each order from the fields set in onStartCommand. It throws if
     * ongkir does not parse, if diskon is non-empty and does not parse, or if home is "4" and
     * biayapesanan does not parse. The intent is only passed on to getaccept.
     */
    private void allAboutLayout(final Intent intent) {
        LayoutInflater mLayoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.layout_float_order, null);
        countdown_progress = mView.findViewById(R.id.countdown_progress);

        LinearLayout llButto = (LinearLayout) mView.findViewById(R.id.llbutton);
        LinearLayout llDistance = (LinearLayout) mView.findViewById(R.id.lldisance);
        LinearLayout llBiaya = (LinearLayout) mView.findViewById(R.id.llBiaya);
        LinearLayout lltempat = (LinearLayout) mView.findViewById(R.id.lltempat);

        TextView txtBiaya = (TextView) mView.findViewById(R.id.txtBiaya);
        TextView Layanan = (TextView) mView.findViewById(R.id.Layanan);

        TextView alamatAsal = (TextView) mView.findViewById(R.id.alamatasal);
        TextView alamatTujuan = (TextView) mView.findViewById(R.id.alamattujuan);
        TextView layanandes = (TextView) mView.findViewById(R.id.layanandes);

        TextView txtOngkir = (TextView) mView.findViewById(R.id.txtOngkir);
        TextView distance = (TextView) mView.findViewById(R.id.distance);
        TextView Totalbiaya = (TextView) mView.findViewById(R.id.Totalbiaya);

        TextView tOngkir = (TextView) mView.findViewById(R.id.tOngkir);
        TextView txtTempat = (TextView) mView.findViewById(R.id.txtTempat);

        ImageView imagefitur = (ImageView) mView.findViewById(R.id.imagefitur);
        Button mAccept = (Button) mView.findViewById(R.id.AcceptOrder);
        Button mCancel = (Button) mView.findViewById(R.id.CancelOrder);

        // matches("") is true only for an empty string, so llDistance is hidden only when diskon
        // is exactly "0"; an empty diskon leaves the layout as inflated.
        if (!diskon.matches("")) {
            if(diskon.equalsIgnoreCase("0")){
                llDistance.setVisibility(View.GONE);
            }
        }

        // For home "4" the llBiaya row shows biayapesanan as currency; for home "5" the lltempat
        // row is shown and the tOngkir label text is replaced.
        if (home.equalsIgnoreCase("4")) {
            llBiaya.setVisibility(View.VISIBLE);
            Utility.currencyTXT(txtBiaya,biayapesanan,mContext);
        }

        if (home.equalsIgnoreCase("5")) {
            lltempat.setVisibility(View.VISIBLE);
            tOngkir.setText("Biaya Pesanan");
            txtTempat.setText(tempat);
        }

        // Picasso loads the icon asynchronously, showing placereward while it loads and when the
        // load fails.
        Picasso.get().load("https://app.example/images/fitur/"+
                iconfitur)
                .placeholder(R.drawable.placereward).error(R.drawable.placereward)
                .into(imagefitur);

        layanandes.setText("#"+idtrans);
        Layanan.setText(fitur);
        distance.setText(jarak);

        // For example, ongkir "15000", diskon "2000", home "4" and biayapesanan "50000" give 15000
        // + 50000 - 2000, so hargatotal is "63000.0"; other home values give "13000.0". An empty
        // diskon counts as 0.
        double priceTotal = Double.parseDouble(ongkir);
        double create = diskon.isEmpty() ? 0 : Double.parseDouble(diskon);

        // Homes "4" and "5" show the addresses swapped, with alamattujuan in the first field and
        // alamatasal in the second.
        if (home.equalsIgnoreCase("4")) {
            double biayabarang = Double.parseDouble(biayapesanan);
            hargatotal = String.valueOf(priceTotal + biayabarang - create);

            alamatAsal.setText(alamattujuan);
            alamatTujuan.setText(alamatasal);
        } else if(home.equalsIgnoreCase("5")){
            hargatotal = String.valueOf(priceTotal - create);
            alamatAsal.setText(alamattujuan);
            alamatTujuan.setText(alamatasal);
        }else{
            hargatotal = String.valueOf(priceTotal - create);
            alamatAsal.setText(alamatasal);
            alamatTujuan.setText(alamattujuan);
        }
        Utility.currencyTXT(Totalbiaya,hargatotal,mContext);

        // The fee line shows the raw ongkir, while the total above includes the discount and any
        // item cost.
        Utility.currencyTXT(txtOngkir,ongkir,mContext);

        if(sp.getSetting()[0].equalsIgnoreCase("ON")){
            mAccept.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
        }

        mAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getaccept(intent);
            }
        });

        // stopSelf leads to the onDestroy cleanup. NEW_TASK is needed to start an activity from a
        // service context, and CLEAR_TASK discards the activities already in that task.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp.updateAccept("0");
                stopSelf();
                Intent mHome = new Intent(mContext, MainActivity.class);
                mHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mHome);
            }
        });

        // The request in getaccept is asynchronous, so the sound, vibration and timer below still
        // start on this path.
        if(sp.getSetting()[0].equalsIgnoreCase("ON")){
            llButto.setVisibility(View.GONE);
            getaccept(intent);
        }


        // The order sound loops until the 30-second timer below or the end of the service stops it.
        BG = MediaPlayer.create(getBaseContext(), R.raw.orderan);
        BG.setLooping(true);
        BG.setVolume(100, 100);
        BG.start();

        // requireNonNull fails at once if getSystemService returns null instead of failing later
        // at vibrate.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Objects.requireNonNull(vibrator).vibrate(2000);

        if(sp.getSetting()[0].equalsIgnoreCase("ON")){
            // On this path onFinish does not stop the sound itself; stopSelf leads to onDestroy,
            // which releases the player.
            timer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Integer division shows whole seconds, e.g. 29400 ms remaining shows 29.
                    countdown_progress.setText(""+millisUntilFinished / 1000+" detik");
                }
                public void onFinish() {
                    countdown_progress.setText("Waktu Habis!");
                    // Any exception from stopping or starting the activity is printed and
                    // otherwise ignored, leaving the overlay in place.
                    try {
                        stopSelf();
                        Intent setIntent = new Intent(mContext, MainActivity.class);
                        setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(setIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }.start();
        }else {
            timer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                    countdown_progress.setText(""+millisUntilFinished / 1000+" detik");
                }
                public void onFinish() {
                    if (BG.isPlaying()) {
                        BG.stop();
                    }
                    countdown_progress.setText("Waktu Habis!");
                    try {
                        stopSelf();
                        Intent setIntent = new Intent(mContext, MainActivity.class);
                        setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(setIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }


    private void getaccept(Intent intent) {
        // Authenticates with the logged-in user's phone number and password and sends that user's
        // id with idtrans. Retrofit on Android delivers callbacks on the main thread, which the
        // Toasts, Handler and activity starts below rely on.
        final User loginUser = BaseApp.getInstance(FloatingWindow.this).getLoginUser();
        DriverService service = ServiceGenerator.createService(DriverService.class, loginUser.getNoTelepon(), loginUser.getPassword());
        final AcceptRequestJson req = new AcceptRequestJson();
        req.setId(loginUser.getId());
        req.setIdtrans(idtrans);
        Call<AcceptResponseJson> call = service.accept(req);
        call.enqueue(new Callback<AcceptResponseJson>() {
            @Override
            public void onResponse(Call<AcceptResponseJson> call, Response<AcceptResponseJson> response) {
                // An unsuccessful HTTP status does nothing, leaving the overlay, sound and
                // countdown running until the timer finishes.
                if (response.isSuccessful()) {
                    Log.d("GetAccept", response.body().getMessage());
                    // Only a message equal to "berhasil", ignoring case, counts as accepted; any
                    // other message is shown as a Toast and the order is dropped.
                    if(Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("berhasil")) {
                        // The automatic path notifies the customer, then waits 5000 ms on the main
                        // looper before writing flags, opening MainActivity and stopping.
                        // onDestroy does not remove this Runnable, so it still runs if the timer
                        // has already stopped the service.
                        if (sp.getSetting()[0].equalsIgnoreCase("ON")) {
                            sp.updateNotif("OFF");
                            BaseApp.getInstance(mContext).getLoginUser();
                            Utility.DeviceNotif(mContext, idpelanggan, idtrans, loginUser.getId(), 2, "Pesanan Kamu Sudah Diterima");
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    sp.updateAccept("1");
                                    sp.UpdateIsReady("0");
                                    Intent setIntent = new Intent(mContext, MainActivity.class);
                                    setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(setIntent);
                                    stopSelf();

                                }
                            }, 5000);
                        } else {
                            sp.updateAccept("0");
                            sp.updateNotif("OFF");
                            sp.UpdateIsReady("0");
                            BaseApp.getInstance(mContext).getLoginUser();
                            Utility.DeviceNotif(mContext, idpelanggan, idtrans, loginUser.getId(), 2, "Pesanan Kamu Sudah Diterima");
                            Intent setIntent = new Intent(mContext, MainActivity.class);
                            setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(setIntent);
                            stopSelf();
                        }

                    }else{
                        sp.updateAccept("0");
                        sp.updateNotif("OFF");
                        Toast.makeText(mContext,response.body().getMessage(),Toast.LENGTH_SHORT).show();
                        Intent setIntent = new Intent(mContext, MainActivity.class);
                        setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(setIntent);
                        stopSelf();
                    }
                }
            }

            @Override
            public void onFailure(Call<AcceptResponseJson> call, Throwable t) {
                // On a network or conversion failure the flags are reset, a Toast is shown and
                // control returns to MainActivity.
                Log.d("GetAccept", t.getMessage());
                Toast.makeText(mContext,"Error Connection!",Toast.LENGTH_SHORT).show();
                sp.updateNotif("OFF");
                sp.updateAccept("0");
                Intent setIntent = new Intent(mContext, MainActivity.class);
                setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(setIntent);
                stopSelf();
            }
        });
    }

    /**
     * Posts an FCM payload through the backend for token to, and does nothing when no user is
     * logged in. The order sound is stopped on any successful HTTP status, before the message is
     * examined.
     */
    private void sendMessageToDriver(String to, OrderFCM orderDriver) {
        User loginUser = BaseApp.getInstance(mContext).getLoginUser();
        if (loginUser != null) {
            final DriverService service = ServiceGenerator.createService(DriverService.class, loginUser.getNoTelepon(), loginUser.getPassword());
            SendFcmRequest orderDriverRequest = new SendFcmRequest();
            orderDriverRequest.setId("1");
            orderDriverRequest.setToken(to);
            orderDriverRequest.setData(orderDriver);
            Call<FcmResponse> responseCall = service.fcmnotif(orderDriverRequest);
            responseCall.enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        if (BG.isPlaying()) {
                            BG.stop();
                        }
                        android.util.Log.d("ServiceFcm", response.body().getMessage());
                        // A message equal to "sukses" only produces a second identical log line.
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ServiceFcm", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("ServiceFcm", t.getMessage());
                }
            });
        }
    }

}
