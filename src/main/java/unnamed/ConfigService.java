package unnamed;

public class ConfigService {

    public boolean isEnabled() { return false; }
}
