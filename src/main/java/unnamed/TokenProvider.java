/*
 * Supplies a token, possibly failing with Volley's AuthFailureError, and accepts a newly received
 * one.
 */
package unnamed;

import com.android.volley.AuthFailureError;

public interface TokenProvider {
    String getToken() throws AuthFailureError;
    void onTokenReceived(String token);
}
