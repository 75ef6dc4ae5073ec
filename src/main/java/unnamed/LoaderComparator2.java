package unnamed;

public class LoaderComparator2 {
}
