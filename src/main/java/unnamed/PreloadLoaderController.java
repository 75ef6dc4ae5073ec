/*
 * Adds nothing to LoaderController; the constructor only passes the connection config up.
 */
package unnamed;

/**
 * 普通瀑布流的预加载广告链
 */
public class PreloadLoaderController extends LoaderController {

    public PreloadLoaderController(ConnectionConfig config) {
        super(config);
    }
}
