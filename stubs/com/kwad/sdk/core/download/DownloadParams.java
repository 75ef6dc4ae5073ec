// Stand-in for the ad SDK's model DownloadParams: only the fields and members the given files use.
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.JsonModel;
import org.json.JSONObject;

public class DownloadParams implements JsonModel {
    public String mDownloadid;
    public String mAppName;
    public String mPkgname;
    public String mVersion;
    public String mVersionCode;
    public long mAppSize;
    public String mFileMd5;
    public String mFileUrl;
    public String mAppIcon;
    public String mShortDesc;
    public int mTaskId;
    public String filePath;
    public boolean requestInstallPermission;
    public boolean downloadEnablePause;
    public int downloadPlace;

    public void parseJson(JSONObject json) {
        new com.kwad.sdk.core.json.parser.DownloadParamsParser().parseFromJson((JsonModel) this, json);
    }

    public JSONObject toJson() {
        return new com.kwad.sdk.core.json.parser.DownloadParamsParser().toJson((JsonModel) this, new JSONObject());
    }
}
