package unnamed;

public class PreloadLoaderController {
}
