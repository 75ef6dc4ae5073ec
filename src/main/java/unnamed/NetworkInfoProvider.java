package unnamed;

import android.content.Context;

public final class NetworkInfoProvider {

    public static Object describeNetwork(Context arg0) { return null; }
}
