/*
 * Shows the logged-in user's wallet: onCreateView inflates fragment_saldo, adjusts the activity
 * window, styles the spinner, configures the list and starts one wallet request. The request
 * callback hides the progress overlay and fills the list with the returned entries, or shows an
 * error image when there are none. It also writes six currency totals into text views. Because the
 * callback reads view fields assigned in onCreateView, the request is started only after those
 * lookups. onResume does not reload, so the data is fetched once per view creation.
 */
package app.velnovik.d.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.item.WalletItem;
import app.velnovik.d.json.WalletRequestJson;
import app.velnovik.d.json.WalletResponseJson;
import app.velnovik.d.models.User;
import app.velnovik.d.models.WalletModel;
import app.velnovik.d.utils.Colors;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.Utility;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.github.ybq.android.spinkit.style.Circle;
import com.github.ybq.android.spinkit.style.DoubleBounce;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing Colors provides the colors array; index 7 tints the spinner drawables.
 */
public class SaldoFragment extends Fragment implements Colors {


    private RecyclerView recycle;
    private Context context;
    private Window window;
    private List<WalletModel> listwallet = new ArrayList<>();
    /**
     * Replaced with a new adapter on every successful response rather than updated in place.
     */
    private WalletItem walletItem;
    private ImageView ImgError;
    private RelativeLayout rlprogress;
    private ProgressBar progressBar;
    private TextView nominaltunai,nominalsaldo,
            totalhariini, totalmingguini, totalbulanini, totaltahunini;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {

        // The decor view is used only to reset system UI visibility to 0, which clears every
        // system UI flag the activity may have set.
        View v = getActivity().getWindow().getDecorView();
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // Keeps the screen on while this activity window is shown; this fragment adds the flag but
        // never clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        v.setSystemUiVisibility(0);
        View view = inflater.inflate(R.layout.fragment_saldo, container, false);
        // Captured here because the asynchronous callback later needs a context for the adapter
        // and for currency formatting.
        context = getContext();

        ImgError = view.findViewById(R.id.ImgError);
        rlprogress = view.findViewById(R.id.rlprogress);
        progressBar = view.findViewById(R.id.progress);
        nominaltunai = view.findViewById(R.id.nominaltunai);
        nominalsaldo = view.findViewById(R.id.nominalsaldo);
        totalhariini = view.findViewById(R.id.totalhariini);
        totalmingguini = view.findViewById(R.id.totalmingguini);
        totalbulanini = view.findViewById(R.id.totalbulanini);
        totaltahunini = view.findViewById(R.id.totaltahunini);


        // A DoubleBounce animation with 100x100 bounds replaces the progress bar's default
        // indeterminate drawable.
        final DoubleBounce style = new DoubleBounce();
        style.setBounds(0, 0, 100, 100);
        style.setColor(colors[7]);
        progressBar.setIndeterminateDrawable(style);

        recycle = view.findViewById(R.id.recycle);


        recycle.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays the wallet entries out as a single
        // column.
        recycle.setLayoutManager(new GridLayoutManager(context, 1));
        // Called last, after every view used by the callback has been looked up.
        getdatawallet();
        return view;
    }

    /**
     * Shows the overlay, then builds a DriverService that authenticates with the stored phone
     * number and password and sends the user id in the request; the reply is handled
     * asynchronously by the Callback below.
     */
    private void getdatawallet() {
        rlprogress.setVisibility(View.VISIBLE);
        Circle style;
        style = new Circle();
        style.setBounds(0, 0, 100, 100);
        style.setColor(colors[7]);

        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService api = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        WalletRequestJson requestJson = new WalletRequestJson();
        requestJson.setId(user.getId());
        api.wallet(requestJson).enqueue(new Callback<WalletResponseJson>() {
            @Override
            public void onResponse(Call<WalletResponseJson> call, Response<WalletResponseJson> response) {
                // The overlay is hidden first on success, error status and failure alike, so it
                // never stays up after a reply.
                rlprogress.setVisibility(View.GONE);
                // A non-2xx status leaves the list, the error image and the totals exactly as they
                // were.
                if (response.isSuccessful()) {
                    // requireNonNull throws a NullPointerException if a successful response
                    // carries no body; the calls to response.body() below rely on that check.
                    walletItem = new WalletItem(context, Objects.requireNonNull(response.body()).getData(), R.layout.item_wallet);
                    recycle.setAdapter(walletItem);

                    // The adapter is set even for an empty list; visibility then switches between
                    // the list and ImgError, so only one of them shows.
                    if (response.body().getData().isEmpty()) {
                        recycle.setVisibility(View.GONE);
                        ImgError.setVisibility(View.VISIBLE);
                    } else {
                        recycle.setVisibility(View.VISIBLE);
                        ImgError.setVisibility(View.GONE);
                    }
                    // Cash and balance totals come first, followed by four period totals, each
                    // formatted by Utility.currencyTXT into its own text view.
                    Utility.currencyTXT(nominaltunai, response.body().getTotaltunai(), context);
                    Utility.currencyTXT(nominalsaldo, response.body().getTotalsaldo(), context);

                    Utility.currencyTXT(totalhariini, response.body().getTotalhariini(), context);
                    Utility.currencyTXT(totalmingguini, response.body().getTotalmingguini(), context);
                    Utility.currencyTXT(totalbulanini, response.body().getTotalbulanini(), context);
                    Utility.currencyTXT(totaltahunini, response.body().getTotaltahunini(), context);

                    Log.d("CekSaldoTunai",response.body().getTotaltunai());
                }
            }

            @Override
            public void onFailure(Call<WalletResponseJson> call, Throwable t) {
                // A network or parsing failure only hides the overlay; no message is shown, and
                // earlier values stay on screen.
                rlprogress.setVisibility(View.GONE);
            }
        });
    }





    /**
     * No reload happens here, so returning to this fragment shows the results of the last request
     * made in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
