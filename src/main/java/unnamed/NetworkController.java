package unnamed;

public class NetworkController {

    public boolean isReportDisabled() { return false; }
}
