/*
 * A LoadParams whose only addition is a constructor that passes a StringCallback to the parent.
 */
package unnamed;

public class InfoTarget extends LoadParams {

    public InfoTarget(StringCallback callback) {
        super(callback);
    }
}
