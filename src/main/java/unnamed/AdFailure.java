/*
 * Mutable error value that holds a code and a message.
 */
package unnamed;

/**
 * 广告错误：错误码和说明
 */
public class AdFailure {

    private int code;
    private String message;

    /**
     * Leaves code at 0 and message null.
     */
    public AdFailure() {
    }

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public void setCode(int code) { this.code = code; }
    public void setMessage(String message) { this.message = message; }

    @Override
    public String toString() {
        // Prints the code, a space, then the message, e.g. "3 timeout". A null message prints as
        // "null".
        return code + " " + message;
    }
}
