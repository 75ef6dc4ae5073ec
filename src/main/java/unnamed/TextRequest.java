/*
 * Request that carries a text string set at construction; both map-returning overrides return
 * null.
 */
package unnamed;

import com.amap.api.mapcore.util.RQP;

import java.util.Map;

public class TextRequest extends RQP {
    public String text;

    public TextRequest(String text) {
        this.text = text;
    }


    @Override
    public String fiZ3N() {
        return text;
    }

    @Override
    public Map<String, String> Gzk() {
        return null;
    }

    @Override
    public Map<String, String> VrWC() {
        return null;
    }

}
