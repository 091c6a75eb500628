/*
 * Shows the logged-in driver's point balance and a list of rewards they can redeem. onCreateView
 * binds the views and calls CekPoint, which fetches the balance. For each balance entry, CekPoint
 * calls ListPoint with the parsed value; ListPoint fetches the reward list and installs a
 * PoinAdapter whose item clicks open a confirmation dialog. Confirming compares that captured
 * balance with the item's cost. Too few points only sends a push notice through sendNotif;
 * otherwise RedeemPoin posts the redemption and, on success, sends a notice and reopens
 * MainActivity. Every request is an asynchronous Retrofit call built from the stored login user's
 * credentials.
 */
package app.velnovik.d.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.adapter.PoinAdapter;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.item.PointItem;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.PointRequest;
import app.velnovik.d.json.PointRequestJson;
import app.velnovik.d.json.PointResponse;
import app.velnovik.d.json.PointResponseJson;
import app.velnovik.d.json.RedeemRequestJson;
import app.velnovik.d.json.RedeemResponseJson;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.models.DriverModel;
import app.velnovik.d.models.Notif;
import app.velnovik.d.models.PointModel;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PointItem.ClickListener, but the list shown here uses the PoinAdapter listener set in
 * ListPoint.
 */
public class PoinFragment extends Fragment implements PointItem.ClickListener{

    private Context context;
    private TextView txtpoin;
    private RecyclerView recycle;
    private ImageView ImgError;
    private PointItem adapter;
    /**
     * Starts empty and is replaced wholesale by the response data in CekPoint rather than appended
     * to.
     */
    private List<DriverModel> poindrivers = new ArrayList<>();
    List<PointModel> mPoint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View decorView = getActivity().getWindow().getDecorView();

        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // These flags and the status bar colour go on the host activity's window, so they stay in
        // effect for the whole activity, not just while this fragment is visible.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Resets the system UI flags to visible, which brings back any bars hidden by an earlier
        // fullscreen setting.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        View view = inflater.inflate(R.layout.activity_point, container, false);
        context = getContext();

        ImgError = view.findViewById(R.id.ImgError);
        recycle = view.findViewById(R.id.inboxlist);
        txtpoin = view.findViewById(R.id.txtpoin);

