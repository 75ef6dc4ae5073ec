/*
 * Adapts a push SDK's PushManager singleton to the PushChannel interface. initPush initializes the
 * SDK with the application context, the alias calls log the alias and return the SDK's boolean
 * result, and getType reports this channel as type 1.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.igexin.sdk.PushManager;

public class AliasPushProvider implements PushChannel {
   @Override
   public boolean bindAlias2(Context context, String alias) {
      ErrorLogger.log(StringDecoder.decode("", "") + alias);
      return PushManager.getInstance().bindAlias(context, alias);
   }

   @Override
   public boolean unbindAlias(Context context, String alias) {
      ErrorLogger.log(StringDecoder.decode("", "") + alias);
      return PushManager.getInstance().unBindAlias(context, alias, false);
   }

   @Override
   public void initPush(Application app) {
      PushManager.getInstance().initialize(app.getApplicationContext());
   }

   @Override
   public int getType() {
      return 1;
   }
}
