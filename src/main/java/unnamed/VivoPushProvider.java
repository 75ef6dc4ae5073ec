package unnamed;

import android.app.Application;

import com.vivo.push.PushClient;

/**
 * The vivo push service, used where the system's push service is installed (PushClient.isSupport()).
 */
public class VivoPushProvider implements PushChannel {

    @Override
    public void initPush(Application app) {
        PushClient client = PushClient.getInstance(app);
        ErrorLogger.log(StringDecoder.decode("", "") + client.isSupport());
    }

    @Override
    public int getType() {
        return 4;
    }
}
