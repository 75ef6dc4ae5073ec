package unnamed;

public interface AdEvent {
}
