package unnamed;

import com.android.volley.Response;
import org.json.JSONObject;
import java.util.Map;

public class ApiClient3 {

    public Object fetchProfile(Object arg0, Object arg1) { return null; }
    public Object fetchUserInfoWithAuth(String arg0, String arg1, String arg2, String arg3, Object arg4, Object arg5) { return null; }
    public void postWithParams(Map<String,String> arg0, Response.Listener<JSONObject> arg1, Response.ErrorListener arg2) { }
    public Object requestSession(Object arg0, Object arg1) { return null; }
}
