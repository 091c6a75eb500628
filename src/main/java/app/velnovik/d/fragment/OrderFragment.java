/*
 * Shows one accepted order to the driver and moves it through its server statuses: status 2 routes
 * the driver to pickUpLatLng, status 3 to destinationLatLng, and the order ends by finishing or
 * cancelling. getData fetches the transaction and customer, fills the views, wires the contact
 * buttons by the home code and hands off to ParseData, which requests a route, sets the status
 * text and installs the Submit and cancel handlers. Submit calls AmbilPesanan or
 * SelesaikanPesanan, whose replies push OrderFCM messages through the fcmnotif endpoint and then
 * either refetch the order or return to MainActivity through intentCancel. The fields transaksi,
 * pelanggan, home, onstatus and the two tokens are shared by all these callbacks and must be
 * filled by a getData reply before any handler uses them. A local "Orderan" broadcast redraws the
 * order and can end it, and location comes from stored settings, the fused last location and a
 * GoogleApiClient started once the map is ready.
 */
package app.velnovik.d.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.activity.ChatActivity;
import app.velnovik.d.activity.ChatMerActivity;
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.item.ItemPesananOrder;
import app.velnovik.d.json.AcceptRequestJson;
import app.velnovik.d.json.AcceptResponseJson;
import app.velnovik.d.json.DetailRequestJson;
import app.velnovik.d.json.DetailTransResponseJson;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.GeoApiRequestJson;
import app.velnovik.d.json.GeoApiResponseJson;
import app.velnovik.d.json.HapusMenuRequest;
import app.velnovik.d.json.HapusMenuRespon;
import app.velnovik.d.json.PesananResponseJson;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.json.UpdHargaRequest;
import app.velnovik.d.json.UpdHargaResponse;
import app.velnovik.d.json.UpdateLocationRequestJson;
import app.velnovik.d.json.UpdateLocationResponseJson;
import app.velnovik.d.json.UpdateTotalRequest;
import app.velnovik.d.json.UpdateTotalResponse;
import app.velnovik.d.json.fcm.CancelBookRequestJson;
import app.velnovik.d.json.fcm.CancelBookResponseJson;
import app.velnovik.d.json.fcm.DriverResponse;
import app.velnovik.d.map.DecodeAddress;
import app.velnovik.d.map.DecodeRoute;
import app.velnovik.d.map.direction.TaskLoadedCallback;
import app.velnovik.d.models.ItemPesananModel;
import app.velnovik.d.models.Notif;
import app.velnovik.d.models.OrderFCM;
import app.velnovik.d.models.PelangganModel;
import app.velnovik.d.models.TransaksiModel;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.FloatingViewService;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.Utility;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the map-ready callback, the route-drawing TaskLoadedCallback (onTaskDone), the
 * LocationListener and the GoogleApiClient connection callbacks, so one instance receives map,
 * route and location events besides its own Retrofit callbacks. All Retrofit callbacks here are
 * anonymous classes that read and write the instance fields, so the order in which server replies
 * arrive decides which values the views end up showing.
 */
