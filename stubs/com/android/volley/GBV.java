// Stand-in for com.android.volley.GBV, an obfuscated name (in no Volley release) of Volley's Response callbacks:
// Xaq is the success listener, VrWC the error listener.
package com.android.volley;

public final class GBV {
    private GBV() {
    }

    public interface Xaq<T> extends Response.Listener<T> {
    }

    public interface VrWC extends Response.ErrorListener {
    }
}
