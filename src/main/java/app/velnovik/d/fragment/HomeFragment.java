/*
 * Builds the home tab from the stored driver and the stored settings, and holds static helpers
 * that DashboardFragment shares. refresh fetches the driver, keeps the stored password in it,
 * stores it through BaseApp and hands it to a UserListener. turnOn sends the new online status,
 * records it in settings slot 2 on success and calls the listener to redraw. openOnClick wires the
 * wallet cards to their activities. The online label and the autobid icon derive from settings, so
 * a settings change needs show or showAutobid afterwards.
 */
package app.velnovik.d.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.velnovik.d.R;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.PerpanjangActivity;
import app.velnovik.d.activity.TopupSaldoActivity;
import app.velnovik.d.activity.TransferSaldoActivity;
import app.velnovik.d.activity.WithdrawActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.GetHomeRequestJson;
import app.velnovik.d.json.GetHomeResponseJson;
import app.velnovik.d.json.GetOnRequestJson;
import app.velnovik.d.json.ResponseJson;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.GlideCircle;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.Utility;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab: the driver's card, his status and autobid, and the wallet's shortcuts.
 */
public class HomeFragment extends Fragment {

    RelativeLayout mainLayout;
    ImageView Profile, qris, imgstatus, iconbid;
    TextView txtrating, txtstatus, saldodriver, namadriver, platnomor, onstatus, txtharian, tottrxharian;
    CardView cardstatus, darurat, cardTopup, cardSewa, cardWithdraw, cardbid, tfsaldo, carddetail;
    LinearLayout layoutdetail;

    private Unbinder unbinder;
    /**
     * Created in onCreateView; isOnline and showAutobid read it, so neither may run before the
     * view exists.
     */
    private SettingPreference sp;
    /**
     * Handed to refresh and turnOn so that their answers redraw this card through show.
     */
    private final UserListener showUser = new UserListener() {
        @Override
        public void onUser(User user) {
            show(user);
        }
    };

    /** Told when the driver's record has been refreshed or switched. */
    interface UserListener {
        void onUser(User user);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        sp = new SettingPreference(getContext());
        show(BaseApp.getInstance(getContext()).getLoginUser());
        showAutobid();
        cardstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the stored state, not from what is drawn. With slot 2 at "ON" a tap
                // sends status "0"; on success the slot becomes "OFF" and the card reads Offline.
                turnOn(getContext(), !isOnline(), showUser);
            }
        });
        cardbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips slot 0 locally with no server call; any value other than "on" in some case
                // counts as off, so it becomes "ON".
                sp.updateAutoBid(sp.getSetting()[0].equalsIgnoreCase("ON") ? "OFF" : "ON");
                // The icon is redrawn by hand because changing the setting updates nothing on
                // screen.
                showAutobid();
            }
        });
        carddetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) requireActivity()).selectTab(R.id.saldo);
            }
        });
        openOnClick(this, cardTopup, cardSewa, cardWithdraw, tfsaldo);
        // The stored driver is drawn first, and the server's fresh copy replaces it when it
        // arrives.
        refresh(getContext(), showUser);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** Opens the money screens that the wallet cards name; Withdraw with type "withdraw". */
    static void openOnClick(final Fragment fragment, CardView topup, CardView sewa, CardView withdraw, CardView transfer) {
        // Taken once, when the cards are wired; the intents use this context, so the fragment must
        // be attached at this point.
        final Context context = fragment.getContext();
        topup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.startActivity(new Intent(context, TopupSaldoActivity.class));
            }
        });
        // The rental card is optional; callers without one pass null and it gets no listener.
        if (sewa != null) {
            sewa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.startActivity(new Intent(context, PerpanjangActivity.class));
                }
            });
        }
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.startActivity(new Intent(context, WithdrawActivity.class).putExtra("type", "withdraw"));
            }
        });
        transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.startActivity(new Intent(context, TransferSaldoActivity.class));
            }
        });
    }

    private boolean isOnline() {
        // This is an exact, case-sensitive match on "ON"; any other value, "on" included, reads as
        // offline.
        return sp.getSetting()[2].equals("ON");
    }

    private void showAutobid() {
        iconbid.setAlpha(sp.getSetting()[0].equalsIgnoreCase("ON") ? 1f : 0.3f);
    }

    private void show(User user) {
        // With no views there is nothing to draw into, so an answer that arrives after the view is
        // gone does nothing.
        if (namadriver == null) {
            return;
        }
        namadriver.setText(user.getFullnama());
        platnomor.setText(user.getNomor_kendaraan());
        txtrating.setText(user.getRating());
        Utility.currencyTXT(saldodriver, String.valueOf(user.getWalletSaldo()), getContext());
        // The status text, the label and the image come from settings slot 2, not from the driver
        // record, so a refresh from the server does not change them.
        txtstatus.setText(isOnline() ? "Online" : "Offline");
        onstatus.setText(isOnline() ? "ON" : "OFF");
        imgstatus.setAlpha(isOnline() ? 1f : 0.3f);
        Glide.with(this).load("https://app.example/images/fotodriver/" + user.getFotodriver())
                .placeholder(R.drawable.defaultprofile)
                .error(R.drawable.defaultprofile)
                .transform(new GlideCircle(getContext()))
                .into(Profile);
    }

    /** Refreshes the stored driver from driver/syncronizing_account. */
    static void refresh(final Context context, final UserListener listener) {
        // Read at call time: these credentials sign the request, and their password is copied into
        // the new record.
        final User user = BaseApp.getInstance(context).getLoginUser();
        GetHomeRequestJson request = new GetHomeRequestJson();
        request.setId(user.getId());
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        service.home(request).enqueue(new Callback<GetHomeResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<GetHomeResponseJson> call, @NonNull Response<GetHomeResponseJson> response) {
                if (response.isSuccessful() && response.body().getMessage().equalsIgnoreCase("success")) {
                    User fresh = response.body().getData().get(0);
                    // Every service call takes its password from the stored driver, so keeping the
                    // old one here keeps later calls signed in the same way.
                    fresh.setPassword(user.getPassword());
                    // The stored driver is replaced before the listener runs, so a screen that
                    // reads BaseApp inside onUser sees the fresh record.
                    BaseApp.getInstance(context).setLoginUser(fresh);
                    listener.onUser(fresh);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetHomeResponseJson> call, @NonNull Throwable t) {
                Log.e("HomeFragment", t.getMessage());
            }
        });
    }

    /** Switches taking orders on or off through driver/turning_on and setting slot 2. */
    static void turnOn(final Context context, final boolean on, final UserListener listener) {
        // The listener receives this already stored record, not a new one; only the setting
        // changes.
        final User user = BaseApp.getInstance(context).getLoginUser();
        GetOnRequestJson request = new GetOnRequestJson();
        request.setId(user.getId());
        request.setStatus(on ? "1" : "0");
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        service.turnon(request).enqueue(new Callback<ResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<ResponseJson> call, @NonNull Response<ResponseJson> response) {
                if (response.isSuccessful() && response.body().getMessage().equalsIgnoreCase("success")) {
                    // The setting is written only after the server agrees, so a refused or failed
                    // call leaves the local state as it was.
                    new SettingPreference(context).updateNotif(on ? "ON" : "OFF");
                    listener.onUser(user);
                } else if (response.body() != null) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseJson> call, @NonNull Throwable t) {
                Toast.makeText(context, "error connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
