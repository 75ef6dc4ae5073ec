/*
 * Callback contract that receives an event name together with its string data.
 */
package unnamed;

public interface EventListener {

    public void onEvent(String event, String data);
}
