/*
 * Callback contract a selector uses to test ads and indices, then report the chosen indices or a
 * reset.
 */
package unnamed;

import java.util.List;

public interface AdSelectionCallback {
    boolean canSelect(AdItem adItem);

    boolean isIndexValid(int index);

    int getCount();

    void onIndicesSelected(List<Integer> indices);

    void onReset();

    boolean isEligible(AdItem ad);
}
