package unnamed;

public class AdRenderParams {
}
