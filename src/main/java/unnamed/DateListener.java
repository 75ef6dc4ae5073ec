/*
 * Callback interface that receives a Joda-Time LocalDate.
 */
package unnamed;

import org.joda.time.LocalDate;

public interface DateListener {
    void onDate(LocalDate date);
}
