/*
 * Chooses the first screen by whether BaseApp finds a stored driver: with none it opens login,
 * otherwise it goes straight to the main screen.
 */
package app.velnovik.d.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.velnovik.d.R;
import app.velnovik.d.constants.BaseApp;

/**
 * The launcher: opens the login when no driver is stored, else the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (BaseApp.getInstance(this).getLoginUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing right after starting the next screen keeps the splash out of the back stack.
        finish();
    }
}
