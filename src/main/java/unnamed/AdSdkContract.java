/*
 * Joins AdSdkListener and AdSdkCallback into one type and adds a decoded key.
 */
package unnamed;

public interface AdSdkContract extends AdSdkListener, AdSdkCallback {
    String CONTRACT_KEY = StringDecoder.decode("", "");
}
