/*
 * Base class for the Robolectric tests. Each test gets a fresh BackendServer whose JSON state and
 * pushes it can inspect, plus helpers to sign a driver in without a network login and to open
 * MainActivity on a tab. Because Retrofit callbacks are posted to the main looper, nothing a
 * request changes is visible until the looper is idled, which await does.
 */
package app.velnovik.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.constants.BaseApp;
import app.velnovik.d.models.User;

import backend.BackendServer;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on localhost around each test, and waits for the app's callbacks.
 */
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Android creates the manifest's content providers at start; Robolectric leaves them out.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The app reaches this server only if PORT matches the port in API_BASE_URL.
        server = BackendServer.start(BackendServer.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected BaseApp app() {
        return (BaseApp) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of idle and a 20 ms sleep give the ten seconds. The condition is checked
        // after each idle, so callbacks queued meanwhile have already run.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    /** Opens MainActivity on the tab id. */
    protected static MainActivity tab(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(id);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Stores a seed driver as the login reply gives him. */
    protected User signIn(String id) {
        // Turns the server's seed driver JSON into a User and stores it as the login user; no
        // request is made.
        User user = new Gson().fromJson(server.driver(id), User.class);
        app().setLoginUser(user);
        return user;
    }

    /** A push's data map from key, value, key, value... */
    protected static Map<String, String> data(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Reads pairs, so data("type", "10", "id", "P1") gives {type=10, id=P1}; an odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        return data;
    }

    protected static void assertStarted(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
