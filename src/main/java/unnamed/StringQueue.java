/*
 * Specializes IndexedList to String, passing each constructor's arguments unchanged to its
 * superclass.
 */
package unnamed;

public class StringQueue extends IndexedList<String> {

	public static final int DEFAULT_FLAG = 0x0;

	public StringQueue() {
		super();
	}

	public StringQueue(int mode) {
		super(mode);
	}

	public StringQueue(int mode, String str) {
		super(mode, str);
	}
}
