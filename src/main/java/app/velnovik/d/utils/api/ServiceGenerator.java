/*
 * Builds Retrofit service proxies for the backend, each call with its own OkHttp client and
 * Retrofit instance, so no state is shared between services. Replies are parsed by Gson with the
 * date pattern below. Their callbacks are posted to the main looper, so code in onResponse and
 * onFailure may touch views.
 */
package app.velnovik.d.utils.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the backend, signed with HTTP Basic credentials.
 */
public class ServiceGenerator {

    /**
     * The backend's base URL: the setting "velnovik.api", which on this machine points at the
     * backend stand-in (stubs/backend).
     */
    public static final String API_BASE_URL = System.getProperty("velnovik.api", "http://localhost:8099/");

    public static <S> S createService(Class<S> serviceClass, String username, String password) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // If either value is null, the client sends no Authorization header at all.
        if (username != null && password != null) {
            final String credentials = Credentials.basic(username, password);
            client.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder()
                            .header("Authorization", credentials).build());
                }
            });
        }
        // Retrofit callbacks go through this executor onto the main thread; under Robolectric they
        // run only when the main looper is idled, which is why the tests loop with idle().
        final Handler main = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .client(client.build())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .build();
        return retrofit.create(serviceClass);
    }
}
