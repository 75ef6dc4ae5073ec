package unnamed;

public class ErrorReport {

    public Object key;
    public Object message;
    public Object value;
}
