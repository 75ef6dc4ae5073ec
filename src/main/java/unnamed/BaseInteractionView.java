package unnamed;

public class BaseInteractionView {
}
