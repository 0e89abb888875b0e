package app.core.model;

import android.net.Uri;

/**
 * One item of AudioPlayer: its title, its audio Uri and its cover (a drawable resource id).
 */
public class AudioItem {
    private String arter;
    private Uri uri;
    private int image;

    /**
     * Fields are set only here and have no setters, so an item never changes after construction.
     */
    public AudioItem(String arter, Uri uri, int image) {
        this.arter = arter;
        this.uri = uri;
        this.image = image;
    }

    public String getArter() {
        return arter;
    }

    public Uri getUri() {
        return uri;
    }

    public int getImage() {
        return image;
    }
}
