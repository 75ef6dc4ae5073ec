/*
 * Base for tasks that carry a fixed name plus an optional Runnable that is assigned after
 * construction.
 */
package unnamed;

public abstract class NamedTask {

    public Runnable task = null;

    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }

    public NamedTask(String name, boolean i) {
        this.name = name;
        // Passing true only logs a message; the flag changes nothing else.
        if (i) {
            Logger2.log(this, "do not handle ORDER any more, %s", name);
        }
    }

    public final String getName() {
        return name;
    }

}
