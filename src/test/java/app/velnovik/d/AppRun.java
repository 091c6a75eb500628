/*
 * Drives the real launch path by following each started intent: follow builds whichever activity
 * the previous one last started, so the chain runs splash, login, then the screen after login.
 * Fixed-length idle loops take the place of await here, since the class does not extend AppTest
 * and starts no BackendServer. The native graphics mode makes the drawn bitmap hold real pixels.
 */
package app.velnovik.d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.velnovik.d.activity.SplashActivity;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, against the backend stand-in that is already running:
 * SplashActivity opens the login, which signs in a seed driver, and the screen then shown is written
 * to target/screen.png. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Builds the activity named in the intent, with that intent, as Android would; it fails if
        // the previous activity started nothing.
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity login = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ((EditText) login.findViewById(R.id.phone)).setText("6281200000001");
        ((EditText) login.findViewById(R.id.password)).setText("rahasia1");
        login.findViewById(R.id.buttonlogin).performClick();
        // Idles up to 250 times at 20 ms, about five seconds, until the login reply finishes the
        // login activity.
        for (int i = 0; i < 250 && !login.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Activity main = follow(login);
        // Gives MainActivity about one second of idling, so its replies reach the screen before
        // drawing.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View screen = main.getWindow().getDecorView();
        // The decor view must already be laid out; createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
