package unnamed;

public class AbstractAdLoader {
}
