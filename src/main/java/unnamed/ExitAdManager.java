package unnamed;

/**
 * The ad of the exit dialog. Its only caller is tourist mode, where the exit dialog loads no ad
 * (ExitDialog.loadAd returns while the app is launched in tourist mode), so there is nothing to load again.
 */
public final class ExitAdManager {

    private ExitAdManager() {
    }

    public static void reload() {
        LogUtils.INSTANCE.log(ExitAdManager.class.getSimpleName(), StringDecoder.decode("", ""));
    }
}
