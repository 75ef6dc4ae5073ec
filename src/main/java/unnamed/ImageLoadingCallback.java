package unnamed;

public class ImageLoadingCallback {
}
