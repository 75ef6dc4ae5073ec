package unnamed;

public class AdResult2 {
}
