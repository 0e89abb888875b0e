package common.app.model;

/**
 * One playlist entry: its title and its audio URL.
 */
public class BannerItem {
    private String content;
    private String yinpin;

    /**
     * content is the title and yinpin the audio URL. Both are kept as given.
     */
    public BannerItem(String content, String yinpin) {
        this.content = content;
        this.yinpin = yinpin;
    }

    public String getContent() {
        return content;
    }

    public String getYinpin() {
        return yinpin;
    }
}
