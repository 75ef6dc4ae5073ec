package unnamed;

import java.util.List;
import android.view.ViewGroup;

public class AdConfig3 {

    public static class Group {
    }

    public static class RawStrategy {
    }

    public static class Slot {
    }

    public static class StrategyItem {
    }

    public ViewGroup getContainer() { return null; }
    public Object getExtra() { return null; }
    public String getKey() { return null; }
    public String getPositionId() { return null; }
    public Object getScene() { return null; }
    public String getTrackId() { return null; }
    public boolean isBackground() { return false; }
    public boolean isEnabled() { return false; }
    public void reset() { }
    public boolean skipHighEcpm() { return false; }
    public Object adSourceIds;
    public List<AdConfig3.Group> groups;
    public Object items;
    public Object label;
    public int maxRetries;
    public double rate;
    public double ratio;
    public double rawStrategy;
    public Object samplePercent;
    public Object sourceName;
    public Object switchConfig;
    public int version;
    public Object whiteList;
}
