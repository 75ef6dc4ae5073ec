package unnamed;

public interface ContentEventEntry {
}
