package unnamed;

/**
 * 没有接入的广告平台：只带名字，用于上报
 */
public class RewardAdLoader extends AdRequest2 {

    public RewardAdLoader(String name) {
        super(name);
    }
}
