package unnamed;

public class JsonApiRequest {

    public Object send() { return null; }
}
