package unnamed;

public class LoaderItem {
}
