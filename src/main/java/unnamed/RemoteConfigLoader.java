package unnamed;

import com.android.volley.Response;
import org.json.JSONObject;
import java.util.List;

public class RemoteConfigLoader {

    public Object fetchConfig(Object arg0) { return null; }
    public void sendPackages(String arg0, List<String> arg1, Response.Listener<JSONObject> arg2, Response.ErrorListener arg3) { }
}
