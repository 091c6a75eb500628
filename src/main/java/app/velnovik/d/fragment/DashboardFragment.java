/*
 * Shows the driver's name, job text, wallet balance and profile image, with switches for taking
 * orders and for autobid. Cards open the wallet screens, the points screen and the balance tab,
 * and one sends an upgrade request. It reuses HomeFragment's static helpers: turnOn for the status
 * switch, openOnClick for the money cards and refresh to reload the driver. Each helper reports
 * back through one listener that redraws the card. Switch states come from the stored settings,
 * slot 2 for status and slot 0 for autobid.
 */
package app.velnovik.d.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.velnovik.d.R;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.ResponseJson;
import app.velnovik.d.json.UpgradeRequest;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.GlideCircle;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.Utility;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.suke.widget.SwitchButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard tab: status and autobid switches, the account upgrade, points and wallet shortcuts.
 */
public class DashboardFragment extends Fragment {

    RelativeLayout mainLayout, rlprogress;
    SwitchButton swStatus, swAutobid;
    TextView namadriver, saldodriver, jenismotor, countorder;
    ImageView Profile;
    CardView cardTopup, cardWithdraw, carddetail, upgradeakun, tukarpoin, tfsaldo;

    private Unbinder unbinder;
    /**
     * Passed to refresh and turnOn so that their answers redraw this fragment's card.
     */
    private final HomeFragment.UserListener showUser = new HomeFragment.UserListener() {
        @Override
        public void onUser(User user) {
            show(user);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        final SettingPreference sp = new SettingPreference(getContext());
        show(BaseApp.getInstance(getContext()).getLoginUser());
        // The checked states are set before the listeners below are attached, so restoring them
        // sends no turning-on request and rewrites no setting. Status must equal "ON" exactly,
        // while autobid ignores case.
        swStatus.setChecked(sp.getSetting()[2].equals("ON"));
        swAutobid.setChecked(sp.getSetting()[0].equalsIgnoreCase("ON"));
        swStatus.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton v, boolean isChecked) {
                // The switch shows the new state at once; if the call fails, only a toast appears
                // and the stored setting keeps its old value.
                HomeFragment.turnOn(getContext(), isChecked, showUser);
            }
        });
        swAutobid.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton v, boolean isChecked) {
                // Autobid is only a local setting; nothing is sent to the server.
                sp.updateAutoBid(isChecked ? "ON" : "OFF");
            }
        });
        carddetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) requireActivity()).selectTab(R.id.saldo);
            }
        });
        upgradeakun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgrade();
            }
        });
        // Null stands for the rental card, which this fragment does not pass; openOnClick skips
        // it.
        HomeFragment.openOnClick(this, cardTopup, null, cardWithdraw, tfsaldo);
        // The points screen replaces this tab in the main container, while the bottom navigation
        // still shows Dashboard selected.
        tukarpoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) requireActivity()).navigationTo(new PoinFragment());
            }
        });
        // The card is first drawn from the stored driver above, then redrawn when the server's
        // fresh record arrives.
        HomeFragment.refresh(getContext(), showUser);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void show(User user) {
        // With no text view there is nothing to draw into, so a callback that arrives then does
        // nothing.
        if (namadriver == null) {
            return;
        }
        namadriver.setText(user.getFullnama());
        jenismotor.setText(user.getJob());
        Utility.currencyTXT(saldodriver, String.valueOf(user.getWalletSaldo()), getContext());
        Glide.with(this).load("https://app.example/images/fotodriver/" + user.getFotodriver())
                .placeholder(R.drawable.defaultprofile)
                .error(R.drawable.defaultprofile)
                .transform(new GlideCircle(getContext()))
                .into(Profile);
    }

    private void upgrade() {
        User user = BaseApp.getInstance(getContext()).getLoginUser();
        UpgradeRequest request = new UpgradeRequest();
        request.setId(user.getId());
        rlprogress.setVisibility(View.VISIBLE);
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        service.requpgrade(request).enqueue(new Callback<ResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<ResponseJson> call, @NonNull Response<ResponseJson> response) {
                rlprogress.setVisibility(View.GONE);
                // Only a successful reply shows the server's message; an error reply just hides
                // the progress overlay.
                if (response.isSuccessful()) {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseJson> call, @NonNull Throwable t) {
                rlprogress.setVisibility(View.GONE);
                Toast.makeText(getContext(), "error connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
