package common.app.util;

import common.app.model.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The one playlist of PlayService and PlayActewg.
 */
public class Playlist {
    /**
     * Static and mutable: every reader and writer in the process shares this one list.
     */
    public static List<BannerItem> items = new ArrayList<BannerItem>();
}
