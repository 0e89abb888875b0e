package app.core.player;

import android.content.Context;
import android.media.MediaPlayer;

import app.core.model.AudioItem;

import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 * Plays a list of AudioItem through one MediaPlayer. Play mode 0 order, 1 single, 2 random: next and
 * previous step by it, and so does the end of an item (in order mode the last item ends playback).
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public Context context;
    public List<AudioItem> items;
    public int index;
    public int playMode;
    public AudioPlayerListener listener;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public Random random = new Random();

    /**
     * One object takes all three MediaPlayer callbacks, so preparing, completion and errors all
     * come back here.
     */
    public AudioPlayer(Context context, List<AudioItem> items) {
        this.context = context;
        this.items = items;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    // Prepares the current item; it starts, and the listener hears of it, once prepared.
    public void playCurrent() {
        // reset() returns the player to idle, the only state setDataSource accepts, whatever state
        // the previous item left it in.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(context, getCurrentItem().getUri());
        } catch (IOException e) {
            e.printStackTrace();
            // With no data source nothing is prepared, so playback stays stopped and the listener
            // hears nothing.
            return;
        }
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Single mode (1) keeps the index, so the same item plays again. items must not be empty: size
     * 0 makes the modulo and nextInt throw.
     */
    public void next() {
        if (playMode == 0) {
            // Order mode wraps: with 5 items, index 4 goes to 0.
            index = (index + 1) % items.size();
        } else if (playMode == 2) {
            index = random.nextInt(items.size());
        }
        playCurrent();
    }

    public void previous() {
        if (playMode == 0) {
            // Adding size before subtracting keeps the value non-negative: index 0 of 5 gives (0 +
            // 5 - 1) % 5 = 4.
            index = (index + items.size() - 1) % items.size();
        } else if (playMode == 2) {
            index = random.nextInt(items.size());
        }
        playCurrent();
    }

    public int switchPlayMode() {
        // Cycles 0, 1, 2, 0.
        playMode = (playMode + 1) % 3;
        return playMode;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    /**
     * next() and previous() keep index within 0..size-1.
     */
    public AudioItem getCurrentItem() {
        return items.get(index);
    }

    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts before telling the listener, so onItemChanged sees a playing item.
        mp.start();
        if (listener != null) {
            listener.onItemChanged(getCurrentItem());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.stopUpdates();
        }
        // In order mode the last item ends playback here, although next() itself would wrap to 0.
        if (playMode == 0 && index == items.size() - 1) {
            return;
        }
        next();
    }

    // Handled here, so a failed item does not count as completed and start the next one.
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.stopUpdates();
        }
        return true;
    }
}
