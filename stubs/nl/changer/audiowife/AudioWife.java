/*
 * Wraps one MediaPlayer owned by a lazily made singleton. init releases any earlier player, and
 * the view setters must follow it because several read the duration. play posts a main-thread
 * runnable that refreshes the time and seek bar every 500 ms while playing.
 */
package nl.changer.audiowife;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the AudioWife player (not served here): plays one audio through
 * android.media.MediaPlayer, with play and pause views, a seek bar and time views.
 */
public class AudioWife {

    private static AudioWife instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private View playView, pauseView;
    private SeekBar seekBar;
    private TextView runtimeView, totalTimeView;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                showTime(runtimeView, player.getCurrentPosition());
                if (seekBar != null) {
                    seekBar.setProgress(player.getCurrentPosition());
                }
                if (player.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public static AudioWife getInstance() {
        if (instance == null) {
            instance = new AudioWife();
        }
        return instance;
    }

    public AudioWife init(Context context, Uri uri) {
        release();
        player = MediaPlayer.create(context, uri);
        player.setOnCompletionListener(mp -> showPlaying(false));
        return this;
    }

    public AudioWife setPlayView(View view) {
        playView = view;
        view.setOnClickListener(v -> play());
        return this;
    }

    public AudioWife setPauseView(View view) {
        pauseView = view;
        view.setOnClickListener(v -> pause());
        return this;
    }

    public AudioWife setSeekBar(SeekBar bar) {
        seekBar = bar;
        bar.setMax(player.getDuration());
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                if (fromUser) {
                    player.seekTo(position);
                    showTime(runtimeView, position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return this;
    }

    public AudioWife setRuntimeView(TextView view) {
        runtimeView = view;
        showTime(view, 0);
        return this;
    }

    public AudioWife setTotalTimeView(TextView view) {
        totalTimeView = view;
        showTime(view, player.getDuration());
        return this;
    }

    public void play() {
        player.start();
        showPlaying(true);
        handler.post(progress);
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        showPlaying(false);
    }

    public void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void showPlaying(boolean playing) {
        if (playView != null) {
            playView.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
        if (pauseView != null) {
            pauseView.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
    }

    private static void showTime(TextView view, int millis) {
        if (view != null) {
            int seconds = millis / 1000;
            // For 75500 ms, seconds is 75, shown as 01:15.
            view.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
