package unnamed;

public interface ContentInfoLoader {
}
