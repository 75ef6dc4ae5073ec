package unnamed;

public class PresetConfigHolder {

    public Object getConfig() { return null; }
    public boolean usePreset;
}
