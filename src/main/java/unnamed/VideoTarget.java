/*
 * Adds only a constructor passing its StringCallback to EventParams.
 */
package unnamed;

public class VideoTarget extends EventParams {

    public VideoTarget(StringCallback callback) {
        super(callback);
    }
}
