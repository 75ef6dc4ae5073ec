package unnamed;

import org.json.JSONObject;
import java.util.Map;

public class RequestConfig {

    public Object params(JSONObject arg0) { return null; }
    public void setUrl(String arg0) { }
    public Object context;
    public Map<String, String> params;
    public Object url;
}
