package unnamed;

public interface LoadingAware {
}
