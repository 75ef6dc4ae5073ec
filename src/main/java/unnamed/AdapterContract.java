package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A pager adapter whose pages follow a list of items (T) compared by a diff; U is the value its callback receives.
 */
public interface AdapterContract<T,U> {
    DiffUtil.ItemCallback<T> getDiffCallback();

    /** The fragment tag of the page at pos. */
    String getItemTag(int pos);

    void setCallback(Function1<? super U, Unit> listener);

    /** Inserts item at insertPos (-1: at the end). */
    void addItem(T item, int insertPos, Runnable commitCallback);

    void removeItem(T item, Runnable commitCallback);

    void removeItemAt(int index, Runnable commitCallback);
}
