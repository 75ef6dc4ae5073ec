package unnamed;

import java.util.List;

public class ContentData {

    public String getAppPermissionUrl() { return null; }
    public String getAppPrivacyUrl() { return null; }
    public Object getAppPublisher() { return null; }
    public int getAppVersion() { return 0; }
    public Object getAuthor() { return null; }
    public List<String> getCoverUrls() { return null; }
    public String getDescription() { return null; }
    public String getFirstImageUrl() { return null; }
    public List<String> getImageUrls() { return null; }
    public int getInfoType() { return 0; }
    public String getLabel() { return null; }
    public String getTitle() { return null; }
    public long getUpdateTime() { return 0L; }
    public double getVideoDuration() { return 0d; }
    public int getViewCount() { return 0; }
    public boolean isAppDownload() { return false; }
}
