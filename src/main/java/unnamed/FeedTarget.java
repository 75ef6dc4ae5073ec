package unnamed;

public class FeedTarget extends ShowParams {

    public FeedTarget(StringCallback callback) {
        super(callback);
    }
}
