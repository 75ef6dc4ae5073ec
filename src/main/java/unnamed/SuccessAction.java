package unnamed;

public interface SuccessAction {
}
