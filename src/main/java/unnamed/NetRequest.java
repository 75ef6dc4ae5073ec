package unnamed;

public class NetRequest {

    public void send() { }
}
