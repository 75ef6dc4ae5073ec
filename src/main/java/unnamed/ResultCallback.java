/*
 * Deprecated one-method callback that receives a CacheResult, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

@Deprecated
public
interface ResultCallback {

    void onResult(@Nullable CacheResult result);
}
