/*
 * Callback interface that receives an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTarget {
    void setImage(ImageView image);
}
