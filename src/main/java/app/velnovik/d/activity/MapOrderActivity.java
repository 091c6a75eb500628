/*
 * Shows an order's target point on a map next to the driver's own moving position, and draws a
 * driving route between them. onCreate reads the order ids from the intent and calls getData,
 * which fetches the order details, picks the target coordinates from the transaction status and
 * home code, places a target marker and, two seconds later, calls CekRute to fetch and draw the
 * route and its end address. In parallel, the GoogleApiClient connects in onStart, and onConnected
 * starts fused location updates; each onLocationChanged stores mLastLocation, may upload it
 * through UpdateLokasiHosting, moves the driver marker through displayLocation and addMarker, and
 * pans the camera. The route is requested only if mLastLocation is already known when the details
 * arrive, and markers are added only once onMapReady has set mMap.
 */
package app.velnovik.d.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.DetailRequestJson;
import app.velnovik.d.json.DetailTransResponseJson;
import app.velnovik.d.json.GeoApiRequestJson;
import app.velnovik.d.json.GeoApiResponseJson;
import app.velnovik.d.json.UpdateLocationRequestJson;
import app.velnovik.d.json.UpdateLocationResponseJson;
import app.velnovik.d.map.animation.HRMarkerAnimation;
import app.velnovik.d.map.animation.UpdateLocationCallBack;
import app.velnovik.d.models.TransaksiModel;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.google.maps.android.PolyUtil;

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
 * Registers itself as the map-ready, location, connection and connection-failure listener, so
 * every callback set up in onCreate arrives on this same instance.
 */
