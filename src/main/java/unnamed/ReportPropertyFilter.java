package unnamed;

public class ReportPropertyFilter {
}
