/*
 * Lists the logged-in user's transaction history. onCreateView inflates fragment_histori, sets the
 * status bar colour and configures the list. onResume then calls getdata, so the history is
 * requested again every time the fragment resumes, always after its views exist. The callback
 * hides the progress overlay, installs a fresh HistoryItem adapter built from the returned data,
 * and toggles between the list and the nodata image.
 */
package app.velnovik.d.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.item.HistoryItem;
import app.velnovik.d.json.AllTransResponseJson;
import app.velnovik.d.json.DetailRequestJson;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransaksiFragment extends Fragment {


    private RecyclerView recycle;
    private Context context;
    private HistoryItem historyItem;
    private ImageView nodata;
    private RelativeLayout rlprogress;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.lighwhite));
        View view = inflater.inflate(R.layout.fragment_histori, container, false);
        context = getContext();

        recycle = view.findViewById(R.id.recycle);
        nodata = view.findViewById(R.id.nodata);
        rlprogress = view.findViewById(R.id.rlprogress);

        recycle.setHasFixedSize(true);
        // A span count of 1 gives a single-column list of history rows.
        recycle.setLayoutManager(new GridLayoutManager(context, 1));
        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreateView refreshes the list each time the user comes
        // back to this screen.
        getdata();
    }

    /**
     * Authenticates with the stored phone number and password, sends only the user id, and handles
     * the reply asynchronously.
     */
    private void getdata() {
        rlprogress.setVisibility(View.VISIBLE);

        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService api = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        DetailRequestJson requestJson = new DetailRequestJson();
        requestJson.setId(user.getId());
        api.history(requestJson).enqueue(new Callback<AllTransResponseJson>() {
            @Override
            public void onResponse(Call<AllTransResponseJson> call, Response<AllTransResponseJson> response) {
                // The overlay is hidden on every reply before the status is checked, so it cannot
                // stay visible.
                rlprogress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Log.d("HistoriTrx", response.body().getMessage());
                    // Each successful response replaces the whole adapter, discarding rows from
                    // the previous load.
                    historyItem = new HistoryItem(context, Objects.requireNonNull(response.body()).getData(), R.layout.item_riwayat_orderan);
                    recycle.setAdapter(historyItem);

                    // An empty data list hides the list and shows the nodata image; otherwise the
                    // reverse, so exactly one of them is visible.
                    if (response.body().getData().isEmpty()) {
                        recycle.setVisibility(View.GONE);
                        nodata.setVisibility(View.VISIBLE);
                    } else {
                        recycle.setVisibility(View.VISIBLE);
                        nodata.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<AllTransResponseJson> call, Throwable t) {
             // On failure the overlay is hidden and the error message logged; the list keeps
             // whatever adapter the last successful load installed.
             rlprogress.setVisibility(View.GONE);
             Log.e("HistoriTrx", t.getMessage());
            }
        });
    }
}
