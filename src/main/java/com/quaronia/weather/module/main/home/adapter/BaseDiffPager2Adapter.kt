/*
 * A ViewPager2 fragment adapter whose page list lives in an AsyncListDiffer, so list changes are
 * diffed and then dispatched to this adapter. Every mutation copies the current list, edits the
 * copy and submits it through updateList, with an optional Runnable passed on to submitList. Item
 * ids come from each item's hashCode, and getItemId and containsItem use the same rule so the
 * fragment state logic can match pages to items. A listener of type L can be stored and read back
 * for subclasses or callers.
 */
package com.quaronia.weather.module.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.AdapterContract
import unnamed.StringDecoder

abstract class BaseDiffPager2Adapter<T, L> : FragmentStateAdapter, AdapterContract<T, L> {

    /**
     * The differ dispatches its updates to this same adapter, obtained through getAdapterSelf,
     * using the diff callback the contract provides.
     */
    private var dediff: AsyncListDiffer<T>? = AsyncListDiffer(getAdapterSelf(), getDiffCallback())
    private var callback: ((L) -> Unit)? = null

    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    val currentItems: List<T>
        get() = dediff?.currentList ?: arrayListOf()

    fun getCallback(): ((L) -> Unit)? {
        return callback
    }

    /**
     * Returns a fresh ArrayList, so callers can edit it without touching the differ's read-only
     * current list.
     */
    fun copyData(): ArrayList<T> {
        return ArrayList<T>(dediff?.currentList ?: arrayListOf())
    }

    fun setCallbackValue(listener: ((L) -> Unit)?) {
        callback = listener
    }

    override fun getItemTag(pos: Int): String {
        return StringDecoder.decode("", "") + getItemId(pos)
    }

    override fun setCallback(listener: ((L) -> Unit)?) {
        callback = listener
    }

    fun replaceItems(list: ArrayList<T>) {
        updateList(list)
    }

    /**
     * cb goes to submitList and runs after that list is committed. Example: current [a,b] with new
     * [a,b] skips the submit, while new [a] is submitted.
     */
    fun updateList(list: ArrayList<T>, cb: Runnable? = null) {
        val souce = copyData()

        // Skip the diff when the list already holds exactly these items
        if (!souce.containsAll(list) || souce.size != list.size) {
            dediff?.submitList(list, cb)
        }
    }

    /**
     * An item already present is ignored. An insertPos of -1 or past the end appends: with 3
     * items, insertPos 7 becomes 3.
     */
    override fun addItem(addFragmentTab: T, insertPos: Int, commitCallback: Runnable?) {
        val temp = copyData()

        if (!temp.contains(addFragmentTab)) {
            var pos = insertPos
            if (pos == -1 || pos > itemCount) {
                pos = itemCount
            }
            temp.add(pos, addFragmentTab)
            updateList(temp, commitCallback)
        }
    }

    /**
     * A null item or one not in the list leaves the list untouched.
     */
    override fun removeItem(removeFragmentTab: T?, commitCallback: Runnable?) {
        removeFragmentTab?.let {
            val temp = copyData()
            val pos = temp.indexOf(removeFragmentTab)
            if (pos != -1) {
                temp.remove(removeFragmentTab)
                updateList(temp, commitCallback)
            }
        }
    }

    override fun removeItemAt(index: Int, cb: Runnable?) {
        val temp = copyData()

        // An index at or past the size is ignored. Otherwise removal goes by the item, so the
        // first equal element is removed.
        if (index < temp.size) {
            removeItem(temp[index], cb)
        }
    }

    override fun getItemCount(): Int {
        return dediff?.currentList?.size ?: 0
    }

    override fun containsItem(itemId: Long): Boolean {
        var res = false

        dediff?.currentList?.let {
            for (item in it) {
                // Uses the same hash rule as getItemId, with a null item counted as 0, so ids from
                // getItemId are recognized here.
                if ((item?.hashCode() ?: 0).toLong() == itemId) {
                    res = true
                    break
                }
            }
        }
        return res
    }

    override fun getItemId(position: Int): Long {
        if ((dediff?.currentList?.size ?: 0) < position) {
            return 0
        }
        // The id is the item's hashCode widened to Long, or 0 for a null item.
        return dediff!!.currentList.get(position)?.hashCode()?.toLong() ?: 0
    }

    fun getAdapterSelf(): BaseDiffPager2Adapter<T, L> {
        return this
    }
}
