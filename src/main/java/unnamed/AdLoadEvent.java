/*
 * Holds one placement id fixed at construction, plus a mutable loader controller and a price. The
 * four static string keys are computed once when the class loads.
 */
package unnamed;

public class AdLoadEvent {
    public static final String KEY_A = StringDecoder.decode("", "");
    public static final String KEY_B = StringDecoder.decode("", "");
    public static final String KEY_C = StringDecoder.decode("", "");
    public static final String KEY_D = StringDecoder.decode("", "");

    public final String placementId;
    public AdLoadController adListener;
    public double price;

    public AdLoadEvent(String placementId) {
        this.placementId = placementId;
    }
}
