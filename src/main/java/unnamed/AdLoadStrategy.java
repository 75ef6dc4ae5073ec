package unnamed;

public interface AdLoadStrategy {
}
