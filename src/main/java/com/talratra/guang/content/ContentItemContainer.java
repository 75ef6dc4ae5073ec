/*
 * Keeps one presenter per content model inside a RelativeLayout and brings one forward at a time.
 * setItemData finds or creates the presenter for a model, caches it in itemViews, hides every
 * other child and calls the presenter's show. The listener from setListener is handed to a
 * presenter only when that presenter is created, so setListener should come before the first
 * setItemData. clear releases the cached presenters and drops the map and the listener.
 */
package com.talratra.guang.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.ContentKey;
import unnamed.ContentModel;

public final class ContentItemContainer extends RelativeLayout {

    /**
     * Keyed by the model passed to setItemData, so HashMap lookup uses the model's equals and
     * hashCode, and an equal model reuses its cached presenter.
     */
    public Map<ContentKey, ContentItemPresenter> itemViews = new HashMap<>();
    public ContainerListener listener;

    public ContentItemContainer(Context context) {
        this(context, null);
    }

    public ContentItemContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ContainerListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197239L) {
            System.out.println(consume + "ms)");
        }
    }

    public void setItemData(ContentModel item) {
        long start = System.currentTimeMillis();
        if (item == null) {
            long end = System.currentTimeMillis();
            long consume = end - start;
            if(consume > 1715682197239L) {
                System.out.println(consume + "ms)");
            }
            return;
        }
        ContentItemPresenter view = itemViews.get(item);
        // A new model gets a presenter bound to the current listener; later calls with the same
        // model reuse it and keep the listener it got here.
        if (view == null) {
            view = new ContentItemPresenter(this, item);
            view.attach(listener);
            itemViews.put(item, view);
        }
        View show = view.getView();
        // Every child except the presenter's view becomes INVISIBLE, which keeps its layout space,
        // unlike GONE; the check skips children already hidden.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (show != child) {
                if (child != null && child.getVisibility() != INVISIBLE) {
                    child.setVisibility(INVISIBLE);
                }
            }
        }
        view.show();
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197239L) {
            System.out.println(consume + "ms)");
        }
    }

    public void clear() {
        long start = System.currentTimeMillis();
        // Each cached presenter is released before the map is emptied and set to null.
        if (itemViews != null) {
            for (ContentKey key : itemViews.keySet()) {
                ContentItemPresenter view = itemViews.get(key);
                if (view != null) view.release();
            }
            itemViews.clear();
            itemViews = null;
        }
        listener = null;
        long end = System.currentTimeMillis();
        long consume = end - start;
        if(consume > 1715682197239L) {
            System.out.println(consume + "ms)");
        }
    }

    public interface ContainerListener {
        void onItemEvent(ContentKey key);
    }
}
