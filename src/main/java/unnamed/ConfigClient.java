package unnamed;

public class ConfigClient {
}
