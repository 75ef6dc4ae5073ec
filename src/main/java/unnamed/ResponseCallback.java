/*
 * Declares callbacks that receive either request data, returning a boolean, or typed events, each
 * with a Joda-Time Chronology.
 */
package unnamed;

import org.joda.time.Chronology;

public interface ResponseCallback extends ClassProvider {

    public boolean dispatchResult(Object requestData, Chronology session);

    public void dispatchEvent(EventType type, Object event, Chronology session);
}
