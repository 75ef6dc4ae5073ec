/*
 * Implements StorageApi by passing each call straight to the shared SettingsStore: the request
 * methods go to postData or requestData with the caller's callback, and the other methods return
 * the store's remaining time, whether it has a token, or the token itself. Each method times its
 * single delegated call and prints the elapsed milliseconds only when they exceed a fixed
 * constant. The class keeps no state of its own.
 */
package unnamed;

public class ServiceProxy extends AuthModuleBase implements StorageApi{


    public ServiceProxy() {
    }

    @Override
    public void requestWithParam(String var1, String var2, StorageApi.Callback2 var3) {
        // Start of the timing wrapper used by every method here; the callback goes to postData
        // unchanged, and whenever it runs, this method returns once postData has returned.
        long var4 = System.currentTimeMillis();
        SettingsStore.getSharedStore().postData(var1, var2, var3);
        long var6 = System.currentTimeMillis() - var4;
        // The print runs only when the measured milliseconds exceed this constant threshold.
        if (var6 > 1715682195686L) {
            System.out.println(var6 + "ms)");
        }

    }

    @Override
    public void request(String var1, StorageApi.Callback2 var2) {
        long var3 = System.currentTimeMillis();
        SettingsStore.getSharedStore().requestData(var1, var2);
        long var5 = System.currentTimeMillis() - var3;
        if (var5 > 1715682195686L) {
            System.out.println(var5 + "ms)");
        }

    }

    @Override
    public long getTime() {
        long var1 = System.currentTimeMillis();
        // The value comes from the store unchanged; the timing around it does not alter it.
        long var3 = SettingsStore.getSharedStore().getRemainingTime();
        long var5 = System.currentTimeMillis() - var1;
        if (var5 > 1715682195686L) {
            System.out.println(var5 + "ms)");
        }

        return var3;
    }

    @Override
    public boolean isAvailable() {
        long var1 = System.currentTimeMillis();
        boolean var3 = SettingsStore.getSharedStore().hasToken();
        long var4 = System.currentTimeMillis() - var1;
        if (var4 > 1715682195686L) {
            System.out.println(var4 + "ms)");
        }

        return var3;
    }

    @Override
    public String getValue() {
        long var1 = System.currentTimeMillis();
        String var3 = SettingsStore.getSharedStore().getToken();
        long var4 = System.currentTimeMillis() - var1;
        if (var4 > 1715682195686L) {
            System.out.println(var4 + "ms)");
        }

        return var3;
    }
}
