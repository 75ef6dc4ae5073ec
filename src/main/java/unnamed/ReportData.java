package unnamed;

public class ReportData {

    public static class Builder {
    }
}
