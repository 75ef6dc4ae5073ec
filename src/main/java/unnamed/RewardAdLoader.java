/*
 * Placeholder ad platform that passes only its name to AdPlatformSdk.
 */
package unnamed;

/**
 * 没有接入的广告平台：只带名字，用于上报
 */
public class RewardAdLoader extends AdPlatformSdk {

    public RewardAdLoader(String name) {
        super(name);
    }
}
