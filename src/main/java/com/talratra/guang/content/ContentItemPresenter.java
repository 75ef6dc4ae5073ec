/*
 * Gives one ContentModel its own ContentItemView, which the constructor adds to the container at
 * once, full width and wrapped height, but invisible. attach routes the view's clicks to the
 * container's listener, show reveals the view, and release unhooks it and removes it from the
 * container. Once released, attach and show do nothing and getView returns null.
 */
package com.talratra.guang.content;

import android.view.View;
import android.view.ViewGroup;

import unnamed.ContentModel;

/**
 * ContentItemContainer 中一条内容的展示：在容器里放一个 ContentItemView，显示/隐藏它，点击时通知容器的监听。
 */
public class ContentItemPresenter {

    private final ContentItemContainer container;
    private final ContentModel item;
    /**
     * Not final because release sets it to null; null is the released state that every other
     * method checks.
     */
    private ContentItemView itemView;

    public ContentItemPresenter(ContentItemContainer container, ContentModel item) {
        this.container = container;
        this.item = item;
        this.itemView = new ContentItemView(container.getContext());
        container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // INVISIBLE rather than GONE, so the view still takes its place in the layout until show
        // is called.
        itemView.setVisibility(View.INVISIBLE);
    }

    public void attach(final ContentItemContainer.ContainerListener listener) {
        if (itemView == null) {
            return;
        }
        // A null listener clears any click handler set by an earlier attach instead of leaving the
        // old one in place.
        itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemEvent(item);
            }
        });
    }

    public View getView() {
        return itemView;
    }

    public void release() {
        if (itemView != null) {
            // The click handler captures the listener and the item, so it is cleared before the
            // view leaves the container.
            itemView.setOnClickListener(null);
            container.removeView(itemView);
            itemView = null;
        }
    }

    public void show() {
        if (itemView != null) {
            itemView.setVisibility(View.VISIBLE);
        }
    }
}
