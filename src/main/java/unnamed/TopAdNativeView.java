package unnamed;

public class TopAdNativeView {
}
