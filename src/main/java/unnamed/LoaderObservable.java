/*
 * setChanged runs before each notify, so observers are told on every call.
 */
package unnamed;

public class LoaderObservable extends java.util.Observable {

    public void notifyObservers(AdLoadEvent arg0) {
        setChanged();
        super.notifyObservers(arg0);
    }
}
