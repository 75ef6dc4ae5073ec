/*
 * Stamps one channel and one request id onto ad loaders whose source type matches a decoded
 * constant. The request id is fixed when the tracker is built. The channel starts null and is
 * taken from the first matching loader passed to applyLoader, so later loaders inherit that
 * loader's channel. applyChannel walks a waterfall's loader chain and copies the current values
 * onto every matching loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChannelTracker {
    public String channel = null;
    public int requestId = IdGenerator.nextNumericId();

    public AdChannelTracker(String orderId) {
        Logger3.log(null, StringDecoder.decode("", "") + orderId + StringDecoder.decode("", "") + requestId);
    }

    public void applyChannel(BaseAdWaterfall waterfall2, String actionName) {
        Logger3.log(null, StringDecoder.decode("", "") + actionName + StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + channel);
        // A null waterfall leaves current null, so the loop does nothing.
        AdLoader current = (waterfall2 != null ? waterfall2.headLoader : null);
        while (current != null) {
            String type = (current.getSource() != null ? current.getSource().getSourceType() : null);
            if (StringDecoder.decode("", "").equals(type)) {
                current.channel = channel;
                current.requestId = requestId;
            }
            current = current.getNextLoader();
        }
    }

    public void applyLoader(AdLoader loader) {
        if (loader == null) return;
        // Unlike applyChannel, getSource() is not null-checked here, so the loader must have a
        // source.
        String type = loader.getSource().getSourceType();
        if (StringDecoder.decode("", "").equals(type)) {
            if (channel == null) {
                channel = loader.getChannel();
                Logger3.log(null, StringDecoder.decode("", "") + loader.getPositionId() + StringDecoder.decode("", "") + requestId + StringDecoder.decode("", "") + channel);
            }
            loader.channel = channel;
            loader.requestId = requestId;
        }
    }
}
