package unnamed;

public class SessionAdLoaderCache {
}
