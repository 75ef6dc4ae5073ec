package unnamed;

public final class ProtoRequest<T> {

    public void send() { }
    public Object CacheHeaderParser;
    public Object Logger2;
}
