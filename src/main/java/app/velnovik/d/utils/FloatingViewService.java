/*
 * Runs as a started service whose onCreate builds an ImageView showing the launcher icon and adds
 * it to the WindowManager as an overlay window. Tapping the bubble starts SplashActivity, and
 * onDestroy removes the view, so the bubble is on screen exactly while the service is alive.
 */
package app.velnovik.d.utils;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.velnovik.d.R;
import app.velnovik.d.activity.SplashActivity;

/**
 * The floating bubble: a small overlay that opens the app when tapped.
 */
public class FloatingViewService extends Service {

    private WindowManager windowManager;
    private ImageView bubble;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service runs only when it is started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bubble = new ImageView(this);
        bubble.setId(R.id.floating_bubble);
        bubble.setImageResource(R.mipmap.ic_launcher);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is required because a Service has no task of its own to
                // start an activity in.
                startActivity(new Intent(FloatingViewService.this, SplashActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // TYPE_APPLICATION_OVERLAY needs API 26 or later and the draw-over-other-apps permission,
        // or addView throws. FLAG_NOT_FOCUSABLE leaves key input with the window underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With no x or y offset, this gravity pins the bubble to the top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(bubble, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without removeView the overlay window would outlive the service and leak.
        windowManager.removeView(bubble);
    }
}
