/*
 * Implements AppConfig as a thin adapter in which nearly every method forwards to a static helper
 * and returns that value unchanged, mostly AppBootstrap, its config object or its default storage.
 * The strategy methods instead load a UserAdStrategy through PositionCacheHelper and log what they
 * find through Logger3. Every method uses the same timing pattern: it records
 * System.currentTimeMillis() on entry, computes the elapsed milliseconds before returning, and
 * prints that figure only when it exceeds a fixed threshold. The class keeps no instance state,
 * and init passes the Application to AuthModuleBase.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Serves host and configuration data through the AppConfig interface; since the class has no
 * fields, every answer is read from the static helpers at call time.
 */
public class AppInfoProvider extends AuthModuleBase implements AppConfig {
    @Override
    public boolean isStrategyEnabled() {
        // Start mark for the timing block; it is subtracted from the end mark once the result is
        // ready.
        long lStartTime = System.currentTimeMillis();

        // Reads the cached strategy; null means none is stored, and it gets its own logging branch
        // instead of being treated as an error.
        UserAdStrategy mUserAdModel = PositionCacheHelper.loadAdStrategy();
        if (mUserAdModel == null) {
            Logger3.log(null, StringDecoder.decode("", ""));
        } else {
            String tag;
            // The tag only changes the log text; the returned flag is computed separately below
            // from the same status field.
            if (mUserAdModel.status == 1) {
                tag = StringDecoder.decode("", "");
            } else {
                tag = StringDecoder.decode("", "");
            }
            Logger3.log(null, StringDecoder.decode("", "") + tag);
        }
        // a status of 1 marks the strategy as enabled
        boolean result = mUserAdModel != null && mUserAdModel.status == 1;

        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        // The elapsed time is printed only above this fixed threshold; below it the measurement is
        // dropped and the method acts as a plain call.
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return result;
    }

    @Override
    public void reportEvent(String eventType, JSONObject params) {
        long lStartTime = System.currentTimeMillis();
        // Forwards the event type and parameters unchanged; neither is checked here.
        StatsReporter.reportEvent(eventType, params);
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
    }

    @Override
    public void reportError(JSONObject error) {
        long lStartTime = System.currentTimeMillis();
        // Turns the incoming JSON into the ErrorInfo object that StatsReporter accepts: the type
        // is fixed, and two values read from the JSON become errorSrc and resultInfo.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.errorType = StringDecoder.decode("", "");
        // optString returns an empty string when the key is absent, so JSON lacking these fields
        // is still reported, with an empty source and message; a null error object throws
        // NullPointerException at this call.
        String code = error.optString(StringDecoder.decode("", ""));
        String msg = error.optString(StringDecoder.decode("", ""));
        errorInfo.errorSrc = code;
        errorInfo.resultInfo = msg;
        StatsReporter.reportObject(errorInfo);
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
    }

    @Override
    public void onAction(Context context, String action) {
        long lStartTime = System.currentTimeMillis();
        ActionHandler.handle(context, action);
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
    }

    @Override
    public void init(Application application) {
        long lStartTime = System.currentTimeMillis();
        // The base class must receive the Application; the timing block only surrounds this call.
        super.init(application);
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
    }

    @Override
    public int getHostVersionCode() {
        long lStartTime = System.currentTimeMillis();
        // Fetched before the debug check so the non-override path can use it; it must be non-null
        // because getPackageName is called on it.
        Context context = AppBootstrap.getApplication();

        // in debug builds a configured positive value overrides the real version code
        if (isDebug()) {
            // The configured value is a string and parseInt runs on it twice, so a non-numeric
            // value throws NumberFormatException out of this method. Only a positive value
            // overrides: "120" returns 120, while "0" or a negative number falls through to the
            // real version code.
            String vc = AdSdkReflector.getStringConfig();
            if (vc != null && Integer.parseInt(vc) > 0) {
                int vInt =  Integer.parseInt(vc);
                // This early return repeats the timing block because it skips the one at the end
                // of the method.
                long lEndTime =  System.currentTimeMillis();
                long cost = lEndTime - lStartTime;
                if(cost > 1715682195685L){
                    System.out.println(cost + "");
                }
                return vInt;
            }
        }

        // Looks up the version code of the package named by the application context, that is, the
        // app's own package.
        int hostVersionCode = AppUtils2.getVersionCode(context, context.getPackageName());

        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return hostVersionCode;
    }


