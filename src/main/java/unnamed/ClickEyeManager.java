package unnamed;

public class ClickEyeManager {

    public void dismiss() { }
    public static ClickEyeManager getInstance() { return null; }
    public boolean isShowing() { return false; }
}