public class OrderFragment extends Fragment implements OnMapReadyCallback, TaskLoadedCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code sent with each CALL_PHONE permission request made from the customer, merchant,
     * sender and receiver call dialogs in getData.
     */
    private static final int REQUEST_PERMISSION_CALL = 992;
    private SettingPreference sp;
    private GoogleMap gMap;
    /**
     * Start and end of the order: first built from the AsalLat/AsalLng and TujuanLat/TujuanLng
     * arguments, then replaced with the transaction's own coordinates each time getData or
     * ParseData runs, so the server values win once a reply arrives.
     */
    private LatLng destinationLatLng;
    private LatLng pickUpLatLng;
    /**
     * Driver position used as the route origin in ParseData; seeded from settings indices 23 and
     * 24 and then replaced by the fused last known location when that lookup returns a fix.
     */
    private LatLng Lokasiku;
    private TextView alamatasal,alamattujuan,Totalbiaya,txtOrder,TextStatus,txtmerchant;
    private TextView txtfitur,txtongkir,txtdiskon,txtsubmit,paytipe,produk,sendername,receivername;
    private LinearLayout lldiskon,Submit,SubmitCancel, HubPengirim, HubPenerima, detailkurir;
    private CardView lldetail,InfoNotif,openmap,cardmerchant;
    private ImageView Detail,HubCS,Chat,chatmerchant,callmerchant;
    private TextView btnNotif;
    private BottomSheetDialog dialog;
    private Polyline currentPolyline;
    private ItemPesananOrder itemPesananItem;
    private List<ItemPesananModel> itemList;
    private RecyclerView rvPesnaan;
    private RelativeLayout rlprogress;
    private MediaPlayer mp;
    private Context context;
    private double AsalLat;
    private double AsalLng;
    private double TujuanLat;
    private double TujuanLng;
    public boolean mTracking = false;
    /**
     * Shared order state: idpelanggan and idtrans identify the order in every request, response is
     * the status code from the arguments, onstatus is the status as a string (from the server, or
     * "3" right after AmbilPesanan succeeds), tokenmerchant and tokenpelanggan are the push
     * targets, and home is the service code where "4" turns on the merchant card, merchant buttons
     * and item list and "2" the sender/receiver panel.
     */
    private String tokenmerchant, tokenpelanggan, idpelanggan, idtrans, response, onstatus, fitur, home;
    private PelangganModel pelanggan;
    /**
     * Last transaction and customer taken from getData; both stay null until the first successful
     * reply, which is why the broadcast receiver checks them before calling ParseData.
     */
    private TransaksiModel transaksi;
    private Location mLastLocation;
    private SupportMapFragment mapFragment;
    /**
     * Raw JSON text of the most recent route replies, kept by CekTerdekat (datarutes) and CekRute
     * (datarute).
     */
    private String datarutes;
    private Marker pickMarker, destinationMarker = null;
    /**
     * Read by the camera timers in ParseData and the status-3 poller in getData, each of which
     * does nothing while it is null.
     */
    private Location mLocation;

    Marker mCurrLocationMarker;
    BroadcastReceiver receiver;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    public static final int requestCodeForPermission = 12345;
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 2323;
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    private String datarute;

    /**
     * Builds the view, reads the order arguments and starts three asynchronous paths that may
     * finish in any order: the order fetch in getData, the fused last-location lookup and the map
     * load that ends in onMapReady. It also shows or hides the notification info card and starts
     * or stops the floating overlay service from stored settings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend under the status bar; the
        // second call reads the current flags back and ORs in LIGHT_STATUS_BAR, so the first two
        // flags are kept and the status bar icons turn dark for a light background.
        Window w = getActivity().getWindow();
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        w.getDecorView().setSystemUiVisibility(w.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        View view =  inflater.inflate(R.layout.fragment_order, container, false);

        // Stored once and used by every later callback, including Retrofit replies that may arrive
        // after the view is gone.
        context = getContext();
        sp = new SettingPreference(context);
        txtOrder = (TextView) view.findViewById(R.id.txtOrder);
        Totalbiaya = (TextView) view.findViewById(R.id.Totalbiaya);
        alamatasal = (TextView) view.findViewById(R.id.alamatasal);
        alamattujuan = (TextView) view.findViewById(R.id.alamattujuan);
        txtfitur = (TextView) view.findViewById(R.id.txtfitur);
        txtongkir = (TextView) view.findViewById(R.id.txtongkir);
        txtdiskon = (TextView) view.findViewById(R.id.txtdiskon);
        lldiskon = (LinearLayout) view.findViewById(R.id.lldiskon);

        //detail
        lldetail = (CardView) view.findViewById(R.id.lldetail);
        // The detail card starts hidden; the Detail icon wired in getData toggles it between GONE
        // and VISIBLE.
        lldetail.setVisibility(View.GONE);
        Detail = (ImageView) view.findViewById(R.id.Detail);

        TextStatus = (TextView) view.findViewById(R.id.TextStatus);
        Submit = (LinearLayout) view.findViewById(R.id.Submit);
        SubmitCancel = (LinearLayout) view.findViewById(R.id.SubmitCancel);
        txtsubmit = (TextView) view.findViewById(R.id.txtsubmit);
        btnNotif = (TextView) view.findViewById(R.id.btnNotif);

        InfoNotif = (CardView) view.findViewById(R.id.InfoNotif);
        rlprogress = (RelativeLayout) view.findViewById(R.id.rlprogress);

        //pesanan
        rvPesnaan = (RecyclerView) view.findViewById(R.id.rvPesnaan);

        paytipe = (TextView) view.findViewById(R.id.paytipe);
        txtmerchant = (TextView) view.findViewById(R.id.txtmerchant);

        HubCS = (ImageView) view.findViewById(R.id.hubCs);
        Chat = (ImageView) view.findViewById(R.id.Chat);
        openmap = (CardView) view.findViewById(R.id.openmap);
        cardmerchant = (CardView) view.findViewById(R.id.cardmerchant);
        produk = (TextView) view.findViewById(R.id.produk);
        sendername = (TextView) view.findViewById(R.id.sendername);
        receivername = (TextView) view.findViewById(R.id.receivername);
        HubPengirim = (LinearLayout) view.findViewById(R.id.senderphone);
        HubPenerima = (LinearLayout) view.findViewById(R.id.receiverphone);
        detailkurir = (LinearLayout) view.findViewById(R.id.detailkurir);
        chatmerchant = (ImageView) view.findViewById(R.id.chatmerchant);
        callmerchant = (ImageView) view.findViewById(R.id.callmerchant);

        // bind
        ButterKnife.bind(this, view);

        // Check Bundle Intent Data
        Bundle bundle = getArguments();
        // Without arguments no order is fetched and no location is requested; the map, item list
        // and info card below are still set up.
        if (bundle != null) {
            idpelanggan = bundle.getString("idpelanggan");
            idtrans = bundle.getString("idtrans");
            response = bundle.getString("response");
            AsalLat = bundle.getDouble("AsalLat");
            AsalLng = bundle.getDouble("AsalLng");
            TujuanLat = bundle.getDouble("TujuanLat");
            TujuanLng = bundle.getDouble("TujuanLng");

            pickUpLatLng = new LatLng(AsalLat,AsalLng);
            destinationLatLng = new LatLng(TujuanLat,TujuanLng);

            // Settings indices 23 and 24 are parsed as latitude and longitude; a non-numeric value
            // throws NumberFormatException out of onCreateView.
            Lokasiku = new LatLng(Double.parseDouble(sp.getSetting()[23]),Double.parseDouble(sp.getSetting()[24]));
            // Plays the notifbid sound once when the autobid argument is "1", compared without
            // case.
            if (bundle.getString("autobid").equalsIgnoreCase("1")){
                playSound();
            }

            // getData only enqueues the request, so the response switch below runs first; when the
            // reply arrives, ParseData sets the status text and button label again from the server
            // status.
            getData(idtrans,idpelanggan);

            // Presets the Submit label from the argument: "2" keeps the cancel button, "3" hides
            // it, and "4" or "5" leave for MainActivity at once. Any other value leaves onstatus
            // unset until getData fills it.
            switch (response) {
                case "2":
                    onstatus = "2";
                    txtsubmit.setText("Antar Pesanan");
                    break;
                case "3":
                    onstatus = "3";
                    txtsubmit.setText("Selesaikan Pesanan");
                    SubmitCancel.setVisibility(View.GONE);
                    break;
                case "4":
                    intentCancel();
                    break;
                case "5":
                    intentCancel();
                    break;
            }

            // Taken on API level 26 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                FusedLocationProviderClient fusedLocationProvider;
                fusedLocationProvider = LocationServices.getFusedLocationProviderClient(context);

                // If either location permission is missing, both are requested with request code
                // 100 and the last-location read is skipped, so Lokasiku keeps the settings value
                // for this view.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            100);
                }else {
                    // The success listener is tied to the activity's lifecycle and may fire before
                    // or after getData's reply; if the reply comes first, ParseData builds its
                    // route from the settings position.
                    fusedLocationProvider.getLastLocation().addOnSuccessListener(requireActivity(), new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                Lokasiku = new LatLng(location.getLatitude(),location.getLongitude());
                                Log.d("LokasiKu:", String.valueOf(location.getLatitude() + "," + location.getLongitude()));
                            }
                        }
                    });
                }
            }
        }

        // Fixed size and disabled nested scrolling suit a list placed inside another scrolling
        // container; the adapter is attached later by DaftarPesanan, and only for home "4".
        rvPesnaan.setHasFixedSize(true);
        rvPesnaan.setNestedScrollingEnabled(false);
        rvPesnaan.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // start maps fragment
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // Throws NullPointerException if the layout has no R.id.map child fragment; otherwise
        // onMapReady is called once the map is ready.
        Objects.requireNonNull(mapFragment).getMapAsync(this);

        // Informasi Notif
        if (sp.getSetting()[17].equals("1")){
            // Settings index 17 becomes "1" after btnNotif is tapped (UpdateNotifOrder("1")), so
            // the card stays hidden on later visits.
            InfoNotif.setVisibility(View.GONE);
        }else {
            InfoNotif.setVisibility(View.VISIBLE);
        }
        // perintah settingpreference
        btnNotif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // update status
                sp.UpdateNotifOrder("1");
                InfoNotif.setVisibility(View.GONE);
            }
        });

        // Opening the overlay settings page does not wait for an answer, so the canDrawOverlays
        // checks below see the permission as it was before the user replied.
        checkPermissionOverlay();
        // With overlay permission, settings index 13 equal to "ON" in any case starts
        // FloatingViewService and any other value stops it; without the permission neither call is
        // made.
        if (sp.getSetting()[13].equalsIgnoreCase("ON")) {
            if (Settings.canDrawOverlays(context)) {
                context.startService(new Intent(context, FloatingViewService.class));
            }
        }else{
            if (Settings.canDrawOverlays(context)) {
                context.stopService(new Intent(context, FloatingViewService.class));
            }
        }
        if (sp.getSetting()[13].equalsIgnoreCase("ON") && Settings.canDrawOverlays(context)) {
            context.startService(new Intent(context, FloatingViewService.class));
        }
        return view;
    }

    // check floating permission
    public void checkPermissionOverlay() {
        // Opens the system overlay-permission page for this package only when drawing over other
        // apps is not yet allowed; the result comes back under
        // ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE (2323).
        if (!Settings.canDrawOverlays(context)) {
            // Launch the overlay permission settings if it is not granted yet
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            startActivityForResult(myIntent,  ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Creates a new MediaPlayer for the notifbid raw resource on each call and plays it once at
     * full volume on both channels. MediaPlayer.create returns null when it fails, and the
     * NullPointerException from the first call on it is caught and printed below, so a missing
     * sound does not stop onCreateView. The player is kept in mp so onDestroy can release it.
     */
    private void playSound() {
        // Setup the Media Player
        mp = MediaPlayer.create(context, R.raw.notifbid);
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.prepare();
            }
            // Set the looping mode
            mp.setVolume(1.0f, 1.0f);
            mp.setLooping(false);
            mp.start();
            // Start the Media Player
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    // @ PERINTAH YANG DI AKSES DALAM TIAP FRAGMENT
    @Override
    public void onStart() {
        // Registers for local broadcasts with action "Orderan"; onResume re-registers and onPause
        // unregisters, so broadcasts sent while the fragment is paused are not received.
        super.onStart();
        LocalBroadcastManager.getInstance(context).registerReceiver(messageReceiver, new IntentFilter("Orderan"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops the registration made in onStart first, so each broadcast is handled once.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(messageReceiver, new IntentFilter("Orderan"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the single registration left by onResume, since the one from onStart was already
        // dropped there.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver);
    }

    /**
     * Handles each "Orderan" broadcast: it first redraws the order from the cached transaksi and
     * pelanggan if getData has filled them, then checks the tipe extra. A tipe of "0" or "4" ends
     * the order on this device by sending a notice to the logged-in user's own token and returning
     * to MainActivity. The intent must carry a tipe extra, since it is compared before it is
     * logged.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String tipe = intent.getStringExtra("tipe");
            if (transaksi != null && pelanggan != null) {
                ParseData(transaksi, pelanggan);
            }
            if (tipe.equals("0") | tipe.equals("4")) {
                User user = BaseApp.getInstance(context).getLoginUser();
                Notif data = new Notif();
                data.message = "Pesanan Kamu Telah Dibatalkan";
                data.title = "Pesanan";
                data.type = 0;
                // kirimnotif refetches the order on a "sukses" reply, which normally lands after
                // intentCancel below has already left this screen.
                kirimnotif(user.getToken(), data);
                intentCancel();
            }
            Log.d("CekTipe", tipe);
        }
    };
    /**
     * Builds a GoogleApiClient with the LocationServices API and this fragment as connection and
     * failure listener; connect() is asynchronous and onConnected starts the location updates.
     * Called from onMapReady only when fine location is granted.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Without ACCESS_FINE_LOCATION at this moment no client is built and the my-location layer
        // stays off, so onConnected and onLocationChanged do not run for this map.
        gMap = map;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();
            gMap.setMyLocationEnabled(true);
        }

    }

    /**
     * Fetches the order detail and customer with the logged-in user's email and password, copies
     * the first transaction and customer into the shared fields, fills the text views and wires
     * the contact buttons, then hands off to ParseData. It is called from onCreateView, after a
     * menu item is deleted, after kirimnotif gets "sukses" and after AmbilPesanan succeeds, so
     * each call rebuilds the listeners and starts another ParseData pass.
     */
    private void getData(final String idtrans, final String idPelanggan){
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        DetailRequestJson getDetails = new DetailRequestJson();
        getDetails.setId(idtrans);
        getDetails.setIdPelanggan(idPelanggan);
        getapi.detailtrans(getDetails).enqueue(new Callback<DetailTransResponseJson>() {
            @Override
            public void onResponse(Call<DetailTransResponseJson> call, Response<DetailTransResponseJson> response) {
                // A reply that arrives after the screen is left, as after a cancel notice, is
                // dropped.
                if (response.isSuccessful() && isAdded()) {
                    // Only the first element of each list is used; an empty data or pelanggan list
                    // throws IndexOutOfBoundsException, and a null body throws from
                    // requireNonNull.
                    transaksi = Objects.requireNonNull(response.body()).getData().get(0);
                    pelanggan = Objects.requireNonNull(response.body()).getPelanggan().get(0);
                    home = transaksi.getHome();
                    // onstatus now follows the server status, replacing the value set from the
                    // arguments.
                    onstatus = String.valueOf(transaksi.realmGet$status());
                    tokenmerchant = transaksi.getToken_merchant();
                    tokenpelanggan = pelanggan.getToken();
                    pickUpLatLng = new LatLng(transaksi.getStartLatitude(), transaksi.getStartLongitude());
                    destinationLatLng = new LatLng(transaksi.getEndLatitude(), transaksi.getEndLongitude());
                    txtOrder.setText(transaksi.getId());
                    alamatasal.setText(transaksi.getAlamatAsal());
                    alamattujuan.setText(transaksi.getAlamatTujuan());
                    txtfitur.setText(transaksi.getFitur());
                    // Utility.currencyTXT writes the formatted amount into the given view;
                    // txtongkir shows getHarga while Totalbiaya, set in ParseData, shows
                    // getBiaya_akhir.
                    Utility.currencyTXT(txtongkir, String.valueOf(transaksi.getHarga()), context);

                    // A promo credit of exactly "0" hides the discount row; any other string, such
                    // as "0.0", is formatted and shown as an amount.
                    if (transaksi.getKreditPromo().equals("0")) {
                        lldiskon.setVisibility(View.GONE);
                    } else {
                        Utility.currencyTXT(txtdiskon, transaksi.getKreditPromo(), context);
                    }

                    // The payment label is "SALDO" when the wallet flag is set and "COD"
                    // otherwise.
                    if (transaksi.isPakaiWallet()) {
                        paytipe.setText("SALDO");
                    } else {
                        paytipe.setText("COD");
                    }

                    // For status 3 a Handler bound to this callback's thread runs CekTerdekat from
                    // the current mLocation to the destination 5 seconds later, and each run posts
                    // itself again for another 5 seconds. Nothing is scheduled when mLocation is
                    // null at the time of the reply, and each later getData reply with status 3
                    // and a location starts one more such loop.
                    if (transaksi.realmGet$status() == 3) {
                        if (mLocation != null) {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CekTerdekat(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), destinationLatLng);
                                    handler.postDelayed(this, 5000);
                                }
                            }, 5000);
                        }
                    }

                    // Merchant chat and call buttons are wired only for home "4"; for other
                    // service codes they keep whatever listener they had before, or none.
                    if (home.equalsIgnoreCase("4")) {
                        if (home.equalsIgnoreCase("4")) {
                            chatmerchant.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens ChatMerActivity with the order id and the merchant's
                                    // id, name, push token and photo; NEW_TASK is added because
                                    // the intent is built from the stored context.
                                    Intent intent = new Intent(context, ChatMerActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("idtrans", idtrans);
                                    intent.putExtra("id", transaksi.getId_merchant());
                                    intent.putExtra("nama", transaksi.getNama_merchant());
                                    intent.putExtra("token", tokenmerchant);
                                    intent.putExtra("foto", transaksi.getFoto_merchant());
                                    startActivity(intent);
                                }
                            });

                            callmerchant.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The four contact dialogs in this method share one pattern:
                                    // the number is shown and dialed with a leading "+", and "Ya"
                                    // either requests CALL_PHONE with REQUEST_PERMISSION_CALL when
                                    // it is missing or starts ACTION_CALL, which places the call
                                    // directly. After a permission request the call is not placed
                                    // here; the user has to tap again.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                                    builder.setTitle("Hubungi Merchant");
                                    builder.setMessage("Apa Kamu Ingin Menghubungi Merchant (+"+transaksi.getTeleponmerchant()+")?");
                                    builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);
                                            } else {
                                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                                callIntent.setData(Uri.parse("tel:+" + transaksi.getTeleponmerchant()));
                                                startActivity(callIntent);
                                            }
                                        }
                                    });
                                    builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    AlertDialog alerttest = builder.create();
                                    alerttest.show();
                                }
                            });
                        }

                    }

                    // Opens ChatActivity for the customer, reading pelanggan at tap time; since
                    // that field is replaced on every getData reply, the chat targets the most
                    // recently fetched customer.
                    Chat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("idtrans", idtrans);
                            intent.putExtra("id", pelanggan.getId());
                            intent.putExtra("nama", pelanggan.getFullnama());
                            intent.putExtra("token", pelanggan.getToken());
                            intent.putExtra("foto", pelanggan.getFoto());
                            startActivity(intent);
                        }
                    });

                    // Customer call, following the same dialog pattern as the merchant call, with
                    // pelanggan.getNoTelepon().
                    HubCS.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                            builder.setTitle("Hubungi Customer");
                            builder.setMessage("Apa Kamu Ingin Menghubungi Customer (+"+pelanggan.getNoTelepon()+")?");
                            builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);
                                    } else {
                                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                                        callIntent.setData(Uri.parse("tel:+"+pelanggan.getNoTelepon()));
                                        startActivity(callIntent);
                                    }
                                }
                            });
                            builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alerttest = builder.create();
                            alerttest.show();
                        }
                    });

                    // Toggles the detail card; any state other than VISIBLE, including INVISIBLE,
                    // switches it to VISIBLE.
                    Detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lldetail.getVisibility() == View.VISIBLE) {
                                lldetail.setVisibility(View.GONE);
                            } else {
                                lldetail.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // For home "4" the merchant name is shown and the items from the detail reply
                    // are stored, but DaftarPesanan fetches the item list again and replaces
                    // itemList with its own reply before building the adapter.
                    if (home.equalsIgnoreCase("4")) {
                        txtmerchant.setText(transaksi.realmGet$nama_merchant());
                        itemList = Objects.requireNonNull(response.body()).getItem();
                        DaftarPesanan(transaksi.getId());
                    }

                    // For home "2" the sender/receiver panel is shown with the item name and both
                    // parties' names, and each party's row opens a call dialog for that party's
                    // number.
                    if (home.equalsIgnoreCase("2")){
                        detailkurir.setVisibility(View.VISIBLE);
                        produk.setText(transaksi.getNamaBarang());
                        sendername.setText(transaksi.getNamaPengirim());
                        receivername.setText(transaksi.getNamaPenerima());

                        HubPengirim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                                builder.setTitle("Hubungi Pengirim");
                                builder.setMessage("Apa Kamu Ingin Menghubungi Pengirim (+"+transaksi.getTeleponPengirim()+")?");
                                builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);
                                        } else {
                                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                                            callIntent.setData(Uri.parse("tel:+"+transaksi.getTeleponPengirim()));
                                            startActivity(callIntent);
                                        }
                                    }
                                });
                                builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alerttest = builder.create();
                                alerttest.show();
                            }
                        });

                        HubPenerima.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
                                builder.setTitle("Hubungi Penerima");
                                builder.setMessage("Apa Kamu Ingin Menghubungi Penerima (+"+transaksi.getTeleponPenerima()+")?");
                                builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION_CALL);
                                        } else {
                                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                                            callIntent.setData(Uri.parse("tel:+"+transaksi.getTeleponPenerima()));
                                            startActivity(callIntent);
                                        }
                                    }
                                });
                                builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alerttest = builder.create();
                                alerttest.show();
                            }
                        });
                    }
                    // Runs last, after every shared field above is set, because ParseData reads
                    // home, transaksi and the coordinates and installs the Submit and cancel
                    // handlers.
                    ParseData(transaksi, pelanggan);
                }
            }

            @Override
            public void onFailure(Call<DetailTransResponseJson> call, Throwable t) {
                // A failed request only logs; the views keep their previous contents.
                Log.e("DetailTransaksi", t.getMessage());
            }
        });
    }
    /**
     * Loads the ordered items for a transaction and shows them in rvPesnaan with an adapter whose
     * item tap opens a bottom sheet with details and a delete action. An empty or null list
     * cancels the whole order through cancelOrder, so an order whose items are all gone is
     * cancelled the next time this runs. Relies on transaksi and pelanggan being set, since
     * getData calls it only after filling them.
     */
    private void DaftarPesanan(String idTransaksi){
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        DetailRequestJson getPesanan = new DetailRequestJson();
        getPesanan.setId(idTransaksi);
        getapi.detailpesanan(getPesanan).enqueue(new Callback<PesananResponseJson>() {
            @Override
            public void onResponse(Call<PesananResponseJson> call, Response<PesananResponseJson> response) {
                if (response.isSuccessful()) {
                    itemList = Objects.requireNonNull(response.body()).getData();
                    if (itemList != null && itemList.size() > 0) {
                        Log.d("CekMenu", "Total Menu : " + String.valueOf(itemList.size()));
                        itemPesananItem = new ItemPesananOrder(itemList, R.layout.item_pesanan, new ItemPesananOrder.OnItemClickListener() {
                            @Override
                            public void onItemClick(final ItemPesananModel item) {
                                View sheetView = getLayoutInflater().inflate(R.layout.bottom_pesanan, null);
                                //Menu
                                ImageView FotoMenu = sheetView.findViewById(R.id.fotomenu);
                                TextView TxtNamaItem = sheetView.findViewById(R.id.namaitem);
                                TextView Keterangan = sheetView.findViewById(R.id.keterangan);
                                TextView Harga = sheetView.findViewById(R.id.harga);
                                TextView HargaPromo = sheetView.findViewById(R.id.hargapromo);
                                TextView JumlahItem = sheetView.findViewById(R.id.jumlah);
                                TextView HargaItem = sheetView.findViewById(R.id.totalharga);
                                TextView StatusPromo = sheetView.findViewById(R.id.statuspromo);
                                LinearLayout HapusMenu = (LinearLayout) sheetView.findViewById(R.id.HapusMenu);

                                TxtNamaItem.setText(item.getNama_item());
                                Keterangan.setText(item.getDeskripsi());
                                JumlahItem.setText(item.getJumlah_item() + "x");

                                // A promo flag of "1" in any case shows the original price struck
                                // through in black next to the promo price and the promo badge;
                                // otherwise the promo price view and badge are hidden.
                                if (item.getIspromo().equalsIgnoreCase("1")){
                                    Utility.currencyTXT(Harga, item.getHarga_item(), context);
                                    Harga.setTextColor(getResources().getColor(R.color.black));
                                    Harga.setBackground(getResources().getDrawable(R.drawable.strike_background));

                                    Utility.currencyTXT(HargaPromo, item.getHarga_promo(), context);
                                    StatusPromo.setVisibility(View.VISIBLE);
                                }else{
                                    HargaPromo.setVisibility(View.GONE);
                                    Utility.currencyTXT(Harga, item.getHarga_item(), context);
                                    StatusPromo.setVisibility(View.GONE);
                                }

                                // The line total comes from the server's getTotal_harga, not from
                                // price times quantity computed here.
                                Utility.currencyTXT(HargaItem, item.getTotal_harga(), context);

                                // The photo is center-cropped, given 10-pixel rounded corners,
                                // resized to 512x512, cached on disk in all forms and shown
                                // without a fade; the placeholder is used while loading and on
                                // error.
                                Glide.with(context).load("https://images.example/images/itemmerchant/"+item.getFoto()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).dontAnimate().transform(new CenterCrop(), new RoundedCorners(10)).apply(new RequestOptions().override(512, 512)).diskCacheStrategy(DiskCacheStrategy.ALL).into(FotoMenu);
                                HapusMenu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The new final total is the current transaction
                                                // total minus this line's total; both strings must
                                                // be whole numbers or Long.parseLong throws.
                                                // Example: getBiaya_akhir "50000" and getTotal_harga
                                                // "15000" give 35000, which HapusByItem passes on to
                                                // FinalUpdateTrx.
                                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                                    long mergeInt = Long.parseLong(transaksi.getBiaya_akhir()) - Long.parseLong(item.getTotal_harga());
                                                    // The price update and the item delete are enqueued
                                                    // together with no ordering between them, and the
                                                    // snackbar and getData below run before either reply
                                                    // arrives, so the refreshed view may still show the
                                                    // deleted item until a later fetch.
                                                    HapusByItem(String.valueOf(item.getTotal_harga()), String.valueOf(mergeInt));
                                                    HapusItem(item.getId_item());
                                                    Snackbar.make(getView(), "Menu Berhasil Dihapus.", Snackbar.LENGTH_LONG).show();
                                                    getData(idtrans, idpelanggan);
                                                }
                                            }
                                        };
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setMessage("Apakah Anda Yakin ?")
                                                .setPositiveButton("Ya", dialogClickListener)
                                                .setNegativeButton("Tidak", dialogClickListener).show();
                                    }
                                });

                                //Bawah Close
                                dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
                                // Each tap builds a fresh sheet and stores it in dialog, replacing
                                // the previous reference, so FinalUpdateTrx dismisses only the
                                // most recent sheet.
                                dialog.setContentView(sheetView);
                                dialog.show();
                            }
                        });
                        rvPesnaan.setAdapter(itemPesananItem);
                    }else{
                        // No items left: the order is cancelled on the server and, on a "canceled"
                        // reply, the customer and merchant are notified and the screen returns to
                        // MainActivity.
                        cancelOrder(transaksi,pelanggan.getToken());
                        Log.d("CekMenu", "Tidak Ada Menu");
                    }
                }
            }

            @Override
            public void onFailure(Call<PesananResponseJson> call, Throwable t) {
                Log.e("CekPesanan", t.getMessage());
            }
        });
    }

    //@ Hapus Menu By Pesanan
    private void HapusByItem(final String hapus, final String merge){
        // Sends the deleted line's total to updateHarga for this order; only a reply whose mesage
        // equals "success" exactly goes on to FinalUpdateTrx with the precomputed new total, so
        // the total update depends on this call succeeding. That new total was computed from the
        // cached transaction before the delete, not from this reply.
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        UpdHargaRequest updHargaRequest = new UpdHargaRequest();
        updHargaRequest.setId_transaksi(idtrans);
        updHargaRequest.setTotal_biaya(hapus);
        getapi.updateHarga(updHargaRequest).enqueue(new Callback<UpdHargaResponse>() {
            @Override
            public void onResponse(Call<UpdHargaResponse> call, Response<UpdHargaResponse> response) {
                if (response.isSuccessful() && Objects.requireNonNull(response.body()).mesage.equals("success")){
                    FinalUpdateTrx(merge);
                    android.util.Log.e("hapusharga", response.body().mesage);
                }
            }

            @Override
            public void onFailure(Call<UpdHargaResponse> call, Throwable t) {
                t.printStackTrace();
                android.util.Log.e("hapusharga", t.getMessage());
            }
        });
    }

    //@ Hapus Menu By Pesanan
    private void HapusItem(String id_items){
        // Asks the server to remove one item from this order, sending the user's phone number, the
        // item id and idtrans. The reply is only logged, so the list on screen changes only
        // through the getData refresh started by the delete handler.
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        HapusMenuRequest hapusMenuRequest = new HapusMenuRequest();
        hapusMenuRequest.setNotelepon(user.getNoTelepon());
        hapusMenuRequest.setId_item(id_items);
        hapusMenuRequest.setId_transaksi(idtrans);
        getapi.hapusMenu(hapusMenuRequest).enqueue(new Callback<HapusMenuRespon>() {
            @Override
            public void onResponse(Call<HapusMenuRespon> call, Response<HapusMenuRespon> response) {
                if (response.isSuccessful() && Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("success")){
                    android.util.Log.d("HapusMenu", response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<HapusMenuRespon> call, Throwable t) {
                android.util.Log.d("HapusMenu", t.getMessage());
            }
        });
    }

    /**
     * Averages the two latitudes and the two longitudes separately; for example (0,0) and (2,4)
     * give (1,2). The camera timers in ParseData use it to center between the order point and
     * mLocation.
     */
    private LatLng midPoint(double lat1, double lon1, double lat2, double lon2) {
        return new LatLng(( lat1 + lat2 ) / 2, ( lon1 + lon2 ) / 2);
    }

    /**
     * Computes the initial great-circle bearing from point 1 to point 2 with atan2, normalizes it
     * to 0..360 with (deg + 360) % 360, and returns 360 minus that value. Example: from (0,0) to
     * (0,1) the bearing is 90, so 270 is returned; due north, from (0,0) to (1,0), the bearing is
     * 0 and 360 is returned. The result becomes the camera bearing in ParseData.
     */
    private double angleBteweenCoordinate(double lat1, double long1, double lat2, double long2) {
        double longitude1 = Math.toRadians(long1);
        double longitude2 = Math.toRadians(long2);
        double latitude1 = Math.toRadians(lat1);
        double latitude2 = Math.toRadians(lat2);
        double longDiff = longitude2 - longitude1;
        double y = Math.sin(longDiff) * Math.cos(latitude2);
        double x = (Math.cos(latitude1) * Math.sin(latitude2)) - (Math.sin(latitude1) * Math.cos(latitude2) * Math.cos(longDiff));
        return 360 - (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /**
     * Renders the status-dependent part of the screen from a transaction and customer: the total,
     * the merchant card, the route, the delayed camera move, the status text, the button label and
     * the navigation target, then installs the cancel and Submit handlers. It runs after every
     * getData reply, on every "Orderan" broadcast with cached data, after AmbilPesanan succeeds
     * and at the start of each Submit tap, so every step here is repeated many times.
     */
    private void ParseData(final TransaksiModel transaksi, final PelangganModel pelanggan) {
        BaseApp.getInstance(context).getLoginUser();

        home = transaksi.getHome();
        onstatus = String.valueOf(transaksi.realmGet$status());
        // Sets home and onstatus again from the transaction passed in, which matters when this is
        // called with the cached objects from the broadcast receiver or Submit.
        Utility.currencyTXT(Totalbiaya, transaksi.getBiaya_akhir(), context);

        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_tujuan);

        if (home.equalsIgnoreCase("4")){
            cardmerchant.setVisibility(View.VISIBLE);
        }else {
            cardmerchant.setVisibility(View.GONE);
        }

        pickUpLatLng = new LatLng(transaksi.getStartLatitude(), transaksi.getStartLongitude());
        destinationLatLng = new LatLng(transaksi.getEndLatitude(), transaksi.getEndLongitude());

        Log.d("CekLokasiku", Lokasiku.latitude + "," + Lokasiku.longitude);

        // Route choice: with a driver position and status "2" the route runs from Lokasiku to the
        // pickup point, with status "3" from Lokasiku to the destination, and any other status
        // draws no route. Only when Lokasiku is null does it fall back to pickup-to-destination.
        // Example: onstatus "2" with Lokasiku set calls CekRute(Lokasiku, pickUpLatLng, "2").
        if (Lokasiku != null && pickUpLatLng != null && destinationLatLng != null) {
            if (onstatus.equalsIgnoreCase("2") && pickUpLatLng != null) {
                CekRute(Lokasiku, pickUpLatLng, onstatus);
            } else if (onstatus.equalsIgnoreCase("3")) {
                if (destinationLatLng != null) {
                    CekRute(Lokasiku, destinationLatLng, onstatus);
                }
            }
        } else {
            CekRute(pickUpLatLng, destinationLatLng, onstatus);
        }

        // These branches follow the response argument, not the server status. After 3 seconds a
        // Timer thread points the camera at the midpoint between the order point and mLocation at
        // zoom 17, with the bearing from angleBteweenCoordinate; it does nothing if the map or
        // mLocation is still null. Each ParseData call with this argument starts a new one-shot
        // Timer.
        if (response.equalsIgnoreCase("2")) {
            new Timer().schedule(new TimerTask() {
                public void run() {
                    if (gMap != null && mLocation != null) {
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(midPoint(transaksi.getStartLatitude(), transaksi.getStartLongitude(), mLocation.getLatitude(), mLocation.getLongitude())).zoom(17.0f).bearing((float) angleBteweenCoordinate(transaksi.getStartLatitude(), transaksi.getStartLongitude(), mLocation.getLatitude(), mLocation.getLongitude())).build();
                        gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                }
            }, 3000);
            if (home.equals("4")) {
                TextStatus.setText("Pergi Ke Lokasi Merchant !");
                txtsubmit.setText("Antar Pesanan");
            } else {
                TextStatus.setText("Jemput Pesanan Kamu Yuuk !");
                txtsubmit.setText("Antar Pesanan");
            }

            // Opens turn-by-turn navigation to the pickup point in the Maps app, chosen by package
            // name.
            openmap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + pickUpLatLng.latitude + "," + pickUpLatLng.longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
            });

        } else if (response.equalsIgnoreCase("3")) {
            // Argument "3" hides the cancel button and targets the destination instead of the
            // pickup point.
            SubmitCancel.setVisibility(View.GONE);
            TextStatus.setText("Antar Segera Pesanan Kamu !");
            txtsubmit.setText("Selesaikan Pesanan");

            new Timer().schedule(new TimerTask() {
                public void run() {
                    if (gMap != null && mLocation != null) {
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(midPoint(transaksi.getEndLatitude(), transaksi.getEndLongitude(), mLocation.getLatitude(), mLocation.getLongitude())).zoom(17.0f).bearing((float) angleBteweenCoordinate(transaksi.getEndLatitude(), transaksi.getEndLongitude(), mLocation.getLatitude(), mLocation.getLongitude())).build();
                        gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                }
            }, 3000);

            openmap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destinationLatLng.latitude + "," + destinationLatLng.longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
            });
        }

        // Runs after the argument-based branch, so its text and openmap listener replace those set
        // above and the server status decides what is finally shown. Status 2 and 3 behave like
        // the matching argument values; any other status shows the pickup text and navigates to
        // the pickup point.
        switch (transaksi.realmGet$status()) {
            case 2:
                if (home.equals("4")) {
                    TextStatus.setText("Pergi Ke Lokasi Merchant !");
                    txtsubmit.setText("Antar Pesanan");
                } else {
                    TextStatus.setText("Jemput Pesanan Kamu Yuuk !");
                    txtsubmit.setText("Antar Pesanan");
                }

                openmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + pickUpLatLng.latitude + "," + pickUpLatLng.longitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                });
                break;
            case 3:
                SubmitCancel.setVisibility(View.GONE);
                TextStatus.setText("Antar Segera Pesanan Kamu !");
                txtsubmit.setText("Selesaikan Pesanan");

                openmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destinationLatLng.latitude + "," + destinationLatLng.longitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                });
                break;

            default:
                TextStatus.setText("Jemput Pesanan Kamu Yuuk !");
                txtsubmit.setText("Antar Pesanan");
                openmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + pickUpLatLng.latitude + "," + pickUpLatLng.longitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                });
                break;
        }

        // The cancel handler asks for confirmation and then runs BatalkanPesanan with the order
        // being shown; the negative button only closes the dialog.
        SubmitCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                BatalkanPesanan(transaksi,pelanggan.getToken());
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                dialog.dismiss();
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);

                // Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older versions use
                // the one-argument form, so both branches render the same bold heading and line
                // break.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setMessage(Html.fromHtml(
                            "<center><b>KONFIRMASI PEMBATALAN</b></center><br>Apakah Kamu ingin membatalkan Pesanan ?"
                            ,Html.FROM_HTML_MODE_LEGACY));
                } else {
                    builder.setMessage(Html.fromHtml(
                            "<center><b>KONFIRMASI PEMBATALAN</b></center><br>Apakah Kamu ingin membatalkan Pesanan ?"
                    ));
                }
                builder.setPositiveButton("Ya", dialogClickListener)
                        .setNegativeButton("Tidak", dialogClickListener).show();
            }
        });

        // Submit first calls ParseData again with the same objects, then acts on onstatus: "2"
        // starts the pickup request through AmbilPesanan, "3" asks for confirmation before
        // SelesaikanPesanan, and any other value does nothing. Because AmbilPesanan and getData
        // update onstatus, a tap after a successful pickup finishes the order instead.
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reload data
                ParseData(transaksi,pelanggan);
                if (onstatus.equals("2")){
                    if (home.equals("4")) {
                        // For home "4" the order time is formatted as day, abbreviated month and
                        // four-digit year in the id-ID locale and the progress overlay is shown
                        // before the request; other orders send the order time through
                        // String.valueOf.
                        Locale indonesia = new Locale("id", "ID");
                        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", indonesia);
                        String strDate = formatter.format(transaksi.getWaktuOrder());
                        rlprogress.setVisibility(View.VISIBLE);
                        AmbilPesanan(transaksi,pelanggan,transaksi.getToken_merchant(),transaksi.realmGet$idtransmerchant(),strDate);
                    }else{
                        AmbilPesanan(transaksi,pelanggan,transaksi.getToken_merchant(),transaksi.realmGet$idtransmerchant(),String.valueOf(transaksi.getWaktuOrder()));
                    }
                }else if (onstatus.equals("3")){
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    //Yes button clicked
                                    SelesaikanPesanan(pelanggan,tokenmerchant,transaksi);
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        builder.setMessage(Html.fromHtml(
                                 "<center><b>KONFIRMASI PESANAN</b></center><br>Pastikan Dulu Yah Sebelum Menyelesaikan Pesanan."
                                ,Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        builder.setMessage(Html.fromHtml(
                                "<center><b>KONFIRMASI PESANAN</b></center><br>Pastikan Dulu Yah Sebelum Menyelesaikan Pesanan."
                                ));
                    }
                    builder.setPositiveButton("Konfirmasi", dialogClickListener)
                            .setNegativeButton("Tidak", dialogClickListener).show();
                }
            }
        });


    }


    // Kirim FCM Notif
    private void kirimnotif(final String token, final Notif data) {
        // Sends a Notif payload to one push token through the fcmnotif endpoint, authenticating
        // with the user's phone number and password, and does nothing when no user is logged in. A
        // reply whose message equals "sukses" without case refetches the order through getData, so
        // each notice sent from here also refreshes the screen.
        final User user = BaseApp.getInstance(context).getLoginUser();
        if (user != null) {
            DriverService getApi = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());

            SendFcmRequest updFcm = new SendFcmRequest();
            updFcm.setId("1");
            updFcm.setToken(token);
            updFcm.setData(data);

            getApi.fcmnotif(updFcm).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", Objects.requireNonNull(response.body()).getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                             getData(idtrans,idpelanggan);
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }// END Kirim FCM Notif

    /**
     * Sends an OrderFCM payload to one push token through the same fcmnotif endpoint as
     * kirimnotif, but only logs the reply; it is used for both merchant and customer tokens.
     */
    private void sendMessageToDriver(final String token, final OrderFCM data) {
        final User user = BaseApp.getInstance(context).getLoginUser();
        if (user != null) {
            DriverService getApi = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
            SendFcmRequest updFcm = new SendFcmRequest();
            updFcm.setId("1");
            updFcm.setToken(token);
            updFcm.setData(data);

            getApi.fcmnotif(updFcm).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", Objects.requireNonNull(response.body()).getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                        android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }

    /**
     * Reports the start of delivery through startrequest with the driver id and idtrans. On a
     * reply message of "berhasil" in any case it sets onstatus to "3", refetches the order and
     * sends an OrderFCM with response "3": for home "4" first to the merchant token with the
     * invoice and order time, then the same payload to the customer. Any other message returns to
     * MainActivity with a notice; a network failure shows a toast and keeps the screen.
     */
    private void AmbilPesanan(final TransaksiModel transaksi, final PelangganModel pelanggan, final String tokenmerchant, final String idtransmerchant, final String waktuorder){
        rlprogress.setVisibility(View.VISIBLE);
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        AcceptRequestJson postAmbil = new AcceptRequestJson();
        postAmbil.setId(user.getId());
        postAmbil.setIdtrans(idtrans);
        getapi.startrequest(postAmbil).enqueue(new Callback<AcceptResponseJson>() {
            @Override
            public void onResponse(Call<AcceptResponseJson> call, Response<AcceptResponseJson> response) {
                if (response.isSuccessful()) {
                    if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("berhasil")) {
                        rlprogress.setVisibility(View.GONE);
                        onstatus = "3";
                        getData(idtrans, idpelanggan);
                        OrderFCM payload = new OrderFCM();
                        payload.id_driver = user.getId();
                        payload.id_transaksi = idtrans;
                        payload.response = "3";

                        if (home.equals("4")){
                            payload.id_pelanggan = idpelanggan;
                            // The invoice is "INV-" followed by idtrans and the merchant
                            // transaction id with no separator; for example idtrans "120" and
                            // merchant id "45" give "INV-12045".
                            payload.invoice = "INV-"+ idtrans + idtransmerchant;
                            payload.ordertime = waktuorder;
                            payload.desc = "driver delivers the order";
                            sendMessageToDriver(tokenmerchant,payload);
                        }else{
                            payload.desc = "Pesanan Diterima";
                        }
                        // The customer gets the same object, so for home "4" the customer also
                        // receives the merchant description, invoice and order time.
                        sendMessageToDriver(pelanggan.getToken(),payload);
                        // ParseData runs now with the objects from before the request, while
                        // getData above renders the updated transaction once its own reply
                        // arrives.
                        ParseData(transaksi,pelanggan);
                    } else {
                        rlprogress.setVisibility(View.GONE);
                        intentCancel();
                        Toast.makeText(context, "Pesanan Tidak tersedia Atau Telah Dibatalkan!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AcceptResponseJson> call, Throwable t) {
                Toast.makeText(context, "Error Connection!", Toast.LENGTH_SHORT).show();
                rlprogress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Finishes the order through finishrequest. On "berhasil" it sends an OrderFCM with response
     * "4" and the notification_finish text to the merchant and customer when the transaction's
     * home is "4", or only to the customer otherwise, then returns to MainActivity. Any other
     * message also returns to MainActivity, with a failure toast; only a network failure keeps the
     * screen.
     */
    private void SelesaikanPesanan(final PelangganModel pelanggan, final String tokenmerchant, final TransaksiModel transaksi){
        rlprogress.setVisibility(View.VISIBLE);
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
        AcceptRequestJson postAmbil = new AcceptRequestJson();
        postAmbil.setId(user.getId());
        postAmbil.setIdtrans(idtrans);
        getapi.finishrequest(postAmbil).enqueue(new Callback<AcceptResponseJson>() {
            @Override
            public void onResponse(Call<AcceptResponseJson> call, Response<AcceptResponseJson> response) {
                if (response.isSuccessful()) {
                    Log.d("FinishLog", Objects.requireNonNull(response.body()).getMessage());
                    if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("berhasil")) {
                        rlprogress.setVisibility(View.GONE);
                        Toast.makeText(context, "Pesanan Berhasil Diselesaikan!", Toast.LENGTH_SHORT).show();
                        OrderFCM payload = new OrderFCM();
                        payload.id_driver = user.getId();
                        payload.id_transaksi = idtrans;
                        payload.response = "4";
                        payload.desc = getString(R.string.notification_finish);
                        // Uses the transaction's own home value rather than the home field, so the
                        // recipients follow the object captured when Submit was wired.
                        if (transaksi.getHome().equals("4")){
                            sendMessageToDriver(tokenmerchant, payload);
                            sendMessageToDriver(pelanggan.getToken(), payload);
                        }else{
                            sendMessageToDriver(pelanggan.getToken(), payload);
                        }
                        intentCancel();
                    } else {
                        rlprogress.setVisibility(View.GONE);
                        intentCancel();
                        Toast.makeText(context, "Pesanan Gagal Diselesaikan!", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("Finishdata", Objects.requireNonNull(response.body()).getMessage());
                }
            }

            @Override
            public void onFailure(Call<AcceptResponseJson> call, Throwable t) {
                Toast.makeText(context, "Gagal Menyelesaikan Pesanan!", Toast.LENGTH_SHORT).show();
                Log.e("FinishLog", t.getMessage());
                rlprogress.setVisibility(View.GONE);
            }
        });
    }

    // BATALKAN
    private void BatalkanPesanan(final TransaksiModel transaksi, final String token){
        // Cancels the order on the server for the logged-in driver, authenticating with email and
        // password. Only a reply mesage equal to "canceled" in exact case sends the cancel notices
        // to the customer and merchant and leaves for MainActivity; any other reply just hides the
        // progress overlay.
        rlprogress.setVisibility(View.VISIBLE);
        final User user = BaseApp.getInstance(context).getLoginUser();
        CancelBookRequestJson cancel = new CancelBookRequestJson();
        cancel.id = user.getId();
        cancel.id_transaksi = idtrans;

        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        getapi.cancelOrder(cancel).enqueue(new Callback<CancelBookResponseJson>() {
            @Override
            public void onResponse(Call<CancelBookResponseJson> call, Response<CancelBookResponseJson> response) {
                if (response.isSuccessful()){
                    android.util.Log.e("ResponCancel", response.body().mesage);
                    if (Objects.requireNonNull(response.body()).mesage.equals("canceled")){
                        rlprogress.setVisibility(View.GONE);
                        // Both notices carry response "5" and go to the tokens stored by getData;
                        // they are enqueued before the screen is left and complete on their own.
                        fcmcancel();
                        fcmcancelmerchant();
                        intentCancel();
                    }else{
                        rlprogress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CancelBookResponseJson> call, Throwable t) {
                t.printStackTrace();
                android.util.Log.e("ResponCancel", t.getMessage());
            }
        });
    }
    //END

    //FCM CANCEL MERCHANT
    private void fcmcancelmerchant(){
        // Sends a DriverResponse of type 1 with response "5" and this order id to tokenmerchant as
        // last set by getData, authenticating with phone number and password; replies are only
        // logged.
        final DriverResponse rejectcancelmerchant = new DriverResponse();
        rejectcancelmerchant.type = 1;
        rejectcancelmerchant.setIdTransaksi(idtrans);
        rejectcancelmerchant.setResponse(String.valueOf(5));
        final User user = BaseApp.getInstance(context).getLoginUser();
        if (user != null) {
            DriverService getApi = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());

            SendFcmRequest sendFcmRequest = new SendFcmRequest();
            sendFcmRequest.setId("1");
            sendFcmRequest.setToken(tokenmerchant);
            sendFcmRequest.setData(rejectcancelmerchant);

            getApi.fcmnotif(sendFcmRequest).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", Objects.requireNonNull(response.body()).getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }

    //FCM CANCEL
    private void fcmcancel(){
        // Same cancel notice as fcmcancelmerchant, response "5" and type 1, but sent to
        // tokenpelanggan, the customer token stored by getData.
        final DriverResponse cancel = new DriverResponse();
        cancel.type = 1;
        cancel.setIdTransaksi(idtrans);
        cancel.setResponse("5");
        final User user = BaseApp.getInstance(context).getLoginUser();
        if (user != null) {
            DriverService getApi = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());

            SendFcmRequest sendFcmRequest = new SendFcmRequest();
            sendFcmRequest.setId("1");
            sendFcmRequest.setToken(tokenpelanggan);
            sendFcmRequest.setData(cancel);

            getApi.fcmnotif(sendFcmRequest).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", Objects.requireNonNull(response.body()).getMessage());
                        if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("sukses")) {
                            android.util.Log.d("ResultFCM", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("TestFCM", t.getMessage());
                }
            });
        }
    }

    // NAVIGASI
    private void intentCancel() {
        // Starts MainActivity in a new, cleared task, which removes the activities below it, so
        // back does not return to this order. Used whenever the order ends here: argument "4" or
        // "5", a tipe "0" or "4" broadcast, a finished or cancelled order, and a rejected pickup
        // or finish reply.
        Intent in = new Intent(context, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
    }

    /**
     * Writes the new final total for this order through updateTotalHarga. On mesage "success" it
     * closes the most recent item sheet and sends a notice to tokenpelanggan through kirimnotif,
     * whose "sukses" reply refreshes the order once more.
     */
    private void FinalUpdateTrx(final String total){
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getApi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        UpdateTotalRequest updateTotalRequest = new UpdateTotalRequest();
        updateTotalRequest.setId(idtrans);
        updateTotalRequest.setBiaya_akhir(String.valueOf(total));
        getApi.updateTotalHarga(updateTotalRequest).enqueue(new Callback<UpdateTotalResponse>() {
            @Override
            public void onResponse(Call<UpdateTotalResponse> call, Response<UpdateTotalResponse> response) {
                if (response.isSuccessful()) {
                    if (Objects.requireNonNull(response.body()).mesage.equals("success")){
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Notif data = new Notif();
                        data.title = "Pesanan";
                        data.message = "Driver Telah Mengubah Pesanan Kamu.";
                        kirimnotif(tokenpelanggan,data);
                        android.util.Log.e("updatetransaksi", response.body().mesage);
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateTotalResponse> call, Throwable t) {
                t.printStackTrace();
                android.util.Log.e("updatetransaksi", t.getMessage());
            }
        });
    }

    /**
     * Same cancel request and reply handling as BatalkanPesanan, but started by DaftarPesanan when
     * the order has no items rather than by the user; on "canceled" the customer notice is
     * enqueued before the progress overlay is hidden and the merchant notice after.
     */
    private void cancelOrder(TransaksiModel transaksi,String token){
        rlprogress.setVisibility(View.VISIBLE);
        final User user = BaseApp.getInstance(context).getLoginUser();
        CancelBookRequestJson cancel = new CancelBookRequestJson();
        cancel.id = user.getId();
        cancel.id_transaksi = idtrans;

        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        getapi.cancelOrder(cancel).enqueue(new Callback<CancelBookResponseJson>() {
            @Override
            public void onResponse(Call<CancelBookResponseJson> call, Response<CancelBookResponseJson> response) {
                if (response.isSuccessful()){
                    android.util.Log.e("ResponCancel", response.body().mesage);
                    if (Objects.requireNonNull(response.body()).mesage.equals("canceled")){
                        fcmcancel();
                        rlprogress.setVisibility(View.GONE);
                        android.util.Log.e("ResponCancel", response.message());
                        fcmcancelmerchant();
                        intentCancel();
                    }else{
                        rlprogress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CancelBookResponseJson> call, Throwable t) {
                t.printStackTrace();
                android.util.Log.e("ResponCancel", t.getMessage());
            }
        });
    }

    // On Destroy
    @Override
    public void onDestroy() {
        // Disconnects the location client if onMapReady built one and releases the last sound
        // player; the broadcast receiver was already removed in onPause.
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * Stores the fix in mLastLocation, moves the camera to it at zoom 17 and then stops the
     * updates, so only the first fix after onConnected moves the camera.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        //move map camera
        gMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        gMap.animateCamera(CameraUpdateFactory.zoomTo(17));

        //stop location updates
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Requests balanced-power fixes every second, with the fastest interval also one second,
        // and only while fine location is granted; onLocationChanged removes the request after the
        // first fix.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    public void locationSuccess(){
    }

    /**
     * Builds a Directions web service URL for JSON output with origin, destination and mode, and
     * appends settings index 11 as the key parameter. Example: origin (1.5, 2.5), destination
     * (3.0, 4.0) and mode "driving" give the query origin=1.5,2.5&destination=3.0,4.0&mode=driving
     * followed by the key.
     */
    private String getUrl(LatLng origin, LatLng dest, String directionMode) {
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;
        // Mode
        String mode = "mode=" + directionMode;
        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + mode;
        // Output format
        String output = "json";
        // Building the url to the web service
        return "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters + "&key=" + sp.getSetting()[11];
    }

    /**
     * Asks the backend dataapi endpoint for a driving route from the first argument (asal) to the
     * second (tujuan), then parses the JSON text in the reply's data field. With status "OK" and
     * at least one route it reads the first leg's duration, distance and addresses and the route's
     * overview polyline, and hands them to DecodeRoute, which draws on gMap. The source label is
     * "Merchant" for home "4" and "Ambil" otherwise; the destination label is "Antar" in both.
     */
    private void CekRute(LatLng endLatLng, LatLng startLatLng,String driverid) {
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        GeoApiRequestJson cekarah = new GeoApiRequestJson();
        cekarah.setId(user.getId());
        cekarah.setAsal(String.valueOf(endLatLng.latitude) + "," + String.valueOf(endLatLng.longitude));
        cekarah.setTujuan(String.valueOf(startLatLng.latitude) + "," + String.valueOf(startLatLng.longitude));
        cekarah.setMode("driving");
        getapi.dataapi(cekarah).enqueue(new Callback<GeoApiResponseJson>() {
            @Override
            public void onResponse(Call<GeoApiResponseJson> call, Response<GeoApiResponseJson> response) {
                if (response.isSuccessful()) {
                    // A null body throws here, before the try block; JSON errors inside it show
                    // the map-failure toast instead.
                    datarute = response.body().getData();
                    final StringBuffer sb = new StringBuffer().append(datarute);
                    try {
                        JSONObject jObject = new JSONObject(sb.toString());
                        // parse for JSON here
                        String status = jObject.getString("status");
                        Log.d("CekRute", status);
                        if (status.equals("OK")) {
                            JSONArray routes = jObject.getJSONArray("routes");
                            if (routes.length() >= 1) {
                                JSONObject routes0 = routes.getJSONObject(0);
                                JSONArray legs = routes0.getJSONArray("legs");

                                JSONObject duration = legs.getJSONObject(0).getJSONObject("duration");
                                String dtime = duration.get("text").toString();

                                JSONObject distance = legs.getJSONObject(0).getJSONObject("distance");
                                String dtext = distance.get("text").toString();

                                // distance.value is in meters and is shown with one decimal: 12345
                                // becomes 12.345, which the id-ID locale formats as "12,3", and
                                // the comma is replaced so the logged text is "12.3".
                                double jarak = Double.parseDouble(distance.get("value").toString()) / 1000.0;
                                String jaraks = String.format(new Locale("id", "ID"), "%.1f", jarak).replace(",", ".");

                                Log.d("CekJarakOrder", jaraks);

                                JSONObject json1 = legs.getJSONObject(0);
                                String start_address = json1.getString("start_address");
                                String end_address = json1.getString("end_address");

                                JSONObject overview_polyline = routes0.getJSONObject("overview_polyline");
                                String polyline = overview_polyline.getString("points");

                                if (home.equalsIgnoreCase("4")) {
                                    DecodeRoute decoderoute = new DecodeRoute(context, gMap, polyline);
                                    DecodeAddress sourceddress = new DecodeAddress(start_address, "Merchant");
                                    DecodeAddress destinationAddress = new DecodeAddress(end_address, "Antar");
                                    decoderoute.setSourceAddress(sourceddress);
                                    decoderoute.setDestinationAddress(destinationAddress);
                                    decoderoute.start();
                                }else{
                                    DecodeRoute decoderoute = new DecodeRoute(context, gMap, polyline);
                                    DecodeAddress sourceddress = new DecodeAddress(start_address, "Ambil");
                                    DecodeAddress destinationAddress = new DecodeAddress(end_address, "Antar");
                                    decoderoute.setSourceAddress(sourceddress);
                                    decoderoute.setDestinationAddress(destinationAddress);
                                    decoderoute.start();
                                }
                            }
                        } else {
                            // A status other than "OK" shows a toast; an "OK" reply with an empty
                            // routes array shows nothing and draws nothing.
                            Toast.makeText(context, "Gagal Mendapatkan Informasi Map.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Gagal Mendapatkan Informasi Map.", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<GeoApiResponseJson> call, Throwable t) {
                android.util.Log.e("CekRute", t.getMessage());
            }
        });
    }


    /**
     * Requests a route from origin to dest through the same dataapi endpoint without setting a
     * mode, then reads the first leg's end address and its duration value, in seconds, and logs
     * them. Called every 5 seconds by the status-3 loop in getData. JSON errors and non-OK
     * statuses are only logged, so this method shows no toast.
     */
    private void CekTerdekat(LatLng origin, LatLng dest) {
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        GeoApiRequestJson cekterdekat = new GeoApiRequestJson();
        cekterdekat.setId(user.getId());
        cekterdekat.setAsal(String.valueOf(origin.latitude) + "," + String.valueOf(origin.longitude));
        cekterdekat.setTujuan(String.valueOf(dest.latitude) + "," + String.valueOf(dest.longitude));
        getapi.dataapi(cekterdekat).enqueue(new Callback<GeoApiResponseJson>() {
            @Override
            public void onResponse(Call<GeoApiResponseJson> call, Response<GeoApiResponseJson> response) {
                if (response.isSuccessful()) {
                    // Parse Data Json
                    datarutes = response.body().getData();
                    // parse for JSON here
                    final StringBuffer sb = new StringBuffer().append(datarutes);
                    try {
                        JSONObject jObject = new JSONObject(sb.toString());
                        // parse for JSON here
                        String status = jObject.getString("status");
                        if (status.equals("OK")) {
                            JSONArray routes = jObject.getJSONArray("routes");
                            if (routes.length() >= 1) {
                                JSONObject routes0 = routes.getJSONObject(0);
                                JSONArray legs = routes0.getJSONArray("legs");
                                JSONObject json1 = legs.getJSONObject(0);

                                String end_address = json1.getString("end_address");
                                Log.d("CekAlamatTTujuan", end_address);

                                JSONObject duration = legs.getJSONObject(0).getJSONObject("duration");
                                Log.d("CekTerdekat", duration.getString("value"));

                                int jarak = Integer.parseInt(duration.getString("value"));
                            }
                        } else {
                            Log.d("Direction", "Gagal Mendapatkan Informasi Map.");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("Direction", "Gagal Mendapatkan Informasi Map.");
                    }
                }

            }

            @Override
            public void onFailure(Call<GeoApiResponseJson> call, Throwable t) {
                android.util.Log.e("Direction", t.getMessage());
            }
        });
    }

    /**
     * Posts a location's latitude, longitude and bearing as strings, with the driver id, to
     * updatelocation and logs the reply's mesage.
     */
    private void UpdateLokasiHosting(Location location){
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService getapi = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        UpdateLocationRequestJson postlocation = new UpdateLocationRequestJson();
        postlocation.setId(user.getId());
        postlocation.setLatitude(String.valueOf(location.getLatitude()));
        postlocation.setLongitude(String.valueOf(location.getLongitude()));
        postlocation.setBearing(String.valueOf(location.getBearing()));
        getapi.updatelocation(postlocation).enqueue(new Callback<UpdateLocationResponseJson>() {
            @Override
            public void onResponse(Call<UpdateLocationResponseJson> call, Response<UpdateLocationResponseJson> response) {
                if (response.isSuccessful()){
                    android.util.Log.d("updatelokasiOrder", response.body().mesage);
                }
            }

            @Override
            public void onFailure(Call<UpdateLocationResponseJson> call, Throwable t) {
                t.printStackTrace();
                android.util.Log.e("updatelokasiOrder", t.getMessage());
            }
        });
    }

    /**
     * Removes the previously drawn route line before adding the new one, so at most one polyline
     * from this callback is on the map; the first value must be a PolylineOptions.
     */
    @Override
    public void onTaskDone(Object... values) {
        if(currentPolyline != null){
            currentPolyline.remove();
        }
        currentPolyline = gMap.addPolyline((PolylineOptions) values[0]);
    }
}
