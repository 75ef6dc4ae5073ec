package unnamed;

public class ContentModel {
}
