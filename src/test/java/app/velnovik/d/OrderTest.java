/*
 * Robolectric tests of the order flows a signed-in driver works through: an active order opened
 * from MainActivity's waiting list, the same orders reached from the history tab's progress
 * screen, and the map screen of an order. Helpers find a row by deriving its position from the id
 * and click it; shown reports which fragment now fills the container, and confirm presses the
 * positive button of the latest dialog. Tests change an order through the screen, then wait on the
 * server's order state, pushes and started activities. Two tests hold the server's monitor to
 * delay its replies and force a given arrival order.
 */
package app.velnovik.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.MapOrderActivity;
import app.velnovik.d.fragment.OrderFragment;
import app.velnovik.d.fragment.ProgressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTest {

    /**
     * Runs every task already queued on the main looper, so posted UI work and delivered replies
     * take effect before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the active order idtrans from MainActivity's list. */
    private MainActivity openActive(String idtrans) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.waitinglist);
        // The waiting list fills from the server, so its five rows are awaited before any row is
        // read.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // The id's digits give the row, T3 becoming 3 - 1 = 2; the ID text assert below checks
        // that the row found matches.
        int position = Integer.parseInt(idtrans.substring(1)) - 1;
        list.scrollToPosition(position);
        // Scrolling is deferred, and advancing the looper 100 ms lets the list lay out the row so
        // findViewHolderForAdapterPosition returns it rather than null.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals("ID : " + idtrans, ((TextView) row.findViewById(R.id.idtrx)).getText().toString());
        row.findViewById(R.id.openmap).performClick();
        // The open-map button hands off to the Google Maps app; reading that intent here removes
        // it from the queue so later checks see only what follows.
        assertEquals("com.google.android.apps.maps", shadowOf(main).getNextStartedActivity().getPackage());
        // The status button opens the order in the container, and idle lets the fragment
        // transaction run.
        row.findViewById(R.id.status).performClick();
        idle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // Returns whatever fragment currently fills R.id.container, or null if none does.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an androidx AlertDialog
     * or the cast fails.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void activeOrderTakenFromPickupToFinished() throws Exception {
        signIn("D1");
        // slot23 and slot24 hold the coordinates that become the start of the route request, as
        // the route assert below shows.
        app().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("slot23", "-6.2").putString("slot24", "106.81").commit();
        MainActivity main = openActive("T1");
        assertEquals(OrderFragment.class, shown(main).getClass());
        TextView alamat = main.findViewById(R.id.alamatasal);
        await(() -> alamat.getText().toString().equals("Jl. Thamrin 10"));
        // The route runs from the driver's last location to the pickup.
        await(() -> server.state().getAsJsonArray("routes").size() == 1);
        assertEquals("-6.2,106.81|-6.1944,106.8229", server.state().getAsJsonArray("routes").get(0).getAsString());
        // The first Submit moves the order to status 3 with no dialog and one push; the second
        // needs confirm and moves it to 4 with a second push, after which MainActivity is started
        // again.
        main.findViewById(R.id.Submit).performClick();
        await(() -> server.order("T1").get("status").getAsInt() == 3);
        await(() -> server.pushes().size() == 1);
        main.findViewById(R.id.Submit).performClick();
        confirm();
        await(() -> server.order("T1").get("status").getAsInt() == 4);
        await(() -> server.pushes().size() == 2);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activeOrderCancelled() throws Exception {
        signIn("D1");
        MainActivity main = openActive("T3");
        // Waiting for the pickup address makes sure the order's details loaded before cancel is
        // pressed.
        await(() -> ((TextView) main.findViewById(R.id.alamatasal)).getText().length() > 0);
        main.findViewById(R.id.SubmitCancel).performClick();
        confirm();
        await(() -> server.order("T3").get("status").getAsInt() == 5);
        // Either outcome of the cancel is accepted: the activity finishing or another activity
        // being started.
        await(() -> main.isFinishing() || shadowOf(main).peekNextStartedActivity() != null);
    }

    @Test
    public void itemRemovedFromAFoodOrder() throws Exception {
        signIn("D1");
        MainActivity main = openActive("T4");
        RecyclerView items = main.findViewById(R.id.rvPesnaan);
        // The food order T4 has two items, awaited before the rows are used.
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The row of the item without a note, reused for the one with a note, shows that note.
        RecyclerView.Adapter adapter = items.getAdapter();
        // The holder is made outside the list with view type 0 and bound to position 1 before
        // position 0, so the note is only visible if binding position 0 sets it itself.
        RecyclerView.ViewHolder recycled = adapter.createViewHolder(items, 0);
        adapter.bindViewHolder(recycled, 1);
        adapter.bindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.layoutcatatan).getVisibility());
        // Tapping the first item opens a sheet whose HapusMenu action, once confirmed, deletes
        // that item.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.HapusMenu);
        sheet.performClick();
        confirm();
        // After the delete one item is left, biaya_akhir becomes 22000 and total_biaya is 10000.
        await(() -> server.state().getAsJsonArray("items").size() == 1);
        await(() -> server.order("T4").get("biaya_akhir").getAsString().equals("22000"));
        assertEquals("10000", server.order("T4").get("total_biaya").getAsString());
    }

    @Test
    public void brokenOffOrderClosesOnTheOrderanBroadcast() throws Exception {
        signIn("D1");
        MainActivity main = openActive("T1");
        await(() -> ((TextView) main.findViewById(R.id.alamatasal)).getText().length() > 0);
        // The screen is left before the notice's reply arrives: the server answers nothing while
        // the test holds it.
        synchronized (server) {
            // The Orderan broadcast with tipe 4 and the switch to the history tab both run before
            // the server can answer, so the reply to the notice lands after the order screen was
            // left.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(main)
                    .sendBroadcast(new Intent("Orderan").putExtra("tipe", "4"));
            idle();
            main.selectTab(R.id.riwayat);
            idle();
        }
        // Leaving for the history tab still restarts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        await(() -> !server.pushes().isEmpty());
        // The pause and final idle let the late reply be handled; the test fails if handling it on
        // the left screen throws.
        Thread.sleep(300);
        idle();
    }

    @Test
    public void infoCardDismissalIsKept() throws Exception {
        signIn("D1");
        MainActivity main = openActive("T1");
        // Dismissing the info card hides it and stores 1 at settings index 17, read back through a
        // new SettingPreference instance.
        main.findViewById(R.id.btnNotif).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.InfoNotif).getVisibility());
        assertEquals("1", new app.velnovik.d.utils.SettingPreference(main).getSetting()[17]);
    }

    /** Opens the in-progress order idtrans from the history tab. */
    private MainActivity openFromHistory(String idtrans) throws Exception {
        // tab switches to the history tab, whose list fills from the server, so a laid-out child
        // is awaited.
        MainActivity main = tab(R.id.riwayat);
        RecyclerView list = main.findViewById(R.id.recycle);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Same id-to-row rule as openActive: T2 gives position 1.
        int position = Integer.parseInt(idtrans.substring(1)) - 1;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        assertEquals(ProgressFragment.class, shown(main).getClass());
        return main;
    }

    @Test
    public void progressSubmitStartsTheTripAndDirectionOpensTheMap() throws Exception {
        signIn("D1");
        MainActivity main = openFromHistory("T1");
        TextView status = main.findViewById(R.id.statusorderan);
        // The status text is awaited so the order's details are loaded before Direction and Submit
        // are used.
        await(() -> status.getText().toString().equals("Ke Titik Pemesan"));
        main.findViewById(R.id.direction).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        // Direction opens MapOrderActivity for this order, passing both the transaction id and the
        // customer id.
        assertEquals(MapOrderActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("T1", map.getStringExtra("idtrans"));
        assertEquals("P1", map.getStringExtra("idpelanggan"));
        main.findViewById(R.id.Submit).performClick();
        await(() -> server.order("T1").get("status").getAsInt() == 3);
    }

    @Test
    public void refusedProgressDetailHidesTheProgress() throws Exception {
        signIn("D1");
        MainActivity main = tab(R.id.riwayat);
        RecyclerView list = main.findViewById(R.id.recycle);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // The password is changed after the list loaded, so only the detail request made by the
        // click is refused, and the screen must then hide its progress overlay.
        app().getLoginUser().setPassword("salah");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        await(() -> main.findViewById(R.id.rlprogress).getVisibility() == View.GONE);
    }

    @Test
    public void failedProgressCancelHidesTheProgress() throws Exception {
        signIn("D1");
        MainActivity main = openFromHistory("T1");
        await(() -> ((TextView) main.findViewById(R.id.statusorderan)).getText().toString().equals("Ke Titik Pemesan"));
        // Stopping the server makes the cancel request fail, which must hide the progress overlay
        // and show the failure toast.
        server.stop();
        main.findViewById(R.id.btnbatal).performClick();
        confirm();
        await(() -> main.findViewById(R.id.rlprogress).getVisibility() == View.GONE);
        assertEquals("Gagal Membatalkan Pesanan!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressSelesaiFinishesTheOrder() throws Exception {
        signIn("D1");
        MainActivity main = openFromHistory("T2");
        // The Selesai button appears for T2 once its details arrive; confirming it moves the order
        // to status 4.
        await(() -> main.findViewById(R.id.Selesai).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.Selesai).performClick();
        confirm();
        await(() -> server.order("T2").get("status").getAsInt() == 4);
    }

    @Test
    public void mapOrderPostsLocationFixesAndShowsThePickupOfTheRoute() throws Exception {
        signIn("D1");
        Location fix = new Location("fused");
        fix.setLatitude(-6.2);
        fix.setLongitude(106.81);
        MapOrderActivity activity;
        // The server answers nothing while the test holds it, so the first fix arrives before the
        // order's details, as on a device.
        synchronized (server) {
            activity = Robolectric.buildActivity(MapOrderActivity.class,
                    new Intent().putExtra("idtrans", "T1").putExtra("idpelanggan", "P1")).setup().get();
            // The fix is delivered while the server is held, so it is handled before the order's
            // details arrive.
            activity.onLocationChanged(fix);
        }
        TextView address = activity.findViewById(R.id.alamattujuan);
        // Idles every 20 ms for at most 300 rounds until the pickup address shows, giving the
        // server replies time to land between idles.
        for (int i = 0; i < 300 && !address.getText().toString().equals("Jl. Thamrin 10"); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException mapNotReady) {
                // Drawing the route needs the map, which never becomes ready under Robolectric.
            }
            Thread.sleep(20);
        }
        // The title and address show the pickup, the route runs from the fix to the pickup, and
        // the fix was posted with latitude -6.2.
        assertEquals("Alamat Pengambilan", ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
        assertEquals("Jl. Thamrin 10", address.getText().toString());
        assertEquals("-6.2,106.81|-6.1944,106.8229", server.state().getAsJsonArray("routes").get(0).getAsString());
        assertEquals("-6.2", server.state().getAsJsonArray("locations").get(0).getAsJsonObject().get("latitude").getAsString());
    }

    @Test
    public void mapOrderShowsTheOrderThatArrivesBeforeAnyLocationFix() throws Exception {
        signIn("D1");
        MapOrderActivity activity = Robolectric.buildActivity(MapOrderActivity.class,
                new Intent().putExtra("idtrans", "T1").putExtra("idpelanggan", "P1")).setup().get();
        // With no fix at all, the address card must still appear once the order's details arrive.
        await(() -> activity.findViewById(R.id.cardalamat).getVisibility() == View.VISIBLE);
        assertEquals("Alamat Pengambilan", ((TextView) activity.findViewById(R.id.txttitle)).getText().toString());
    }
}
