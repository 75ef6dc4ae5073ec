package unnamed;

public class ProductPositionClient {
}
