/*
 * Protocol version numbers: the current one equals the maximum, with a lower legacy value.
 */
package unnamed;

public interface ProtocolVersions {

    int PROTOCOL_VERSION_MAX = 1090;

    int PROTOCOL_VERSION_LEGACY = 1080;

    int PROTOCOL_VERSION = 1090;

    String TAG = StringDecoder.decode("", "");
}
