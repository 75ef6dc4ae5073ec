/*
 * IndexedList of SlotData whose constructors pass an optional type and initial slot to
 * IndexedList.
 */
package unnamed;

public class SlotEntry extends IndexedList<SlotData> {

    public static final int TYPE_NONE = 0;

    public SlotEntry() { }

    public SlotEntry(int type) {
        super(type);
    }

    public SlotEntry(int type, SlotData slot) {
        super(type, slot);
    }
}
