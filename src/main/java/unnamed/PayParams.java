package unnamed;

/**
 * What a purchase asks for: the item, its name and the extra content sent with the order.
 */
public class PayParams {
    public String itemId;
    public String itemName;
    public String extra;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getExtra() {
        return extra;
    }
}
