// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served in this version/package): the item type of a multi-type list.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
