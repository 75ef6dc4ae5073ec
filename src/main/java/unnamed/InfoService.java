package unnamed;

public class InfoService {
}
