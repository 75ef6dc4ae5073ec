package unnamed;

public interface ContentComponent {
}
