package unnamed;

/**
 * Follows the start, stop and end of the page that owns it (added to an AdEventListener).
 */
public interface AdEvent {

    void onStart();

    void onStop();

    void onDestroy();
}
