package unnamed;

public class RequestTask {

    public void execute() { }
    public void request() { }
}
