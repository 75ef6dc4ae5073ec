// Stand-in for the ad SDK's model PhotoInfo: only the fields and members the given files use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.b_2;
import org.json.JSONObject;

public class PhotoInfo implements JsonModel {
    public String mOriginJString;
    public PhotoInfo.BaseInfo baseInfo = new PhotoInfo.BaseInfo();
    public PhotoInfo.VideoInfo videoInfo = new PhotoInfo.VideoInfo();

    public static class BaseInfo implements b_2 {
        public long photoId;
        public String sdkExtraData;
        public String title;
        public int photoTitleSize;
        public String shareUrl;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
        public String recoExt;
        public long likeCount;
        public long commentCount;
        public long viewCount;
        public long createTime;
        public String videoDesc;
        public long playTimes;
        public long videoUrlCacheTime;
        public int contentSourceType;
        public boolean toolbarDisable;
        public int photoDescribeSize;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.b.a.bo().a((b_2) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.b.a.bo().b((b_2) this, new JSONObject());
        }
    }

    public static class VideoInfo implements JsonModel {
        public String videoUrl;
        public String manifest;
        public String firstFrame;
        public long duration;
        public int size;
        public int width;
        public int height;
        public double leftRatio;
        public double topRatio;
        public double widthRatio;
        public double heightRatio;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.VideoInfoJsonParser().parseJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.VideoInfoJsonParser().toJson((JsonModel) this, new JSONObject());
        }
    }

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.PhotoInfoParser().parseJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.PhotoInfoParser().toJson((JsonModel) this, new JSONObject());
    }
}
