/*
 * Reports no stream keys for any media period and track selections, and returns the immutable
 * shared empty list.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class EmptyMediaPeriods {

  public static List getStreamKeys(MediaPeriod mediaPeriod, List trackSelections) {
    return Collections.emptyList();
  }
}
