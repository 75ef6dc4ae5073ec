package unnamed;

public class AdResultInfo {
}
