/*
 * Robolectric tests of the driver's money screens: top-up, withdrawal, rental extension and
 * balance transfer. Each test signs in a driver, drives the screen through its views, then checks
 * the state the test server recorded and the activities that were started. The private helpers put
 * a screen into a given state: topup fills the amount, payRental picks a plan and transfer picks a
 * recipient and an amount. pay then walks the started payment activity to its end, so each test
 * reads as setup, helper, assertions. Each getNextStartedActivity call consumes one started
 * intent, so checks on started screens must follow the order of the clicks.
 */
package app.velnovik.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.PerpanjangActivity;
import app.velnovik.d.activity.TopupSaldoActivity;
import app.velnovik.d.activity.TransferSaldoActivity;
import app.velnovik.d.activity.WithdrawActivity;

import com.google.gson.JsonObject;
import com.telnonia.sdk.TelnoniaTransaction;
import com.telnonia.sdk.TelnoniaUtility.TelnoniaKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Runs under Robolectric so activities, views and the main looper work without a device; signIn,
 * server, await, app and assertStarted are inherited from AppTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends AppTest {

    @Test
    public void homeCardsOpenTheMoneyScreens() {
        signIn("D1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each card is checked straight after its click because getNextStartedActivity pops
        // intents in start order; checking them later would pair a card with the wrong screen.
        main.findViewById(R.id.cardTopup).performClick();
        assertStarted(TopupSaldoActivity.class, shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.cardSewa).performClick();
        assertStarted(PerpanjangActivity.class, shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.cardWithdraw).performClick();
        Intent withdraw = shadowOf(main).getNextStartedActivity();
        assertStarted(WithdrawActivity.class, withdraw);
        // The withdraw card reuses WithdrawActivity and passes the mode in the type extra; the
        // bank-transfer top-up below opens the same screen with type topup.
        assertEquals("withdraw", withdraw.getStringExtra("type"));
        main.findViewById(R.id.tfsaldo).performClick();
        assertStarted(TransferSaldoActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Builds and fully starts a top-up screen, then types the amount into its saldo field; the
     * controller is returned rather than the activity so pay can later pause and resume the
     * screen.
     */
    private ActivityController<TopupSaldoActivity> topup(String amount) {
        ActivityController<TopupSaldoActivity> controller = Robolectric.buildActivity(TopupSaldoActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.saldo)).setText(amount);
        return controller;
    }

    @Test
    public void topupByBankTransferOpensWithdrawWithTheAmount() {
        signIn("D1");
        TopupSaldoActivity activity = topup("25000").get();
        activity.findViewById(R.id.banktransfer).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertStarted(WithdrawActivity.class, intent);
        assertEquals("topup", intent.getStringExtra("type"));
        // The amount is passed on as the typed text, so 25000 arrives as the string 25000 in the
        // nominal extra.
        assertEquals("25000", intent.getStringExtra("nominal"));
    }

    @Test
    public void emptyTopupAmountIsRefused() {
        signIn("D1");
        TopupSaldoActivity activity = topup("").get();
        activity.findViewById(R.id.banktransfer).performClick();
        // An empty amount is refused inside the screen: the notice panel shows the message and
        // nothing is started, so the next started intent is null.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlnotif).getVisibility());
        assertEquals("nominal cant be empty!", ((TextView) activity.findViewById(R.id.textnotif)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withdrawListsBanksAndRecordsTheRequest() throws Exception {
        signIn("D1");
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("type", "withdraw")).setup().get();
        Spinner bank = activity.findViewById(R.id.bank);
        // The bank list is filled from a server reply, so the adapter is null until it arrives and
        // the count of three can only be checked afterwards.
        await(() -> bank.getAdapter() != null);
        assertEquals(3, bank.getAdapter().getCount());
        ((EditText) activity.findViewById(R.id.namapemilik)).setText("Budi Santoso");
        ((EditText) activity.findViewById(R.id.norek)).setText("1234567890");
        ((EditText) activity.findViewById(R.id.amount)).setText("50000");
        // No spinner entry is chosen, so the recorded bank is the first of the three; the account
        // number typed into norek is sent as card.
        activity.findViewById(R.id.submit).performClick();
        // The screen finishes once the request is done, after which the first entry of withdrawals
        // holds it.
        await(activity::isFinishing);
        JsonObject request = server.state().getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("BCA", request.get("bank").getAsString());
        assertEquals("1234567890", request.get("card").getAsString());
        assertEquals("withdraw", request.get("type").getAsString());
    }

    @Test
    public void onlineTopupChecksTheAmountThenRecordsThePayment() throws Exception {
        signIn("D1");
        // Starting from 0 checks the empty case: a zero amount gets the please-enter error, not
        // the minimum error.
        ActivityController<TopupSaldoActivity> controller = topup("0");
        TopupSaldoActivity activity = controller.get();
        EditText saldo = activity.findViewById(R.id.saldo);
        activity.findViewById(R.id.onlinePayment).performClick();
        assertEquals("silahkan masukan jumlah pembayaran", saldo.getError().toString());
        saldo.setText("5000");
        activity.findViewById(R.id.onlinePayment).performClick();
        // 5000 is below the 10000 minimum, so the payment screen is still not started.
        assertEquals("Minimal pembayaran Rp 10.000", saldo.getError().toString());
        // The amount may carry the Rp prefix and dot separators; it is accepted and recorded as
        // 45000, so the screen strips them before checking the minimum.
        saldo.setText("Rp 45.000");
        activity.findViewById(R.id.onlinePayment).performClick();
        // The first payment is left unpaid: it adds one withdrawals entry and a push titled Topup,
        // and the screen returns to MainActivity.
        pay(controller, false);
        await(() -> server.pushes().size() == 1);
        JsonObject request = server.state().getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("45000", request.get("amount").getAsString());
        assertEquals("Topup", server.pushes().get(0).getAsJsonObject().getAsJsonObject("data").get("title").getAsString());
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        // A second payment from the same screen is marked paid: it puts jumlah 45000 with status 1
        // at wallet index 4 and sends a second push, while withdrawals keeps its single unpaid
        // entry.
        activity.findViewById(R.id.onlinePayment).performClick();
        pay(controller, true);
        await(() -> server.pushes().size() == 2);
        JsonObject payment = server.state().getAsJsonArray("wallet").get(4).getAsJsonObject();
        assertEquals("45000", payment.get("jumlah").getAsString());
        assertEquals("1", payment.get("status").getAsString());
        assertEquals(1, server.state().getAsJsonArray("withdrawals").size());
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Lets the payment page that the screen started report its own page, which keeps it open,
     * then the gateway's notification URL, which ends it; the screen then takes the result.
     */
    private void pay(ActivityController<? extends Activity> controller, boolean paid) {
        // Takes the intent the originating screen started, which must target the payment activity;
        // reusing it gives that activity the same extras.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertStarted(TelnoniaTransaction.class, intent);
        // Marking paid happens before the payment activity is built, using the merchant order id a
        // fresh TelnoniaKit reports, so the result the screen later reads is a success.
        if (paid) {
            TelnoniaTransaction.markPaid(new TelnoniaKit().getMerchantOrderId());
        }
        TelnoniaTransaction payment = Robolectric.buildActivity(TelnoniaTransaction.class, intent).setup().get();
        // The payment layout is a LinearLayout under the content frame whose third child is the
        // WebView and whose second child is checked for visibility; changing that layout breaks
        // these index lookups.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) payment.findViewById(android.R.id.content)).getChildAt(0);
        WebView webView = (WebView) root.getChildAt(2);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Starting the page at its own base URL must leave the activity open with the second child
        // visible; only the notification URL ends it.
        client.onPageStarted(webView, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl, null);
        assertEquals(false, payment.isFinishing());
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
        client.onPageStarted(webView, "https://pay.example/TopUp/Notification", null);
        assertEquals(true, payment.isFinishing());
        // The pause and resume are what make the originating screen act on the finished payment.
        controller.pause().resume();
    }

    /** Buys the 30-day plan and pays it. */
    private ActivityController<PerpanjangActivity> payRental(boolean paid) {
        signIn("D1");
        ActivityController<PerpanjangActivity> controller = Robolectric.buildActivity(PerpanjangActivity.class).setup();
        // The satubulan card starts the payment of the plan that pay then completes.
        controller.get().findViewById(R.id.satubulan).performClick();
        pay(controller, paid);
        return controller;
    }

    @Test
    public void unpaidRentalIsRecordedAsPending() throws Exception {
        payRental(false);
        // An unpaid rental still files one withdrawals entry of type sewa and one push, but the
        // driver's tanggalberakhir keeps its seeded value.
        await(() -> server.state().getAsJsonArray("withdrawals").size() == 1);
        assertEquals("sewa", server.state().getAsJsonArray("withdrawals").get(0).getAsJsonObject().get("type").getAsString());
        await(() -> server.pushes().size() == 1);
        assertEquals("2027-01-31", server.driver("D1").get("tanggalberakhir").getAsString());
    }

    @Test
    public void paidRentalExtendsTheAccount() throws Exception {
        PerpanjangActivity activity = payRental(true).get();
        // The expected expiry is today plus 30 days in the ISO form LocalDate.toString prints.
        String expected = LocalDate.now().plusDays(30).toString();
        await(() -> server.driver("D1").get("tanggalberakhir").getAsString().equals(expected));
        assertStarted(MainActivity.class, shadowOf(activity).getNextStartedActivity());
        // A paid rental adds one wallet entry, bringing the list to four.
        await(() -> server.state().getAsJsonArray("wallet").size() == 4);
    }

    /**
     * Signs in the sender, looks up the recipient by phone, waits for the recipient's details,
     * then taps the amount card and the transfer button; the caller checks the outcome.
     */
    private TransferSaldoActivity transfer(String driver, String phone, int amountCard) throws Exception {
        signIn(driver);
        TransferSaldoActivity activity = Robolectric.buildActivity(TransferSaldoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtcari)).setText(phone);
        // The amount and button are only pressed once the lookup has answered, since the transfer
        // needs the found recipient.
        await(() -> activity.findViewById(R.id.detailinfo).getVisibility() == View.VISIBLE);
        activity.findViewById(amountCard).performClick();
        activity.findViewById(R.id.btnTf).performClick();
        return activity;
    }

    @Test
    public void transferMovesTheBalanceBetweenDrivers() throws Exception {
        TransferSaldoActivity activity = transfer("D1", "6281200000002", R.id.c10000);
        await(activity::isFinishing);
        // A 10000 transfer takes D1 from 150000 to 140000 and D2 from 20000 to 30000.
        assertEquals(140000, server.driver("D1").get("walletSaldo").getAsLong());
        assertEquals(30000, server.driver("D2").get("walletSaldo").getAsLong());
        assertEquals("Transfer Saldo Berhasil.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedTransferHidesTheProgressForADriverWithAnInternationalPhone() throws Exception {
        // The sender's phone is set in the +62 form so the refusal path is run for that form too.
        signIn("D1").realmSet$phone("+6281200000001");
        TransferSaldoActivity activity = Robolectric.buildActivity(TransferSaldoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtcari)).setText("6281200000002");
        await(() -> activity.findViewById(R.id.detailinfo).getVisibility() == View.VISIBLE);
        // The password is changed only after the lookup succeeded, so the lookup passes and the
        // transfer request itself is refused.
        app().getLoginUser().setPassword("salah");
        activity.findViewById(R.id.c10000).performClick();
        activity.findViewById(R.id.btnTf).performClick();
        // A refused transfer must hide the progress overlay, show the failure toast and leave D1
        // at 150000.
        await(() -> activity.findViewById(R.id.rlprogress).getVisibility() == View.GONE);
        assertEquals("Transfer Saldo Gagal.", ShadowToast.getTextOfLatestToast());
        assertEquals(150000, server.driver("D1").get("walletSaldo").getAsLong());
    }

    @Test
    public void transferAboveTheBalanceIsRefused() throws Exception {
        transfer("D2", "6281200000001", R.id.c50000);
        // Only the main looper is idled before the check, with no wait on the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saldo Tidak Mencukupi Untuk Transaksi Tersebut.", ShadowToast.getTextOfLatestToast());
        // D2 holds 20000, so the 50000 card exceeds it and the balance stays 20000.
        assertEquals(20000, server.driver("D2").get("walletSaldo").getAsLong());
    }
}
