/*
 * Shows one active order to the logged-in user and lets them move it forward. It loads the order
 * detail from the driver service, fills the screen from the first transaction and customer
 * records, and draws pickup and destination markers with a directions route on a Google map. It
 * also wires buttons to call, chat, cancel, start delivery or finish. The detail load runs from
 * onCreateView, and again from onMapReady when a detail is already held, so the map is drawn
 * whichever of the two finishes first. A GoogleApiClient with the fused location API runs
 * alongside and uploads the device position on connect and after each update. Order-changing
 * actions post to the service and then either reload the detail or restart MainActivity with a
 * cleared task.
 */
package app.velnovik.d.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.activity.ChatActivity;
import app.velnovik.d.activity.ChatMerActivity;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.activity.MapOrderActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.constants.Constants;
import app.velnovik.d.item.ItemPesananOrder;
import app.velnovik.d.json.AcceptRequestJson;
import app.velnovik.d.json.AcceptResponseJson;
import app.velnovik.d.json.DetailRequestJson;
import app.velnovik.d.json.DetailTransResponseJson;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.GeoApiRequestJson;
import app.velnovik.d.json.GeoApiResponseJson;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.json.UpdateLocationRequestJson;
import app.velnovik.d.json.UpdateLocationResponseJson;
import app.velnovik.d.json.fcm.CancelBookRequestJson;
import app.velnovik.d.json.fcm.CancelBookResponseJson;
import app.velnovik.d.json.fcm.DriverResponse;
import app.velnovik.d.map.DecodeAddress;
import app.velnovik.d.map.DecodeRoute;
import app.velnovik.d.map.model.DirectionResponses;
import app.velnovik.d.map.model.RoutesItem;
import app.velnovik.d.models.ItemJasamodel;
import app.velnovik.d.models.ItemPesananModel;
import app.velnovik.d.models.OrderFCM;
import app.velnovik.d.models.PelangganModel;
import app.velnovik.d.models.TransaksiModel;
import app.velnovik.d.models.TransaksiSendModel;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.FloatingViewService;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.Utility;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.PolyUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Implements the map callback, the GoogleApiClient connection and failure callbacks, and the fused
 * location listener itself. This one object therefore receives the map, the client's connect
 * events and every location update, and all of them share the fields below.
 */
