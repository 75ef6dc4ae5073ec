package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/**
 * An error of a purchase request: a code and a message.
 */
public class ApiError {
    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The server's own error keeps its code; an HTTP error takes the status code; anything else is -1.
     */
    public static ApiError fromVolleyError(VolleyError error) {
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            return new ApiError(serverError.getErrorCode(), serverError.getMessage());
        }
        if (error != null && error.networkResponse != null) {
            return new ApiError(error.networkResponse.statusCode, error.getMessage());
        }
        return new ApiError(-1, error != null ? error.getMessage() : null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
