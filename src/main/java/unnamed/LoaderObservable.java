package unnamed;

public class LoaderObservable extends java.util.Observable {

    public void notifyObservers(AdRequest3 arg0) {
        setChanged();
        super.notifyObservers(arg0);
    }
}
