package unnamed;

public class LoaderRequest {

    public static class RequestBuilder {
    }
}
