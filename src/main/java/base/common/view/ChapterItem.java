package base.common.view;

/**
 * One page of a picture-book entry: the asset path of its image.
 */
public class ChapterItem {
    private String images;

    /**
     * images is one asset path, as listed under "pages" in the JSON entry.
     */
    public ChapterItem(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }
}
