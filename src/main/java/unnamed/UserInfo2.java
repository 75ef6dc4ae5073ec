/*
 * Plain holder of a user's id, name, source and status.
 */
package unnamed;

public class UserInfo2 {

    public Object id;
    public Object name;
    public Object source;
    public int status;
}
