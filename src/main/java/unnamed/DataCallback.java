package unnamed;

public class DataCallback {
}
