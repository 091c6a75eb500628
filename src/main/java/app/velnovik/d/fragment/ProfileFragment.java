/*
 * Shows the driver's profile and the driver-side setting switches. onCreateView binds the views
 * and, on API 33 and later, asks for image-read permission. It opens the overlay-permission
 * settings if that permission is missing. It then sets three switches from SettingPreference
 * entries 0, 13 and 21 and attaches listeners that write changes back. Finally getdata fills the
 * text fields and photo from the server. Logout goes through a confirmation dialog and a server
 * call; on success it removes the stored User rows and the in-memory login, then starts
 * LoginActivity in a new task.
 */
package app.velnovik.d.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.velnovik.d.R;
import app.velnovik.d.activity.ChangepassActivity;
import app.velnovik.d.activity.LoginActivity;
import app.velnovik.d.activity.PrivacyActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.json.GetHomeRequestJson;
import app.velnovik.d.json.GetHomeResponseJson;
import app.velnovik.d.json.IdRequestJson;
import app.velnovik.d.json.ProfileResponseJson;
import app.velnovik.d.models.ProfileModel;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.FloatingViewService;
import app.velnovik.d.utils.GlideCircle;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.suke.widget.SwitchButton;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * Replaced by each profile reply; every entry is written into the same views, so the last one
     * is what shows.
     */
    private List<ProfileModel> itemList;
    private RelativeLayout rlprogress;
    private Context context;
    private TextView idnama;
    private TextView idemail;
    private TextView idphone;
    private TextView idkendaraan;
    private TextView idplat;
    private TextView rate;
    private Button idlogout;
    private TextView privacy;
    private TextView idreset;
    private SettingPreference sp;
    /**
     * The switches hold no state of their own beyond the view; their values are persisted only
     * through sp.
     */
    private SwitchButton vGender, autobid, floater;

    private ImageView Profile;

    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE=2323;
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Set on the host activity's window, so the colour stays in effect after leaving this
        // fragment.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.blueheader));
        View view = inflater.inflate(R.layout.fragment_profil, container, false);
        context = getContext();

        // Created before the switches are set, since each initial state is read from
        // sp.getSetting().
        sp = new SettingPreference(context);

        idnama = view.findViewById(R.id.idnama);
        idemail = view.findViewById(R.id.idemail);
        idphone = view.findViewById(R.id.idphone);
        idkendaraan = view.findViewById(R.id.idkendaraan);
        idplat = view.findViewById(R.id.idplat);
        rate = view.findViewById(R.id.rate);
        Profile = view.findViewById(R.id.imgprofil);
        rlprogress = view.findViewById(R.id.rlprogress);
        idlogout = view.findViewById(R.id.idlogout);
        privacy = view.findViewById(R.id.idprivasi);
        idreset = view.findViewById(R.id.idreset);
        vGender = view.findViewById(R.id.vGender);
        autobid = view.findViewById(R.id.autobid);
        floater = view.findViewById(R.id.floater);
        // Older versions skip the request entirely. Because the request is made on the activity,
        // the grant result goes to the activity, not to this fragment.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 101);
            } else {
                Log.d("Perizinan OS 13", "Sudah Di Izinkan");
            }
        }

        idreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(context, ChangepassActivity.class);
                a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(a);
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a = new Intent(context, PrivacyActivity.class);
                a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(a);

            }
        });

        idlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDone();
            }
        });

        // Only "ON" at index 0, compared ignoring case, checks the switch. The state is set before
        // the listener is attached, so the first setChecked neither writes to preferences nor
        // shows a toast.
        if (sp.getSetting()[0].equalsIgnoreCase("ON")) {
            autobid.setChecked(true);
        } else {
            autobid.setChecked(false);
        }

        autobid.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    sp.updateAutoBid("ON");
                    Toast.makeText(context, "Autobid Diaktifkan", Toast.LENGTH_SHORT).show();
                } else {
                    sp.updateAutoBid("OFF");
                    Toast.makeText(context, "Autobid Dinonaktifkan", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs each time the view is created, so the settings screen opens again on every visit
        // until overlay permission is granted.
        checkPermissionOverlay();

        if (sp.getSetting()[13].equalsIgnoreCase("ON")) {
            floater.setChecked(true);
        } else {
            floater.setChecked(false);
        }
        // The preference is saved as "ON" or "OFF" even without overlay permission.
        // FloatingViewService is started or stopped only when the permission is already held.
        floater.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    if (Settings.canDrawOverlays(context)) {
                        context.startService(new Intent(context, FloatingViewService.class));
                    }
                    sp.updateFloat("ON");
                    Toast.makeText(context, "App Mengambang Diaktifkan", Toast.LENGTH_SHORT).show();
                } else {
                    if (Settings.canDrawOverlays(context)) {
                        context.stopService(new Intent(context, FloatingViewService.class));
                    }
                    sp.updateFloat("OFF");
                    Toast.makeText(context, "App Mengambang Dinonaktifkan", Toast.LENGTH_SHORT).show();
                }
            }
        });




        // Index 21 uses "1" and "0" rather than ON/OFF, and the listener below writes those same
        // two values back.
        if (sp.getSetting()[21].equalsIgnoreCase("1")) {
            vGender.setChecked(true);
        } else {
            vGender.setChecked(false);
        }
        vGender.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    sp.UpdateIsGender("1");
                    Toast.makeText(context, "Terima Pesanan Sesuai Jenis", Toast.LENGTH_SHORT).show();
                } else {
                    sp.UpdateIsGender("0");
                    Toast.makeText(context, "Terima Pesanan Semua Jenis", Toast.LENGTH_SHORT).show();
                }
            }
        });

        getdata();
        return view;
    }

    /**
     * Opens the system overlay-permission page for this package only when canDrawOverlays reports
     * false; otherwise it does nothing.
     */
    public void checkPermissionOverlay() {
        //Check if the application has draw over other apps permission or not
        if(!Settings.canDrawOverlays(context)) {
            //If the draw over permission is not available open the settings screen
            //to grant the permission.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Shows the logout confirmation dialog. The positive button closes it and runs logout; the
     * negative button only closes it.
     */
    private void clickDone() {
        new AlertDialog.Builder(requireActivity(), app.velnovik.d.R.style.DialogStyle)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(getString(app.velnovik.d.R.string.app_name))
                .setMessage(getString(app.velnovik.d.R.string.exit))
                .setPositiveButton(getString(app.velnovik.d.R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logout();
                    }
                })
                .setNegativeButton(getString(app.velnovik.d.R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows the progress overlay and sends the logout request. Only an HTTP success whose message
     * equals "success" clears local state and moves to LoginActivity. Any other reply just hides
     * the progress, with no message to the driver.
     */
    private void logout() {
        rlprogress.setVisibility(View.VISIBLE);
        User currentUser = BaseApp.getInstance(context).getLoginUser();
        GetHomeRequestJson uFields = new GetHomeRequestJson();
        uFields.setId(currentUser.getId());
        // This service is built with the user's email and password, as getdata does, rather than
        // the phone number.
        DriverService service = ServiceGenerator.createService(DriverService.class, currentUser.getEmail(), currentUser.getPassword());
        service.logout(uFields).enqueue(new Callback<GetHomeResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<GetHomeResponseJson> call, @NonNull Response<GetHomeResponseJson> response) {
                rlprogress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (Objects.requireNonNull(response.body()).getMessage().equalsIgnoreCase("success")) {
                        removeNotif();
                        Realm realm = BaseApp.getInstance(context).getRealmInstance();
                        // Realm allows deletes only inside a write transaction, so begin and
                        // commit wrap the removal of every stored User row.
                        realm.beginTransaction();
                        realm.delete(User.class);
                        realm.commitTransaction();
                        BaseApp.getInstance(context).setLoginUser(null);
                        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh
                        // task and clears the old back stack; finish then closes the host
                        // activity.
                        startActivity(new Intent(getContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        Objects.requireNonNull(getActivity()).finish();
                        return;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetHomeResponseJson> call, @NonNull Throwable t) {
                rlprogress.setVisibility(View.GONE);
                t.printStackTrace();
                Toast.makeText(context, "error connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the user id and requires HTTP success with the message "sukses" before filling any
     * view. A failure is only logged, so the fields keep their layout defaults.
     */
    private void getdata() {
        User user = BaseApp.getInstance(context).getLoginUser();
        DriverService api = ServiceGenerator.createService(DriverService.class, user.getEmail(), user.getPassword());
        IdRequestJson Request = new IdRequestJson();
        Request.setId(user.getId());

        Call<ProfileResponseJson> getprofile = api.getprofil(Request);
        getprofile.enqueue(new Callback<ProfileResponseJson>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponseJson> call, @NonNull Response<ProfileResponseJson> response) {
                if (response.isSuccessful() && response.body().getMessage().equalsIgnoreCase("sukses")) {
                    Log.e("CekProfil", response.body().getMessage());
                    itemList = response.body().getData();

                    for (int i=0;i<itemList.size();i++) {
                        idnama.setText(itemList.get(i).getNama());
                        idemail.setText(itemList.get(i).getEmail());
                        idphone.setText(itemList.get(i).getTelepon());
                        idkendaraan.setText(itemList.get(i).getJob());
                        idplat.setText(itemList.get(i).getPlat());
                        rate.setText(itemList.get(i).getRating());
                        // Loading profile image
                        Glide.with(context).load("https://app.example/images/fotodriver/"+itemList.get(i).getFoto())
                                .placeholder(R.drawable.defaultprofile)
                                .error(R.drawable.defaultprofile)
                                .dontAnimate()
                                .transform(new GlideCircle(context))
                                .apply(new RequestOptions().override(512, 512))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(Profile);

                        Log.e("DataProfile", itemList.get(i).getNama());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponseJson> call, @NonNull Throwable t) {
                Log.e("CekProfil", t.getMessage());
            }

        });
    }

    /**
     * Cancels only the notification posted with id 0; notifications with any other id stay.
     */
    private void removeNotif() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Objects.requireNonNull(notificationManager).cancel(0);
    }
}
