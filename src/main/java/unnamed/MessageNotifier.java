package unnamed;

public final class MessageNotifier {
}
