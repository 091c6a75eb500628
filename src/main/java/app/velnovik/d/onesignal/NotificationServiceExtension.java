/*
 * Intercepts each OneSignal push before it is shown and branches on the "type" string in its
 * additional data. Type "1" is an order offer: after setting checks, DataOrder runs the rejection
 * check again and hands off to AdaOrderan, which broadcasts "Order" through SendServiceOrder, may
 * call Utility.DeviceNotif, and opens NewPesananActivity. Types "100" and "101" broadcast "Chat"
 * and install a tap handler for the "btn_balas" action, and type "5" restarts MainActivity. The
 * SettingPreference field is assigned on each push and read by the helpers, so they only work
 * after that assignment. Any exception is rethrown unchecked, and the event is then not completed.
 */
package app.velnovik.d.onesignal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.velnovik.d.R;
import app.velnovik.d.activity.ChatActivity;
import app.velnovik.d.activity.ChatMerActivity;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.NewPesananActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.models.OrderFCM;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.Utility;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.math.BigInteger;
import java.util.Objects;

import org.json.JSONObject;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Reassigned at the start of every received push and read by DataOrder and AdaOrderan, which
     * rely on it already being set.
     */
    private SettingPreference sp;

    /**
     * Every path that returns normally ends in event.complete, with either the restyled copy or
     * the untouched copy. Types other than "1", "5", "100" and "101" fall through to that call
     * with no changes. A thrown exception skips it.
     */
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        OSNotification notification = event.getNotification();
        // Extenders are attached to this copy, and it is the object passed to event.complete.
        OSMutableNotification mutableNotification = notification.mutableCopy();

        sp = new SettingPreference(context);

        try {
            JSONObject jsonObject = notification.getAdditionalData();
            BaseApp.getInstance(context).getLoginUser();
            // A push without additional data is displayed as it came.
            if (jsonObject == null) {
                event.complete(mutableNotification);
                return;
            }

            // org.json getString throws when "type" is absent, so such a push ends in the catch
            // block rather than being shown.
            if (jsonObject.getString("type").equals("1")) {
                if (jsonObject != null) {
                    // Setting slot 1 is either the literal "Unlimited", which skips any price
                    // check, or a number compared with the order price below.
                    if (sp.getSetting()[1].equals("Unlimited")) {
                        if (sp.getSetting()[2].equals("ON") && sp.getSetting()[3].equals("OFF")) {
                            // Compares the stored transaction id in slot 30 with this order's
                            // "id_transaksi", ignoring case.
                            boolean TokenAcc = sp.getSetting()[30].equalsIgnoreCase(jsonObject.getJSONObject("data").getString("id_transaksi"));
                            boolean CekOrderTolak = sp.getSetting()[31].equalsIgnoreCase("1");

                            // The offer is dropped only when slot 31 is "1" and slot 30 matches
                            // this transaction. In that case only a log line is written, and the
                            // notification is still completed unstyled.
                            boolean CekTransTolak = CekOrderTolak & TokenAcc;
                            if (CekTransTolak) {
                                Log.d("CekPesanan", "Transaksi Sudah Kamu Tolak");
                            } else {
                                // The extender runs later, when the notification is built. It
                                // captures the original notification to read the title and body.
                                mutableNotification.setExtender(new NotificationCompat.Extender() {
                                    @Override
                                    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                                        // The hex value 0xFF00FF00 is above Integer.MAX_VALUE, so
                                        // Integer.parseInt would throw. BigInteger parses it and
                                        // intValue keeps the low 32 bits as a negative int.
                                        builder.setColor(new BigInteger("FF00FF00", 16).intValue());
                                        Spannable spannable = new SpannableString(notification.getTitle());
                                        // The span covers the whole title, from 0 to its length.
                                        // The body below gets the same treatment in blue.
                                        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, notification.getTitle().length(), 0);
                                        builder.setContentTitle(spannable);

                                        Spannable spannable1 = new SpannableString(notification.getBody());
                                        spannable1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, notification.getBody().length(), 0);
                                        builder.setContentText(spannable1);

                                        // 30 * 1000 = 30,000 ms, so the shown notification is
                                        // cancelled after 30 seconds.
                                        builder.setTimeoutAfter(30 * 1000);
                                        return builder;
                                    }
                                });

                                // Passes only the nested "data" object. DataOrder repeats the
                                // rejection check and may start NewPesananActivity.
                                DataOrder(jsonObject.getJSONObject("data"), context);


                                // Sent after DataOrder returns, so "Orderan" receivers run after
                                // the "Order" broadcast from SendServiceOrder.
                                Intent broadcastTrips = new Intent("Orderan");
                                broadcastTrips.putExtra("tipe", jsonObject.getString("type"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastTrips);
                            }

                        }

                    } else if (Double.parseDouble(sp.getSetting()[1]) > Double.parseDouble(Objects.requireNonNull(jsonObject.getJSONObject("data").getString("price")))) {
                        // Reached only when slot 1 is not "Unlimited". For example, slot 1 "50000"
                        // and price "30000" gives 50000 > 30000, so this branch runs; a price of
                        // "60000" skips it silently. A non-numeric slot 1 makes parseDouble throw.
                        if (sp.getSetting()[2].equals("ON") && sp.getSetting()[3].equals("OFF")) {
                            boolean TokenAcc = sp.getSetting()[30].equalsIgnoreCase(jsonObject.getJSONObject("data").getString("id_transaksi"));
                            boolean CekOrderTolak = sp.getSetting()[31].equalsIgnoreCase("1");

                            boolean CekTransTolak = CekOrderTolak & TokenAcc;
                            if (CekTransTolak) {
                                Log.d("CekPesanan", "Transaksi Sudah Kamu Tolak");
                            } else {
                                mutableNotification.setExtender(new NotificationCompat.Extender() {
                                    @Override
                                    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                                        builder.setColor(new BigInteger("FF00FF00", 16).intValue());
                                        Spannable spannable = new SpannableString(notification.getTitle());
                                        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, notification.getTitle().length(), 0);
                                        builder.setContentTitle(spannable);

                                        Spannable spannable1 = new SpannableString(notification.getBody());
                                        spannable1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, notification.getBody().length(), 0);
                                        builder.setContentText(spannable1);

                                        builder.setTimeoutAfter(30 * 1000);
                                        return builder;
                                    }
                                });

                                DataOrder(jsonObject.getJSONObject("data"), context);
                                Intent broadcastTrips = new Intent("Orderan");
                                broadcastTrips.putExtra("tipe", jsonObject.getString("type"));
                                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastTrips);
                            }

                        }
                    }
                }

            } else if (jsonObject.getString("type").equals("5")) {
                // Type "5" applies the same styling, then restarts the app's main screen directly
                // from the push.
                mutableNotification.setExtender(new NotificationCompat.Extender() {
                    @Override
                    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                        builder.setColor(new BigInteger("FF00FF00", 16).intValue());
                        Spannable spannable = new SpannableString(notification.getTitle());
                        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, notification.getTitle().length(), 0);
                        builder.setContentTitle(spannable);

                        Spannable spannable1 = new SpannableString(notification.getBody());
                        spannable1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, notification.getBody().length(), 0);
                        builder.setContentText(spannable1);

                        builder.setTimeoutAfter(30 * 1000);

                        return builder;
                    }
                });

                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
                // removes the activities already in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } else if (jsonObject.getString("type").equals("100")) {
                // Type "100" is a chat message. All four fields below must be present, or
                // getString throws before anything is broadcast.
                mutableNotification.setExtender(new NotificationCompat.Extender() {
                    @Override
                    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                        builder.setColor(new BigInteger("FF00FF00", 16).intValue());
                        Spannable spannable = new SpannableString(notification.getTitle());
                        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, notification.getTitle().length(), 0);
                        builder.setContentTitle(spannable);

                        Spannable spannable1 = new SpannableString(notification.getBody());
                        spannable1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, notification.getBody().length(), 0);
                        builder.setContentText(spannable1);

                        builder.setTimeoutAfter(30 * 1000);

                        return builder;
                    }
                });

                String idtrans = jsonObject.getString("id_transaksi");
                String idpel = jsonObject.getString("idpelanggan");
                String nama = jsonObject.getString("nama");
                String foto = jsonObject.getString("foto");

                // Listeners on the "Chat" action get the sender details without the push being
                // opened.
                Intent broadcastTrips = new Intent("Chat");
                broadcastTrips.putExtra("idtrans", idtrans);
                broadcastTrips.putExtra("id", idpel);
                broadcastTrips.putExtra("nama", nama);
                broadcastTrips.putExtra("foto", foto);
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastTrips);

                // The handler is set on OneSignal globally rather than on this notification, so
                // each later chat push replaces it. It captures this push's ids.
                OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
                    @Override
                    public void notificationOpened(OSNotificationOpenedResult result) {
                        // Only a tap on the "btn_balas" action button opens the chat; a tap on the
                        // notification body does nothing here.
                        if (result.getAction().getActionId() != null) {
                            if (result.getAction().getActionId().equalsIgnoreCase("btn_balas")) {
                                Intent intent = new Intent(context, ChatActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("idtrans", idtrans);
                                intent.putExtra("id", idpel);
                                intent.putExtra("nama", nama);
                                intent.putExtra("foto", foto);
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                // Requires a "pesan" field. If it is missing, getString throws after the broadcast
                // and the handler were already set, and the event is never completed.
                Log.i("ChatApp", jsonObject.getString("pesan"));

            } else if (jsonObject.getString("type").equals("101")) {
                // Type "101" matches type "100" except that it carries "token" and that replies
                // open ChatMerActivity.
                mutableNotification.setExtender(new NotificationCompat.Extender() {
                    @Override
                    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                        builder.setColor(new BigInteger("FF00FF00", 16).intValue());
                        Spannable spannable = new SpannableString(notification.getTitle());
                        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, notification.getTitle().length(), 0);
                        builder.setContentTitle(spannable);

                        Spannable spannable1 = new SpannableString(notification.getBody());
                        spannable1.setSpan(new ForegroundColorSpan(Color.BLUE), 0, notification.getBody().length(), 0);
                        builder.setContentText(spannable1);

                        builder.setTimeoutAfter(30 * 1000);

                        return builder;
                    }
                });

                String idtrans = jsonObject.getString("id_transaksi");
                String idpel = jsonObject.getString("idpelanggan");
                String nama = jsonObject.getString("nama");
                String foto = jsonObject.getString("foto");
                // Type "101" also requires "token", which the broadcast and ChatMerActivity get.
                String token = jsonObject.getString("token");

                Intent broadcastTrips = new Intent("Chat");
                broadcastTrips.putExtra("idtrans", idtrans);
                broadcastTrips.putExtra("id", idpel);
                broadcastTrips.putExtra("nama", nama);
                broadcastTrips.putExtra("foto", foto);
                broadcastTrips.putExtra("token", token);
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastTrips);

                // As with type "100", this replaces any tap handler installed by an earlier chat
                // push.
                OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
                    @Override
                    public void notificationOpened(OSNotificationOpenedResult result) {
                        if (result.getAction().getActionId() != null) {
                            if (result.getAction().getActionId().equalsIgnoreCase("btn_balas")) {
                                Intent intent = new Intent(context, ChatMerActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("idtrans", idtrans);
                                intent.putExtra("id", idpel);
                                intent.putExtra("nama", nama);
                                intent.putExtra("foto", foto);
                                intent.putExtra("token", token);
                                context.startActivity(intent);
                            }
                        }
                    }
                });

                Log.i("ChatApp", jsonObject.getString("pesan"));

            }

            // Completing with the mutable copy lets OneSignal show the notification with any
            // extender set above.
            event.complete(mutableNotification);

        } catch (Exception e) {
            // Wrapping in RuntimeException propagates JSON and parse failures out of the callback
            // instead of completing the event.
            throw new RuntimeException(e);
        }

    }

    /**
     * Receives the inner "data" object. Its rejection check has the same result as the caller's
     * check, since both read the same slots and the same "id_transaksi".
     */
    private void DataOrder(JSONObject jsonObject, Context context){
        try {
            boolean TokenAcc = sp.getSetting()[30].equalsIgnoreCase(jsonObject.getString("id_transaksi"));
            boolean CekOrderTolak = sp.getSetting()[31].equalsIgnoreCase("1");

            boolean CekTransTolak = CekOrderTolak & TokenAcc;
            if (CekTransTolak) {
                Log.d("CekPesanan", "Transaksi Sudah Kamu Tolak");
            }else {
                BaseApp.getInstance(context).getLoginUser();
                // Parsed only to fail early on malformed amounts
                Double.parseDouble(jsonObject.getString("harga"));
                Double.parseDouble(jsonObject.getString("kredit_promo"));
                // "biaya" is parsed only for home "4". SendServiceOrder and AdaOrderan still read
                // it as a string for every order, so the key must exist either way.
                if(jsonObject.getString("home").equalsIgnoreCase("4")){
                    Double.parseDouble(jsonObject.getString("biaya"));
                }

                // Both values of "pakai_wallet" lead to the same AdaOrderan call.
                if(jsonObject.getString("pakai_wallet").equalsIgnoreCase("true")){
                    AdaOrderan(jsonObject, context);
                }else{
                    AdaOrderan(jsonObject, context);
                }
            }
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies the order fields into a local "Order" broadcast, renaming some keys, such as
     * "kredit_promo" to "diskon" and "reg_id_pelanggan" to "regid". Every key is required: one
     * missing key throws before the send, so no partial broadcast goes out.
     */
    private void SendServiceOrder(JSONObject jsonObject, Context context){
        try{
            Intent broadcastOrder = new Intent("Order");
            broadcastOrder.putExtra("isorder", true);
            broadcastOrder.putExtra("idtrans", jsonObject.getString("id_transaksi"));
            broadcastOrder.putExtra("orderfitur", jsonObject.getString("order_fitur"));
            broadcastOrder.putExtra("startlat", jsonObject.getString("start_latitude"));
            broadcastOrder.putExtra("startlng", jsonObject.getString("start_longitude"));
            broadcastOrder.putExtra("endlat", jsonObject.getString("end_latitude"));
            broadcastOrder.putExtra("endlng", jsonObject.getString("end_longitude"));
            broadcastOrder.putExtra("harga", jsonObject.getString("harga"));
            broadcastOrder.putExtra("diskon", jsonObject.getString("kredit_promo"));
            broadcastOrder.putExtra("biaya", jsonObject.getString("biaya"));
            broadcastOrder.putExtra("layanan", jsonObject.getString("layanan"));
            broadcastOrder.putExtra("distance", jsonObject.getString("distance"));
            broadcastOrder.putExtra("pakai_wallet", jsonObject.getString("pakai_wallet"));
            broadcastOrder.putExtra("alamatasal", jsonObject.getString("alamat_asal"));
            broadcastOrder.putExtra("alamattujuan", jsonObject.getString("alamat_tujuan"));
            broadcastOrder.putExtra("idpelanggan", jsonObject.getString("id_pelanggan"));
            broadcastOrder.putExtra("idtransmerchant", jsonObject.getString("id_trans_merchant"));
            broadcastOrder.putExtra("waktuorder", jsonObject.getString("waktu_order"));
            broadcastOrder.putExtra("tokenmerchant", jsonObject.getString("token_merchant"));
            broadcastOrder.putExtra("regid", jsonObject.getString("reg_id_pelanggan"));
            broadcastOrder.putExtra("home", jsonObject.getString("home"));
            broadcastOrder.putExtra("tempat", jsonObject.getString("tempat"));
            broadcastOrder.putExtra("jenis", jsonObject.getString("jenis"));
            broadcastOrder.putExtra("icon", jsonObject.getString("icon"));
            broadcastOrder.putExtra("metode", jsonObject.getString("metode"));
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastOrder);
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs in a fixed order: the "Order" broadcast, then an optional auto-accept step, then
     * NewPesananActivity. A failure in a later step leaves the earlier ones already done.
     */
    private void AdaOrderan(JSONObject jsonObject, Context context){
        try {
            SendServiceOrder(jsonObject, context);

            // Setting slot 27 equal to "1" turns on the auto-accept step. Any other value goes
            // straight to opening the order screen.
            if(sp.getSetting()[27].equalsIgnoreCase("1")) {
                // The login user must be available here, since its id fills both OrderFCM and the
                // DeviceNotif call.
                User user = BaseApp.getInstance(context).getLoginUser();
                OrderFCM orderFCM = new OrderFCM();
                orderFCM.id_driver = user.getId();
                orderFCM.id_transaksi = jsonObject.getString("id_transaksi");
                // The response code "2" matches the numeric 2 passed to Utility.DeviceNotif below.
                orderFCM.response = "2";
                // Home "4" orders get extra fields and a different description string resource.
                // Others get only the description.
                if(jsonObject.getString("home").equalsIgnoreCase("4")){
                    orderFCM.desc = context.getString(R.string.foodaccept);
                    orderFCM.id_pelanggan = jsonObject.getString("reg_id_pelanggan");
                    // Concatenates without a separator. For example, id_transaksi "12" and
                    // id_trans_merchant "7" give "INV-127".
                    orderFCM.invoice = "INV-" + jsonObject.getString("id_transaksi") + jsonObject.getString("id_trans_merchant");
                    orderFCM.ordertime = jsonObject.getString("waktu_order");
                }else {
                    orderFCM.desc = context.getString(R.string.notification_start);
                }

                // Passes the customer's registration id, the transaction id, the user's id and
                // code 2 along with the fixed message text.
                Utility.DeviceNotif(context, jsonObject.getString("reg_id_pelanggan"), jsonObject.getString("id_transaksi"), user.getId(),
                        2, "Pesanan Kamu Sudah Diterima");
            }
            // Carries the same keys as the "Order" broadcast, so both consumers see identical
            // order data.
            Intent intent = new Intent(context, NewPesananActivity.class);
            intent.putExtra("isorder", true);
            intent.putExtra("idtrans", jsonObject.getString("id_transaksi"));
            intent.putExtra("orderfitur", jsonObject.getString("order_fitur"));
            intent.putExtra("startlat", jsonObject.getString("start_latitude"));
            intent.putExtra("startlng", jsonObject.getString("start_longitude"));
            intent.putExtra("endlat", jsonObject.getString("end_latitude"));
            intent.putExtra("endlng", jsonObject.getString("end_longitude"));
            intent.putExtra("harga", jsonObject.getString("harga"));
            intent.putExtra("pakai_wallet", jsonObject.getString("pakai_wallet"));
            intent.putExtra("diskon", jsonObject.getString("kredit_promo"));
            intent.putExtra("biaya", jsonObject.getString("biaya"));
            intent.putExtra("layanan", jsonObject.getString("layanan"));
            intent.putExtra("distance", jsonObject.getString("distance"));
            intent.putExtra("alamatasal", jsonObject.getString("alamat_asal"));
            intent.putExtra("alamattujuan", jsonObject.getString("alamat_tujuan"));
            intent.putExtra("idpelanggan", jsonObject.getString("id_pelanggan"));
            intent.putExtra("idtransmerchant", jsonObject.getString("id_trans_merchant"));
            intent.putExtra("waktuorder", jsonObject.getString("waktu_order"));
            intent.putExtra("tokenmerchant", jsonObject.getString("token_merchant"));
            intent.putExtra("regid", jsonObject.getString("reg_id_pelanggan"));
            intent.putExtra("home", jsonObject.getString("home"));
            intent.putExtra("tempat", jsonObject.getString("tempat"));
            intent.putExtra("jenis", jsonObject.getString("jenis"));
            intent.putExtra("icon", jsonObject.getString("icon"));
            intent.putExtra("metode", jsonObject.getString("metode"));
            // CLEAR_TASK replaces whatever was on screen with the order screen. NEW_TASK is needed
            // because the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

}
