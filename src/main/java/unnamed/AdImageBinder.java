package unnamed;

public class AdImageBinder {
}
