package unnamed;

public class DefaultBlockChecker {
}
