/*
 * An ArrayList that carries an int type tag set at construction. The constructor that takes a
 * first element adds it only when it is not null, and otherwise leaves the list empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 带类型标记的列表：构造时给出类型，可带上第一个元素。
 */
public class IndexedList<T> extends ArrayList<T> {

    /** 列表的类型 */
    public int type;

    public IndexedList() {
    }

    public IndexedList(int type) {
        this.type = type;
    }

    public IndexedList(int type, T first) {
        this.type = type;
        if (first != null) {
            add(first);
        }
    }

    public int getType() {
        return type;
    }
}
