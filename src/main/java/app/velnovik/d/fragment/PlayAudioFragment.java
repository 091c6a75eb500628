/*
 * Shows a small audio player that starts playing the file whose location arrives in the fragment
 * arguments under "path". onCreateView inflates the layout, passes its play, pause, seek bar and
 * two time views to the shared AudioWife instance, and starts playback at once. The close button
 * goes back through the activity. onDetach pauses and releases the player.
 */
package app.velnovik.d.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.velnovik.d.R;

import java.util.Objects;

import nl.changer.audiowife.AudioWife;

public class PlayAudioFragment extends Fragment {
    private AudioWife audioWife;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playaudio, container, false);
        Context context = getContext();

        ImageView close_btn = rootView.findViewById(R.id.close_btn);
        ImageButton playbtn = rootView.findViewById(R.id.playbtn);
        ImageButton pause_btn = rootView.findViewById(R.id.pause_btn);
        SeekBar seekbar = rootView.findViewById(R.id.seekbar);
        TextView duration_time = rootView.findViewById(R.id.duration_time);
        TextView totaltime = rootView.findViewById(R.id.totaltime);

        // The fragment must be created with an arguments bundle; requireNonNull throws
        // NullPointerException when there is none, and the bundle needs a "path" string.
        Uri audioset = Uri.parse(Objects.requireNonNull(getArguments()).getString("path"));
        // getInstance returns a shared player, so init is called again each time the view is
        // created.
        this.audioWife = AudioWife.getInstance();
        this.audioWife.init(context, audioset).setPlayView(playbtn).setPauseView(pause_btn).setSeekBar(seekbar).setRuntimeView(duration_time).setTotalTimeView(totaltime);
        this.audioWife.play();

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Objects.requireNonNull(getActivity()).onBackPressed();
            }
        });
        
        return rootView;
    }

    @Override
    public void onDetach() {
        // Pause is called before release, and both use the instance set in onCreateView, so
        // detaching before a view was created would meet a null field.
        super.onDetach();
        this.audioWife.pause();
        this.audioWife.release();
    }
}
