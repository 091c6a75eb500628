/*
 * Receives Firebase Cloud Messaging token updates and data messages, and turns each message into a
 * notification, a local broadcast, a service start or an activity launch, chosen by its "type"
 * key. onMessageReceived checks a stored setting, then messageHandler dispatches on the type. Type
 * "1" order offers pass price and on/off filters, then the gender filter in notification, then
 * DataOrder and AdaOrderan. AdaOrderan broadcasts the order, may post a Retrofit reply to the
 * customer and merchant, and restarts FloatingWindow. After any branch, messageHandler sends a
 * local "Orderan" broadcast carrying the type. Most steps read the SettingPreference array by
 * fixed index and the logged-in User from BaseApp.
 */
package app.velnovik.d.utils.api.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.velnovik.d.R;
import app.velnovik.d.activity.ChatActivity;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.SplashActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.models.OrderFCM;
import app.velnovik.d.models.User;
import app.velnovik.d.service.FloatingWindow;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.ServiceGenerator;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagingService extends FirebaseMessagingService {
    /**
     * Used only by NotifikasiHandle; the other notification paths post to the "customer" or
     * "driver_Id" channels.
     */
    private static final String CHANNEL_ID = "Velnovik_Id";
    private static final String CHANNEL_NAME = "Sampleapp_Channel";
    public static final String BROADCAST_ACTION = "app.velnovik.d";
    public static final String BROADCAST_ORDER = "order";
    Intent intent, intentOrder;
    long millisecond;
    /**
     * Holds state across calls, but notification overwrites it before every read, so one message's
     * value never carries into the next.
     */
    private String JenisKelamin = "Male";
    NotificationCompat.Builder mbuilder;
    NotificationManager notificationManager;
    private NotificationManager notifManager;
    /**
     * Built in onCreate rather than as a field initializer, because the service's Context is only
     * usable once onCreate runs.
     */
    SettingPreference sp;

    /**
     * Android instantiates the service itself, which needs this public no-argument constructor.
     */
    public MessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        intent = new Intent(BROADCAST_ACTION);
        intentOrder = new Intent(BROADCAST_ORDER);
        millisecond = 20000L;
        sp = new SettingPreference(this);
    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        Log.d("newToken", newToken);
        // Overwrites any earlier token in the private "token" preferences file; apply() writes
        // asynchronously, so a read straight after may still come from the in-memory copy.
        getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("token", newToken).apply();
    }

    public static String getToken_2(Context context) {
        // Returns "empty" until onNewToken has stored a token at least once.
        return context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "empty");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages are dropped entirely unless setting index 32 matches "Firebase" ignoring case;
        // a dropped message also gets no "Orderan" broadcast.
        if (sp.getSetting()[32].equalsIgnoreCase("Firebase")) messageHandler(remoteMessage);

    }

    /**
     * Each branch acts only when a user is logged in, but the closing "Orderan" broadcast is sent
     * for every message that reaches this method, logged in or not.
     */
    private void messageHandler(RemoteMessage remoteMessage) {
        User user = BaseApp.getInstance(this).getLoginUser();
        // This local copy shadows the field sp for the rest of the method, so these reads use a
        // fresh SettingPreference.
        SettingPreference sp = new SettingPreference(this);
        // A payload without "type" throws NullPointerException here, before any branch runs or any
        // broadcast is sent. Type matching is exact, so " 1" or "01" falls through to
        // NotifikasiHandle.
        if (Objects.requireNonNull(remoteMessage.getData().get("type")).equals("1")) {
            if (user != null) {
                // An order message with no "response" key is a new offer to filter; one that has
                // "response" is an answer to an earlier order.
                if (remoteMessage.getData().get("response") == null) {
                    // "Unlimited" skips the price cap, so only the index 2 "ON" and index 3 "OFF"
                    // switches decide.
                    if (sp.getSetting()[1].equals("Unlimited")) {
                        if (sp.getSetting()[2].equals("ON") && sp.getSetting()[3].equals("OFF")) {
                            notification(remoteMessage);
                        }
                    } else {
                        // Otherwise index 1 is a numeric cap that must be strictly above the
                        // payload "price". For example, cap "150000" and price "100000" pass,
                        // while an equal price of "150000" is dropped. A cap or price that is not
                        // a number throws NumberFormatException.
                        if (Double.parseDouble(sp.getSetting()[1]) > Double.parseDouble(Objects.requireNonNull(remoteMessage.getData().get("price")))) {
                            if (sp.getSetting()[2].equals("ON") && sp.getSetting()[3].equals("OFF")) {
                                notification(remoteMessage);
                            }
                        }
                    }
                } else {
                    // Plays the sound and vibrates, then relaunches MainActivity as a fresh task.
                    playSound();
                    intentCancel();
                }
            }
        } else if (Objects.requireNonNull(remoteMessage.getData().get("type")).equals("3")) {
            if (user != null) {
                // Type "3" posts a notification that opens MainActivity.
                otherHandler(remoteMessage);
            }
        } else if (Objects.requireNonNull(remoteMessage.getData().get("type")).equals("4")) {
            if (user != null) {
                // Types "4" and "5" post a notification that opens SplashActivity, then
                // immediately relaunch MainActivity.
                otherHandler2(remoteMessage);
                intentCancel();
            }
        } else if (Objects.requireNonNull(remoteMessage.getData().get("type")).equals("5")) {
            if (user != null) {
                otherHandler2(remoteMessage);
                intentCancel();
            }
        } else if (Objects.requireNonNull(remoteMessage.getData().get("type")).equals("2")) {
            if (user != null) {
                // Type "2" posts a tappable notification that opens ChatActivity with the sender's
                // details.
                chat(remoteMessage);
            }
        } else if (Objects.requireNonNull(remoteMessage.getData().get("type")).equals("10")) {
            if (user != null) {
                // Type "10" broadcasts the chat details locally and posts its own notification
                // under a separate id.
                ChatResponse(remoteMessage);
            }
        } else {
            // Any other type, including unknown ones, is shown only if the message carries a
            // notification block.
            NotifikasiHandle(remoteMessage);
        }
        // Receivers of "Orderan" get only the type string. They learn that a message arrived, not
        // what any branch did with it.
        Intent intent = new Intent("Orderan");
        intent.putExtra("tipe", remoteMessage.getData().get("type"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void intentCancel(){
        Intent launchIntent = new Intent(getBaseContext(), MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service. CLEAR_TASK drops
        // whatever activities the task held, so MainActivity becomes its only screen.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(launchIntent);
    }

    private void otherHandler2(RemoteMessage remoteMessage) {

        // "notify_001" is the channel only below Android O, where channel ids are ignored; on O
        // and later it is replaced by "customer" further down.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(getApplicationContext(), "notify_001");
        Intent ii = new Intent(getApplicationContext(), SplashActivity.class);
        ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent;
        // Android S and later require an explicit mutability flag. Below S, FLAG_ONE_SHOT makes
        // the tap intent usable only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, ii, PendingIntent.FLAG_MUTABLE);
        } else
            pendingIntent = PendingIntent.getActivity(this, 0, ii, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);


        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(remoteMessage.getData().get("title"));
        bigText.bigText(remoteMessage.getData().get("message"));

        nb.setContentIntent(pendingIntent);
        nb.setSmallIcon(R.drawable.logo);

        nb.setContentTitle(remoteMessage.getData().get("title"));
        nb.setContentText(remoteMessage.getData().get("message"));
        nb.setStyle(bigText);
        // On O and later, the channel importance governs instead.
        nb.setPriority(NotificationCompat.PRIORITY_MAX);
        nb.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the existing one, so calling this on
            // every message is harmless.
            NotificationChannel channel = new NotificationChannel("customer", "Channel customer", NotificationManager.IMPORTANCE_HIGH);
            Objects.requireNonNull(mNotificationManager).createNotificationChannel(channel);
            nb.setChannelId("customer");
        }

        // Id 0 is shared with otherHandler, chat and NotifikasiHandle, so each of these replaces
        // whatever the others last posted.
        Objects.requireNonNull(mNotificationManager).notify(0, nb.build());
    }

    /**
     * Same as otherHandler2, except that the tap opens MainActivity and the small icon is the
     * launcher mipmap.
     */
    private void otherHandler(RemoteMessage remoteMessage) {
        NotificationCompat.Builder nb = new NotificationCompat.Builder(getApplicationContext(), "notify_001");
        Intent ii = new Intent(getApplicationContext(), MainActivity.class);
        ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, ii, PendingIntent.FLAG_MUTABLE);
        } else
            pendingIntent = PendingIntent.getActivity(this, 0, ii, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);


        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(remoteMessage.getData().get("title"));
        bigText.bigText(remoteMessage.getData().get("message"));

        nb.setContentIntent(pendingIntent);
        nb.setSmallIcon(R.mipmap.ic_launcher);
        nb.setContentTitle(remoteMessage.getData().get("title"));
        nb.setContentText(remoteMessage.getData().get("message"));
        nb.setStyle(bigText);
        nb.setPriority(NotificationCompat.PRIORITY_MAX);
        nb.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("customer", "Channel customer", NotificationManager.IMPORTANCE_HIGH);
            Objects.requireNonNull(mNotificationManager).createNotificationChannel(channel);
            nb.setChannelId("customer");
        }

        Objects.requireNonNull(mNotificationManager).notify(0, nb.build());
    }

    private void chat(RemoteMessage remoteMessage) {
        NotificationCompat.Builder nb = new NotificationCompat.Builder(getApplicationContext(), "notify_001");
        Intent ii = new Intent(getApplicationContext(), ChatActivity.class);
        // SINGLE_TOP lets a ChatActivity already on top receive this intent through onNewIntent
        // instead of being stacked again.
        ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Payload keys are renamed for ChatActivity: receiverid becomes idtrans, senderid becomes
        // id and name becomes nama.
        ii.putExtra("idtrans",remoteMessage.getData().get("receiverid"));
        ii.putExtra("id",remoteMessage.getData().get("senderid"));
        ii.putExtra("nama",remoteMessage.getData().get("name"));

        ii.putExtra("tokendriver",remoteMessage.getData().get("tokendriver"));
        // The same tokenuser value goes out under both "tokenku" and "token".
        ii.putExtra("tokenku",remoteMessage.getData().get("tokenuser"));
        ii.putExtra("token",remoteMessage.getData().get("tokenuser"));
        ii.putExtra("foto",remoteMessage.getData().get("pic"));

        // FLAG_UPDATE_CURRENT puts this message's extras on the pending intent that the earlier
        // ones share.
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, ii, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else
            pendingIntent = PendingIntent.getActivity(this, 0, ii, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        // Both the collapsed and expanded views use the sender's "name" as their title.
        bigText.setBigContentTitle(remoteMessage.getData().get("name"));
        bigText.bigText(remoteMessage.getData().get("message"));

        nb.setContentIntent(pendingIntent);
        nb.setSmallIcon(R.mipmap.ic_launcher);
        nb.setContentTitle(remoteMessage.getData().get("name"));
        nb.setContentText(remoteMessage.getData().get("message"));
        nb.setStyle(bigText);
        nb.setPriority(NotificationCompat.PRIORITY_MAX);
        nb.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("customer", "Channel customer", NotificationManager.IMPORTANCE_HIGH);
            Objects.requireNonNull(mNotificationManager).createNotificationChannel(channel);
            nb.setChannelId("customer");
        }

        Objects.requireNonNull(mNotificationManager).notify(0, nb.build());
    }

    private void notification(RemoteMessage message) {
        User user = BaseApp.getInstance(this).getLoginUser();
        String Jk = message.getData().get("jenis");
        // The payload must carry "jenis" and "home"; a missing one throws NullPointerException.
        // "Laki-Laki" maps to "Male", "Perempuan" to "Female", and anything else to "Semua".
        if (Jk.equalsIgnoreCase("Laki-Laki")){
            JenisKelamin = "Male";
        } else if (Jk.equalsIgnoreCase("Perempuan")){
            JenisKelamin = "Female";
        } else {
            JenisKelamin = "Semua";
        }

        // Home "4" and "2" orders skip the gender filter below, so each order reaches DataOrder
        // once.
        if (message.getData().get("home").equalsIgnoreCase("4") || message.getData().get("home").equalsIgnoreCase("2")){
            DataOrder(message);
        }

        else if (sp.getSetting()[21].equalsIgnoreCase("0") && JenisKelamin.equalsIgnoreCase("Semua")) {
            DataOrder(message);
        } else if(sp.getSetting()[21].equalsIgnoreCase("1") && JenisKelamin.equalsIgnoreCase(user.getGender())) {
            DataOrder(message);
        }
        // Logged on every call, whether or not the order was forwarded.
        Log.d("CekJenis", sp.getSetting()[21]+","+JenisKelamin+","+user.getGender());
    }

    private void SendServiceOrder(RemoteMessage message) {
        // Sent only through LocalBroadcastManager, so just receivers inside this process see the
        // "Order" action. Payload keys are renamed into extras, such as id_transaksi to idtrans
        // and kredit_promo to diskon. All values stay strings.
        Intent serviceIntent = new Intent("Order");
        serviceIntent.putExtra("isorder", true);
        serviceIntent.putExtra("idtrans", message.getData().get("id_transaksi"));
        serviceIntent.putExtra("orderfitur", message.getData().get("order_fitur"));
        serviceIntent.putExtra("startlat", message.getData().get("start_latitude"));
        serviceIntent.putExtra("startlng", message.getData().get("start_longitude"));
        serviceIntent.putExtra("endlat", message.getData().get("end_latitude"));
        serviceIntent.putExtra("endlng", message.getData().get("end_longitude"));
        serviceIntent.putExtra("harga", message.getData().get("harga"));
        serviceIntent.putExtra("diskon", message.getData().get("kredit_promo"));
        serviceIntent.putExtra("biaya", message.getData().get("biaya"));
        serviceIntent.putExtra("layanan", message.getData().get("layanan"));
        serviceIntent.putExtra("distance", message.getData().get("distance"));
        serviceIntent.putExtra("pakai_wallet", message.getData().get("pakai_wallet"));
        serviceIntent.putExtra("alamatasal", message.getData().get("alamat_asal"));
        serviceIntent.putExtra("alamattujuan", message.getData().get("alamat_tujuan"));
        serviceIntent.putExtra("idpelanggan", message.getData().get("id_pelanggan"));
        serviceIntent.putExtra("idtransmerchant", message.getData().get("id_trans_merchant"));
        serviceIntent.putExtra("waktuorder", message.getData().get("waktu_order"));
        serviceIntent.putExtra("tokenmerchant", message.getData().get("token_merchant"));
        serviceIntent.putExtra("regid", message.getData().get("reg_id_pelanggan"));
        serviceIntent.putExtra("home", message.getData().get("home"));
        serviceIntent.putExtra("tempat", message.getData().get("tempat"));
        serviceIntent.putExtra("jenis", message.getData().get("jenis"));
        serviceIntent.putExtra("icon", message.getData().get("icon"));
        serviceIntent.putExtra("metode", message.getData().get("metode"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(serviceIntent);
    }

    private void DataOrder(RemoteMessage message) {
        User user = BaseApp.getInstance(this).getLoginUser();
        // harga and kredit_promo, and biaya for home "4", are parsed first. A missing or
        // non-numeric value throws here, so a malformed order never reaches AdaOrderan.
        double harga = Double.parseDouble(message.getData().get("harga"));
        double bonus = Double.parseDouble(message.getData().get("kredit_promo"));
        double biaya = 0;
        if (message.getData().get("home").equalsIgnoreCase("4")) {
           biaya = Double.parseDouble(message.getData().get("biaya"));
        }

        if (message.getData().get("pakai_wallet").equalsIgnoreCase("true")){
                AdaOrderan(message);
        } else {
            AdaOrderan(message);
        }
    }

    /**
     * Does nothing without a logged-in user. The user's phone number and password are the
     * credentials handed to ServiceGenerator for the DriverService call.
     */
    private void sendMessageToDriver(String regId, OrderFCM data) {
        User userDt = BaseApp.getInstance(this).getLoginUser();
        if (userDt !=  null) {
            String username = userDt.getNoTelepon();
            String password = userDt.getPassword();
            DriverService driverService = ServiceGenerator.createService(DriverService.class, username, password);
            SendFcmRequest sendFcmRequest = new SendFcmRequest();
            // Wraps the order reply with id "1" and the recipient's push token, and the server
            // relays it as a push message.
            sendFcmRequest.setId("1");
            sendFcmRequest.setToken(regId);
            sendFcmRequest.setData(data);
            // enqueue runs the request off the calling thread and returns at once. The callbacks
            // only log, so a failed reply is neither retried nor reported to the user.
            driverService.fcmnotif(sendFcmRequest).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        Log.d("ServiceFcm", response.body().getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            Log.d("ServiceFcm", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    Log.e("ServiceFcm", t.getMessage());
                }
            });

        }
    }

    /**
     * Order of steps: broadcast the order locally, optionally send the automatic reply, then
     * restart FloatingWindow with the same order data.
     */
    private void AdaOrderan(RemoteMessage message) {
        SendServiceOrder(message);
        Log.d("CekFitur", message.getData().get("reg_id_pelanggan"));
        // When setting index 27 is "1", the order is answered at once with response "2" and the
        // logged-in driver's id, without the driver acting.
        if (sp.getSetting()[27].equalsIgnoreCase("1")) {
            User user = BaseApp.getInstance(this).getLoginUser();
            OrderFCM orderFCM = new OrderFCM();
            orderFCM.id_driver = user.getId();
            orderFCM.id_transaksi = message.getData().get("id_transaksi");
            orderFCM.response = "2";
            if (message.getData().get("home").equalsIgnoreCase("4")) {
                orderFCM.desc = getString(R.string.foodaccept);
                orderFCM.id_pelanggan = message.getData().get("reg_id_pelanggan");
                // The invoice joins the two ids with no separator, so transaction 57 with merchant
                // transaction 9 gives "INV-579".
                orderFCM.invoice = "INV-" + message.getData().get("id_transaksi") + message.getData().get("id_trans_merchant");
                orderFCM.ordertime = message.getData().get("waktu_order");
                // Home "4" orders also notify the merchant, so they send two requests here and
                // below.
                sendMessageToDriver(message.getData().get("token_merchant"), orderFCM);

            } else {
                orderFCM.desc = getString(R.string.notification_start);
            }

            // The customer's reply is sent for every home value, with a food-specific description
            // only for home "4".
            sendMessageToDriver(message.getData().get("reg_id_pelanggan"), orderFCM);
        }

        // Carries the same extras as SendServiceOrder, so the floating window gets the order
        // without depending on the broadcast.
        Intent serviceIntent = new Intent(this, FloatingWindow.class);
        serviceIntent.putExtra("isorder", true);
        serviceIntent.putExtra("idtrans", message.getData().get("id_transaksi"));
        serviceIntent.putExtra("orderfitur", message.getData().get("order_fitur"));
        serviceIntent.putExtra("startlat", message.getData().get("start_latitude"));
        serviceIntent.putExtra("startlng", message.getData().get("start_longitude"));
        serviceIntent.putExtra("endlat", message.getData().get("end_latitude"));
        serviceIntent.putExtra("endlng", message.getData().get("end_longitude"));
        serviceIntent.putExtra("harga", message.getData().get("harga"));
        serviceIntent.putExtra("pakai_wallet", message.getData().get("pakai_wallet"));
        serviceIntent.putExtra("diskon", message.getData().get("kredit_promo"));
        serviceIntent.putExtra("biaya", message.getData().get("biaya"));
        serviceIntent.putExtra("layanan", message.getData().get("layanan"));
        serviceIntent.putExtra("distance", message.getData().get("distance"));
        serviceIntent.putExtra("alamatasal", message.getData().get("alamat_asal"));
        serviceIntent.putExtra("alamattujuan", message.getData().get("alamat_tujuan"));
        serviceIntent.putExtra("idpelanggan", message.getData().get("id_pelanggan"));
        serviceIntent.putExtra("idtransmerchant", message.getData().get("id_trans_merchant"));
        serviceIntent.putExtra("waktuorder", message.getData().get("waktu_order"));
        serviceIntent.putExtra("tokenmerchant", message.getData().get("token_merchant"));
        serviceIntent.putExtra("regid", message.getData().get("reg_id_pelanggan"));
        serviceIntent.putExtra("home", message.getData().get("home"));
        serviceIntent.putExtra("tempat", message.getData().get("tempat"));
        serviceIntent.putExtra("jenis", message.getData().get("jenis"));
        serviceIntent.putExtra("icon", message.getData().get("icon"));
        serviceIntent.putExtra("metode", message.getData().get("metode"));
        serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // stopService asks any running FloatingWindow to stop before startService delivers this
        // order, so an earlier order's window does not linger.
        stopService(serviceIntent);
        startService(serviceIntent);
    }

    private void intentToOrder(Bundle extras) {
        intentOrder.putExtras(extras);
        sendBroadcast(intentOrder);
    }

    private void playSound() {
        // The player frees itself in its completion listener, so nothing else needs to keep or
        // release it.
        MediaPlayer player = MediaPlayer.create(getBaseContext(), R.raw.notifikasi);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.setLooping(false); // Set looping
        player.setVolume(100, 100);
        // Playback runs asynchronously, and the vibration below runs for 2000 ms alongside it.
        player.start();
        ((Vibrator) Objects.requireNonNull(getSystemService(Context.VIBRATOR_SERVICE))).vibrate(2000);
    }

    /**
     * Cancels the notification posted with id 100 through the system NotificationManager.
     */
    public void cancelIncomingCallNotification() {
        ((NotificationManager) Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE))).cancel(100);
    }

    /**
     * Posts nothing below Android O, nor for a data-only message, whose getNotification() is null.
     * It reads title and body from getNotification(). A null body is rendered as the text "null".
     */
    private void NotifikasiHandle(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Sampleapp");
            // The channel is created at high importance, as the second creation below asks;
            // importance is fixed once the channel exists.
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);

            Intent notificationIntent = new Intent(this, MainActivity.class);
            // CLEAR_TOP removes activities above an existing MainActivity instead of stacking a
            // second one.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
            } else
                intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Notification sound bundled as a raw resource, referenced by its resource id
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notifikasi);

            String sql = remoteMessage.getData().get("message");

            // The builder gets no channel in its constructor; setChannelId adds it before build.
            // The body is parsed as HTML, using legacy mode for the collapsed text and compact
            // mode for the expanded text.
            mbuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(Html.fromHtml(String.valueOf(remoteMessage.getNotification().getBody()), Html.FROM_HTML_MODE_LEGACY))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(String.valueOf(remoteMessage.getNotification().getBody()), Html.FROM_HTML_MODE_COMPACT)))
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setSound(soundUri)
                    .setContentIntent(intent);

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            Objects.requireNonNull(mNotificationManager).createNotificationChannel(channel);
            mbuilder.setChannelId(CHANNEL_ID);
            // Id 0 means this replaces, and can be replaced by, the notifications from
            // otherHandler, otherHandler2 and chat.
            Objects.requireNonNull(mNotificationManager).notify(0, mbuilder.build());
        }
    }

    private void ChatResponse(RemoteMessage message) {
        Log.d("ResponChat", message.getData().get("type"));
        // Sends the chat fields as a local "Chat" broadcast first, so an open screen can update
        // whether or not the notification is tapped.
        Intent intent = new Intent("Chat");
        intent.putExtra("idtrans", message.getData().get("idtrans"));
        intent.putExtra("id", message.getData().get("id"));
        intent.putExtra("nama", message.getData().get("nama"));
        intent.putExtra("foto", message.getData().get("foto"));
        intent.putExtra("token", message.getData().get("token"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        String npesan = message.getData().get("message");
        // The NotificationManager is fetched once and cached in the field for later calls on this
        // service instance.
        if (notifManager == null) {
            notifManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        }
        final NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String my_noti = "driver_Id";
            // The channel is created only if absent, so its vibration, light and description
            // settings take effect only on first creation; later changes here do not reach
            // existing installs.
            if (notifManager.getNotificationChannel(my_noti) == null) {
                NotificationChannel madaNoti = new NotificationChannel(my_noti, "driver_chat", NotificationManager.IMPORTANCE_HIGH);
                madaNoti.setDescription("driver_channel");
                madaNoti.enableVibration(true);
                madaNoti.setLightColor(Color.GREEN);
                // The values alternate off and on in milliseconds, starting with off: wait 100,
                // vibrate 200, wait 300, vibrate 400, and so on, about 2.8 seconds in total.
                madaNoti.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(madaNoti);
            }
            builder = new NotificationCompat.Builder(this, my_noti);
            // On O and later, a tap opens ChatActivity with the same fields as the broadcast.
            // Because the pending intent uses FLAG_UPDATE_CURRENT, the newest message's extras
            // replace those of earlier ones.
            Intent chatntent = new Intent(this, ChatActivity.class);
            chatntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            chatntent.putExtra("idtrans", message.getData().get("idtrans"));
            chatntent.putExtra("id", message.getData().get("id"));
            chatntent.putExtra("nama", message.getData().get("nama"));
            chatntent.putExtra("foto", message.getData().get("foto"));
            chatntent.putExtra("token", message.getData().get("token"));

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, chatntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else
                pendingIntent = PendingIntent.getActivity(this, 0, chatntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            builder.setContentTitle("Pesan").setSmallIcon(R.mipmap.ic_launcher).setDefaults(Notification.DEFAULT_ALL).
                    setAutoCancel(true).setContentIntent(pendingIntent).setContentText(npesan).setTicker(npesan).setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Below O a tap opens MainActivity instead, and the priority set here decides how
            // prominently the notification appears.
            builder = new NotificationCompat.Builder(this);
            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
            } else
                pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            builder.setContentTitle("Pesan")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(npesan)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).setTicker(npesan).setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}).setPriority(Notification.PRIORITY_HIGH);
        }
        Notification notification = builder.build();
        // Id 1004 is separate from the id 0 the other paths use, so a chat reply does not replace
        // an order or plain notification.
        notifManager.notify(1004, notification);
    }
}
