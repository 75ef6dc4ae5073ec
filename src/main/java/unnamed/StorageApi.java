package unnamed;

public interface StorageApi {

    public static class Callback2 {
    }
}
