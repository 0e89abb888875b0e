/*
 * Parses a JSON array asset into either the title of every entry or the page paths of one entry.
 * The asset is read whole as UTF-8 through the application context. Each public call reads and
 * parses the asset again, and any read or parse failure is rethrown unchecked.
 */
package base.common.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import base.common.view.ChapterItem;
import velretra.ergegushi1.HUEApplicationControllerct;

/**
 * Reads a JSON asset of picture-book entries through the application context. The asset is an
 * array of entries: [{"title":"动物","pages":["qimeng/dongwu/1.png", ...]}, ...], where each page
 * is the asset path of one page image.
 */
public class JsonDataLoader {

    // 返回第 position 个条目的所有页
    public List<ChapterItem> loadItems(String asset, int position) {
        List<ChapterItem> items = new ArrayList<>();
        try {
            // position must fall within the array, and that entry must have a "pages" array, or
            // the JSONException becomes a RuntimeException. With the sample data, position 0 gives
            // one ChapterItem per path listed under "动物".
            JSONArray pages = readEntries(asset).getJSONObject(position).getJSONArray("pages");
            for (int i = 0; i < pages.length(); i++) {
                items.add(new ChapterItem(pages.getString(i)));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return items;
    }

    // 返回所有条目的标题
    public List<String> loadTitles(String asset) {
        List<String> titles = new ArrayList<>();
        try {
            JSONArray entries = readEntries(asset);
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                // getString throws when an entry lacks "title", so one bad entry fails the whole
                // list instead of being skipped.
                titles.add(entry.getString("title"));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return titles;
    }

    private JSONArray readEntries(String asset) throws JSONException {
        try {
            // No caller context is needed, because the asset manager comes from
            // HUEApplicationControllerct.getContext().
            InputStream in = HUEApplicationControllerct.getContext().getAssets().open(asset);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1, then decodes once at the end. This
            // way a multi-byte UTF-8 character split across two chunks is still decoded intact.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return new JSONArray(out.toString("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
