/*
 * Robolectric tests that walk the app through start-up, sign-in, the home screen, the dashboard
 * and logout, checking both what the screen shows and what the test base's `server` records. Each
 * test builds its activities itself and clicks views by resource id. Server replies arrive after
 * the click returns, so tests use await to wait for a visible effect before asserting. The login
 * helper fills the form and clicks without waiting, leaving each caller to await the outcome it
 * expects.
 */
package app.velnovik.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import app.velnovik.d.activity.LoginActivity;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.SplashActivity;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.SettingPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void splashOpensLoginWithoutDriverAndMainWithOne() {
        // A SplashActivity picks its next screen once, during setup, so a second instance is built
        // after sign-in; the first, with no stored driver, starts LoginActivity.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertStarted(LoginActivity.class, shadowOf(first).getNextStartedActivity());
        signIn("D1");
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertStarted(MainActivity.class, shadowOf(second).getNextStartedActivity());
    }

    /**
     * The account field takes either a phone number or an email here. The helper returns right
     * after the click, before any reply has been handled.
     */
    private LoginActivity login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(account);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.buttonlogin).performClick();
        return activity;
    }

    @Test
    public void loginByEmailStoresTheDriverAndOpensMain() throws Exception {
        LoginActivity activity = login("siti@velnovik.app", "kunci22");
        // Waiting for the activity to finish lets the reply be handled before the started activity
        // and the Realm record are read.
        await(activity::isFinishing);
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        // The driver with this email is expected to be D2, and the typed password is kept on the
        // local user.
        User user = app().getRealmInstance().where(User.class).findFirst();
        assertEquals("D2", user.getId());
        assertEquals("kunci22", user.getPassword());
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStays() throws Exception {
        LoginActivity activity = login("6281200000001", "kunci22");
        // The refusal shows as a toast after the reply arrives, so the test waits for any toast
        // and then compares its text word for word with the server's failure message.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("phone number or password is wrong!", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        assertNull(app().getLoginUser());
    }

    @Test
    public void homeShowsRefreshedDriverAndSwitchesStatusAndAutobid() throws Exception {
        signIn("D1");
        // The balance is changed on the server before MainActivity is built, so "Rp 175.000", with
        // a dot grouping the thousands, must come from a fresh fetch.
        server.driver("D1").addProperty("walletSaldo", 175000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView saldo = main.findViewById(R.id.saldodriver);
        await(() -> saldo.getText().toString().equals("Rp 175.000"));
        assertEquals("Budi Santoso", ((TextView) main.findViewById(R.id.namadriver)).getText().toString());

        main.findViewById(R.id.cardstatus).performClick();
        // The status tap has to reach both the server (status "0") and setting slot 2 ("OFF")
        // before the label is read; both are awaited because they happen after the click returns.
        await(() -> "0".equals(server.driver("D1").get("status").getAsString()));
        await(() -> new SettingPreference(main).getSetting()[2].equals("OFF"));
        assertEquals("Offline", ((TextView) main.findViewById(R.id.txtstatus)).getText().toString());

        main.findViewById(R.id.cardbid).performClick();
        // Slot 0 is read without waiting, so the autobid tap must write it synchronously.
        assertEquals("ON", new SettingPreference(main).getSetting()[0]);
    }

    @Test
    public void dashboardAsksForTheUpgrade() throws Exception {
        signIn("D1");
        MainActivity main = tab(R.id.dashboard);
        main.findViewById(R.id.upgradeakun).performClick();
        // The server must record exactly one upgrade request, and the toast must carry the reply
        // text for a first request.
        await(() -> server.state().getAsJsonArray("upgrades").size() == 1);
        await(() -> "Permintaan upgrade terkirim".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutForgetsTheDriverAndOpensLogin() throws Exception {
        signIn("D1");
        MainActivity main = tab(R.id.profile);
        main.findViewById(R.id.idlogout).performClick();
        // Logout first asks for confirmation, and only the positive button carries it on.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the activity finishes, the driver must be gone from memory and from Realm, marked
        // "0" on the server, and LoginActivity started.
        await(main::isFinishing);
        assertNull(app().getLoginUser());
        assertNull(app().getRealmInstance().where(User.class).findFirst());
        assertEquals("0", server.driver("D1").get("status").getAsString());
        assertStarted(LoginActivity.class, shadowOf(main).getNextStartedActivity());
    }
}
