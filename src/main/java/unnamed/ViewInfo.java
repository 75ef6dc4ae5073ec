/*
 * Plain holder for a named view's size, position, enabled flag and tagged views. Integer.MIN_VALUE
 * marks geometry that has not been set.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewInfo {
    public String name;
    public int width = Integer.MIN_VALUE;
    public int height = Integer.MIN_VALUE;
    public int x = Integer.MIN_VALUE;
    public int y = Integer.MIN_VALUE;

    public boolean enabled = false;

    /**
     * Stays null until assigned; nothing here creates the list.
     */
    public ArrayList<ViewItem> viewItems;

    public static class ViewItem {
        public View view;
        public String tag;

        public ViewItem(View view, String tag) {
            this.view = view;
            this.tag = tag;
        }
    }
}
