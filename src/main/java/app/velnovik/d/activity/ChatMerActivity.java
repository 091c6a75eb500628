/*
 * Runs a chat screen between the logged-in driver and a merchant for one transaction, keyed by the
 * idtrans extra. getdata fetches the whole conversation and rebuilds the list adapter. SendChat
 * posts typed text and KirimGambar posts a photo from the gallery or camera; after a successful
 * send, both reload the list and, when setting 32 reads "Firebase", call kirimnotif to push a
 * notice to the merchant token. BukaGaleri and BukaKamera start the pickers and record in isgaleri
 * which one ran, and onActivityResult passes both results to KirimGambar. While the activity is
 * started, a "Chat" local broadcast replaces the conversation fields and reloads the list.
 */
package app.velnovik.d.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.constants.Constants;
import app.velnovik.d.item.ChatMerchantItem;
import app.velnovik.d.json.ChatMerchantResponseJson;
import app.velnovik.d.json.ChatRequestMerchant;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.models.ChatMerModel;
import app.velnovik.d.models.Notif;
import app.velnovik.d.models.User;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.SettingPreference;
import app.velnovik.d.utils.api.ServiceGenerator;
import app.velnovik.d.utils.api.service.DriverService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatMerActivity extends AppCompatActivity {
    /**
     * Requested all at once in onCreate with request code 200. Nothing here waits for the answer,
     * so setup goes on whether or not they are granted.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.CAMERA

    };
    /**
     * The bitmap decoded back from the compressed JPEG in KirimGambar. It is the image that
     * getStringImage encodes for upload.
     */
    Bitmap decoded;
    /**
     * Filled from the launching intent's extras and overwritten by messageReceiver. idtrans keys
     * both fetching and sending, idmerchant addresses sent messages, and tokenmerchant is the push
     * target in kirimnotif.
     */
    String idtrans,idmerchant,namamerchant,fotomerchant,tokenmerchant;
    private SettingPreference sp;
    private Toolbar mtoolbar;
    private EditText txtpesan;
    private ImageView btnkirim,imgdriver,uploadimg,takecamea,detailfoto;
    private TextView namadriver,tanggal;
    private RecyclerView rvChat;
    /**
     * Replaced with the server's list on every successful getdata; it is not appended to.
     */
    private List<ChatMerModel> datachat;
    private ChatMerchantItem chatItem;
    private  Window window;
    private RelativeLayout rlprogress;
    private CardView carddetail;
    private ImageView btnclose;

    /**
     * Set by BukaKamera to the DCIM file the camera app writes into.
     */
    private File file;
    /**
     * The file Uri of that capture. It is not saved with instance state, so onActivityResult
     * checks it for null before uploading.
     */
    private Uri imageToUploadUri;
    /**
     * onActivityResult compares against the literal 111 rather than this constant, so the two
     * values must stay equal.
     */
    private static final int CAMERA_PHOTO = 111;
    /**
     * 1 after BukaGaleri, 0 after BukaKamera. KirimGambar's success callback deletes the source
     * image only when it is 0, so gallery pictures are kept.
     */
    private int isgaleri = 0;
    /**
     * Overwritten twice per photo send: first with the JPEG bytes in KirimGambar, then by
     * getStringImage with the bytes it re-encodes.
     */
    byte[] imageByteArray;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing the system UI visibility flags with 0 resets any fullscreen or light-bar flags
        // before the layout is set.
        window = getWindow();
        window.getDecorView().setSystemUiVisibility(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        sp = new SettingPreference(this);
        // An empty VmPolicy builder installs a policy with no checks and no penalties, replacing
        // whatever VM policy was active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // On Android 13 and later, READ_MEDIA_IMAGES is asked for separately, with request code
        // 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},101);
            } else {
                Log.d("Perizinan OS 13", "Sudah Di Izinkan");
            }

        }
        // Runs outside the version branch, so on Android 13 and later two permission requests are
        // issued in the same onCreate.
        requestPermissions(permissions, 200);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mtoolbar = (Toolbar)findViewById(R.id.toolbar);
        txtpesan =(EditText)findViewById(R.id.txtpesan);
        btnkirim = (ImageView)findViewById(R.id.btnkirim);
        rvChat =(RecyclerView)findViewById(R.id.inboxlist);
        imgdriver = (ImageView)findViewById(R.id.imgdriver);
        namadriver = (TextView)findViewById(R.id.namadriver);
        tanggal = (TextView)findViewById(R.id.tanggal);
        uploadimg =(ImageView)findViewById(R.id.uploadimg);
        takecamea = (ImageView)findViewById(R.id.takecamea);
        carddetail = (CardView)findViewById(R.id.carddetail);
        detailfoto = (ImageView)findViewById(R.id.detailfoto);
        btnclose = (ImageView)findViewById(R.id.btnclose);
        rlprogress = (RelativeLayout) findViewById(R.id.rlprogress);
        window.setStatusBarColor(getResources().getColor(R.color.greenchat));
        btnkirim.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.greenchat)));


        // The extras idtrans, id, nama, foto and token fill the conversation fields.
        Intent i = getIntent();
        idtrans = i.getStringExtra("idtrans");
        idmerchant = i.getStringExtra("id");
        namamerchant = i.getStringExtra("nama");
        fotomerchant = i.getStringExtra("foto");
        tokenmerchant = i.getStringExtra("token");
        Log.d("CekToken",tokenmerchant);
        // A GridLayoutManager with one span lays the messages out as a single vertical column.
        rvChat.setHasFixedSize(true);
        rvChat.setNestedScrollingEnabled(false);
        rvChat.setLayoutManager(new GridLayoutManager(ChatMerActivity.this, 1));
        getdata();
        uploadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BukaGaleri();
            }
        });
        takecamea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BukaKamera();
            }
        });

        // Enter on key-down sends, and returning true consumes the key so no newline is typed.
        // Other keys return false and reach the field as usual. Text made only of spaces still
        // counts as non-empty.
        txtpesan.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (!txtpesan.getText().toString().isEmpty() && !txtpesan.getText().toString().equalsIgnoreCase("")) {
                        SendChat();
                    } else {
                        Toast.makeText(ChatMerActivity.this, "Pesan Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        // Applies the same non-empty test as the Enter key before calling SendChat.
        btnkirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!txtpesan.getText().toString().isEmpty() && !txtpesan.getText().toString().equalsIgnoreCase(""))
                {
                    SendChat();
                }
                else
                {
                    Toast.makeText(ChatMerActivity.this, "Pesan Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Both the time-based signature and skipping the memory cache give every load a new cache
        // key, so the merchant photo is fetched again on each open instead of reusing an earlier
        // result. The image is scaled to 512 by 512 and cropped to a circle.
        Glide.with(this)
                .asBitmap()
                .load("https://app-server.example/images/merchant/" + fotomerchant)
                .circleCrop()
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.signatureOf(new ObjectKey(String.valueOf(System.currentTimeMillis()))))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .override(512, 512)
                .listener(new RequestListener<Bitmap>() {
                    // Both callbacks return false, so Glide still applies the result or the
                    // placeholder to imgdriver itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(RequestOptions.placeholderOf(R.drawable.nopicture))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.signatureOf(new ObjectKey(String.valueOf(System.currentTimeMillis()))))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .into(imgdriver);

        namadriver.setText(namamerchant);

        // The header shows the current device date and time in Indonesian locale, in the pattern
        // "dd MMMM yyyy HH:mm". getdata replaces it with a text when the chat is empty.
        Locale dLocal = new Locale("id", "ID");
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMMM yyyy", dLocal);
        Date now = new Date();
        String getdate = sdfDate.format(now);

        SimpleDateFormat sdft = new SimpleDateFormat("HH:mm", dLocal);
        String gettime = sdft.format(new Date());

        tanggal.setText(getdate +" "+ gettime);

        
    }


    @Override
    public void onStart() {

        super.onStart();
        // The receiver is registered in onStart and removed in onStop, so "Chat" broadcasts are
        // handled only while the activity is started. Removing it again in onDestroy does nothing,
        // because LocalBroadcastManager ignores receivers it does not hold.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("Chat"));

    }

    // Reloads the chat when a "Chat" broadcast arrives.
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        // Every field is taken from the broadcast. An extra that is absent sets its field to null,
        // and the later getdata and sends use that value.
        @Override
        public void onReceive(Context context, Intent intent) {

            idtrans = intent.getStringExtra("idtrans");
            idmerchant = intent.getStringExtra("id");
            namamerchant = intent.getStringExtra("nama");
            fotomerchant = intent.getStringExtra("foto");
            tokenmerchant = intent.getStringExtra("token");
            getdata();

        }
    };
    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    /**
     * Nothing is opened on a tap that only triggers the permission request. The user has to tap
     * again after granting. The result comes back with request code 2.
     */
    private void BukaGaleri() {
        if (check_ReadStoragepermission() == true) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            // Buka Galery
            isgaleri =1;
            Intent intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.startActivityForResult(intent, 2);

        }
    }
    /**
     * Builds a file name from 20 letters, each drawn at random from the 26 lowercase ones, plus
     * ".jpg". The camera app is told to write the full-size photo there through EXTRA_OUTPUT.
     */
    private void BukaKamera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        isgaleri =0;
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder(20);
        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String output = sb.toString();

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), output + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        imageToUploadUri = Uri.fromFile(file);
        startActivityForResult(intent, CAMERA_PHOTO);
    }
    /**
     * Returns true only when READ_EXTERNAL_STORAGE is already granted. Otherwise it asks for it
     * with Constants.permission_Read_data and returns false at once. Any exception from the
     * request is printed and then rethrown to the caller.
     */
    private boolean check_ReadStoragepermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            try {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        Constants.permission_Read_data);
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        } else {
            return true;
        }
    }

    /**
     * Reads the DATA column of the first row for the Uri. A null cursor or an empty result gives
     * the string "Not found" instead of null, so callers always get a string back.
     */
    public String getPath(Uri uri) {
        // retrieve the file path from the media store
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        String filePath = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                filePath = cursor.getString(column_index);
            }
            cursor.close();
        }
        return filePath != null ? filePath : "Not found";
    }


    // compress bitmap to JPEG and encode it as Base64
    public String getStringImage(Bitmap bmp) {
        // Compresses at JPEG quality 20 and keeps the bytes in imageByteArray. Base64.DEFAULT
        // inserts line breaks into the encoded text.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        imageByteArray = baos.toByteArray();

        return Base64.encodeToString(imageByteArray, Base64.DEFAULT);
    }

    /**
     * Sends one photo as a chat message. The image is decoded, turned upright from its EXIF
     * orientation, compressed, re-encoded as Base64, and posted under the "[Kirim Foto]" label.
     */
    private void KirimGambar(Uri selectedImage) {

        InputStream imageStream = null;
        try {
            imageStream = getContentResolver().openInputStream(Objects.requireNonNull(selectedImage));
        } catch (FileNotFoundException e) {
            // A photo that cannot be opened is not sent.
            e.printStackTrace();
            return;
        }
        final Bitmap photo = BitmapFactory.decodeStream(imageStream);
        try {
            imageStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // EXIF is read from the file path that the media store reports, not from the stream. A
        // "Not found" path or an unreadable file raises an IOException, which is caught, and the
        // matrix stays identity, so the image is sent as it was decoded.
        String imagePath = getPath(selectedImage);
        Matrix matrix = new Matrix();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ExifInterface ei;
            try {
                ei = new ExifInterface(imagePath);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                // Only the three pure rotations are handled. Mirrored or other orientation values
                // leave the matrix unchanged.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        break;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Applies the rotation with filtering. For example, a 4000 by 3000 photo tagged ROTATE_90
        // comes out 3000 by 4000.
        final Bitmap photo1 = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        // Compressing here at quality 20 and decoding again, then getStringImage compressing
        // decoded at quality 20, means the uploaded JPEG has been compressed twice.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        photo1.compress(Bitmap.CompressFormat.JPEG, 20, outStream);
        imageByteArray = outStream.toByteArray();
        decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(outStream.toByteArray()));
        DriverService driverService = ServiceGenerator.createService(DriverService.class, BaseApp.getInstance(this).getLoginUser().getNoTelepon(), BaseApp.getInstance(this).getLoginUser().getPassword());
        User user = BaseApp.getInstance(this).getLoginUser();
        ChatRequestMerchant ChatRequestMerchant = new ChatRequestMerchant();
        ChatRequestMerchant.setIdtrans(idtrans);
        ChatRequestMerchant.setIddriver(user.getId());
        ChatRequestMerchant.setIdmerchant(idmerchant);
        ChatRequestMerchant.setPesan("[Kirim Foto]");
        ChatRequestMerchant.setFotochat(getStringImage(decoded));
        ChatRequestMerchant.setTitle(user.getFullnama());
        // Photo and text messages both use type "101". A photo carries the Base64 image in
        // fotochat, where a text message sends "0".
        ChatRequestMerchant.setType("101");

        Call<ChatMerchantResponseJson> call = driverService.KirimChatmerchant(ChatRequestMerchant);
        call.enqueue(new Callback<ChatMerchantResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<ChatMerchantResponseJson> call, @NotNull Response<ChatMerchantResponseJson> response) {

                // Only an HTTP success triggers the push, clears the input, reloads the chat and
                // deletes a camera capture. A failure is only logged, and the DCIM file stays.
                if (response.isSuccessful()) {
                    if(sp.getSetting()[32].equalsIgnoreCase("Firebase")){
                        Notif notif = new Notif();
                        // The notification text is the photo label that was sent.
                        notif.message = "[Kirim Foto]";
                        notif.title = user.getFullnama();
                        notif.type = 100;
                        kirimnotif(tokenmerchant, notif);
                    }
                    android.util.Log.d("SendChat", response.body().getMessage());
                    txtpesan.setText("");
                    txtpesan.clearFocus();
                    getdata();
                    if(isgaleri ==0){
                        HapusFile(selectedImage.getPath());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatMerchantResponseJson> call, Throwable t) {
                android.util.Log.e("SendChat", t.getMessage());
            }
        });
    }


    public void HapusFile(String pathnya){
        if(pathnya.startsWith("content://")) {
            Uri myUri = Uri.parse(pathnya);
            getContentResolver().delete(myUri, null, null);
        } else {
            File fdelete = new File(pathnya);
            if (fdelete.exists()) {
                if (fdelete.delete()) {
                    Log.e("HapusFile", "File deleted.");
                } else {
                    Log.e("HapusFile", "Failed to delete file!");
                }
            } else {
                Log.e("HapusFile", "File not exist!");
            }
        }
    }

    /**
     * Request code 2 is the gallery pick, whose Uri comes from data.getData(). Request code 111 is
     * the camera capture, which returns its image in the file named earlier, so imageToUploadUri
     * is used instead. Cancelled results send nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                KirimGambar(data.getData());
            }
        }

        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                if (imageToUploadUri != null) {
                    KirimGambar(imageToUploadUri);
                } else {
                    Toast.makeText(this, "Error while capturing Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * The progress overlay is shown before the request is queued. fotochat "0" marks a text-only
     * message.
     */
    private void SendChat() {
        rlprogress.setVisibility(View.VISIBLE);
        DriverService driverService = ServiceGenerator.createService(DriverService.class, BaseApp.getInstance(this).getLoginUser().getNoTelepon(), BaseApp.getInstance(this).getLoginUser().getPassword());
        User user = BaseApp.getInstance(this).getLoginUser();
        ChatRequestMerchant ChatRequestMerchant = new ChatRequestMerchant();
        ChatRequestMerchant.setIdtrans(idtrans);
        ChatRequestMerchant.setIddriver(user.getId());
        ChatRequestMerchant.setIdmerchant(idmerchant);
        ChatRequestMerchant.setPesan(txtpesan.getText().toString());
        ChatRequestMerchant.setFotochat("0");
        ChatRequestMerchant.setTitle(user.getFullnama());
        ChatRequestMerchant.setType("101");

        Call<ChatMerchantResponseJson> call = driverService.KirimChatmerchant(ChatRequestMerchant);
        call.enqueue(new Callback<ChatMerchantResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<ChatMerchantResponseJson> call, @NotNull Response<ChatMerchantResponseJson> response) {
                // The progress overlay is hidden on any reply, and on a failure.
                rlprogress.setVisibility(View.GONE);
                // The notification text is read from txtpesan before the field is cleared a few
                // lines below. Reversing that order would push an empty message.
                if (response.isSuccessful()) {
                    android.util.Log.d("SendChat", response.body().getMessage());
                    if(sp.getSetting()[32].equalsIgnoreCase("Firebase")){
                        Notif notif = new Notif();
                        notif.message = txtpesan.getText().toString();
                        notif.title = user.getFullnama();
                        notif.type = 100;
                        kirimnotif(tokenmerchant, notif);
                    }
                    txtpesan.setText("");
                    txtpesan.clearFocus();
                    getdata();
                }
            }

            @Override
            public void onFailure(Call<ChatMerchantResponseJson> call, Throwable t) {
                rlprogress.setVisibility(View.GONE);
                Log.e("SendChat", t.getMessage());
            }
        });
    }



    /**
     * Only idtrans is set on the request, so the fetch returns the conversation for that
     * transaction.
     */
    private void getdata(){
        DriverService driverService = ServiceGenerator.createService(DriverService.class, BaseApp.getInstance(this).getLoginUser().getNoTelepon(), BaseApp.getInstance(this).getLoginUser().getPassword());
        ChatRequestMerchant ChatRequestMerchant = new ChatRequestMerchant();
        ChatRequestMerchant.setIdtrans(idtrans);
        Call<ChatMerchantResponseJson> call = driverService.GetChatmerchant(ChatRequestMerchant);
        call.enqueue(new Callback<ChatMerchantResponseJson>() {
            @Override
            public void onResponse(@NotNull Call<ChatMerchantResponseJson> call, @NotNull Response<ChatMerchantResponseJson> response) {
                if (response.isSuccessful()) {
                    datachat = response.body().getData();
                    android.util.Log.d("GetChat",idtrans);
                    // An empty conversation hides the list and replaces the header date with a
                    // text. Any earlier adapter is left attached but hidden.
                    if(datachat.isEmpty()){
                        rvChat.setVisibility(View.GONE);
                        tanggal.setText("Tidak Ada Chat Terbaru");
                    }else{
                        rvChat.setVisibility(View.VISIBLE);
                        // A new adapter is built on every reload from the full list returned by
                        // the server.
                        chatItem = new ChatMerchantItem(ChatMerActivity.this, datachat, R.layout.list_chat, new ChatMerchantItem.OnItemClickListener() {
                            @Override
                            public void onItemClick(ChatMerModel item) {

                                // A message with the "[Kirim Foto]" label or empty text is a
                                // photo and opens the detail card. getPesan() must not be null.
                                if(item.getPesan().equalsIgnoreCase("[Kirim Foto]") || item.getPesan().isEmpty()){
                                    carddetail.setVisibility(View.VISIBLE);
                                    Glide.with(ChatMerActivity.this)
                                            .asBitmap()
                                            .load("https://app-server.example/images/chat/" + item.getFotochat())
                                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                                            .apply(RequestOptions.placeholderOf(R.drawable.nopicture))
                                            .into(detailfoto);

                                    // The close listener is set again on each photo tap. It only
                                    // hides the detail card.
                                    btnclose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            carddetail.setVisibility(View.GONE);
                                        }
                                    });
                                }
                                // Runs for every tapped item, photo or not. It logs the item's
                                // fotochat value.
                                Log.d("klikChat",item.getFotochat());


                            }

                        });
                        // Stable IDs must be set before the adapter is attached, because
                        // RecyclerView refuses the change once the adapter has observers.
                        chatItem.setHasStableIds(true);
                        rvChat.setAdapter(chatItem);
                        chatItem.notifyDataSetChanged();
                        // Scrolls toward the end of the list, where the newest messages sit.
                        rvChat.smoothScrollToPosition(chatItem.getItemCount());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatMerchantResponseJson> call, Throwable t) {
                android.util.Log.e("GetChat", t.getMessage());
            }
        });
    }

    /**
     * Sends nothing when no user is logged in. Otherwise it posts the notice through the chatnotif
     * endpoint with title "Pesan" and type "100", using the driver's id, name and photo and the
     * current idtrans. The merchant token passed in is the recipient.
     */
    private void kirimnotif(String token, Notif notif){
        User user = BaseApp.getInstance(this).getLoginUser();
        if(user!=null){
            DriverService api = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(), user.getPassword());
            SendFcmRequest notifRequest = new SendFcmRequest();
            notifRequest.setId(user.getId());
            notifRequest.setIdtrans(idtrans);
            notifRequest.setToken(token);
            notifRequest.setData(notif);
            notifRequest.setTitle("Pesan");
            notifRequest.setNotifikasi(notif.message);
            notifRequest.setNama(user.getFullnama());
            notifRequest.setFoto(user.getFotodriver());
            notifRequest.setTipe("100");
            Call<FcmResponse> cekkoneksi = api.chatnotif(notifRequest);
            // The reply is only logged. Errors are not retried and not shown to the user.
            cekkoneksi.enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(@NotNull Call<FcmResponse> call, @NotNull Response<FcmResponse> response) {
                    if(response.isSuccessful())
                    {
                        android.util.Log.d("ResultFCM",response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("ResultFCM",t.getMessage());
                }
            });
        }

    }
}
