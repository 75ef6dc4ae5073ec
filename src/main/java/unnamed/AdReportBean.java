package unnamed;

public class AdReportBean {

    public static Object newBuilder() { return null; }
}
