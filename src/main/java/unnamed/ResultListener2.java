/*
 * Receives an AdEventData object on completion or on error.
 */
package unnamed;

public interface ResultListener2 {
    void onComplete(AdEventData object);

    void onError(AdEventData object);
}
