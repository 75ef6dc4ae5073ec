package unnamed;

public class ShowRecorder {

    public static Object getInstance() { return null; }
}
