package unnamed;

public class AdLoaderManager4 {
}