public class ProgressFragment extends Fragment implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    Bitmap decoded;
    private String TAG = "Dashboardfragment";
    /**
     * Request code for the single fine-location request made by the no-argument
     * requestPermissions(); it is the only code onRequestPermissionsResult handles itself.
     */
    private int FINE_LOCATION_REQUEST = 888;
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    MarkerOptions destination;
    MarkerOptions origin;
    private String response;
    /**
     * Home value of the transaction from the last detail load; getData branches on the values "2",
     * "4" and "5" as they stand.
     */
    private String home;
    private ItemPesananOrder itempesananItem;
    /**
     * Customer id taken from the fragment arguments. Detail reloads and every DeviceNotif call use
     * it, so it must be set before any action button is used.
     */
    private String idpelanggan;
    /**
     * Transaction id from the arguments. Detail reloads, the start and cancel requests and the
     * chat and map intents read it, while SelesaikanPesanan reads the idtransaksi text instead.
     */
    private String idtrans;
    /**
     * Requested together on every onCreateView through the fragment with code 200, which
     * onRequestPermissionsResult passes on to the superclass.
     */
    private String[] permissionsexternal = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.CAMERA};
    /**
     * Most recent position, set from getLastLocation in onConnected and from each
     * onLocationChanged call.
     */
    private Location mLastLocation;
    // Google client to interact with Google API
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final int ALL_PERMISSIONS_RESULT = 1011;

    /**
     * Both intervals are 5000 ms, so the fused provider is asked for a fix about every five
     * seconds and never faster.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 5000;
    /**
     * Location permissions still missing when onCreateView ran; filled by the permissionsToRequest
     * method of the same name.
     */
    private ArrayList<String> permissionsToRequest;
    private Handler handler = new Handler();
    @BindView(R.id.verifkode)
    EditText verifkode;
    @BindView(R.id.PickAlamat)
    TextView PickAlamat;
    @BindView(R.id.DestAlamat)
    TextView DestAlamat;
    @BindView(R.id.btnbatal)
    Button btnbatal;
    @BindView(R.id.metode)
    TextView metode;
    @BindView(R.id.Submit)
    Button Submit;
    @BindView(R.id.Hubmerchant)
    ImageView Hubmerchant;
    @BindView(R.id.catatan)
    TextView catatan;
    @BindView(R.id.catatanpenerima)
    TextView catatanpenerima;
    @BindView(R.id.cardDetalKurir)
    CardView cardDetalKurir;
    @BindView(R.id.namapenerima)
    TextView namapenerima;
    @BindView(R.id.fotopelanggan)
    ImageView fotopelanggan;
    @BindView(R.id.fotomerchant)
    ImageView fotomerchant;
    @BindView(R.id.direction)
    ImageView direction;
    @BindView(R.id.cardmerchant)
    CardView cardmerchant;
    @BindView(R.id.txtdiskon)
    TextView txtdiskon;
    @BindView(R.id.txtpick)
    TextView txtpick;
    @BindView(R.id.txtdest)
    TextView txtdest;
    @BindView(R.id.biayabelanja)
    TextView biayabelanja;
    @BindView(R.id.biayajasa)
    TextView biayajasa;
    @BindView(R.id.HubCS)
    ImageView HubCS;
    @BindView(R.id.namapelanggan)
    TextView namapelanggan;
    @BindView(R.id.namamerchant)
    TextView namamerchant;
    @BindView(R.id.llStruk)
    LinearLayout llStruk;
    @BindView(R.id.ongkir)
    TextView ongkir;
    @BindView(R.id.totalbiaya)
    TextView totalbiaya;
    @BindView(R.id.namatoko)
    TextView namatoko;
    @BindView(R.id.infobiaya)
    TextView infobiaya;
    @BindView(R.id.btnVerif)
    Button btnVerif;
    @BindView(R.id.HubPenerima)
    ImageView HubPenerima;
    @BindView(R.id.jenispaket)
    TextView jenispaket;
    /**
     * First datasend record, read only when home is "2"; the recipient card and its call dialog
     * take their texts from it.
     */
    private TransaksiSendModel transaksiSendModel;
    @BindView(R.id.namafitur)
    TextView namafitur;
    @BindView(R.id.chatcs)
    TextView chatcs;
    @BindView(R.id.chatmerchant)
    TextView chatmerchant;
    @BindView(R.id.icasal)
    ImageView icasal;
    @BindView(R.id.llbiayajasa)
    LinearLayout llbiayajasa;
    @BindView(R.id.idtransaksi)
    TextView idtransaksi;
    @BindView(R.id.llverif)
    LinearLayout llverif;
    @BindView(R.id.Selesai)
    Button Selesai;
    @BindView(R.id.statusorderan)
    TextView statusorderan;
    @BindView(R.id.itempesanan)
    RecyclerView itempesanan;
    @BindView(R.id.llcatatan)
    LinearLayout llcatatan;
    @BindView(R.id.cardcatatan)
    CardView cardcatatan;
    @BindView(R.id.viewcatatan)
    TextView viewcatatan;
    @BindView(R.id.exitcatatan)
    Button exitcatatan;
    @BindView(R.id.rlprogress)
    RelativeLayout rlprogress;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    /**
     * Transaction and customer from the last successful detail load; every click listener set in
     * getData reads these fields when clicked, so a later reload changes what an earlier listener
     * sends.
     */
    private TransaksiModel transaksi;
    private PelangganModel pelanggan;
    /**
     * Customer token saved by getData; fcmcancel sends to it, so it is null until a detail load
     * succeeds.
     */
    private String tokenpelanggan;
    /**
     * Merchant token, set only in getData's home "4" branch; it stays null for other home values.
     */
    private String tokenmerchant;
    private ProgressDialog progressDialog;
    private SettingPreference sp;
    File file;
    byte[] imageByteArray;
    /**
     * Captured once in onCreateView from getContext() and used by all later callbacks, dialogs,
     * toasts and intents.
     */
    private Context context;
    private int isgaleri = 0;
    private static final int CAMERA_PHOTO = 111;
    private ItemJasamodel itemJasa;
    /**
     * Request code for the CALL_PHONE requests made from the three call dialogs.
     * onRequestPermissionsResult does not handle it, so granting the permission does not place the
     * pending call; the user taps again.
     */
    private static final int REQUEST_PERMISSION_CALL = 992;
    private Uri imageToUploadUri;
    private String verif;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Built first from the argument coordinates, then replaced by the transaction's start and end
     * on each detail load; the markers and the directions request use them.
     */
    private LatLng pickUpLatLng;
    private LatLng destinationLatLng;
    /**
     * Raw directions JSON text from the last CekRute reply.
     */
    private String datarute;
    /**
     * Default 0.0, and they stay 0.0 when the arguments lack these keys, because Bundle.getDouble
     * returns 0.0 for a missing key.
     */
    private double AsalLat=0.0;
    private double AsalLng=0.0;
    private double TujuanLat=0.0;
    private double TujuanLng=0.0;
    private String statuspesanan;
    private Polyline polyline;


    /**
     * Binds the views, reads the arguments and starts the first detail load. It then asks for
     * permissions, connects the location client and asks for the map. The detail load is enqueued
     * before the map is requested, so its reply may arrive before or after onMapReady.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setSystemUiVisibility takes the whole flag set, so this leaves only the light status bar
        // flag and clears any other system UI flags on the decor view.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        View view = inflater.inflate(R.layout.fragment_progress, container, false);
        // Must run before any bound view is touched; the argument block below already writes
        // idtransaksi.
        ButterKnife.bind(this, view);

        context = getContext();
        sp = new SettingPreference(context);

        Bundle bundle = getArguments();
        // Without arguments no ids are set and no detail is loaded, so the screen keeps its layout
        // defaults and later actions run with null ids.
        if (bundle != null) {
            idpelanggan = bundle.getString("idpelanggan");
            idtrans = bundle.getString("idtrans");
            statuspesanan = bundle.getString("response");
            AsalLat = bundle.getDouble("AsalLat");
            AsalLng = bundle.getDouble("AsalLng");
            TujuanLat = bundle.getDouble("TujuanLat");
            TujuanLng = bundle.getDouble("TujuanLng");
            // These first LatLngs come from the arguments and are overwritten by the transaction's
            // own coordinates when the detail reply arrives.
            pickUpLatLng = new LatLng(AsalLat, AsalLng);
            destinationLatLng = new LatLng(TujuanLat,TujuanLng);

            idtransaksi.setText(idtrans);
            // Runs asynchronously; the view fills in only when the reply arrives, and rlprogress
            // is shown meanwhile.
            getData(idtrans, idpelanggan);
        }

        // An empty builder installs a VM policy with no checks enabled, replacing whatever VM
        // policy the process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Goes through the fragment, so the result reaches this fragment's
        // onRequestPermissionsResult under code 200 and is passed to the superclass there.
        requestPermissions(permissionsexternal, 200);

        // READ_MEDIA_IMAGES exists only from API 33. The request goes through ActivityCompat with
        // the activity, so its result is delivered to the activity's callback, not to this
        // fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        Constants.permission_Read_data);
            } else {
                Log.d("Perizinan OS 13", "Sudah Di Izinkan");
            }
        }

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only location permissions not yet granted are asked for again. For example, with fine
        // granted and coarse not, the request holds just coarse; with both granted nothing is
        // requested.
        permissionsToRequest = permissionsToRequest(permissions);
        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }

        // The client is connected here and again in onStart; connect() does nothing when the
        // client is already connected or connecting.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // requireNonNull throws if the layout has no child map fragment with id map; onMapReady
        // then follows asynchronously on the main thread.
        Objects.requireNonNull(mapFragment).getMapAsync(this);

        // Layout manager for the recycler view
        itempesanan.setHasFixedSize(true);
        // Nested scrolling is off so the item list scrolls with its parent instead of on its own.
        itempesanan.setNestedScrollingEnabled(false);
        itempesanan.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // When the setting at index 13 equals OFF, ignoring case, FloatingViewService is stopped,
        // but only while overlay drawing is allowed. getSetting() must return at least 14 entries
        // for this index.
        if (sp.getSetting()[13].equalsIgnoreCase("OFF")) {
            if (Settings.canDrawOverlays(context)) {
                context.stopService(new Intent(context, FloatingViewService.class));

            }
        }

        String[] PERMISSIONS = {Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Asks again, through the activity, for background, coarse and fine location with request
        // code 1; that result goes to the activity, not to this fragment.
        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 1);

        return view;
    }

    /**
     * Reconnects the location client on each start; once connected, onConnected reads the last
     * location and requests updates.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }


    }

    /**
     * The client stays connected while the fragment is stopped; it is disconnected only in
     * onDestroy.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * When the client is already connected, onConnected is called directly. A toast appears only
     * when checkPlayServices reports a user-resolvable Play services problem.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Updates start here once location is granted after the client connected without it.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            onConnected(null);
        }
        if (!checkPlayServices()) {
            Toast.makeText(context, "You need to install Google Play Services to use the App properly", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Disconnects the location client at the end of the fragment's life; onStart connects it again
     * if the fragment is recreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Requests the fine location runtime permission
     */
    private void requestPermissions() {
        // Used by the snackbar action in onRequestPermissionsResult; the request goes through the
        // activity with FINE_LOCATION_REQUEST.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                FINE_LOCATION_REQUEST);
    }

    /**
     * Method to verify google play services on the device
     */
    private boolean checkPlayServices() {
        // Returns false only when Play services are unavailable and the error is one the user can
        // fix, after showing the resolution dialog with code 9000. Errors the user cannot fix
        // still return true, so no toast follows them.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                return false;
            }
        }

        return true;
    }

    /**
     * The dialog cannot be closed by back or an outside touch; only its two buttons close it, and
     * the positive one leaves for the system location settings screen.
     */
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder
                .setMessage("Akses Lokasi Kamu Belum Aktif")
                .setCancelable(false)
                .setPositiveButton("Aktifkan Sekarang",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Fetches the transaction detail for the two ids and rebuilds the whole screen from the reply.
     * It reruns from onMapReady and after a successful start request, so every view update and
     * listener here is applied again on each reload and replaces the earlier one.
     */
    private void getData(String idtrans, String idpelanggan) {
        rlprogress.setVisibility(View.VISIBLE);
        // Credentials are the logged-in user's email and password; this throws if getLoginUser()
        // returns null.
        DriverService driverService = ServiceGenerator.createService(
                DriverService.class, BaseApp.getInstance(context).getLoginUser().getEmail(),
                BaseApp.getInstance(context).getLoginUser().getPassword());
        DetailRequestJson detailRequestJson = new DetailRequestJson();
        detailRequestJson.setId(idtrans);
        detailRequestJson.setIdPelanggan(idpelanggan);
        Call<DetailTransResponseJson> call = driverService.detailtrans(detailRequestJson);
        call.enqueue(new Callback<DetailTransResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<DetailTransResponseJson> call, @NotNull Response<DetailTransResponseJson> response) {
                rlprogress.setVisibility(View.GONE);
                // A reply with a non-2xx status leaves the screen as it was, with no message
                // shown.
                if (response.isSuccessful()) {
                    Log.d("GetHome", response.message());
                    // Stores "0" through updateAccept on every successful load, before any field
                    // of the body is read.
                    sp.updateAccept("0");
                    // Only the first element of data and pelanggan is read, and an empty list
                    // throws here. The progress overlay is hidden before the status is checked.
                    transaksi = response.body().getData().get(0);
                    pelanggan = response.body().getPelanggan().get(0);

                    // The id written here is the one SelesaikanPesanan later reads back, so
                    // finishing uses the server's id rather than the argument.
                    idtransaksi.setText(transaksi.getId());
                    tokenpelanggan = pelanggan.getToken();
                    home = transaksi.getHome();

                    Utility.currencyTXT(txtdiskon, transaksi.getKreditPromo(), context);
                    // Payment label is Saldo when the wallet flag is set and Tunai otherwise.
                    if (transaksi.isPakaiWallet()) {
                        metode.setText("Saldo");
                    } else {
                        metode.setText("Tunai");
                    }


                    // The note row appears only for home "5"; home.equals throws if the
                    // transaction carries no home value.
                    if (home.equals("5")) {
                        llcatatan.setVisibility(View.VISIBLE);
                    } else {
                        llcatatan.setVisibility(View.GONE);

                    }

                    // Each branch of this block leaves llverif hidden and Submit shown. Only home
                    // "5" does more: it reads the first itemjasa entry, which throws on an empty
                    // list, and fills the place, note and label fields.
                    if (home.equals("4")) {
                        llverif.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                    } else {
                        if (home.equals("5")) {
                            Submit.setVisibility(View.VISIBLE);
                            llverif.setVisibility(View.GONE);

                            itemJasa = response.body().getItemjasa().get(0);

                            // These status texts are overwritten further down, where status 2 and
                            // 3 set statusorderan again.
                            if (transaksi.realmGet$status() == 2) {
                                statusorderan.setText("Lokasi Pemesan");
                            } else if (transaksi.realmGet$status() == 3) {
                                statusorderan.setText("Lokasi " + itemJasa.getTempat());
                            }

                            catatan.setText(itemJasa.getCatatan());
                            txtpick.setText(itemJasa.getTempat());
                            txtdest.setText("Pemesan");
                            namatoko.setText(itemJasa.getTempat());

                            // viewcatatan opens the note card and exitcatatan closes it; both
                            // listeners are set again on each reload.
                            viewcatatan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cardcatatan.setVisibility(View.VISIBLE);
                                }
                            });

                            exitcatatan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cardcatatan.setVisibility(View.GONE);
                                }
                            });

                        } else {
                            Submit.setVisibility(View.VISIBLE);
                            llverif.setVisibility(View.GONE);
                        }
                    }

                    // Together with the blocks around it, Submit is visible at this point for
                    // every home and status; only the status 3 block further down hides it.
                    if (home.equals("4")) {
                        if (transaksi.realmGet$status() == 2) {
                            Submit.setVisibility(View.VISIBLE);
                        }
                    }

                    if (transaksi.realmGet$status() == 3) {
                        llverif.setVisibility(View.GONE);
                        Submit.setVisibility(View.VISIBLE);
                    }

                    // Home "2" reads the first datasend entry, which throws on an empty list, and
                    // shows the recipient card; any other home hides the card.
                    if (home.equals("2")) {
                        transaksiSendModel = response.body().getDatasend().get(0);
                        cardDetalKurir.setVisibility(View.VISIBLE);

                        namapenerima.setText(transaksiSendModel.namaPenerima);
                        jenispaket.setText(transaksiSendModel.getNamaBarang());
                        catatanpenerima.setText(transaksiSendModel.getCatatan());

                        // Asks for confirmation before dialing. Without CALL_PHONE, Ya only
                        // requests the permission with REQUEST_PERMISSION_CALL and places no call.
                        HubPenerima.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                                builder.setTitle("Hubungi Penerima");
                                builder.setMessage("Apa Kamu Ingin Menghubungi Penerima (+" + transaksiSendModel.getTeleponPenerima() + ")?");
                                builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);

                                        } else {
                                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                                            // ACTION_CALL dials at once without a dialer step,
                                            // which is why CALL_PHONE is checked first; a + is put
                                            // in front of the stored number.
                                            callIntent.setData(Uri.parse("tel:" + "+" + transaksi.getTeleponPenerima()));
                                            startActivity(callIntent);
                                        }

                                    }
                                });
                                builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // User cancelled the dialog
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        });
                    } else {
                        cardDetalKurir.setVisibility(View.GONE);
                    }


                    // For home "4" and "5" the merchant icon is shown and the two address texts
                    // are swapped, so the first row shows the destination address and the second
                    // the origin. The markers below still use start and end unchanged.
                    if (home.equals("4") || home.equals("5")) {
                        icasal.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_merchant, context.getTheme()));

                        PickAlamat.setText(transaksi.getAlamatTujuan());
                        DestAlamat.setText(transaksi.getAlamatAsal());
                    } else {
                        icasal.setImageDrawable(getContext().getResources().getDrawable(R.drawable.human, context.getTheme()));

                        PickAlamat.setText(transaksi.getAlamatAsal());
                        DestAlamat.setText(transaksi.getAlamatTujuan());
                    }

                    // These replace the argument coordinates, so the markers, the camera and the
                    // route follow the server's start and end points.
                    pickUpLatLng = new LatLng(transaksi.getStartLatitude(), transaksi.getStartLongitude());
                    destinationLatLng = new LatLng(transaksi.getEndLatitude(),transaksi.getEndLongitude());


                    // The merchant card, service fee and item list appear only for home "4", and
                    // tokenmerchant is set only here.
                    if (transaksi.getHome().equalsIgnoreCase("4")) {
                        cardmerchant.setVisibility(View.VISIBLE);
                        llbiayajasa.setVisibility(View.VISIBLE);

                        tokenmerchant = transaksi.getToken_merchant();

                        namamerchant.setText(transaksi.getNama_merchant());
                        Utility.currencyTXT(biayabelanja, transaksi.getTotal_biaya(), context);
                        // The service fee comes from setting index 25, not from the transaction.
                        Utility.currencyTXT(biayajasa, sp.getSetting()[25], context);

                        // The adapter wraps the reply's item list with the item_pesanan layout;
                        // tapping an item only logs its note.
                        itempesananItem = new ItemPesananOrder(response.body().getItem(), R.layout.item_pesanan, new ItemPesananOrder.OnItemClickListener() {
                            @Override
                            public void onItemClick(ItemPesananModel item) {
                                Log.d("CekMenu", item.getCatatan_item());
                            }
                        });

                        itempesanan.setAdapter(itempesananItem);

                        // Glide refuses to start a load for a destroyed activity, so the load is
                        // skipped once the screen is left or while the host is finishing.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Glide
                                    .with(context)
                                    .load("https://server.example/images/merchant/" + transaksi.realmGet$foto_merchant())
                                    .placeholder(R.drawable.placeholder)
                                    .error(R.drawable.placeholder)
                                    .dontAnimate()
                                    .circleCrop()
                                    .apply(new RequestOptions().override(512, 512))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(fotomerchant);
                        }

                        // Same confirm-then-dial pattern as the recipient dialog, using the
                        // merchant phone; without CALL_PHONE only the permission request is made.
                        Hubmerchant.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogStyle);
                                builder.setTitle("Hubungi Mitra");
                                builder.setMessage("Ingin Menghubungi " + "(+" + transaksi.getTeleponmerchant() + ")?");
                                builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);

                                        } else {
                                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                                            callIntent.setData(Uri.parse("tel:" + "+" + transaksi.getTeleponmerchant()));
                                            startActivity(callIntent);
                                        }
                                    }
                                });
                                builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // User cancelled the dialog
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        });

                        // Opens the merchant chat with the order id and the merchant id, name,
                        // token and photo; the token is the one saved just above.
                        chatmerchant.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(context, ChatMerActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.putExtra("idtrans", idtrans);
                                i.putExtra("id", transaksi.getId_merchant());
                                i.putExtra("nama", transaksi.getNama_merchant());
                                i.putExtra("token", tokenmerchant);
                                i.putExtra("foto", transaksi.getFoto_merchant());
                                startActivity(i);
                            }
                        });

                    } else {
                        llbiayajasa.setVisibility(View.GONE);
                        cardmerchant.setVisibility(View.GONE);
                    }

                    // Set for every home value; passes the customer's id, full name, token and
                    // photo to ChatActivity.
                    chatcs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(context, ChatActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("idtrans", idtrans);
                            i.putExtra("id", pelanggan.getId());
                            i.putExtra("nama", pelanggan.getFullnama());
                            i.putExtra("token", pelanggan.getToken());
                            i.putExtra("foto", pelanggan.getFoto());
                            startActivity(i);
                        }
                    });

                        // Confirm-then-dial for the customer phone; as with the other call
                        // dialogs, a missing CALL_PHONE only triggers the permission request.
                        HubCS.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                                builder.setTitle("Hubungi Customer");
                                builder.setMessage("Apa Kamu Ingin Menghubungi Customer (+" + pelanggan.getNoTelepon() + ")?");
                                builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);

                                        } else {
                                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                                            callIntent.setData(Uri.parse("tel:" + "+" + pelanggan.getNoTelepon()));
                                            startActivity(callIntent);
                                        }

                                    }
                                });
                                builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // User cancelled the dialog
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }
                        });


                    // Status 2 labels Submit Antar. Status 3 labels it Turunkan for home "2" and
                    // Selesai otherwise, although the status 3 block further down hides Submit.
                    // Any other status leaves the label and the direction button as they were.
                    if (transaksi.realmGet$status() == 2) {
                        statusorderan.setText("Ke Titik Pemesan");
                        Submit.setText("Antar");

                        // Opens MapOrderActivity with both ids; setFlags replaces any flags the
                        // intent had with these two.
                        direction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(context, MapOrderActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.putExtra("idtrans", idtrans);
                                i.putExtra("idpelanggan", idpelanggan);
                                startActivity(i);
                            }
                        });

                    } else if (transaksi.realmGet$status() == 3) {
                        statusorderan.setText("Ke Titik Pengantaran");

                        if (transaksi.getHome().equalsIgnoreCase("2")) {
                            Submit.setText("Turunkan");
                        } else {
                            Submit.setText("Selesai");
                        }
                        // Cancelling is not offered once the status is 3.
                        btnbatal.setVisibility(View.GONE);

                        direction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(context, MapOrderActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.putExtra("idtrans", idtrans);
                                i.putExtra("idpelanggan", idpelanggan);
                                startActivity(i);
                            }
                        });
                    }

                    // Set on every load. Ya calls CancelOrder with the current transaction and the
                    // customer token; Tidak only closes the dialog.
                    btnbatal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            CancelOrder(transaksi, pelanggan.getToken());
                                            break;
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            };
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                            // The Html.fromHtml overload that takes flags exists from API 24;
                            // older versions use the one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                builder.setMessage(Html.fromHtml("<center><b>KONFIRMASI PEMBATALAN</b></center><br>" + "Apakah Kamu ingin membatalkan Pesanan ?", Html.FROM_HTML_MODE_LEGACY));
                            } else {
                                builder.setMessage(Html.fromHtml("<center><b>KONFIRMASI PEMBATALAN</b></center><br>" + "Apakah Kamu ingin membatalkan Pesanan ?"));
                            }
                            builder.setPositiveButton("Ya", dialogClickListener);
                            builder.setNegativeButton("Tidak", dialogClickListener).show();
                        }
                    });

                    // Status 2 shows Submit, which starts delivery through AntarPesanan. Status 3
                    // swaps it for Selesai, which asks for confirmation before finishing. For any
                    // other status neither listener is set here.
                    if (transaksi.realmGet$status() == 2) {
                        Submit.setVisibility(View.VISIBLE);
                        Selesai.setVisibility(View.GONE);

                        Submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The order time is formatted as day, short month and four-digit
                                // year with Indonesian month names before being handed to
                                // AntarPesanan.
                                Locale localeID = new Locale("id", "ID");
                                String dtime = new SimpleDateFormat("dd MMM yyyy", localeID).format(transaksi.getWaktuOrder());

                                AntarPesanan(transaksi, pelanggan, transaksi.getToken_merchant(), transaksi.realmGet$idtransmerchant(), dtime);
                            }
                        });

                    } else if (transaksi.realmGet$status() == 3) {
                        Submit.setVisibility(View.GONE);
                        Selesai.setVisibility(View.VISIBLE);

                        Selesai.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new AlertDialog.Builder(context)
                                        .setTitle("Pesanan")
                                        .setMessage("Apakah Ingin Menyelesaikan Pesanan?")
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // Passes the merchant token saved by getData, which
                                                // is null unless home is "4".
                                                SelesaikanPesanan(pelanggan, tokenmerchant, transaksi);

                                            }
                                        })
                                        .setNegativeButton(android.R.string.no, null)
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            }
                        });
                    }

                    // infobiaya and totalbiaya both show the final cost, while ongkir shows the
                    // price field turned into text first.
                    namapelanggan.setText(pelanggan.getFullnama());
                    namafitur.setText(transaksi.getFitur());
                    Utility.currencyTXT(infobiaya, transaksi.getBiaya_akhir(), context);
                    Utility.currencyTXT(ongkir, String.valueOf(transaksi.getHarga()), context);
                    Utility.currencyTXT(totalbiaya, transaksi.getBiaya_akhir(), context);

                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Glide
                                .with(context)
                                .load("https://server.example/images/pelanggan/" + pelanggan.getFoto())
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder)
                                .dontAnimate()
                                .circleCrop()
                                .apply(new RequestOptions().override(512, 512))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(fotopelanggan);
                    }

                    // Markers, camera and route are drawn only if onMapReady has already run when
                    // this response arrives; else onMapReady loads the detail again.
                    if(mMap!=null){
                    // First camera move: the midpoint of start and end at zoom 17, with the
                    // bearing from start towards end.
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(midPoint(
                                    transaksi.getStartLatitude(),
                                    transaksi.getStartLongitude(),
                                    transaksi.getEndLatitude(),
                                    transaksi.getEndLongitude()
                            ))
                            .zoom(17)
                            .bearing((float) angleBteweenCoordinate(
                                    transaksi.getStartLatitude(),
                                    transaksi.getStartLongitude(),
                                    transaksi.getEndLatitude(),
                                    transaksi.getEndLongitude()
                            )).build();

                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }


                    if(mMap!=null){
                        // A reload replaces the markers and route of the last one.
                        mMap.clear();
                        // Both marker icons are read as bitmap drawables and scaled to 100 by 100
                        // pixels without filtering; the cast fails if either resource is not a
                        // bitmap.
                        Bitmap originbitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.map_drag)).getBitmap();
                        Bitmap destbitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.map_tujuan)).getBitmap();
                        Bitmap resizedOrigin = Bitmap.createScaledBitmap(originbitmap, 100, 100, false);
                        Bitmap resizedDest = Bitmap.createScaledBitmap(destbitmap, 100, 100, false);

                        MarkerOptions addressmarker = new MarkerOptions().position(pickUpLatLng).icon(BitmapDescriptorFactory.fromBitmap(resizedOrigin));
                        MarkerOptions destmarker = new MarkerOptions().position(destinationLatLng).icon(BitmapDescriptorFactory.fromBitmap(resizedDest));

                        mMap.addMarker(addressmarker);
                        mMap.addMarker(destmarker);

                        // Second camera move, issued right after the first: zoom 14, with the
                        // points given destination first, so the bearing runs from destination
                        // towards pickup.
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(midPoint(
                                        destinationLatLng.latitude,
                                        destinationLatLng.longitude,
                                        pickUpLatLng.latitude,
                                        pickUpLatLng.longitude
                                ))
                                .zoom(14)
                                .bearing((float) angleBteweenCoordinate(
                                        destinationLatLng.latitude,
                                        destinationLatLng.longitude,
                                        pickUpLatLng.latitude,
                                        pickUpLatLng.longitude
                                )).build();

                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                        // Coordinates are joined as latitude,longitude text; for example, -6.2 and
                        // 106.8 give "-6.2,106.8", the form the origin and destination parameters
                        // take.
                        String asal = String.valueOf(pickUpLatLng.latitude)+","+String.valueOf(pickUpLatLng.longitude);
                        String destination = String.valueOf(destinationLatLng.latitude)+","+String.valueOf(destinationLatLng.longitude);

                        // Directions request with the setting at index 11 as the key parameter.
                        // Retrofit delivers the reply to drawPolyline on the main thread, and a
                        // failure is only logged.
                        Call<DirectionResponses> call1 = RetrofitClient.apiServices(context)
                                .getDirection(asal, destination, sp.getSetting()[11]);

                        call1.enqueue(new Callback<DirectionResponses>() {
                            @Override
                            public void onResponse(Call<DirectionResponses> call, Response<DirectionResponses> response) {
                                drawPolyline(response);

                                Log.d("bisa dong oke",response.message());

                            }

                            @Override
                            public void onFailure(Call<DirectionResponses> call, Throwable t) {
                                Log.e("anjir error",t.getLocalizedMessage());
                            }
                        });
                    }

                }
            }

            @Override
            public void onFailure(Call<DetailTransResponseJson> call, Throwable t) {
                // A network failure hides the overlay and logs; the screen keeps whatever it
                // showed before.
                rlprogress.setVisibility(View.GONE);
                Log.e("GetHome", t.getMessage());
            }
        });
    }


    /**
     * Decodes the encoded overview path into a LatLng list with PolyUtil and draws it 12 pixels
     * wide in directioncolor. It uses mMap without a null check and is reached only from getData's
     * branch that checks it.
     */
    private void drawPolyline(Response<DirectionResponses> response) {
        // A null body or an empty routes list draws nothing. Otherwise only the first route's
        // overview polyline is decoded.
        if(response.body()!=null && !response.body().getRoutes().isEmpty()) {
            String shape = response.body().getRoutes().get(0).getOverviewPolyline().getPoints();
            PolylineOptions polyline = new PolylineOptions()
                    .addAll(PolyUtil.decode(shape))
                    .width(12)
                    .color(context.getColor(R.color.directioncolor));
            // Each call adds a new polyline; a reload of the detail clears the earlier one first.
            mMap.addPolyline(polyline);
        }
    }

    /**
     * Reports whether a package with that name is installed: getPackageInfo either returns, giving
     * true, or throws NameNotFoundException, giving false. The returned info is discarded.
     */
    private static boolean isPackageExisted(Context context, final String packageName) {
        final PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Asks the service to finish the order and then leaves the screen. Here the credentials are
     * the user's phone number and password rather than the email used by getData.
     */
    private void SelesaikanPesanan(PelangganModel p, String token, TransaksiModel transaksi) {
        rlprogress.setVisibility(View.VISIBLE);
        final DriverService driverService = ServiceGenerator.createService(
                DriverService.class, BaseApp.getInstance(context).getLoginUser().getNoTelepon(),
                BaseApp.getInstance(context).getLoginUser().getPassword());
        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        AcceptRequestJson ary = new AcceptRequestJson();
        ary.setId(loginUser.getId());
        // The id comes from the idtransaksi text, which getData sets to the server's transaction
        // id.
        ary.setIdtrans(idtransaksi.getText().toString());

        Call<AcceptResponseJson> data = driverService.finishrequest(ary);
        data.enqueue(new Callback<AcceptResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<AcceptResponseJson> call, @NotNull Response<AcceptResponseJson> response) {
                // A non-2xx reply does nothing here, so the progress overlay stays visible.
                if (response.isSuccessful()) {
                    Log.d("FinishLog", response.body().getMessage());
                    // The message is compared to "berhasil" ignoring case. Either outcome restarts
                    // MainActivity with a cleared task; only success sends notification code 4 to
                    // the customer.
                    if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("berhasil")) {
                        rlprogress.setVisibility(View.GONE);
                        Toast.makeText(context, "Pesanan Berhasil Diselesaikan!", Toast.LENGTH_SHORT).show();
                        Utility.DeviceNotif(context, idpelanggan, idtrans, loginUser.getId(), 4, "Pesanan Berhasil Diselesaikan.");
                        Intent i = new Intent(context, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } else {
                        rlprogress.setVisibility(View.GONE);
                        Intent i = new Intent(context, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);

                        Toast.makeText(context, "Pesanan Gagal Diselesaikan!", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("Finishdata", response.body().getMessage());
                }
            }
            @Override
            public void onFailure(@NotNull Call<AcceptResponseJson> call, @NotNull Throwable t) {
                // On a network failure the user stays on this screen with a toast, and the overlay
                // is hidden.
                Toast.makeText(context, "Gagal Menyelesaikan Pesanan!", Toast.LENGTH_SHORT).show();
                Log.e("FinishLog", t.getMessage());
                rlprogress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the service to start the order with the user's id and idtrans. On "berhasil" it reloads
     * the detail through getData, so the screen moves to whatever status the server now reports,
     * and it sends notification code 3 with a message naming the user.
     */
    private void AntarPesanan(final TransaksiModel transaksimerchant, final PelangganModel p, String
            token, String idtransmerchant, String dtime) {
        rlprogress.setVisibility(View.VISIBLE);
        final DriverService driverService = ServiceGenerator.createService(
                DriverService.class, BaseApp.getInstance(context).getLoginUser().getNoTelepon(),
                BaseApp.getInstance(context).getLoginUser().getPassword());
        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        AcceptRequestJson ary = new AcceptRequestJson();
        ary.setId(loginUser.getId());
        ary.setIdtrans(idtrans);

        Call<AcceptResponseJson> data = driverService.startrequest(ary);
        data.enqueue(new Callback<AcceptResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<AcceptResponseJson> call, @NotNull Response<AcceptResponseJson> response) {
                // A non-2xx reply does nothing, leaving the overlay visible.
                if (response.isSuccessful()) {
                    if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("berhasil")) {
                        rlprogress.setVisibility(View.GONE);
                        getData(idtrans, idpelanggan);
                        String desc = loginUser.getFullnama() + " Sedang Menuju Ke Titik Pengantaran.";
                        Utility.DeviceNotif(context, idpelanggan, idtrans, loginUser.getId(), 3, desc);
                    } else {
                        // Any other message means the order cannot be started; a toast is shown
                        // and MainActivity restarts with a cleared task.
                        rlprogress.setVisibility(View.GONE);
                        Toast.makeText(context, "Pesanan Tidak tersedia Atau Telah Dibatalkan!", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(context, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);

                    }
                }
            }
            @Override
            public void onFailure(@NotNull Call<AcceptResponseJson> call, @NotNull Throwable t) {
                // A network failure only shows a toast and hides the overlay; the order state on
                // screen is unchanged.
                Toast.makeText(context, "Error Connection!", Toast.LENGTH_SHORT).show();
                rlprogress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends an OrderFCM payload to one token through the service's fcmnotif call with request id
     * "1". Nothing is sent without a logged-in user, and the outcome is only logged.
     */
    private void sendMessageToDriver(String token, OrderFCM data) {
        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        if (loginUser != null) {
            DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getNoTelepon(), loginUser.getPassword());
            SendFcmRequest fcmrequest = new SendFcmRequest();
            fcmrequest.setId("1");
            fcmrequest.setToken(token);
            fcmrequest.setData(data);

            Call<FcmResponse> call = driverService.fcmnotif(fcmrequest);
            call.enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(@NotNull Call<FcmResponse> call, @NotNull Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", response.body().getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<FcmResponse> call, @NotNull Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }


    /**
     * Asks the service to cancel idtrans for the logged-in user, authenticating with email and
     * password.
     */
    private void CancelOrder(final TransaksiModel transaksi, final String token) {
        rlprogress.setVisibility(View.VISIBLE);
        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        CancelBookRequestJson cancelBook = new CancelBookRequestJson();
        cancelBook.id = loginUser.getId();
        cancelBook.id_transaksi = idtrans;

        DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getEmail(), loginUser.getPassword());
        Call<CancelBookResponseJson> call = driverService.cancelOrder(cancelBook);
        call.enqueue(new Callback<CancelBookResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<CancelBookResponseJson> call, @NotNull Response<CancelBookResponseJson> response) {
                if (response.isSuccessful()) {
                    android.util.Log.e("ResponCancel", response.body().mesage);
                    // Unlike the other replies, this message is compared exactly, case included,
                    // to "canceled". Only then is notification code 5 sent and MainActivity
                    // restarted with a cleared task.
                    if (Objects.requireNonNull(response.body()).mesage.equals("canceled")) {
                        rlprogress.setVisibility(View.GONE);
                        Utility.DeviceNotif(context, idpelanggan, idtrans, loginUser.getId(), 5, "Pesanan Telah Dibatalkan.");

                        Intent i = new Intent(context, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } else {
                        // Any other message only hides the overlay, so the user stays on the order
                        // without being told why.
                        rlprogress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<CancelBookResponseJson> call, @NotNull Throwable t) {
                // A network failure shows a toast, hides the overlay and logs the cause; the order
                // is left as it was.
                t.printStackTrace();
                rlprogress.setVisibility(View.GONE);
                Toast.makeText(context, "Gagal Membatalkan Pesanan!", Toast.LENGTH_SHORT).show();
                android.util.Log.e("ResponCancel", t.getMessage());

            }
        });
    }

    /**
     * Builds a type 1 driver response carrying idtrans and response "5" and pushes it to the
     * customer token saved by getData.
     */
    private void fcmcancel() {
        DriverResponse fcmresponse = new DriverResponse();
        fcmresponse.type = 1;
        fcmresponse.setIdTransaksi(idtrans);
        fcmresponse.setResponse("5");

        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        if (loginUser != null) {
            DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getNoTelepon(), loginUser.getPassword());
            SendFcmRequest fcmrequest = new SendFcmRequest();
            fcmrequest.setId("1");
            fcmrequest.setToken(tokenpelanggan);
            fcmrequest.setData(fcmresponse);

            Call<FcmResponse> call = driverService.fcmnotif(fcmrequest);
            call.enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(@NotNull Call<FcmResponse> call, @NotNull Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", response.body().getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<FcmResponse> call, @NotNull Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }

    /**
     * Same payload as fcmcancel, since String.valueOf(5) is "5", but addressed to tokenmerchant.
     */
    private void fcmcancelmerchant() {
        DriverResponse fcmresponse = new DriverResponse();
        fcmresponse.type = 1;
        fcmresponse.setIdTransaksi(idtrans);
        fcmresponse.setResponse(String.valueOf(5));

        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        if (loginUser != null) {
            DriverService driverService = ServiceGenerator.createService(DriverService.class, loginUser.getNoTelepon(), loginUser.getPassword());
            SendFcmRequest fcmrequest = new SendFcmRequest();
            fcmrequest.setId("1");
            fcmrequest.setToken(tokenmerchant);
            fcmrequest.setData(fcmresponse);

            Call<FcmResponse> call = driverService.fcmnotif(fcmrequest);
            call.enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(@NotNull Call<FcmResponse> call, @NotNull Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", response.body().getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<FcmResponse> call, @NotNull Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }




    /**
     * Requests driving directions between the two points through the service's dataapi call and
     * parses the JSON text it returns. The first route and its first leg are then used for
     * distance, addresses and the drawn path.
     */
    private void CekRute(LatLng origin, LatLng dest) {
        final DriverService driverService = ServiceGenerator.createService(
                DriverService.class, BaseApp.getInstance(context).getLoginUser().getEmail(),
                BaseApp.getInstance(context).getLoginUser().getPassword());
        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        GeoApiRequestJson CekRute = new GeoApiRequestJson();
        CekRute.setId(loginUser.getId());
        CekRute.setAsal(String.valueOf(origin.latitude) + "," + String.valueOf(origin.longitude));
        CekRute.setTujuan(String.valueOf(dest.latitude) + "," + String.valueOf(dest.longitude));
        CekRute.setMode("driving");

        Call<GeoApiResponseJson> getmessage = driverService.dataapi(CekRute);
        getmessage.enqueue(new Callback<GeoApiResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<GeoApiResponseJson> call, @NotNull Response<GeoApiResponseJson> response) {
                if (response.isSuccessful()) {
                    datarute = response.body().getData();
                    // Copying through the buffer yields the same text. A null data field becomes
                    // the text "null", which the JSONObject constructor rejects with
                    // JSONException, leading to the failure toast.
                    StringBuffer sbuf = new StringBuffer();
                    sbuf.append(datarute);

                    String json = sbuf.toString();
                    try {
                        JSONObject jsonObjectMaster = new JSONObject(json);
                        String status_proses = jsonObjectMaster.getString("status");

                        Log.d("CekRute", status_proses);
                        // Any status other than OK shows the failure toast and draws nothing.
                        if (status_proses.equals("OK")) {
                            JSONArray resultJSONArray = jsonObjectMaster.getJSONArray("routes");
                            // An empty routes array returns silently, without a toast.
                            if (resultJSONArray.length() < 1) {
                                return;
                            }
                            JSONObject routeObject = resultJSONArray.getJSONObject(0);
                            JSONArray legsArray = routeObject.getJSONArray("legs");

                            // Duration and distance come from the first leg only; a route without
                            // legs throws JSONException and ends in the toast.
                            JSONObject durationJSONObject = legsArray.getJSONObject(0).getJSONObject("duration");
                            String duration = durationJSONObject.get("text").toString();


                            JSONObject distanceJSONObject = legsArray.getJSONObject(0).getJSONObject("distance");
                            String distance = distanceJSONObject.get("text").toString();


                            // The distance value is divided by 1000 and formatted with one decimal
                            // under the Indonesian locale, which writes a comma, then the comma is
                            // turned into a dot. For example, 2345 becomes 2.345, then "2,3", then
                            // "2.3".
                            Double d = Double.parseDouble(distanceJSONObject.get("value").toString()) / 1000;
                            String jarakfin = String.format(new Locale("id", "ID"),"%.1f", d).replace(",", ".");

                            Log.d("CekJarakOrder", jarakfin);

                            JSONObject json_obj = legsArray.getJSONObject(0);
                            String startaddress = json_obj.getString("start_address");
                            String destaddress = json_obj.getString("end_address");

                            JSONObject overviewPolyline = routeObject.getJSONObject("overview_polyline");
                            String encodedString = overviewPolyline.getString("points");

                            // Hands the encoded overview path, the map and the two addresses,
                            // labelled Ambil and Antar, to DecodeRoute and starts it.
                            DecodeRoute decodeRoute = new DecodeRoute(context, mMap, encodedString);
                            decodeRoute.setSourceAddress(new DecodeAddress(startaddress, "Ambil"));
                            decodeRoute.setDestinationAddress(new DecodeAddress(destaddress, "Antar"));
                            decodeRoute.start();

                        } else {
                            Toast.makeText(context, "Gagal Mendapatkan Informasi Map.", Toast.LENGTH_SHORT).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Gagal Mendapatkan Informasi Map.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<GeoApiResponseJson> call, @NotNull Throwable t) {
                // Network failures are only logged; no toast is shown.
                android.util.Log.e("CekRute", t.getMessage());
            }
        });
    }


    /**
     * Stores the map so getData can draw on it. The my-location layer is enabled only when fine or
     * coarse location is granted.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // If the detail reply came first, it found mMap null and drew nothing, so the detail is
        // loaded again now to draw markers and the route. If the map came first, transaksi is
        // still null and the pending reply draws.
        if (transaksi != null) {
            getData(idtrans, idpelanggan);
        }
        // Returning here keeps the map without the my-location layer and button; they are not
        // enabled later when permission arrives.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
    }

    /**
     * Plain average of the two latitudes and the two longitudes; for example, (-6.2, 106.8) and
     * (-6.4, 107.0) give (-6.3, 106.9).
     */
    private LatLng midPoint(double lat1, double long1, double lat2, double long2) {
        return new LatLng((lat1 + lat2) / 2, (long1 + long2) / 2);
    }

    /**
     * Camera bearing from the first coordinate towards the second one
     */
    private double angleBteweenCoordinate(double lat1, double long1, double lat2, double long2) {

        // Initial great-circle bearing: the longitude difference and both latitudes go to radians,
        // then atan2 of the east and north components gives the angle from north.
        double dLon = Math.toRadians(long2 - long1);
        lat1 = Math.toRadians(lat1);
        lat2 = Math.toRadians(lat2);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Adding 360 and taking the remainder maps atan2's -180 to 180 range onto 0 to 360, e.g.
        // -90 becomes 270.
        brng = (brng + 360) % 360;

        // The result is mirrored. A point due east, (0,0) to (0,1), gives 90 and returns 270; due
        // north gives 0 and returns 360, so the range is above 0 up to 360.
        return 360 - brng;
    }

    /**
     * Only FINE_LOCATION_REQUEST is handled here; every other code, including 200 from
     * onCreateView, goes to the superclass. A denial shows an indefinite snackbar whose OKE action
     * asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == FINE_LOCATION_REQUEST) {
            // Received permission result for Location permission.
            Log.i(TAG, "Received response for Location permission request.");

            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "Location permission has now been granted. Now call initLocationUpdate");
            } else {
                Snackbar.make(mainLayout, "Izinkan Akses Lokasi", Snackbar.LENGTH_INDEFINITE)
                        .setAction("OKE", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestPermissions();
                            }
                        })
                        .show();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns the wanted permissions not yet granted, in the same order; for example, [fine,
     * coarse] with only fine granted gives [coarse].
     */
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Context.checkSelfPermission exists from API 23, and it compares against PERMISSION_GRANTED
     * only.
     */
    private boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Builds a new Retrofit instance with a Gson converter on every call. The base URL is the
     * base_url string resource, which Retrofit requires to end with a slash.
     */
    private static class RetrofitClient {
        static ApiServices apiServices(Context applicationContext) {
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(applicationContext.getResources().getString(R.string.base_url))
                    .build()
                    .create(ApiServices.class);
        }
    }

    /**
     * Directions endpoint resolved relative to base_url; origin and destination take
     * latitude,longitude text, and key takes the configured setting.
     */
    private interface ApiServices {
        @GET("maps/api/directions/json")
        Call<DirectionResponses> getDirection(
                @Query("origin") String asal,
                @Query("destination") String tujuan,
                @Query("key") String key);
    }

    /**
     * Also called directly from onResume with a null bundle, which is not read. Without fine or
     * coarse location it returns before reading the last location or starting updates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Once connected with google api, get the location
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLastLocation can return null, for example when no fix is cached yet; then nothing is
        // uploaded and only the periodic updates follow.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (mLastLocation != null) {
            UpdateLokasiHosting(mLastLocation);
            Log.d("LokasiKonek", "Latitude : " + mLastLocation.getLatitude() + "\nLongitude : " + mLastLocation.getLongitude());
        }
        startLocationUpdates();
    }

    /**
     * Builds a high-accuracy request at the 5000 ms intervals. Registering again with the same
     * listener replaces the earlier request, so repeated onConnected calls do not stack updates.
     */
    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);

        // Without either location permission this only shows a toast, and the request below still
        // follows.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "You need to enable permissions to display location !", Toast.LENGTH_SHORT).show();
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    /**
     * Left empty; GoogleApiClient tries to restore a suspended connection by itself and calls
     * onConnected again when it succeeds.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Left empty, so a failed connection shows nothing and no location updates start.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    /**
     * Each new fix is stored at once, but its upload is posted to the main thread 5000 ms later.
     * With five-second updates, the server therefore sees each position about five seconds late,
     * and pending uploads run even if the fragment is gone.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Assign the new location
        if (location != null) {
            mLastLocation = location;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    UpdateLokasiHosting(location);
                }
            }, 5000);
            LatLng latLngloc = new LatLng(location.getLatitude(), location.getLongitude());
            Log.d("Lokasi", "Latitude : " + location.getLatitude() + "\nLongitude : " + location.getLongitude());
        }
    }

    /**
     * Sends the user id with latitude, longitude and bearing as text to the service's
     * updatelocation call, authenticating with email and password.
     */
    private void UpdateLokasiHosting(final Location location) {
        final DriverService driverService = ServiceGenerator.createService(
                DriverService.class, BaseApp.getInstance(context).getLoginUser().getEmail(),
                BaseApp.getInstance(context).getLoginUser().getPassword());
        final User loginUser = BaseApp.getInstance(context).getLoginUser();
        UpdateLocationRequestJson updateLocation = new UpdateLocationRequestJson();
        updateLocation.setId(loginUser.getId());
        updateLocation.setLatitude(String.valueOf(location.getLatitude()));
        updateLocation.setLongitude(String.valueOf(location.getLongitude()));
        // getBearing returns 0.0 when the fix carries no bearing, so "0.0" is sent then.
        updateLocation.setBearing(String.valueOf(location.getBearing()));


        Call<UpdateLocationResponseJson> getmessage = driverService.updatelocation(updateLocation);
        getmessage.enqueue(new Callback<UpdateLocationResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<UpdateLocationResponseJson> call, @NotNull Response<UpdateLocationResponseJson> response) {
                // Only successful replies are logged along with the sent coordinates; failures
                // print the stack trace and log the cause.
                if (response.isSuccessful()) {
                    android.util.Log.d("GpsUpdateLokasi", response.body().mesage + location.getLatitude() + "," + location.getLongitude());
                }
            }

            @Override
            public void onFailure(@NotNull Call<UpdateLocationResponseJson> call, @NotNull Throwable t) {
                t.printStackTrace();
                android.util.Log.e("GpsUpdateLokasi", t.getMessage());
            }
        });
    }
}
