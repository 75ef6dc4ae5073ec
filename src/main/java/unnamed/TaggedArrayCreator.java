/*
 * Interface for objects that give a tag, create a T from an int size, and report a size and the
 * int index of a given item.
 */
package unnamed;

public interface TaggedArrayCreator<T> {
    String getTag();

    T newArray(int size);

    int size();

    int indexOf(T item);
}
