/*
 * One entry of the feed: its kind, text fields, image URLs and a target URL. It records that it
 * has been shown, and on a click it opens its URL through WebRouter.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流的一条内容：文章、视频或广告
 */
public class InfoItem {

    public enum Type {
        INFO, VIDEO, AD
    }

    public Type type = Type.INFO;
    public String title;
    public String author;
    public String time;
    public String coverUrl;
    /** 文章、广告的图片 */
    public List<String> images = new ArrayList<>();
    /** 多图文章的图片（即 images） */
    public List<String> multiImages = images;
    /** 点击后打开的页面地址 */
    public String url;

    public boolean impressed;

    /** 曝光：记录已展示 */
    public void onImpression(View view) {
        impressed = true;
    }

    /** 点击：在应用的网页中打开内容 */
    public void onClick(View view) {
        // A null or empty URL makes the click do nothing.
        if (url != null && !url.isEmpty()) {
            WebRouter.open(url, view.getContext());
        }
    }
}
