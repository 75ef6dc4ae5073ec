package unnamed;

/**
 * 把一个应答（U，多为 JSONObject）解析成结果 T。
 */
public interface Parser<T, U> {

    T parse(U data);
}
