package unnamed;

public class EventParams {
}
