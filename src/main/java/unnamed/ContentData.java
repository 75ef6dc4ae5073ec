/*
 * Read-only view of one content item: text fields, image URL lists, view count and video duration,
 * and app-download details. getInfoType gives the item's kind, and the app publisher, version and
 * URL getters sit beside isAppDownload.
 */
package unnamed;

import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * 一条内容（资讯、图片、视频或广告）的数据，由内容平台的适配层提供，ContentItemView 展示。
 */
public interface ContentData {
    String getAppPermissionUrl();
    String getAppPrivacyUrl();
    String getAppPublisher();
    String getAppVersion();
    String getAuthor();
    List<String> getCoverUrls();
    String getDescription();
    String getFirstImageUrl();
    List<String> getImageUrls();
    InfoType getInfoType();
    String getLabel();
    String getTitle();
    String getUpdateTime();
    int getVideoDuration();
    int getViewCount();
    boolean isAppDownload();
}
