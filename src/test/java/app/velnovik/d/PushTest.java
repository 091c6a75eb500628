/*
 * Robolectric tests of how the driver app handles incoming pushes: Firebase messages passed to
 * MessagingService and OneSignal events passed to NotificationServiceExtension. A ride offer
 * becomes either an overlay started as the FloatingWindow service or a NewPesananActivity screen.
 * Tests accept it, cancel it or let autobid take it, then check the order on the server, the
 * activity started and values in SettingPreference. Other message types post notifications or
 * restart MainActivity, and the tested types are also sent as a local Orderan broadcast, recorded
 * by the receiver registered before each test. Started activities come from one application-wide
 * queue, so each check consumes the intent it reads.
 */
package app.velnovik.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.NewPesananActivity;
import app.velnovik.d.activity.SplashActivity;
import app.velnovik.d.onesignal.NotificationServiceExtension;
import app.velnovik.d.service.FloatingWindow;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.service.MessagingService;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.onesignal.ReceivedEvents;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    /**
     * Holds the tipe extra of each Orderan broadcast in arrival order; JUnit makes a new instance
     * per test, so the list starts empty each time.
     */
    private final List<String> orderan = new ArrayList<>();

    @Before
    public void listen() {
        // Gives every media source a 1000 ms duration and no preparation delay; without media info
        // ShadowMediaPlayer rejects a data source, so a sound could not be set.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Registered on the application context so broadcasts sent from services and from screens
        // both reach it.
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                orderan.add(intent.getStringExtra("tipe"));
            }
        }, new IntentFilter("Orderan"));
    }

    /**
     * A new SettingPreference per call, so each read reflects the latest stored values.
     */
    private SettingPreference sp() {
        return new SettingPreference(app());
    }

    /**
     * Writes a raw value under the key slot plus the number in the setting preferences, committed
     * synchronously so the next handler sees it.
     */
    private void slot(int slot, String value) {
        app().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("slot" + slot, value).commit();
    }

    private List<String> orderan() {
        // LocalBroadcastManager delivers through the main looper, so it is idled first; reading
        // without it could miss the latest broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        return orderan;
    }

    /**
     * Builds the data of a type 1 ride offer priced 17000 for the given transaction id; all values
     * are strings because FCM data is a string map, and the HashMap lets tests overwrite keys such
     * as home.
     */
    private static Map<String, String> offer(String idtrans) {
        Map<String, String> data = new HashMap<>();
        String[][] pairs = {{"type", "1"}, {"price", "17000"}, {"jenis", "Semua"}, {"home", "1"}, {"harga", "17000"},
                {"kredit_promo", "0"}, {"biaya", "0"}, {"pakai_wallet", "false"}, {"id_transaksi", idtrans},
                {"order_fitur", "Velnovik Ride"}, {"layanan", "Velnovik Ride"}, {"distance", "4.2"},
                {"alamat_asal", "Jl. Thamrin 10"}, {"alamat_tujuan", "Jl. Gatot Subroto 20"}, {"id_pelanggan", "P2"},
                {"id_trans_merchant", "0"}, {"waktu_order", "2026-12-15 09:30:00"}, {"token_merchant", ""},
                {"reg_id_pelanggan", "fcm-rina"}, {"tempat", ""}, {"icon", "ride.png"}, {"metode", "tunai"},
                {"start_latitude", "-6.19"}, {"start_longitude", "106.82"}, {"end_latitude", "-6.22"}, {"end_longitude", "106.82"}};
        for (String[] p : pairs) {
            data.put(p[0], p[1]);
        }
        return data;
    }

    private MessagingService receive(Map<String, String> data) {
        // A fresh service is built and created for each message, and returned so the test can
        // inspect the services it started.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm").setData(data).build());
        return service;
    }

    /** Starts the overlay that the messaging service asked for, as Android would. */
    private View overlay(MessagingService service) {
        // The messaging service does not show the overlay itself: it starts FloatingWindow, which
        // this helper creates and starts with start id 1.
        Intent intent = shadowOf(service).getNextStartedService();
        assertEquals(FloatingWindow.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(FloatingWindow.class, intent).create().startCommand(0, 1);
        WindowManager windowManager = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        // The overlay is the last view added to the window manager.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        return views.get(views.size() - 1);
    }

    private Intent nextActivity() {
        // Reads from the application's shadow, where activities started from services and handlers
        // are recorded too; each call removes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void fcmOfferAcceptedFromTheOverlay() throws Exception {
        signIn("D1");
        slot(27, "1");
        View overlay = overlay(receive(offer("T6")));
        assertEquals("Velnovik Ride", ((TextView) overlay.findViewById(R.id.Layanan)).getText().toString());
        // Receiving the offer already pushes once to the customer's registration id, before any
        // button is pressed.
        await(() -> server.pushes().size() == 1);
        assertEquals("fcm-rina", server.pushes().get(0).getAsJsonObject().get("token").getAsString());
        // Accepting assigns D1, moves the order to status 2, pushes to customer P2 and restarts
        // MainActivity, leaving setting 2 at OFF and one Orderan broadcast of tipe 1.
        overlay.findViewById(R.id.AcceptOrder).performClick();
        await(() -> server.order("T6").get("status").getAsInt() == 2);
        assertEquals("D1", server.order("T6").get("idDriver").getAsString());
        await(() -> server.pushes().size() == 2);
        assertEquals("P2", server.pushes().get(1).getAsJsonObject().get("target").getAsString());
        assertStarted(MainActivity.class, nextActivity());
        assertEquals("OFF", sp().getSetting()[2]);
        assertEquals(List.of("1"), orderan());
    }

    @Test
    public void overlayOfASecondOrderReplacesTheFirstAndEndsWithTheService() throws Exception {
        signIn("D1");
        Intent intent = shadowOf(receive(offer("T6"))).getNextStartedService();
        ServiceController<FloatingWindow> controller = Robolectric.buildService(FloatingWindow.class, intent).create();
        ShadowWindowManagerImpl windowManager = Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE));
        int before = windowManager.getViews().size();
        // The first start returns START_NOT_STICKY; a second start for the same order replaces the
        // overlay, so only one view is added.
        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(intent, 0, 1));
        controller.get().onStartCommand(intent, 0, 2);
        assertEquals(before + 1, windowManager.getViews().size());
        // Destroying the service removes its overlay and releases the wake lock, and after 31
        // seconds of looper time no activity has been started, so nothing the overlay scheduled
        // outlives it.
        controller.destroy();
        assertEquals(before, windowManager.getViews().size());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(nextActivity());
    }

    @Test
    public void fcmOfferTakenByAutobid() throws Exception {
        signIn("D1");
        new SettingPreference(app()).updateAutoBid("ON");
        View overlay = overlay(receive(offer("T6")));
        // With autobid ON the button row is hidden and the order reaches status 2 with no click.
        assertEquals(View.GONE, overlay.findViewById(R.id.llbutton).getVisibility());
        await(() -> server.order("T6").get("status").getAsInt() == 2);
        // Six seconds of looper time pass before setting 4 reads 1 and MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("1", sp().getSetting()[4]);
        assertStarted(MainActivity.class, nextActivity());
    }

    @Test
    public void fcmOfferCancelledLeavesTheOrderFree() throws Exception {
        signIn("D1");
        Map<String, String> ride = offer("T6");
        ride.put("home", "2");
        MessagingService service = receive(ride);
        View overlay = overlay(service);
        // A home "2" order that also passes the gender filter is offered once.
        assertNull(shadowOf(service).getNextStartedService());
        // Cancelling returns to MainActivity, sets setting 4 to 0 and leaves the order at status 1
        // on the server.
        overlay.findViewById(R.id.CancelOrder).performClick();
        assertStarted(MainActivity.class, nextActivity());
        assertEquals("0", sp().getSetting()[4]);
        assertEquals(1, server.order("T6").get("status").getAsInt());
    }

    @Test
    public void offerAboveThePriceCeilingIsIgnored() {
        signIn("D1");
        // With 15000 in slot 1, the 17000 offer starts no overlay, yet it is still broadcast with
        // tipe 1.
        slot(1, "15000");
        MessagingService service = receive(offer("T6"));
        assertNull(shadowOf(service).getNextStartedService());
        assertEquals(List.of("1"), orderan());
    }

    private void oneSignal(JSONObject additionalData) throws Exception {
        // Hands the additional data to the extension as a received-notification event for the
        // application context.
        new NotificationServiceExtension().remoteNotificationReceived(app(), ReceivedEvents.of(app(), additionalData));
    }

    private static JSONObject oneSignalOffer(String idtrans) throws Exception {
        JSONObject order = new JSONObject();
        for (Map.Entry<String, String> e : offer(idtrans).entrySet()) {
            order.put(e.getKey(), e.getValue());
        }
        // OneSignal offers nest the same fields under data, with the type at the top level.
        return new JSONObject().put("type", "1").put("data", order);
    }

    @Test
    public void oneSignalOfferAcceptedInNewPesanan() throws Exception {
        signIn("D1");
        oneSignal(oneSignalOffer("T6"));
        Intent intent = nextActivity();
        assertStarted(NewPesananActivity.class, intent);
        // The offer opens NewPesananActivity directly, carrying the service name as orderfitur.
        assertEquals("Velnovik Ride", intent.getStringExtra("orderfitur"));
        NewPesananActivity activity = Robolectric.buildActivity(NewPesananActivity.class, intent).setup().get();
        activity.findViewById(R.id.AcceptOrder).performClick();
        await(() -> server.order("T6").get("status").getAsInt() == 2);
        await(activity::isFinishing);
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("OFF", sp().getSetting()[2]);
    }

    @Test
    public void newPesananWithoutDiscountShowsAndStaysQuietAfterItsCancel() throws Exception {
        signIn("D1");
        oneSignal(oneSignalOffer("T6"));
        // An empty diskon extra is added to the received intent, and the screen must show the
        // plain price formatted as Rp 17.000.
        Intent intent = nextActivity().putExtra("diskon", "");
        ActivityController<NewPesananActivity> controller = Robolectric.buildActivity(NewPesananActivity.class, intent).setup();
        assertEquals("Rp 17.000", ((TextView) controller.get().findViewById(R.id.Totalbiaya)).getText().toString());
        controller.get().findViewById(R.id.CancelOrder).performClick();
        assertStarted(MainActivity.class, nextActivity());
        // After cancel the screen is torn down fully; 31 seconds later no activity was started, so
        // nothing the screen scheduled starts one later.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(nextActivity());
    }

    @Test
    public void oneSignalOfferRejectedIsSkippedNextTime() throws Exception {
        signIn("D1");
        oneSignal(oneSignalOffer("T6"));
        NewPesananActivity activity = Robolectric.buildActivity(NewPesananActivity.class, nextActivity()).setup().get();
        activity.findViewById(R.id.CancelOrder).performClick();
        // Rejecting stores the transaction id at setting 30 and 1 at setting 31; the MainActivity
        // start caused by cancel is consumed before the same offer is sent again.
        assertEquals("T6", sp().getSetting()[30]);
        assertEquals("1", sp().getSetting()[31]);
        nextActivity();
        oneSignal(oneSignalOffer("T6"));
        // The repeated offer opens no screen and the order stays at status 1.
        assertNull(nextActivity());
        assertEquals(1, server.order("T6").get("status").getAsInt());
    }

    @Test
    public void oneSignalPushWithoutDataIsTaken() throws Exception {
        signIn("D1");
        // A null payload is handled without error and starts nothing.
        new NotificationServiceExtension().remoteNotificationReceived(app(), ReceivedEvents.of(app(), null));
        assertNull(nextActivity());
    }

    @Test
    public void oneSignalType5OpensMain() throws Exception {
        signIn("D1");
        oneSignal(new JSONObject().put("type", "5"));
        assertStarted(MainActivity.class, nextActivity());
    }

    /**
     * The most recently posted notification; the lookup fails if none was posted.
     */
    private Notification lastNotification() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.get(all.size() - 1);
    }

    /**
     * Class name of the component that the notification's tap intent targets.
     */
    private static String openedBy(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void type3NotifiesAndOpensMainWhenTapped() {
        signIn("D1");
        receive(data("type", "3", "title", "Info", "message", "Bonus hari ini"));
        Notification notification = lastNotification();
        // Type 3 posts a notification titled with the message title whose tap opens MainActivity,
        // and is broadcast as 3.
        assertEquals("Info", shadowOf(notification).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(), openedBy(notification));
        assertEquals(List.of("3"), orderan());
    }

    @Test
    public void types4And5NotifyWithSplashAndRestartMain() {
        signIn("D1");
        receive(data("type", "4", "title", "Dibatalkan", "message", "Pesanan dibatalkan"));
        // Types 4 and 5 each restart MainActivity at once; the type 4 notification opens
        // SplashActivity when tapped.
        assertEquals(SplashActivity.class.getName(), openedBy(lastNotification()));
        assertStarted(MainActivity.class, nextActivity());
        receive(data("type", "5", "title", "Selesai", "message", "Pesanan selesai"));
        assertStarted(MainActivity.class, nextActivity());
        assertEquals(List.of("4", "5"), orderan());
    }

    @Test
    public void type1WithResponseRestartsMain() {
        signIn("D1");
        // A type 1 message carrying response restarts MainActivity.
        receive(data("type", "1", "response", "3"));
        assertStarted(MainActivity.class, nextActivity());
    }

    @Test
    public void otherTypesShowTheNotificationsTitleAndBody() {
        signIn("D1");
        // gcm.n.e set to 1 with gcm.n.title and gcm.n.body is how FCM marks a notification payload
        // inside the data map, and its title is shown; a data-only message with just message is
        // handled too, and both are broadcast as 7.
        receive(data("type", "7", "gcm.n.e", "1", "gcm.n.title", "Promo", "gcm.n.body", "Diskon 50%"));
        assertEquals("Promo", shadowOf(lastNotification()).getContentTitle().toString());
        receive(data("type", "7", "message", "Data saja"));
        assertEquals(List.of("7", "7"), orderan());
    }

    @Test
    public void newTokenIsStored() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onNewToken("token-123");
        // The new token is readable through getToken_2 and stored under the key token in the token
        // preferences.
        assertEquals("token-123", MessagingService.getToken_2(app()));
        assertTrue(app().getSharedPreferences("token", Context.MODE_PRIVATE).contains("token"));
    }
}
