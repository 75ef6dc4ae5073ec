package unnamed;

public class LoaderWrapper {
}
