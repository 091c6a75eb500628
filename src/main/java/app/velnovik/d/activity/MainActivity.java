/*
 * Hosts the driver's screens: a bottom navigation swaps fragments in one container. Above it, a
 * horizontal list shows the driver's waiting orders, reloaded from the server each time the
 * activity resumes. Tapping a waiting order builds the order arguments and shows an OrderFragment
 * in the same container. The static orderArguments and the public navigationTo and selectTab let
 * fragments drive the same container and tabs, so any fragment that casts its activity to use them
 * must be hosted here.
 */
package app.velnovik.d.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.fragment.DashboardFragment;
import app.velnovik.d.fragment.HomeFragment;
import app.velnovik.d.fragment.OrderFragment;
import app.velnovik.d.fragment.ProfileFragment;
import app.velnovik.d.fragment.SaldoFragment;
import app.velnovik.d.fragment.TransaksiFragment;
import app.velnovik.d.item.WaitingOrderItem;
import app.velnovik.d.json.DetailRequestJson;
import app.velnovik.d.json.WaitingTrxResponse;
import app.velnovik.d.models.User;
import app.velnovik.d.models.WaitingTrxModel;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host: the driver's active orders above a bottom navigation over Home, Dashboard, Riwayat,
 * Saldo and Profil.
 */
public class MainActivity extends AppCompatActivity {

    private BottomNavigationView navigation;
    private RecyclerView waitinglist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                openTab(item.getItemId());
                return true;
            }
        });
        // Selecting the item runs the listener set just above, which puts a HomeFragment in the
        // container as the first screen; the listener must therefore be set before this call.
        navigation.setSelectedItemId(R.id.home);
        waitinglist = findViewById(R.id.waitinglist);
        // The layout manager is set here, before any adapter exists; the adapter only arrives from
        // onResume.
        waitinglist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so coming back from another screen
        // reloads the list.
        User user = BaseApp.getInstance(this).getLoginUser();
        DetailRequestJson request = new DetailRequestJson();
        request.setId(user.getId());
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        service.waitingtrx(request).enqueue(new Callback<WaitingTrxResponse>() {
            @Override
            public void onResponse(@NonNull Call<WaitingTrxResponse> call, @NonNull Response<WaitingTrxResponse> response) {
                if (response.isSuccessful()) {
                    // Each answer replaces the whole adapter rather than updating the old one; a
                    // failed call leaves the previous list in place.
                    waitinglist.setAdapter(new WaitingOrderItem(MainActivity.this, response.body().getData(),
                            R.layout.item_waiting_order, new WaitingOrderItem.OnItemClickListener() {
                                @Override
                                public void onItemClick(WaitingTrxModel item) {
                                    openOrder(item);
                                }
                            }));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WaitingTrxResponse> call, @NonNull Throwable t) {
                Log.e("WaitingTrx", t.getMessage());
            }
        });
    }

    private void openOrder(WaitingTrxModel item) {
        Bundle arguments = orderArguments(item.getId(), item.getIdPelanggan(), item.realmGet$status(),
                item.getStartLatitude(), item.getStartLongitude(), item.getEndLatitude(), item.getEndLongitude());
        // Slot 4 of the stored settings is passed as text under the key "autobid".
        arguments.putString("autobid", new SettingPreference(this).getSetting()[4]);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(arguments);
        navigationTo(fragment);
    }

    /** The arguments that the order screens read. */
    public static Bundle orderArguments(String idtrans, String idpelanggan, int status,
                                        double asalLat, double asalLng, double tujuanLat, double tujuanLng) {
        Bundle bundle = new Bundle();
        bundle.putString("idtrans", idtrans);
        bundle.putString("idpelanggan", idpelanggan);
        // The status goes as text under the key "response": status 2 is stored as the string "2",
        // not as an int.
        bundle.putString("response", String.valueOf(status));
        bundle.putDouble("AsalLat", asalLat);
        bundle.putDouble("AsalLng", asalLng);
        bundle.putDouble("TujuanLat", tujuanLat);
        bundle.putDouble("TujuanLng", tujuanLng);
        return bundle;
    }

    /**
     * The ids for home, dashboard, riwayat and saldo map to their fragments; any other id gets a
     * ProfileFragment.
     */
    private void openTab(int id) {
        if (id == R.id.home) {
            navigationTo(new HomeFragment());
        } else if (id == R.id.dashboard) {
            navigationTo(new DashboardFragment());
        } else if (id == R.id.riwayat) {
            navigationTo(new TransaksiFragment());
        } else if (id == R.id.saldo) {
            navigationTo(new SaldoFragment());
        } else {
            navigationTo(new ProfileFragment());
        }
    }

    /** Shows a fragment in the tab container. */
    public void navigationTo(@NonNull Fragment fragment) {
        // Replace drops the previous fragment and nothing is added to the back stack, so Back
        // leaves the activity rather than returning to an earlier tab or order.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** Selects a tab, as the cards that lead to one do. */
    public void selectTab(int id) {
        // This goes through the same listener as a tap, so the item is highlighted and its
        // fragment opened.
        navigation.setSelectedItemId(id);
    }
}
