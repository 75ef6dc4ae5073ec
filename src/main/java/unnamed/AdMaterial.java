/*
 * Ad content contract adding title, description, URL and a validity check to three inherited
 * interfaces.
 */
package unnamed;

import com.amap.api.mapcore.util.be;

public interface AdMaterial extends AdMarkProvider, AdClickable, be {
    String getTitle();
    String getDescription();
    String getUrl();
    boolean isValid();
}
