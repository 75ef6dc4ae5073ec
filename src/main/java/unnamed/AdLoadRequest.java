package unnamed;

public class AdLoadRequest {
}