        // A GridLayoutManager with a span count of 1 lays items out as a single-column list.
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new GridLayoutManager(context, 1));


        // Runs only after the views are bound, because its callbacks write to txtpoin, recycle and
        // ImgError.
        CekPoint();
        return view;
    }

    /**
     * Posts the user id and accepts the reply only on HTTP success with a message equal to
     * "sukses", ignoring case. requireNonNull throws if the body is missing. Each entry in the
     * data overwrites the label and starts its own ListPoint call. With two entries, the label
     * shows the second value, and whichever catalogue reply arrives last sets the adapter.
     */
    private void CekPoint() {
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService api = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        PointRequestJson requestJson = new PointRequestJson();
        requestJson.setId(user.getId());
        Call<PointResponseJson> getpoin = api.CekPoint(requestJson);
        getpoin.enqueue(new Callback<PointResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<PointResponseJson> call, @NonNull Response<PointResponseJson> response) {
                if (response.isSuccessful() && Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                    poindrivers = response.body().getData();
                    for (int i=0;i<poindrivers.size();i++) {
                        txtpoin.setText(poindrivers.get(i).getPoint()+"Poin");
                        // A value such as "12.5" parses to 12.5; a non-numeric value throws
                        // NumberFormatException inside the callback, and no list is loaded.
                        double poinku = Double.parseDouble(poindrivers.get(i).getPoint());
                        ListPoint(poinku);
                        Log.d("Cekpoin", "Poin "+poindrivers.get(i).getPoint());
                    }
                }

            }

            // On failure nothing happens, so the label keeps its layout text and no reward list is
            // requested.
            @Override
            public void onFailure(@NonNull Call<PointResponseJson> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * poinku is captured by the dialog closure, so every redeem check uses the balance from the
     * CekPoint reply that started this call. It is fetched again only when the fragment is
     * recreated.
     */
    private void ListPoint(double poinku) {
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService api = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        PointRequest requestPoint = new PointRequest();
        // Asks only for the reward entries flagged for drivers, using the "1" marker.
        requestPoint.setIsdriver("1");
        api.PointApp(requestPoint).enqueue(new Callback<PointResponse>() {
            @Override
            public void onResponse(@NonNull Call<PointResponse> call, @NonNull Response<PointResponse> response) {

                if (response.isSuccessful()){
                    if (mPoint != null) {
                        mPoint.clear();
                    }
                    // With empty data only the error image is shown; the recycler's visibility is
                    // left as it was.
                    if (response.body().getData().isEmpty()) {
                        ImgError.setVisibility(View.VISIBLE);
                    } else {
                        ImgError.setVisibility(View.GONE);
                        recycle.setVisibility(View.VISIBLE);
                        // Each successful reply installs a new adapter, replacing any earlier list
                        // rather than merging into it.
                        recycle.setAdapter(new PoinAdapter(Objects.requireNonNull(response.body()).getData(), new PoinAdapter.OnItemClickListener(){
                            @Override
                            public void onItemClick(PointModel item) {
                                // The cost arrives as a string and is parsed so it can be compared
                                // numerically with poinku.
                                double cekpoin = Double.parseDouble(item.getPoin());
                                AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
                                alertbox.setTitle("Redeem Poin");
                                alertbox.setMessage("Apakah Kamu Ingin Menukar " + item.getPoin() + "Poin ?");
                                alertbox.setPositiveButton("Ya", new DialogInterface.OnClickListener() {public void onClick(DialogInterface arg0, int arg1) {
                                    // Only a strictly smaller balance blocks the redemption. With
                                    // 50 points, a 100-point item sends the shortage notice, while
                                    // 100 against 100 goes on to RedeemPoin.
                                    if (poinku < cekpoin){
                                        Notif notif = new Notif();
                                        notif.title = "Redeem Poin";
                                        notif.message = "Poin Kamu Kurang Untuk Di Tukar.";
                                        // The notice goes to the push token stored for the
                                        // logged-in user; no local dialog or toast is shown.
                                        sendNotif(user.getToken(), notif);

                                    } else {
                                        // Passes the item's name, its point cost, and its nilai,
                                        // which is sent as the nominal.
                                        RedeemPoin(item.getNama(), item.getPoin(), item.getNilai());

                                    }
                                }});
                                alertbox.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }});
                                alertbox.create().show();
                            }
                        }));
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<PointResponse> call, @NonNull Throwable t) {
                Log.e("mPoint Error", t.getMessage());
            }
        });
    }

    /**
     * Only logs the item's nilai; it does not redeem anything.
     */
    @Override
    public void click(PointModel item) {
        Log.d("KlikPoin", item.getNilai());

    }


    /**
     * Posts the user id, item name, cost, nominal and today's date. This endpoint is checked for
     * "success", while the other calls here compare against "sukses".
     */
    private void RedeemPoin(String nama, String poin, String nominal) {
        User currentUser = BaseApp.getInstance(context).getLoginUser();
        // The pattern gives zero-padded day and month, so the 5th of March becomes "05-03-"
        // followed by the four-digit year.
        DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Date today = new Date();

        RedeemRequestJson requestJson = new RedeemRequestJson();
        requestJson.setId(currentUser.getId());
        requestJson.setNama(nama);
        requestJson.setPoin(poin);
        requestJson.setNominal(nominal);
        requestJson.setTanggal(df.format(today));
        DriverService api = ServiceGenerator.createService(DriverService.class, currentUser.getNoTelepon(), currentUser.getPassword());
        api.Redeempoin(requestJson).enqueue(new Callback<RedeemResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<RedeemResponseJson> call, @NonNull Response<RedeemResponseJson> response) {
                if (response.isSuccessful()) {
                    if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("success")) {
                        Notif notif = new Notif();
                        notif.title = "Redeem Poin";
                        notif.message = poin+"Poin Berhasil Ditukar.";
                        sendNotif(currentUser.getToken(), notif);
                        // Reopening MainActivity rebuilds its screens, so the balance and the
                        // captured poinku are loaded again from the server.
                        Intent a = new Intent(context, MainActivity.class);
                        a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(a);
                    } else {
                        // Any reply message other than "success" sends a failure notice; a non-2xx
                        // HTTP reply sends none.
                        Notif notif = new Notif();
                        notif.title = "Redeem Poin";
                        notif.message = "Poin Gagal Di Tukar.";
                        sendNotif(currentUser.getToken(), notif);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RedeemResponseJson> call, @NonNull Throwable t) {
                // A network failure is only logged; the driver gets no notice.
                t.printStackTrace();
                Log.e("RedeemPoin", t.getMessage());
            }
        });
    }

    /**
     * Asks the backend to push the Notif payload to the given token, with the request id fixed at
     * "1". Nothing is sent when there is no login user, and the reply is only logged.
     */
    private void sendNotif(String token, Notif notif) {
        User currentUser = BaseApp.getInstance(context).getLoginUser();
        if (currentUser != null) {
            DriverService api = ServiceGenerator.createService(DriverService.class, currentUser.getNoTelepon(), currentUser.getPassword());
            SendFcmRequest requestNotif = new SendFcmRequest();
            requestNotif.setId("1");
            requestNotif.setToken(token);
            requestNotif.setData(notif);
            api.fcmnotif(requestNotif).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(@NonNull Call<FcmResponse> call, @NonNull Response<FcmResponse> response) {

                    if (response.isSuccessful()) {
                        // Logs the message before the null check on the next line, then logs it
                        // again if it equals "sukses".
                        android.util.Log.d("ResultFCM", response.body().getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }
                @Override
                public void onFailure(@NonNull Call<FcmResponse> call, @NonNull Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }
}
