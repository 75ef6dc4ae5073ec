package unnamed;

import android.app.Application;

/**
 * The push service built into the ROM that RomDetector.isRomVariant5() finds; its token arrives at the ROM's push
 * receiver, which records it (AppContext.addPushId, PushTokenStore.saveToken).
 */
public class RomPushProvider implements PushChannel {

    @Override
    public void initPush(Application app) {
        ErrorLogger.log(StringDecoder.decode("", "") + RomDetector.getRomType());
    }

    @Override
    public int getType() {
        return 3;
    }
}
