package unnamed;

public interface ContentShowEntry {
}
