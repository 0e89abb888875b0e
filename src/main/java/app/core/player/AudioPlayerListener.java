package app.core.player;

import app.core.model.AudioItem;

/**
 * AudioPlayer calls these only when a listener is set.
 */
public interface AudioPlayerListener {
    // An item has been prepared and started.
    void onItemChanged(AudioItem item);

    // Playback has stopped (completed or failed).
    void stopUpdates();
}
