/*
 * Implements AdPlatformSdk as a strategy that does no work when initialised, accepts every
 * position id and never marks a position as skipped. Its tag comes from EncodedStrings.
 */
package unnamed;

import android.content.Context;

public class DefaultStrategy extends AdPlatformSdk {

    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String tag = EncodedStrings.decode("", "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195599L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }
    @Override
    public void onInitialize(Context application, AdPlacementConfig config) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195599L) {
            System.out.println(elapsed + "");
        }
    }
    @Override
    public boolean isSupported(int positionId) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195599L) {
            System.out.println(elapsed + "");
        }
        // Returns true for any position id, including zero and negative ids.
        return true;
    }

    public DefaultStrategy() {
        // Calls the inherited init() during construction, before any caller can reach the object.
        init();
    }

    @Override
    public boolean isSkipped(int positionId) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195599L) {
            System.out.println(elapsed + "");
        }
        // Returns false for any position id.
        return false;
    }
}
