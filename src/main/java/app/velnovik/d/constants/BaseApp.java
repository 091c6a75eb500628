/*
 * Opens one Realm instance for the whole app and starts Firebase with options from string
 * resources, unless an app already exists. It also starts OneSignal. It caches the signed-in
 * driver, loading it lazily from Realm, and every screen reaches it through getInstance.
 */
package app.velnovik.d.constants;

import android.app.Application;
import android.content.Context;

import app.velnovik.d.R;
import app.velnovik.d.models.User;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.onesignal.OneSignal;

import io.realm.Realm;

/**
 * The application: opens Realm, Firebase and OneSignal, and keeps the signed-in driver.
 */
public class BaseApp extends Application {

    private User loginUser;
    private Realm realmInstance;

    public static BaseApp getInstance(Context context) {
        // This works only when the manifest names this class as the application; otherwise the
        // cast throws.
        return (BaseApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        realmInstance = Realm.getDefaultInstance();
        // Firebase refuses a second default app, so initialization is skipped when one is already
        // present.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.firebase_app_id))
                    .setApiKey(getString(R.string.firebase_api_key))
                    .setProjectId(getString(R.string.firebase_project_id))
                    .setGcmSenderId(getString(R.string.firebase_sender_id))
                    .build());
        }
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_app_id));
    }

    public User getLoginUser() {
        if (loginUser == null) {
            // Realm holds at most one driver, since setLoginUser deletes the rest before storing.
            // Null comes back when none is stored, which the splash screen treats as signed out.
            loginUser = realmInstance.where(User.class).findFirst();
        }
        return loginUser;
    }

    /** Keeps the signed-in driver; a driver, unlike null, is also stored in place of the last one. */
    public void setLoginUser(User loginUser) {
        this.loginUser = loginUser;
        if (loginUser != null) {
            realmInstance.beginTransaction();
            realmInstance.delete(User.class);
            realmInstance.copyToRealm(loginUser);
            realmInstance.commitTransaction();
        }
    }

    public Realm getRealmInstance() {
        return realmInstance;
    }
}
