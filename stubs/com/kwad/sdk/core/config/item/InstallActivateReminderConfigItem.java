// Stand-in for the ad SDK's model InstallActivateReminderConfigItem: only the fields and members the given files use.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class InstallActivateReminderConfigItem {

    public static class InstallActivateReminderConfig implements JsonModel {
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public int noticeAppearTime;
        public int noticeContinueTime;

        public void parseJson(JSONObject json) {
            new com.kwad.sdk.core.json.parser.InstallActivateReminderConverter().fillFromJson((JsonModel) this, json);
        }

        public JSONObject toJson() {
            return new com.kwad.sdk.core.json.parser.InstallActivateReminderConverter().toJson((JsonModel) this, new JSONObject());
        }
    }
}
