package unnamed;

public class BaseAdSource {
}
