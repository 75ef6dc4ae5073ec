package unnamed;

public class BottomAdInfo {
}
