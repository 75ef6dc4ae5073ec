package unnamed;

public class FeedAdCallback {
}
