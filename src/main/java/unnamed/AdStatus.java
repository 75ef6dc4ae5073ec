/*
 * Plain holder pairing a readiness flag with a message, both public and also reachable through
 * accessors.
 */
package unnamed;

public class AdStatus {

    public String message;
    public boolean ready;

    public boolean getReady(){
        return ready;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public void setReady(boolean ready){
        this.ready = ready;
    }

}
