package unnamed;

import com.android.volley.VolleyError;

public class ApiError {

    public static ApiError fromVolleyError(VolleyError arg0) { return null; }
    public int getCode() { return 0; }
    public String getMessage() { return null; }
}
