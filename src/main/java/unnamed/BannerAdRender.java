package unnamed;

public class BannerAdRender {
}
