package unnamed;

public interface AdRevenueRecorder {

    public static class Callback {
    }
}
