package unnamed;

public class FallbackRequest {
}
