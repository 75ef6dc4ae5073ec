package unnamed;

public class AuthModuleBase {
}
