package unnamed;

public class ShowParams {
}
