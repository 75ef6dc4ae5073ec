package unnamed;

import android.content.Context;

public class EventStore {

    public static Object getInstance(Context arg0) { return null; }
}