public class MapOrderActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    // google map object
    private GoogleMap mMap;

    /**
     * Built in onCreate, connected in onStart and disconnected in onStop; all fused location calls
     * go through it, so they need it connected.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Filled by createLocationRequest in onCreate, before any connection can exist, so
     * startLocationUpdates never sees it null.
     */
    private LocationRequest mLocationRequest;
    /**
     * Written by both onLocationChanged and displayLocation, where getLastLocation may return
     * null; getData reads it once as the route origin, and addMarker reads it as the animation
     * target.
     */
    private Location mLastLocation;
    private static final String TAG = "LocationActivity";
    /**
     * Update interval of 2000 ms, with FASTEST_INTERVAL allowing updates as often as every 1000
     * ms.
     */
    private static final long INTERVAL = 1000 * 2;
    private static final long FASTEST_INTERVAL = 1000 * 1;
    private static final long DISPLACEMENT = 5;
    private static final int REQUEST_LOCATION = 0;

    private SupportMapFragment mapFragment;
    /**
     * State of the driver marker: 0 means addMarker must create it, and 1 means it exists and is
     * animated instead; no code shown here sets it back to 0 after creation.
     */
    private int markerCount = 0;
    private Marker marker;
    private boolean isFirstTime = true;

    private SettingPreference sp;

    /**
     * Position the driver marker was last animated to; the first call with markerCount 1 seeds it
     * from mLastLocation, and the animation callback then keeps it updated.
     */
    private Location oldLocation;

    private Button startRute;
    /**
     * 0 while the detail request is pending or has failed, 1 after a successful response; the
     * watchdog timer in getData polls it.
     */
    private int isfinish=0;

    private String idtrans;
    private String idpelanggan;

    private LatLng LokasiAsal;
    /**
     * Target point chosen in getData; the delayed route tasks read this field when they run, not
     * when they are scheduled.
     */
    private LatLng LokasiTujuan;

    /**
     * Raw route text from the most recent CekRute response, parsed there as JSON.
     */
    private String datarute;

    private RelativeLayout rlprogress;

    /**
     * First entry of the detail response; the delayed route tasks read it, and CekRute uses its
     * status and home code.
     */
    private TransaksiModel transaksi;

    private TextView alamattujuan;
    private CardView cardalamat;

    private TextView txttitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maporder);

        // Used by onLocationChanged to decide whether each fix is uploaded.
        this.sp = new SettingPreference(this);

        startRute = findViewById(R.id.startRute);
        rlprogress = findViewById(R.id.rlprogress);
        alamattujuan = findViewById(R.id.alamattujuan);
        cardalamat = findViewById(R.id.cardalamat);
        txttitle=findViewById(R.id.txttitle);

        // Hidden until a successful detail response makes it visible and sets it to close the
        // screen.
        startRute.setVisibility(View.GONE);

        Intent i = getIntent();
        if(i != null){
            // Missing extras come through as null and are passed unchanged into the detail
            // request.
            this.idtrans = i.getStringExtra("idtrans");
            this.idpelanggan = i.getStringExtra("idpelanggan");

            getData(this.idtrans,this.idpelanggan);
        }

        // Only built here; onStart connects it, and the first location work happens in
        // onConnected.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        // Create the LocationRequest object
        createLocationRequest();

        // Ensures the first usable fix creates a new driver marker rather than trying to animate
        // one.
        this.markerCount = 0;


        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Throws if the layout has no map fragment. Detail responses and location fixes may arrive
        // before onMapReady, so those paths check mMap for null.
        Objects.requireNonNull(mapFragment).getMapAsync(MapOrderActivity.this);
    }

    /**
     * Shows the progress overlay, starts a 30 s watchdog, then fetches the order details with the
     * logged-in user's credentials. On success it chooses the target, places its marker, schedules
     * the route request and shows the address card and button.
     */
    private void getData(String id, String pelanggan){
        this.isfinish=0;
        rlprogress.setVisibility(View.VISIBLE);

        // Close the screen if the order details have not arrived within 30 seconds
        new CountDownTimer(30000, 1000) {

            // Runs once a second; as soon as a response has set isfinish to 1 the timer cancels,
            // so, for example, a reply after 3 s stops it at the next tick and onFinish never
            // fires.
            public void onTick(long millisUntilFinished) {
                if(isfinish==1){
                    cancel();
                }
            }

            // Closes the screen only if no successful response came in time; since onFailure
            // leaves isfinish at 0, a network failure also ends with the screen closing once the
            // 30 s are up.
            public void onFinish() {
                if(isfinish==0){
                    finish();
                }
            }
        }.start();

        final User user = BaseApp.getInstance(this).getLoginUser();
        // Service is authenticated with the stored email and password; CekRute and
        // UpdateLokasiHosting build theirs the same way.
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());


        DetailRequestJson d=new DetailRequestJson();
        d.setId(id);
        d.setIdPelanggan(pelanggan);

        // Enqueued asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, which is why the views can be changed directly inside them.
        service.detailtrans(d).enqueue(new Callback<DetailTransResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<DetailTransResponseJson> call, @NonNull final Response<DetailTransResponseJson> response) {

                // A non-successful HTTP response changes nothing, leaving isfinish at 0, so the
                // watchdog closes the screen.
                if (response.isSuccessful()) {
                    isfinish=1;

                    rlprogress.setVisibility(View.GONE);

                    // Only the first entry of the returned data list is used.
                    transaksi = response.body().getData().get(0);


                    Log.d("CekJob",user.getJob());
                    // Status and home code pick the target: for status 2, home "4" uses the start
                    // coordinates, "5" the end ones, and any other code the start ones; for status
                    // 3 this is reversed. Any other status sets no target and adds no marker, but
                    // still shows the card and button below.
                    if(transaksi.realmGet$status() == 2){
                        if(transaksi.getHome().equalsIgnoreCase("4")){
                            LokasiTujuan = new LatLng(transaksi.getStartLatitude(),transaksi.getStartLongitude());

                            // The route origin is captured once, here, from mLastLocation, when a
                            // fix is known. Later location updates do not redraw the route.
                            if (mLastLocation != null) {
                                final LatLng mylokasi=new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());

                                // Delays the route request by 2000 ms; each Timer runs its task on
                                // its own background thread, which only enqueues the Retrofit
                                // call, so the UI changes still happen in that call's callback.
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Reads LokasiTujuan and transaksi from the fields at run
                                        // time, and the origin from the fix captured above.
                                        CekRute(mylokasi,LokasiTujuan,transaksi);
                                    }
                                }, 2000);
                            }


                            txttitle.setText("Alamat Merchant");
                        }else if(transaksi.getHome().equalsIgnoreCase("5")){
                            LokasiTujuan = new LatLng(transaksi.getEndLatitude(),transaksi.getEndLongitude());

                            if (mLastLocation != null) {
                                final LatLng mylokasi=new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());

                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        CekRute(mylokasi,LokasiTujuan,transaksi);
                                    }
                                }, 2000);
                            }


                            txttitle.setText("Lokasi Belanja");
                        }else{
                            LokasiTujuan = new LatLng(transaksi.getStartLatitude(),transaksi.getStartLongitude());

                            if (mLastLocation != null) {
                                final LatLng mylokasi=new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());

                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        CekRute(mylokasi,LokasiTujuan,transaksi);
                                    }
                                }, 2000);
                            }

                            txttitle.setText("Alamat Pengambilan");
                        }

                        // Target marker with the map_drag icon scaled to 150x150; if the map is
                        // not ready yet the marker is skipped, and nothing adds it later.
                        if (mMap != null) {
                            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.map_drag);
                            Bitmap mutableBitmap = Bitmap.createScaledBitmap(bitmap1, 150, 150, false);
                            BitmapDescriptor point = BitmapDescriptorFactory.fromBitmap(mutableBitmap);

                            mMap.addMarker(new MarkerOptions().position(LokasiTujuan).icon(point));
                        }
                    }else if(transaksi.realmGet$status() == 3){
                        if(transaksi.getHome().equalsIgnoreCase("4")){
                            LokasiTujuan = new LatLng(transaksi.getEndLatitude(),transaksi.getEndLongitude());

                            if (mLastLocation != null) {
                                final LatLng mylokasi=new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());

                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        CekRute(mylokasi,LokasiTujuan,transaksi);
                                    }
                                }, 2000);
                            }

                            txttitle.setText("Alamat Tujuan");
                        }else if(transaksi.getHome().equalsIgnoreCase("5")){
                            LokasiTujuan = new LatLng(transaksi.getStartLatitude(),transaksi.getStartLongitude());

                            if (mLastLocation != null) {
                                final LatLng mylokasi=new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());

                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        CekRute(mylokasi,LokasiTujuan,transaksi);
                                    }
                                }, 2000);
                            }

                            txttitle.setText("Lokasi Pemesan");
                        }else{
                            LokasiTujuan = new LatLng(transaksi.getEndLatitude(),transaksi.getEndLongitude());

                            if (mLastLocation != null) {
                                final LatLng mylokasi=new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude());

                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        CekRute(mylokasi,LokasiTujuan,transaksi);
                                    }
                                }, 2000);
                            }

                            txttitle.setText("Alamat Tujuan");
                        }

                        if (mMap != null) {
                            // Same as for status 2, but with the map_tujuan icon.
                            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.map_tujuan);
                            Bitmap mutableBitmap = Bitmap.createScaledBitmap(bitmap1, 150, 150, false);
                            BitmapDescriptor point = BitmapDescriptorFactory.fromBitmap(mutableBitmap);

                            mMap.addMarker(new MarkerOptions().position(LokasiTujuan).icon(point));
                        }
                    }

                    // Runs for every successful response, including statuses other than 2 and 3.
                    cardalamat.setVisibility(View.VISIBLE);
                    startRute.setVisibility(View.VISIBLE);
                    startRute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button only closes the screen.
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<DetailTransResponseJson> call, @NonNull Throwable t) {

                app.velnovik.d.utils.Log.e("DetailTransaksi",t.getMessage());
                // Keeps the watchdog armed, so the screen closes when the 30 s are up.
                isfinish=0;

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting leads to onConnected, which starts the location updates.
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After a stop, onStart reconnects and onConnected registers the updates again.
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers again only if the client is still connected; otherwise onConnected
        // takes care of it.
        stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Requests high-accuracy fixes using the intervals above; it must run before the client
     * connects.
     */
    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }
    /**
     * Returns true when Play services report SUCCESS; otherwise it shows the library's error
     * dialog for that status, with request code 0, and returns false.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (ConnectionResult.SUCCESS == status) {
            return true;
        } else {
            GooglePlayServicesUtil.getErrorDialog(status, this, 0).show();
            return false;
        }
    }




    @Override
    public void onConnected(@Nullable Bundle bundle) {

        Log.d(TAG, "onConnected - isConnected ...............: " + mGoogleApiClient.isConnected());

        // Registers for updates, then shows the cached last fix at once, so the driver marker can
        // appear before the first update comes in.
        startLocationUpdates();
        displayLocation();
    }

    protected void startLocationUpdates() {
        // Without location permission this throws SecurityException, which is caught and printed,
        // and no updates are registered.
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient, mLocationRequest, this);
            Log.d(TAG, "Location update started ..............: ");
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The failure is only logged and no resolution is attempted, so no location updates
        // arrive.
        Log.d(TAG, "Connection failed: " + connectionResult.toString());
    }

    @Override
    public void onLocationChanged(Location location) {
        // Assign the new location
        mLastLocation = location;

        // Displaying the new location on UI

        if(sp.getSetting()[26].equalsIgnoreCase("0")) {
            // Each fix is uploaded only when entry 26 of the setting array equals "0", ignoring
            // case.
            UpdateLokasiHosting(mLastLocation);
        }

        // displayLocation replaces mLastLocation with the fused provider's cached fix before
        // moving the marker.
        displayLocation();

        // Keeps the camera on the new position, turned to the fix's bearing, at whatever zoom the
        // user has set, with a 2000 ms animation.
        if (mMap != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .bearing(location.getBearing())
                    .zoom(mMap.getCameraPosition().zoom)
                    .build();

            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                    cameraPosition), 2000, null);
        }

    }

    protected void stopLocationUpdates() {
        // Any exception is caught, so onPause cannot fail here.
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, (com.google.android.gms.location.LocationListener) this);
            Log.d(TAG, "Location update stopped .......................");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }



    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * If Google Play services is not installed on the device, the user will be prompted to install
     * it inside the SupportMapFragment. This method will only be triggered once the user has
     * installed Google Play services and returned to the app.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on, the marker paths in getData and displayLocation can draw on the map.
        this.mMap = googleMap;

        int hasFineLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasFineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // Keeps the built-in my-location layer off when permission is granted; the driver is
            // shown by the marker from addMarker instead.
            mMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Manages the single driver marker: with markerCount 0 it creates the marker at lat and lon
     * and zooms to level 18, and with markerCount 1 it moves the existing marker using
     * mLastLocation instead of lat and lon.
     */
    public void addMarker(GoogleMap googleMap, double lat, double lon) {
        try {
            // The first call in this state only seeds oldLocation; later calls animate the marker
            // from oldLocation towards mLastLocation.
            if(this.markerCount == 1) {

                if (this.oldLocation != null) {
                    // Its callback stores each reported location in oldLocation, so the next
                    // animation starts from where the marker got to.
                    HRMarkerAnimation animation = new HRMarkerAnimation(googleMap, 1000, new UpdateLocationCallBack() {
                        @Override
                        public void onUpdatedLocation(Location location) {
                            oldLocation = location;
                        }
                    });
                    animation.animateMarker(mLastLocation, oldLocation, marker);
                } else {
                    this.oldLocation = mLastLocation;
                }
            } else if(this.markerCount == 0) {
                // Remove marker
                if(marker != null) {
                    // Removes any earlier marker, so only one driver marker is on the map.
                    marker.remove();
                }

                this.mMap = googleMap;
                LatLng latLng = new LatLng(lat, lon);

                Bitmap bitmap1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.navigasi);
                // Navigation icon scaled to 100x100, smaller than the 150x150 target icon.
                Bitmap mutableBitmap = Bitmap.createScaledBitmap(bitmap1, 100, 100, false);
                BitmapDescriptor point = BitmapDescriptorFactory.fromBitmap(mutableBitmap);

                this.marker = this.mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon)).icon(point));

                // zoom to 18
                this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

                // set Counter
                this.markerCount = 1;

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without either location permission it asks for fine location with request code 0 and does
     * nothing else. Otherwise it reads the cached fix and passes it to addMarker only if the map
     * is ready and neither coordinate is exactly 0; for example, a fix with latitude 0 is skipped.
     */
    public void displayLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            } else {
                mLastLocation = LocationServices.FusedLocationApi
                        .getLastLocation(mGoogleApiClient);

                if (mLastLocation != null) {
                    if (mLastLocation.getLatitude() != 0 && mLastLocation.getLongitude() != 0) {
                        if(mMap != null) {
                            // Adding marker
                            this.addMarker(mMap, mLastLocation.getLatitude(), mLastLocation.getLongitude());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and ignored, so callers go on as if nothing happened.
            e.printStackTrace();
        }
    }



    /**
     * Sends origin and target to the server as "lat,lng" text with mode "driving"; for example, a
     * point at -6.2, 106.8 becomes "-6.2,106.8". The reply holds a JSON string with status,
     * routes, legs and overview_polyline, from which the first route's end address and line are
     * shown.
     */
    private void CekRute(LatLng pengirim, LatLng penerima, final TransaksiModel transaksi){
        final User user = BaseApp.getInstance(this).getLoginUser();
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());



        GeoApiRequestJson data=new GeoApiRequestJson();
        data.setId(user.getId());
        data.setAsal(pengirim.latitude + "," + pengirim.longitude);
        data.setTujuan(penerima.latitude + "," + penerima.longitude);
        data.setMode("driving");

        service.dataapi(data).enqueue(new Callback<GeoApiResponseJson>() {
            @Override
            public void onResponse(Call<GeoApiResponseJson> call, Response<GeoApiResponseJson> response) {
                if (response.isSuccessful()) {

                    // The data is itself JSON text and is parsed below.
                    datarute=response.body().getData();
                    // A null body string turns into the text "null" here, which fails to parse and
                    // ends up in the JSONException branch with a toast.
                    String rutajson=new StringBuffer().append(datarute).toString();

                    try {
                        JSONObject jObject = new JSONObject(rutajson);
                        JSONArray jArray;

                        // Check the status from JSON
                        String status = jObject.getString("status");
                        app.velnovik.d.utils.Log.d("CekRute",status);


                        // Any status other than "OK" shows a toast; "OK" with an empty routes
                        // array draws nothing and shows nothing.
                        if (status.equals("OK")) {

                            // Getting the route array
                            jArray = jObject.getJSONArray("routes");

                            if (jArray.length() >= 1) {


                                JSONObject obj = jArray.getJSONObject(0);

                                // Getting the legs array
                                JSONArray legsArray = obj.getJSONArray("legs");

                                // Getting the legs object {duration,distance}
                                String jsonDuration = legsArray.getJSONObject(0).getJSONObject("duration").get("text").toString();
                                JSONObject distanceObject = legsArray.getJSONObject(0).getJSONObject("distance");
                                String jsonDistance = distanceObject.get("text").toString();
                                String jarak=distanceObject.get("value").toString();

                                // The distance value is divided by 1000 and formatted with one
                                // decimal in the Indonesian locale, whose decimal comma is then
                                // turned into a dot; for example, 12345 becomes 12.345, then
                                // "12,3", then "12.3", which is only logged.
                                double getjarak = Double.parseDouble(jarak) / 1000;
                                String cekjarak=String.format(new Locale("id","ID"), "%.1f", getjarak).replace(",",".");

                                app.velnovik.d.utils.Log.d("CekJarakOrder",cekjarak);

                                JSONObject legs = legsArray.getJSONObject(0);
                                String start = legs.getString("start_address");
                                String end = legs.getString("end_address");

                                // Every status and home branch shows the same end address; for
                                // statuses other than 2 and 3 the text stays as it was.
                                if(transaksi.realmGet$status() == 2){
                                    if(transaksi.getHome().equalsIgnoreCase("4")){
                                        alamattujuan.setText(end);
                                    }else if(transaksi.getHome().equalsIgnoreCase("5")){
                                        alamattujuan.setText(end);
                                    }else{
                                        alamattujuan.setText(end);
                                    }

                                }else if(transaksi.realmGet$status() == 3){
                                    if(transaksi.getHome().equalsIgnoreCase("4")){
                                        alamattujuan.setText(end);
                                    }else if(transaksi.getHome().equalsIgnoreCase("5")){
                                        alamattujuan.setText(end);
                                    }else{
                                        alamattujuan.setText(end);
                                    }
                                }

                                 // Getting the routes object from the JSON to draw a polyline
                                JSONObject firstRoute = jArray.getJSONObject(0);
                                // The overview polyline is a single encoded string for the whole
                                // route, which PolyUtil.decode turns into a list of points.
                                JSONObject polyLine = firstRoute.getJSONObject("overview_polyline");

                                // Getting the points from the JSON and store in an encoded string
                                String encodedString = polyLine.getString("points");

                                // Decode the encoded string to line points
                                List<LatLng> line = PolyUtil.decode(encodedString);

                                // Set polyline options with specific configuration
                                PolylineOptions polylineOptions = new PolylineOptions()
                                        .addAll(line)
                                        .width(15)
                                        .startCap(new SquareCap()) //set the starting cap
                                        .endCap(new SquareCap()) //set the ending cap
                                        .jointType(JointType.ROUND) //set the joint cap
                                        .color(getResources().getColor(R.color.blue));

                                // Add polyline on the map
                                mMap.addPolyline(polylineOptions);
                            }
                        } else {
                            // Shown when the route status is not "OK".
                            Toast.makeText(MapOrderActivity.this, "Gagal Mendapatkan Informasi Map.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MapOrderActivity.this, "Gagal Mendapatkan Informasi Map.", Toast.LENGTH_SHORT).show();
                    }

                }

            }
            @Override
            public void onFailure(Call<GeoApiResponseJson> call, Throwable t) {
                // Failures are only logged; no route is drawn and the address text keeps its
                // previous value.
                Log.e("CekRute",t.getMessage());
            }
        });
    }




    /**
     * Posts the user's id, latitude, longitude and bearing, all as strings, to the server. It is
     * called once per location fix when enabled, so with the 1 to 2 s intervals that can mean
     * about one request a second; the result is only logged.
     */
    private void UpdateLokasiHosting(final Location location) {

        final User user = BaseApp.getInstance(this).getLoginUser();
        DriverService service = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());

        UpdateLocationRequestJson data=new UpdateLocationRequestJson();
        data.setId(user.getId());
        data.setLatitude(String.valueOf(location.getLatitude()));
        data.setLongitude(String.valueOf(location.getLongitude()));
        data.setBearing(String.valueOf(location.getBearing()));

        service.updatelocation(data).enqueue(new Callback<UpdateLocationResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<UpdateLocationResponseJson> call, @NonNull final Response<UpdateLocationResponseJson> response) {
                if (response.isSuccessful()) {
                    // Logs the server's message followed by the uploaded coordinates.
                    Log.d("UpdateLokasi",response.body().mesage+location.getLatitude()+","+location.getLongitude());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateLocationResponseJson> call, @NonNull Throwable t) {
                t.printStackTrace();
                Log.e("UpdateLokasi",t.getMessage());
            }
        });
    }

}
