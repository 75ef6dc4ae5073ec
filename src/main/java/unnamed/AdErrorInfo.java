package unnamed;

public class AdErrorInfo {
}
