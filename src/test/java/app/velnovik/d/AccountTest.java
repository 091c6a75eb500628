/*
 * Robolectric tests of the driver's account screens against the local BackendServer: history,
 * wallet totals, point rewards, profile switches, password change, privacy text and the floating
 * bubble. Each test signs a seed driver in locally and opens MainActivity on a tab or a follow-on
 * activity. It then waits with await until the asynchronous replies have reached the views, and
 * checks both the screen and the server's JSON state or push log.
 */
package app.velnovik.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.activity.ChangepassActivity;
import app.velnovik.d.activity.LoginActivity;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.PrivacyActivity;
import app.velnovik.d.activity.SplashActivity;
import app.velnovik.d.utils.FloatingViewService;
import app.velnovik.d.utils.SettingPreference;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsTheDriversOrders() throws Exception {
        // D1 has six orders on the server, and the list must show all of them while hiding the
        // nodata view.
        signIn("D1");
        MainActivity main = tab(R.id.riwayat);
        RecyclerView list = main.findViewById(R.id.recycle);
        // Waits until an adapter is attached, so the count is not read before the reply has been
        // handled.
        await(() -> list.getAdapter() != null);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void emptyHistoryShowsNodata() throws Exception {
        signIn("D2");
        MainActivity main = tab(R.id.riwayat);
        await(() -> main.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void walletShowsRecordsAndTotalsComputedFromThem() throws Exception {
        signIn("D1");
        // Adds a cash Order dated now to the server's wallet before the tab loads, so today's
        // total is exactly its 9000.
        JsonObject today = new JsonObject();
        today.addProperty("id_driver", "D1");
        today.addProperty("type", "Order");
        today.addProperty("jumlah", "9000");
        today.addProperty("bank", "tunai");
        // The time uses the same pattern as the app's Gson date format, with Locale.US so the
        // digits are ASCII whatever the default locale.
        today.addProperty("waktu", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        server.state().getAsJsonArray("wallet").add(today);
        MainActivity main = tab(R.id.saldo);
        RecyclerView list = main.findViewById(R.id.recycle);
        await(() -> list.getAdapter() != null);
        // These are three seed records plus the one added here. The amounts appear in
        // currencyTXT's form, so 9000 shows as "Rp 9.000".
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Rp 24.000", text(main, R.id.nominaltunai));
        assertEquals("Rp 22.000", text(main, R.id.nominalsaldo));
        assertEquals("Rp 9.000", text(main, R.id.totalhariini));
    }

    @Test
    public void refusedHistoryAndWalletHideTheProgress() throws Exception {
        // Sets a wrong password on the user just stored, so requests are signed with it and
        // refused; both tabs must still take the progress view away.
        signIn("D1").setPassword("salah");
        MainActivity main = tab(R.id.riwayat);
        await(() -> main.findViewById(R.id.rlprogress).getVisibility() == View.GONE);
        // The same activity moves to the wallet tab, so the second wait checks the wallet's own
        // refusal path.
        main.selectTab(R.id.saldo);
        await(() -> main.findViewById(R.id.rlprogress).getVisibility() == View.GONE);
    }

    @Test
    public void emptyWalletShowsImgError() throws Exception {
        signIn("D2");
        MainActivity main = tab(R.id.saldo);
        await(() -> main.findViewById(R.id.ImgError).getVisibility() == View.VISIBLE);
    }

    /**
     * Opens the rewards list from the dashboard's tukarpoin button. Each idle lets the tab switch
     * and the click run before the next step, and the wait ends once both reward rows are bound.
     */
    private RecyclerView rewards(MainActivity main) throws Exception {
        main.selectTab(R.id.dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tukarpoin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.inboxlist);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    private void redeem(RecyclerView list, int row) {
        // Scrolls and lets layout run for 100 ms so the row has a view holder;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void redeemingPointsTakesThemOnTheServer() throws Exception {
        signIn("D1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = rewards(main);
        // D1 starts with 120 points and row 0 costs 100, so the server must end with 20 and send
        // one push with the success text.
        assertEquals("120Poin", text(main, R.id.txtpoin));
        redeem(list, 0);
        await(() -> server.driver("D1").get("point").getAsString().equals("20"));
        assertEquals(160000, server.driver("D1").get("walletSaldo").getAsLong());
        await(() -> server.pushes().size() == 1);
        assertEquals("100Poin Berhasil Ditukar.", message(server.pushes(), 0));
    }

    @Test
    public void tooFewPointsSendsTheFragmentsMessage() throws Exception {
        signIn("D1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 1 asks for more than D1's 120 points, so the server pushes the shortage message and
        // leaves the points at 120.
        redeem(rewards(main), 1);
        await(() -> server.pushes().size() == 1);
        assertEquals("Poin Kamu Kurang Untuk Di Tukar.", message(server.pushes(), 0));
        assertEquals("120", server.driver("D1").get("point").getAsString());
    }

    private static String message(JsonArray pushes, int i) {
        return pushes.get(i).getAsJsonObject().getAsJsonObject("data").get("message").getAsString();
    }

    @Test
    public void profileShowsTheAccountAndItsSwitchesWriteTheirSlots() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        signIn("D1");
        MainActivity main = tab(R.id.profile);
        // The plate number arrives from the server, so the switches are toggled only after the
        // profile has loaded.
        await(() -> text(main, R.id.idplat).equals("B 1234 XY"));
        ((SwitchButton) main.findViewById(R.id.autobid)).toggle();
        ((SwitchButton) main.findViewById(R.id.vGender)).toggle();
        ((SwitchButton) main.findViewById(R.id.floater)).toggle();
        // Runs main-looper tasks posted up to two seconds ahead, so the switch handlers have
        // written their settings.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The three toggles are checked through slots 0, 21 and 13 of the setting array, and the
        // floater toggle must have started the bubble service.
        String[] setting = new SettingPreference(main).getSetting();
        assertEquals("ON", setting[0]);
        assertEquals("1", setting[21]);
        assertEquals("ON", setting[13]);
        assertEquals(FloatingViewService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void changePasswordKeepsTheNewOne() throws Exception {
        signIn("D1");
        MainActivity main = tab(R.id.profile);
        main.findViewById(R.id.idreset).performClick();
        // Clicking idreset starts ChangepassActivity; that same intent then builds it, as Android
        // would.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertStarted(ChangepassActivity.class, intent);
        ChangepassActivity activity = Robolectric.buildActivity(ChangepassActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.oldpass)).setText("rahasia1");
        ((EditText) activity.findViewById(R.id.newpass)).setText("baru333");
        activity.findViewById(R.id.submit).performClick();
        // The activity finishes after a successful change. The new password must then be on the
        // server and in the stored login user, since later requests sign with it.
        await(activity::isFinishing);
        assertEquals("baru333", server.driver("D1").get("password").getAsString());
        assertEquals("baru333", app().getLoginUser().getPassword());
    }

    @Test
    public void privacyShowsTheServersText() throws Exception {
        signIn("D1");
        MainActivity main = tab(R.id.profile);
        main.findViewById(R.id.idprivasi).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        // The privacy text is fetched, so the wait holds until a phrase from the server's text is
        // shown.
        await(() -> text(activity, R.id.privacy).contains("Data lokasi driver"));
    }

    @Test
    public void floatingBubbleAfterLogOutOpensTheLogin() {
        // No driver is signed in here. Creating the service adds the bubble as the first view of
        // the window manager, and tapping it opens SplashActivity.
        FloatingViewService service = Robolectric.buildService(FloatingViewService.class).create().get();
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        View bubble = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().get(0);
        bubble.performClick();
        Intent intent = shadowOf(service).getNextStartedActivity();
        assertStarted(SplashActivity.class, intent);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertStarted(LoginActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(bubble.getId() == R.id.floating_bubble);
    }
}
