package unnamed;

public class AdView {
}