    @Override
    public String getStoredConfig() {
        long lStartTime = System.currentTimeMillis();
        String ret =  AppBootstrap.getDefaultStorage().getStoredConfig();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getAppChannel() {
        long lStartTime = System.currentTimeMillis();
        String ret =   AppBootstrap.getAppChannel();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public boolean isConfigMissing() {
        long lStartTime = System.currentTimeMillis();
        // True when AppBootstrap holds no config. getConfigName and getConfigTag guard on this
        // same check, while getConfigCode, getConfigValue, getServiceClass, getConfigKey and
        // isConfigEnabled call the config directly and need it to be present.
        boolean ret = AppBootstrap.getConfig() == null;
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getConfigName() {
        long lStartTime = System.currentTimeMillis();
        // getConfig() is called twice; when no config is set, null is returned rather than thrown.
        String ret = (AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getDesc() : null);
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getConfigTag() {
        long lStartTime = System.currentTimeMillis();
        // Same null guard as getConfigName, returning the config's tag or null.
        String ret = (AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getTag() : null);
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public JSONObject buildLogInfo() {
        long lStartTime = System.currentTimeMillis();
        JSONObject ret = AppBootstrap.buildLogInfo();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getSourceId() {
        long lStartTime = System.currentTimeMillis();
        String ret = AppBootstrap.getSourceId();

        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getChannelId() {
        long lStartTime = System.currentTimeMillis();
        String ret =  AppBootstrap.getChannelId();

        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public boolean isFeatureEnabled() {
        long lStartTime = System.currentTimeMillis();
        // Reads the flag from the ConfigHolder singleton, not from the AppBootstrap config that
        // isConfigEnabled uses.
        boolean ret =   ConfigHolder.getInstance().isEnabled();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getDefaultLabel() {
        long lStartTime = System.currentTimeMillis();
        // The label is decoded again on each call; nothing is cached.
        String ret =   StringDecoder.decode("", "");

        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }


    @Override
    public String getExtraInfo() {
        long lStartTime = System.currentTimeMillis();
        String ret = "";

        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public List<String> getStrategyEntries() {
        long lStartTime = System.currentTimeMillis();
        List<String> ret = null;
        // Unlike isStrategyEnabled, this loads through the logging variant of the cache helper.
        UserAdStrategy mUserAdModel = PositionCacheHelper.loadAdStrategyWithLog();
        if (mUserAdModel == null) {
            Logger3.log(null, StringDecoder.decode("", ""));
        } else {
            // Returns the model's own list reference with no copy made here, so a caller that
            // modifies it modifies mUserAdModel.entries. The result is null when there is no
            // strategy, and also when the model's list is null.
            ret = mUserAdModel.entries;
            Logger3.log(null, StringDecoder.decode("", "") + joinList(ret));
        }
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    /**
     * Builds a bracketed listing for log output: an opening decoded string, then each element
     * followed by a separator, then a closing decoded string. For [a, b] the result is open + a +
     * sep + b + sep + close, so the last element also has a trailing separator; a null or empty
     * list yields only open + close.
     */
    public final String joinList(List<?> list) {
        long lStartTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        if (list != null && list.size() > 0) {
            for (Object obj : list) {
                sb.append(obj);
                sb.append(StringDecoder.decode("", ""));
            }
        }
        sb.append(StringDecoder.decode("", ""));

        String ret = sb.toString();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return  ret;
    }

    @Override
    public boolean isInitializing() {
        long lStartTime = System.currentTimeMillis();
        boolean ret = AppBootstrap.isInitializing();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public int getStatusCode() {
        long lStartTime = System.currentTimeMillis();
        int ret = AppBootstrap.getStatusCode();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public int getSDKVersionCode() {
        long lStartTime = System.currentTimeMillis();
        // A fixed SDK version number returned on every call, independent of the host app.
        int ret =  30100;
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getDeviceId() {
        long lStartTime = System.currentTimeMillis();
        // Resolves the identifier from the application context that AppBootstrap holds.
        String ret =  AppBootstrap.resolveAndroidId(AppBootstrap.getApplication());
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public int getConfigCode() {
        long lStartTime = System.currentTimeMillis();
        // Requires a config to be present; when there is none, calling getAdType throws
        // NullPointerException.
        int ret = AppBootstrap.getConfig().getAdType();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public boolean isDebugging() {
        long lStartTime = System.currentTimeMillis();
        boolean ret = AppBootstrap.isDebugging();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getConfigValue() {
        long lStartTime = System.currentTimeMillis();
        String ret = AppBootstrap.getConfig().getPageKey();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getStoredProfile() {
        long lStartTime = System.currentTimeMillis();
        String ret = AppBootstrap.getDefaultStorage().getStoredProfile();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public Class<? extends ServiceComponent> getServiceClass() {
        long lStartTime = System.currentTimeMillis();
        // Returns the component class named by the config; like getConfigCode, it needs a config
        // to be present.
        Class<? extends ServiceComponent> ret = AppBootstrap.getConfig().getTargetClass();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public boolean isNotRestricted() {
        long lStartTime = System.currentTimeMillis();
        boolean ret = AppBootstrap.isNotRestricted();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getConfigKey() {
        long lStartTime = System.currentTimeMillis();
        String ret = AppBootstrap.getConfig().resolveAdKey();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getDeviceIdentifier() {
        long lStartTime = System.currentTimeMillis();
        String ret = AppBootstrap.getDeviceIdentifier();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public boolean isConfigEnabled(){
        long lStartTime = System.currentTimeMillis();
        // Reports the config's own flag, which is distinct from isFeatureEnabled and the
        // ConfigHolder singleton.
        boolean ret = AppBootstrap.getConfig().isEnabled();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }

    @Override
    public String getLastUserAdModel() {
        long lStartTime = System.currentTimeMillis();
        // Returns the stored string as is; it is not parsed into a UserAdStrategy here.
        String mLastUserAdModel = AppBootstrap.getDefaultStorage().getLastUserAdModel();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return mLastUserAdModel;
    }

    @Override
    public boolean isDebug() {
        long lStartTime = System.currentTimeMillis();
        // The value comes from AppBootstrap.isAgreed(); getHostVersionCode uses this result to
        // decide whether the configured version override applies.
        boolean ret =  AppBootstrap.isAgreed();
        long lEndTime =  System.currentTimeMillis();
        long cost = lEndTime - lStartTime;
        if(cost > 1715682195685L){
            System.out.println(cost + "");
        }
        return ret;
    }
}
