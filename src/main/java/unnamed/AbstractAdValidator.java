package unnamed;

public class AbstractAdValidator {
}
