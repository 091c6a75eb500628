/*
 * Runs a chat screen where the logged-in user swaps text and photo messages with one partner about
 * one transaction. The launching intent, and later any "Chat" local broadcast, supplies the
 * transaction id, the partner's id, name, photo and push token; getdata loads the message list
 * from these. SendChat sends text, and photos come from the gallery or camera through
 * onActivityResult into KirimGambar, which rotates and compresses them before upload. After a
 * successful send the list is fetched again and, when setting index 32 equals "Firebase",
 * kirimnotif asks the server to notify the partner. Every server call builds a DriverService from
 * the login user's credentials and handles its reply asynchronously on the callback.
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
import android.os.Handler;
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
import app.velnovik.d.item.ChatItem;
import app.velnovik.d.json.ChatRequestJson;
import app.velnovik.d.json.ChatResponseJson;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.ResponseJson;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.json.UpdateTokenRequestJson;
import app.velnovik.d.models.ChatModel;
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
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult uses to tell camera results from gallery results, which
     * use request code 2.
     */
    private static final int CAMERA_PHOTO = 111;
    private EditText txtpesan;
    private ImageView btnkirim,refresh,btnclose;
    private RecyclerView rvChat;
    private Toolbar mtoolbar;
    private TextView namadriver,tanggal;
    private ImageView imgdriver;
    private ChatItem chatItem;
    /**
     * Replaced by each successful GetChat response; chatItem is rebuilt around it, not updated in
     * place.
     */
    private List<ChatModel> datachat;
    private Window window;
    /**
     * Created while the activity is constructed on the main thread, so its posts run on the main
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * getSetting()[32] is compared against "Firebase" in onCreate, both send paths and the
     * broadcast receiver to decide whether push notifications are used.
     */
    private SettingPreference sp;
    private ImageView uploadimg,takecamea,detailfoto;
    /**
     * Set by BukaKamera to the DCIM file the camera app writes into.
     */
    private File file;
    private CardView carddetail;
    /**
     * The camera result is read from this field, not from the returned intent, so it must be set
     * before the capture intent starts.
     */
    private Uri imageToUploadUri;
    /**
     * Requested together with request code 200 each time the activity is created, whether or not
     * they were already granted.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.CAMERA};


    /**
     * 1 when the image came from the gallery, 0 when it came from the camera; KirimGambar deletes
     * the sent file only when it is 0, so a picked gallery image is never deleted.
     */
    private int isgaleri = 0;

       @Override
    protected void onCreate(Bundle savedInstanceState) {
        window = getWindow();
        // SYSTEM_UI_FLAG_VISIBLE has no bits set, so this clears any earlier hide or fullscreen
        // flags on the decor view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        sp = new SettingPreference(this);
           // Builds a VM policy with no detections enabled and installs it in place of whatever VM
           // policy was active.
           StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
           StrictMode.setVmPolicy(builder.build());

           // On API 33 and later, image access needs READ_MEDIA_IMAGES; it is requested up front
           // under the same request code that check_ReadStoragepermission uses for older versions.
           if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
               if (ContextCompat.checkSelfPermission(ChatActivity.this,
                       Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                   Log.d("PerizinanOS13","Belum Di Izinkan");
                   ActivityCompat.requestPermissions(ChatActivity.this,
                           new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                           Constants.permission_Read_data);
               }else
               {
                   Log.d("PerizinanOS13","Sudah Di Izinkan");
               }
           }
           requestPermissions(permissions, 200);
           if (Build.VERSION.SDK_INT >= 24) {
               try {
                   // Looked up by reflection, so if the method cannot be found or invoked the
                   // exception is only printed and creation carries on.
                   Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                   m.invoke(null);
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
        mtoolbar = findViewById(R.id.toolbar);
        txtpesan = findViewById(R.id.txtpesan);
        btnkirim = findViewById(R.id.btnkirim);
        rvChat = findViewById(R.id.inboxlist);
        imgdriver = findViewById(R.id.imgdriver);
        namadriver = findViewById(R.id.namadriver);
        tanggal = findViewById(R.id.tanggal);
        uploadimg = findViewById(R.id.uploadimg);
        takecamea = findViewById(R.id.takecamea);
        carddetail = findViewById(R.id.carddetail);
        detailfoto = findViewById(R.id.detailfoto);
        btnclose = findViewById(R.id.btnclose);
        // Progress overlay that SendChat shows and hides; the photo path in KirimGambar does not
        // use it.
        rlprogress = findViewById(R.id.rlprogress);
        refresh = findViewById(R.id.refresh);


        window.setStatusBarColor(getResources().getColor(R.color.greenchat));
        btnkirim.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.greenchat)));
        Intent intent = getIntent();
        // These extras feed every later request; messageReceiver overwrites the same fields when a
        // "Chat" broadcast arrives.
        idtrans = intent.getStringExtra("idtrans");
        idpelanggan = intent.getStringExtra("id");
        namapelanggan = intent.getStringExtra("nama");
        fotopelanggan = intent.getStringExtra("foto");
        // The test is case-insensitive; kirimnotif is only called under the same test, so the
        // token read from the intent is the one that reaches it.
        if (sp.getSetting()[32].equalsIgnoreCase("Firebase"))
            tokenpelanggan = intent.getStringExtra("token");
        else
            tokenpelanggan = "1234";

        rvChat.setHasFixedSize(true);
        rvChat.setNestedScrollingEnabled(false);
        // A grid with one span lays items out as a single vertical column.
        rvChat.setLayoutManager(new GridLayoutManager(this, 1));

        // Only success is handled; if the token cannot be fetched, no listener reacts and
        // UpdateToken is not called.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        UpdateToken(instanceIdResult.getToken());
                    }
                });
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

        txtpesan.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down of Enter sends and is consumed, so Enter never reaches the
                // field as a newline; the key-up falls through with false.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Both tests check for zero length, so text made only of spaces counts as
                    // non-empty and is sent.
                    if (txtpesan.getText().toString().isEmpty() || txtpesan.getText().toString().equalsIgnoreCase("")){
                        Toast.makeText(ChatActivity.this, "Pesan Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
                    }else {
                        SendChat();
                    }
                    return true;
                }
                return false;
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the whole conversation again and replaces the adapter, the same as after
                // a send.
                getdata();

            }
        });

        btnkirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtpesan.getText().toString().isEmpty() || txtpesan.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(ChatActivity.this, "Pesan Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
                }else {
                    SendChat();
                }
            }
        });


           // Skipping the memory cache and signing the request with the current time gives every
           // load a new cache key, so the partner's photo is fetched again on each create instead
           // of coming from an earlier cached copy.
           Glide.with(this)
                   .asBitmap()
                   .load("https://app.example/images/pelanggan/" + fotopelanggan)
                   .circleCrop()
                   .apply(RequestOptions.skipMemoryCacheOf(true))
                   .apply(RequestOptions.signatureOf(new ObjectKey(String.valueOf(System.currentTimeMillis()))))
                   .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                   .override(512, 512)
                   .listener(new RequestListener<Bitmap>() {
                       // Both callbacks return false, so Glide still does its default handling:
                       // the placeholder on failure, the bitmap set into imgdriver on success.
                       @Override
                       public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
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
        namadriver.setText(namapelanggan);
        // The Indonesian locale makes MMMM print the month name in Indonesian; the header reads
        // day, month name, year, then 24-hour time.
        Locale idlocale = new Locale("id", "ID");
        DateFormat tanggalformat = new SimpleDateFormat("dd MMMM yyyy", idlocale);
        String datekirim = tanggalformat.format(new Date());
        DateFormat jamformat = new SimpleDateFormat("HH:mm", idlocale);
        String timekirim = jamformat.format(new Date());
        // getdata overwrites this header text when the fetched conversation is empty.
        tanggal.setText(datekirim+" "+timekirim);

    }

    /**
     * Filled by onCreate and by messageReceiver; idtrans and idpelanggan go into every chat and
     * notification request.
     */
    String idpelanggan,idtrans,namapelanggan,fotopelanggan,tokenpelanggan;

    private RelativeLayout rlprogress;

    /**
     * If permission is missing, the request starts and the method returns without opening
     * anything, so the user must tap again after granting. Both branches start a picker with
     * request code 2 and mark the source as gallery.
     */
    private void BukaGaleri(){
        Log.d("KlikGaleri","Klik");
               if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                   if (ContextCompat.checkSelfPermission(ChatActivity.this,
                           Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                       Log.d("PerizinanOS13","Belum Di Izinkan");
                       ActivityCompat.requestPermissions(ChatActivity.this,
                               new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                               Constants.permission_Read_data);
                   }else
                   {
                       StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                       StrictMode.setVmPolicy(builder.build());
                       isgaleri = 1;
                       Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                       intent.setType("image/*");

                       Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                       pickIntent.setType("image/*");

                       // GET_CONTENT is the chooser's main intent and the MediaStore ACTION_PICK
                       // is offered beside it through EXTRA_INITIAL_INTENTS, so the user can pick
                       // from either kind of app.
                       Intent chooserIntent = Intent.createChooser(intent, "Select Image");
                       chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});
                       startActivityForResult(chooserIntent, 2);
                       Log.d("PerizinanOS13","Sudah Di Izinkan");
                   }
               } else {
                   if(check_ReadStoragepermission()){
                       StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                       StrictMode.setVmPolicy(builder.build());
                       isgaleri = 1;
                       Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                               MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                       startActivityForResult(pickPhoto,2);
                   }
               }

    }

    /**
     * Opens the camera app with an output file in the public DCIM folder; the photo is sent by
     * KirimGambar once onActivityResult gets RESULT_OK.
     */
    private void BukaKamera(){

        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());
        isgaleri = 0;

        // The name is 20 random lowercase letters, one of 26^20 choices, so a new capture
        // practically never overwrites an earlier file.
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder sb = new StringBuilder(20);
        Random random = new Random();
        for (int i = 0; i < 20; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }
        String extr = sb.toString();

        Intent intentkamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File outdir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        file = new File(outdir, extr + ".jpg");
        intentkamera.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(file));
        // Stored before launch because the activity may only learn the output location from this
        // field when the result returns.
        imageToUploadUri = Uri.fromFile(file);
        startActivityForResult(intentkamera, CAMERA_PHOTO);
    }

    /**
     * Returns true only when READ_EXTERNAL_STORAGE is already granted; otherwise it starts the
     * permission request and returns false, so the caller opens no picker this time.
     */
    private boolean check_ReadStoragepermission(){
        if (ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager
                .PERMISSION_GRANTED)
            return true;
        else{
            try {
                requestPermissions(new
                                String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        Constants.permission_Read_data);

            }catch (Exception e){
                e.printStackTrace();
                // The exception is printed and then rethrown, so a failing request still reaches
                // the caller.
                throw e;
            }
            return false;
        }

    }

    /**
     * Reads the MediaStore DATA column of the first row; returns "Not found" instead of null when
     * the query gives no cursor or no rows.
     */
    public String getPath(Uri uri)   {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        String path = null;
        if (cursor != null) {
            // The cursor is closed whether or not a row was found; path stays null when the result
            // is empty.
            if (cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            cursor.close();
        }
        return path == null ? "Not found" : path;
    }

    /**
     * Holds the bytes of the most recent JPEG compression; KirimGambar sets it and getStringImage
     * overwrites it again.
     */
    byte[] imageByteArray;
    public String getStringImage(Bitmap bmp){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 20 of 100 keeps the payload small; Base64.DEFAULT also inserts line breaks into
        // the encoded text.
        bmp.compress(Bitmap.CompressFormat.JPEG, 20, baos);
        imageByteArray = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageByteArray, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Bitmap decoded back from the compressed bytes; getStringImage compresses it once more for
     * upload.
     */
    Bitmap decoded;
    /**
     * Decodes the chosen image, applies its EXIF rotation, compresses it to a Base64 JPEG and
     * posts it as a photo message. On success it refreshes the list and, for camera shots, deletes
     * the local file. A stream that cannot be opened ends the method with nothing sent.
     */
    private void KirimGambar(Uri selectedimage){
           InputStream imageStream = null;
           try {
               imageStream = getContentResolver().openInputStream(
                       Objects.requireNonNull(selectedimage));
           } catch (FileNotFoundException e) {
               e.printStackTrace();
               return;
           }
           Bitmap bmp = BitmapFactory.decodeStream(imageStream);
           try {
               imageStream.close();
           } catch (IOException e) {
               e.printStackTrace();
           }
           // For a path of "Not found", the ExifInterface constructor throws an IOException, which
           // is caught, so the matrix stays the identity and no rotation is applied.
           String path = getPath(selectedimage);
           Matrix matrix = new Matrix();
           // EXIF is only read on API levels above 23.
           if (android.os.Build.VERSION.SDK_INT > 23) {
               ExifInterface ei;
               try {
                   ei = new ExifInterface(path);
                   int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
                   // Only the three plain rotations are handled; normal, flipped and transposed
                   // orientations leave the matrix unchanged.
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
           // With a 90-degree rotation the width and height swap, so a 4000x3000 photo becomes a
           // 3000x4000 bitmap; the true flag filters pixels while transforming.
           Bitmap bitmap1 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
           ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
           bitmap1.compress(Bitmap.CompressFormat.JPEG,20,byteArrayOutputStream);
           imageByteArray = byteArrayOutputStream.toByteArray();
           // The upload is encoded as JPEG twice at quality 20: once here, and again in
           // getStringImage when decoded is converted.
           decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));

           DriverService service = ServiceGenerator.
                   createService(DriverService.class, BaseApp.getInstance(this).getLoginUser().getNoTelepon(),
                           BaseApp.getInstance(this).getLoginUser().getPassword());
           ChatRequestJson json = new ChatRequestJson();
           json.setIdtrans(idtrans);
           json.setIddriver(BaseApp.getInstance(this).getLoginUser().getId());
           json.setIdpelanggan(idpelanggan);
           // This fixed text marks a photo message; onItemClick in getdata checks for it to open
           // the full-size view.
           json.setPesan("[Kirim Foto]");
           json.setFotochat(getStringImage(decoded));
           json.setTitle(BaseApp.getInstance(this).getLoginUser().getFullnama());
           // Type "100" is also set on the Notif and on the FCM request, so chat messages and
           // their notifications carry the same type.
           json.setType("100");
           service.KirimChat(json).enqueue(new Callback<ChatResponseJson>() {
               @Override
               public void onResponse(Call<ChatResponseJson> call, Response<ChatResponseJson> response) {
                   if (response.isSuccessful()){
                       Log.d("SendChat",response.body().getMessage());
                       if (sp.getSetting()[32].equalsIgnoreCase("Firebase")) {
                           Notif notif = new Notif();
                           notif.message = "[Kirim Foto]";
                           notif.title = BaseApp.getInstance(ChatActivity.this).getLoginUser().getFullnama();
                           notif.type = 100;
                           kirimnotif(tokenpelanggan,notif);
                       }
                       txtpesan.setText("");
                       txtpesan.clearFocus();
                       getdata();
                       if (isgaleri == 0) {
                           HapusFile(selectedimage.getPath());
                       }
                   }
               }

               @Override
               public void onFailure(Call<ChatResponseJson> call, Throwable t) {
                     // Failures are only logged; the user sees no message.
                     android.util.Log.e("SendChat",t.getMessage());
               }
           });
    }

    public void HapusFile(String sdCardFile) {
        String internalFile = sdCardFile;

        if (internalFile.startsWith("content://")) {
            // delete from media store
            this.getContentResolver().delete(Uri.parse(internalFile), null,
                    null);
        } else {
            File file1 = new File(internalFile);
            if (file1.exists()) {

                boolean deleted = file1.delete();
                if (deleted) {
                    Log.e("HapusFile", "File deleted.");
                } else {
                    Log.e("HapusFile", "Failed to delete file!");
                }
            } else {
                Log.e("HapusFile", "File not exist!");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the chosen image is the URI in the returned intent; a cancelled pick has
        // another resultCode and is ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            KirimGambar(data.getData());
        }
        if (requestCode == CAMERA_PHOTO && resultCode == RESULT_OK) {
            // imageToUploadUri is null only if BukaKamera did not run first in this instance,
            // since only that method sets it.
            if (imageToUploadUri != null) {
                KirimGambar(imageToUploadUri);


            } else {
                Toast.makeText(this, "Error while capturing Image", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Sends the typed text. fotochat "0" marks a message without a photo. The progress overlay is
     * hidden when the reply or the failure arrives.
     */
    private void SendChat(){
        rlprogress.setVisibility(View.VISIBLE);
        DriverService service = ServiceGenerator.
                createService(DriverService.class, BaseApp.getInstance(this).getLoginUser().getNoTelepon(),
                        BaseApp.getInstance(this).getLoginUser().getPassword());
        ChatRequestJson json = new ChatRequestJson();
        json.setIdtrans(idtrans);
        json.setIddriver(BaseApp.getInstance(this).getLoginUser().getId());
        json.setIdpelanggan(idpelanggan);
        // The text is read when the request is built; typing during the call does not change what
        // is sent.
        json.setPesan(txtpesan.getText().toString());
        json.setFotochat("0");
        json.setTitle(BaseApp.getInstance(this).getLoginUser().getFullnama());
        json.setType("100");
        service.KirimChat(json).enqueue(new Callback<ChatResponseJson>() {
            @Override
            public void onResponse(Call<ChatResponseJson> call, Response<ChatResponseJson> response) {
                // The overlay is hidden before the success check, so it also goes away on HTTP
                // error replies.
                rlprogress.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    Log.d("SendChat",response.body().getMessage());
                    if (sp.getSetting()[32].equalsIgnoreCase("Firebase")) {
                        Notif notif = new Notif();
                        // The notification text is read from the field again before it is cleared
                        // below, so this step must stay above setText("").
                        notif.message = txtpesan.getText().toString();
                        notif.title = BaseApp.getInstance(ChatActivity.this).getLoginUser().getFullnama();
                        notif.type = 100;
                        kirimnotif(tokenpelanggan,notif);
                    }
                    txtpesan.setText("");
                    txtpesan.clearFocus();
                    getdata();
                }
            }

            @Override
            public void onFailure(Call<ChatResponseJson> call, Throwable t) {
                rlprogress.setVisibility(View.GONE);
                Log.e("SendChat",t.getMessage());
            }
        });
    }

    /**
     * Sends only idtrans, then replaces the list with every message of that transaction. An empty
     * result hides the list and writes a notice into the date line; any other result gets a new
     * adapter each time.
     */
    private void getdata() {
        DriverService driverService = ServiceGenerator.createService(
                DriverService.class,
                BaseApp.getInstance(this).getLoginUser().getNoTelepon(),
                BaseApp.getInstance(this).getLoginUser().getPassword()
        );
        ChatRequestJson json = new ChatRequestJson();
        json.setIdtrans(idtrans);
        driverService.GetChat(json).enqueue(new Callback<ChatResponseJson>() {
            @Override
            public void onResponse(Call<ChatResponseJson> call, Response<ChatResponseJson> response) {
                if (response.isSuccessful()) {
                    datachat = response.body().getData();
                    android.util.Log.d("GetChat",idtrans);
                    // An empty list leaves the previous adapter attached but hidden.
                    if (datachat.isEmpty()){
                        rvChat.setVisibility(View.GONE);
                        tanggal.setText("Tidak Ada Chat Terbaru");
                    }else {
                        rvChat.setVisibility(View.VISIBLE);
                        chatItem = new ChatItem(ChatActivity.this, datachat, R.layout.list_chat, new ChatItem.OnItemClickListener() {
                            // Set on every new adapter, so each refresh installs a fresh click
                            // handler.
                            @Override
                            public void onItemClick(ChatModel item) {
                                 // Photo messages, sent with the "[Kirim Foto]" label or with empty
                                 // text, open full-size in the detail card. The close button only
                                 // hides the card.
                                 if (item.getPesan().equalsIgnoreCase("[Kirim Foto]") || item.getPesan().isEmpty()){
                                     carddetail.setVisibility(View.VISIBLE);
                                     Glide.with(ChatActivity.this)
                                             .asBitmap()
                                             .load("https://app.example/images/chat/" + item.getFotochat())
                                             .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                                             .apply(RequestOptions.placeholderOf(R.drawable.nopicture))
                                             .into(detailfoto);

                                     // The click listener is set again on each photo click; the
                                     // new one replaces the old, so only one is active at a time.
                                     btnclose.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             carddetail.setVisibility(View.GONE);
                                         }
                                     });
                                 }

                                // Logged for every clicked item, photo or not.
                                Log.d("klikChat",item.getFotochat());
                            }
                        });
                        // Must stay before setAdapter, because an adapter refuses a stable-id
                        // change once it has registered observers.
                        chatItem.setHasStableIds(true);
                        rvChat.setAdapter(chatItem);
                        chatItem.notifyDataSetChanged();
                        // Targets the item count, which lies at the end of the list, so the newest
                        // messages come into view after each load.
                        rvChat.smoothScrollToPosition(chatItem.getItemCount());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatResponseJson> call, Throwable t) {
                android.util.Log.e("GetChat",t.getMessage());
            }
        });
    }

    private Runnable runnable = new Runnable() {
        public void run() {
            handler.postDelayed(this, 10000);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(runnable, 10000);
        // The receiver is registered in onStart and unregistered in onStop, so broadcasts are
        // only handled while the screen is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("Chat"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
        // Pairs with the registration in onStart, so no "Chat" broadcast is handled while the
        // screen is stopped.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);

    }

    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every conversation field is overwritten from the broadcast, so an open screen can
            // switch to another transaction; a missing extra leaves its field null.
            idtrans = intent.getStringExtra("idtrans");
            idpelanggan = intent.getStringExtra("id");
            namapelanggan = intent.getStringExtra("nama");
            fotopelanggan = intent.getStringExtra("foto");
            if (sp.getSetting()[32].equalsIgnoreCase("Firebase"))
                tokenpelanggan = intent.getStringExtra("token");
            else
                tokenpelanggan = "1234";
            // Reload uses the new idtrans, so the list then shows the broadcast's conversation.
            getdata();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        // Already removed in onStop; LocalBroadcastManager does nothing when asked to remove a
        // receiver it no longer holds.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    /**
     * Asks the server to push a notification to the partner's token; with no login user nothing is
     * sent. The title is fixed as "Pesan" and the body is the message text, so a photo sends
     * "[Kirim Foto]".
     */
    private void kirimnotif(String token, final Notif notifikasi){
        User user = BaseApp.getInstance(this).getLoginUser();
        if (user != null){
            DriverService service = ServiceGenerator.createService(DriverService.class, user.getNoTelepon(),user.getPassword());
            SendFcmRequest request = new SendFcmRequest();
            request.setId(user.getId());
            request.setIdtrans(idtrans);
            request.setIdpelanggan(idpelanggan);
            request.setToken(token);
            request.setData(notifikasi);
            request.setTitle("Pesan");
            request.setNotifikasi(notifikasi.message);
            request.setNama(user.getFullnama());
            request.setFoto(user.getFotodriver());
            request.setTipe("100");
            // The reply is only logged; a failed notification does not affect the message already
            // sent.
            service.chatnotif(request).enqueue(new Callback<FcmResponse>() {
                @Override
                public void onResponse(Call<FcmResponse> call, Response<FcmResponse> response) {
                    if (response.isSuccessful()) {
                        android.util.Log.d("ResultFCM", response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<FcmResponse> call, Throwable t) {
                    android.util.Log.e("ResultFCM",t.getMessage());
                }
            });
        }

    }

    /**
     * Registers this device's push token with the server under the user's id. It authenticates
     * with the login user's email, where the chat calls use the phone number, together with the
     * password.
     */
    private void UpdateToken(String token){
        DriverService service = ServiceGenerator.createService(DriverService.class,
                BaseApp.getInstance(this).getLoginUser().getEmail(), BaseApp.getInstance(this).getLoginUser().getPassword());
        UpdateTokenRequestJson json = new UpdateTokenRequestJson();
        json.setId(BaseApp.getInstance(this).getLoginUser().getId());
        json.setReg_id(token);
        service.updateToken(json).enqueue(new Callback<ResponseJson>() {
            @Override
            public void onResponse(Call<ResponseJson> call, Response<ResponseJson> response) {
                if (response.isSuccessful())
                    android.util.Log.d("TokenHome", response.body().getMessage()+","+token);
            }

            @Override
            public void onFailure(Call<ResponseJson> call, Throwable t) {
                t.printStackTrace();
                // Logs the user id and the token that failed to register, so the failed pair can
                // be matched in the log.
                android.util.Log.e("TokenHome","ID "+BaseApp.getInstance(ChatActivity.this).getLoginUser().getId()+", Token "+token);
            }
        });

    }

}
