package app.velnovik.d.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.velnovik.d.R;
import app.velnovik.d.fragment.DashboardFragment;
import app.velnovik.d.fragment.HomeFragment;
import app.velnovik.d.fragment.ProfileFragment;
import app.velnovik.d.fragment.SaldoFragment;
import app.velnovik.d.fragment.TransaksiFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The host: a bottom navigation over Home, Dashboard, Riwayat, Saldo and Profil.
 */
public class MainActivity extends AppCompatActivity {

    private BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            openTab(item.getItemId());
            return true;
        });
        navigation.setSelectedItemId(R.id.home);
    }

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
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** Selects a tab, as the cards that lead to one do. */
    public void selectTab(int id) {
        navigation.setSelectedItemId(id);
    }
}
