/*
 * Robolectric tests of chat with customers and merchants: sending text and photos through
 * ChatActivity and ChatMerActivity, refusals, and the incoming paths from FCM's MessagingService
 * and OneSignal's NotificationServiceExtension. Before each test, listen collects every local
 * "Chat" broadcast into chatBroadcasts, so tests can check what an incoming message announced.
 * Messages sent end up in the server's chats or chatmerchants arrays and in its push log.
 */
package app.velnovik.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.activity.ChatActivity;
import app.velnovik.d.activity.ChatMerActivity;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.fragment.PlayAudioFragment;
import app.velnovik.d.onesignal.NotificationServiceExtension;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTest {

    /**
     * Filled in arrival order by the receiver registered in listen; JUnit creates a new instance
     * for each test, so the list starts empty every time.
     */
    private final List<Intent> chatBroadcasts = new ArrayList<>();

    @Before
    public void listen() {
        // Grants both gallery read permissions, one used on newer Android versions and one on
        // older ones, before any chat screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                chatBroadcasts.add(intent);
            }
        }, new IntentFilter("Chat"));
    }

    /**
     * Builds the extras a chat screen reads: idtrans, the other party's id, nama, foto and the
     * push token that the app's notifications are sent to.
     */
    private static Intent chat(String idtrans, String id, String token) {
        return new Intent().putExtra("idtrans", idtrans).putExtra("id", id).putExtra("nama", "Andi Wijaya")
                .putExtra("foto", "andi.jpg").putExtra("token", token);
    }

    private static void send(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.txtpesan)).setText(text);
        activity.findViewById(R.id.btnkirim).performClick();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.inboxlist);
    }

    @Test
    public void customerChatSendsTextAndPhotoAndReloadsOnTheBroadcast() throws Exception {
        signIn("D1");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, chat("T1", "P1", "fcm-andi")).setup().get();
        // With no chats on the server the date label shows "Tidak Ada Chat Terbaru"; waiting for
        // it means the first load has finished.
        await(() -> ((TextView) activity.findViewById(R.id.tanggal)).getText().toString().equals("Tidak Ada Chat Terbaru"));
        send(activity, "Saya sudah di depan");
        await(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 1);
        // The stored message carries the id extra as idpelanggan, and the push goes to the token
        // extra.
        JsonObject sent = server.state().getAsJsonArray("chats").get(0).getAsJsonObject();
        assertEquals("Saya sudah di depan", sent.get("pesan").getAsString());
        assertEquals("P1", sent.get("idpelanggan").getAsString());
        await(() -> server.pushes().size() == 1);
        assertEquals("fcm-andi", server.pushes().get(0).getAsJsonObject().get("token").getAsString());

        // A small real PNG is needed because the picked file is opened; the draft typed next does
        // not become the photo message's text.
        File photo = photo();
        ((EditText) activity.findViewById(R.id.txtpesan)).setText("draf");
        // A missing file is picked first and must send nothing, so the count reaches 2 only
        // through the real photo.
        pickPhoto(activity, Uri.fromFile(new File(photo.getParent(), "hilang.png")));
        pickPhoto(activity, Uri.fromFile(photo));
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        JsonObject photoMessage = server.state().getAsJsonArray("chats").get(1).getAsJsonObject();
        // Photo messages are marked isfoto "1" and use "[Kirim Foto]" both as pesan and as the
        // push's notifikasi text.
        assertEquals("1", photoMessage.get("isfoto").getAsString());
        assertEquals("[Kirim Foto]", photoMessage.get("pesan").getAsString());
        await(() -> server.pushes().size() == 2);
        assertEquals("[Kirim Foto]", server.pushes().get(1).getAsJsonObject().get("notifikasi").getAsString());

        // A copy of the photo message, marked as the customer's, is added on the server; the
        // "Chat" broadcast then makes the screen reload and show it as a third row.
        JsonObject reply = photoMessage.deepCopy();
        reply.addProperty("pesan", "Oke, saya keluar");
        reply.addProperty("level", "pelanggan");
        server.state().getAsJsonArray("chats").add(reply);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("Chat").putExtras(chat("T1", "P1", "fcm-andi")));
        await(() -> list(activity).getAdapter().getItemCount() == 3);
        // Lets layout run, so getChildCount counts rows actually on screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Each row wraps its message, so the three share the screen.
        assertEquals(3, list(activity).getChildCount());
    }

    private static File photo() throws Exception {
        // An 8×8 PNG in a temp file, enough for the app to open and upload.
        File photo = File.createTempFile("struk", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks a photo from the gallery; a file that cannot be opened sends nothing. */
    private static void pickPhoto(Activity activity, Uri uri) {
        activity.findViewById(R.id.uploadimg).performClick();
        // Takes the gallery intent the click started and returns the picked uri as its result, as
        // the picker would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void refusedSendHidesTheProgressInBothChats() throws Exception {
        // The wrong password makes the server refuse each send; both screens must still hide
        // rlprogress, and no chat is stored.
        signIn("D1").setPassword("salah");
        ChatActivity customer = Robolectric.buildActivity(ChatActivity.class, chat("T1", "P1", "fcm-andi")).setup().get();
        send(customer, "Halo");
        await(() -> customer.findViewById(R.id.rlprogress).getVisibility() == View.GONE);
        ChatMerActivity merchant = Robolectric.buildActivity(ChatMerActivity.class, chat("T4", "M1", "fcm-warung")).setup().get();
        send(merchant, "Halo");
        await(() -> merchant.findViewById(R.id.rlprogress).getVisibility() == View.GONE);
        assertEquals(0, server.state().getAsJsonArray("chats").size());
    }

    @Test
    public void emptyMessageIsNotSent() {
        signIn("D1");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, chat("T1", "P1", "fcm-andi")).setup().get();
        // The empty check happens before any request, so the toast and the empty server can be
        // checked without waiting.
        send(activity, "");
        assertEquals("Pesan Tidak Boleh Kosong", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state().getAsJsonArray("chats").size());
    }

    @Test
    public void merchantChatSendsAndLists() throws Exception {
        signIn("D1");
        ChatMerActivity activity = Robolectric.buildActivity(ChatMerActivity.class, chat("T4", "M1", "fcm-warung")).setup().get();
        send(activity, "Pesanan sudah siap?");
        await(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 1);
        // Merchant messages go to the server's chatmerchants array, with the id extra as
        // idmerchant.
        JsonObject sent = server.state().getAsJsonArray("chatmerchants").get(0).getAsJsonObject();
        assertEquals("M1", sent.get("idmerchant").getAsString());
        await(() -> server.pushes().size() == 1);
        assertEquals("fcm-warung", server.pushes().get(0).getAsJsonObject().get("token").getAsString());
        ((EditText) activity.findViewById(R.id.txtpesan)).setText("draf");
        pickPhoto(activity, Uri.fromFile(photo()));
        await(() -> server.pushes().size() == 2);
        assertEquals("[Kirim Foto]", server.pushes().get(1).getAsJsonObject().get("notifikasi").getAsString());
    }

    private Intent tapNotification(int id) {
        // Looks up the notification posted under id and returns the intent inside its content
        // PendingIntent, which is what a tap would start.
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(id);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private void receive(Map<String, String> data) {
        // Delivers a data message straight to MessagingService, then idles so posted work such as
        // broadcasts runs.
        Robolectric.buildService(MessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("driver@fcm").setData(data).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fcmChatResponseBroadcastsAndOpensTheChat() {
        signIn("D1");
        // Type 10 carries idtrans, id, nama, foto and token keys, and must broadcast "Chat" with
        // them.
        receive(data("type", "10", "idtrans", "T1", "id", "P1", "nama", "Andi", "foto", "andi.jpg", "token", "fcm-andi", "message", "Halo"));
        assertEquals("T1", chatBroadcasts.get(0).getStringExtra("idtrans"));
        // After this second type 10 message, notification 1004 must open ChatActivity with the
        // second sender's id, P2.
        receive(data("type", "10", "idtrans", "T4", "id", "P2", "nama", "Rina", "foto", "rina.jpg", "token", "fcm-rina", "message", "Halo"));
        Intent open = tapNotification(1004);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P2", open.getStringExtra("id"));
    }

    @Test
    public void fcmChatMessageOpensTheChatWithItsExtras() {
        signIn("D1");
        // Type 2 uses other keys, mapped as the asserts show: receiverid becomes idtrans, senderid
        // becomes id, name becomes nama and pic becomes foto. T4/P2 is posted first.
        receive(data("type", "2", "senderid", "P2", "receiverid", "T4", "name", "Rina", "pic", "rina.jpg",
                "tokenuser", "fcm-rina", "tokendriver", "fcm-budi", "message", "Halo"));
        receive(data("type", "2", "senderid", "P1", "receiverid", "T1", "name", "Andi", "pic", "andi.jpg",
                "tokenuser", "fcm-andi", "tokendriver", "fcm-budi", "message", "Halo"));
        // Notification 0 must hold the later message, T1 and P1, so each new type 2 message
        // replaces the last.
        Intent open = tapNotification(0);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("T1", open.getStringExtra("idtrans"));
        assertEquals("P1", open.getStringExtra("id"));
        assertEquals("Andi", open.getStringExtra("nama"));
        assertEquals("andi.jpg", open.getStringExtra("foto"));
    }

    private void oneSignalChat(String type) throws Exception {
        // OneSignal chat payloads use id_transaksi for idtrans and idpelanggan for id, even for a
        // merchant.
        JSONObject data = new JSONObject().put("type", type).put("id_transaksi", "T4").put("idpelanggan", "M1")
                .put("nama", "Warung Sederhana").put("foto", "warung.jpg").put("pesan", "Sudah siap").put("token", "fcm-warung");
        // Hands the payload to the extension as a received notification, idles so its broadcast
        // runs, then presses its btn_balas action.
        new NotificationServiceExtension().remoteNotificationReceived(app(), ReceivedEvents.of(app(), data));
        shadowOf(Looper.getMainLooper()).idle();
        ReceivedEvents.open("btn_balas");
    }

    @Test
    public void oneSignalCustomerChatBroadcastsAndOpensChat() throws Exception {
        signIn("D1");
        // Type 100 is a customer chat: the broadcast carries id_transaksi as idtrans, and
        // btn_balas starts ChatActivity with idpelanggan as id.
        oneSignalChat("100");
        assertEquals("T4", chatBroadcasts.get(0).getStringExtra("idtrans"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("M1", open.getStringExtra("id"));
    }

    @Test
    public void oneSignalMerchantChatBroadcastsTheTokenAndOpensChatMer() throws Exception {
        signIn("D1");
        // Type 101 is a merchant chat: the token reaches both the broadcast and the
        // ChatMerActivity it starts.
        oneSignalChat("101");
        assertEquals("fcm-warung", chatBroadcasts.get(0).getStringExtra("token"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatMerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("fcm-warung", open.getStringExtra("token"));
    }

    @Test
    public void audioPlaysPausesSeeksAndCloses() throws Exception {
        // Every media source reports a 5000 ms duration and prepares at once, so the empty temp
        // file plays as five seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        File audio = File.createTempFile("pesan", ".wav");
        signIn("D1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayAudioFragment fragment = new PlayAudioFragment();
        Bundle arguments = new Bundle();
        arguments.putString("path", Uri.fromFile(audio).toString());
        fragment.setArguments(arguments);
        // Shows the fragment in MainActivity, with the file's uri as its path argument.
        main.navigationTo(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        // 5000 ms shows as "00:05"; the play button starts hidden, and pause brings it back.
        assertEquals("00:05", ((TextView) main.findViewById(R.id.totaltime)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.playbtn).getVisibility());
        main.findViewById(R.id.pause_btn).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.playbtn).getVisibility());
        SeekBar seekbar = main.findViewById(R.id.seekbar);
        // A user move to 2000 ms updates the elapsed label to "00:02".
        shadowOf(seekbar).getOnSeekBarChangeListener().onProgressChanged(seekbar, 2000, true);
        assertEquals("00:02", ((TextView) main.findViewById(R.id.duration_time)).getText().toString());
        // Closing the player finishes the host activity.
        main.findViewById(R.id.close_btn).performClick();
        assertEquals(true, main.isFinishing());
    }
}
