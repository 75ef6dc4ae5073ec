package unnamed;

public class AdSourceInfo {
}
