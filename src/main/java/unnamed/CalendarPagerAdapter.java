/*
 * Supplies a fixed list of prebuilt cell views to a CalendarGridView, giving each cell an equal
 * share of the grid's inner height and letting the grid bind the cell before it is returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.quaronia.weather.ui.widget.calendar.view.CalendarGridView;

import java.util.List;

public class CalendarPagerAdapter extends BaseAdapter {
    public List<View> views;

    public CalendarPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored because each position always maps to its own stored view.
        View view = views.get(position);

        int height = parent.getMeasuredHeight() - parent.getPaddingBottom() - parent.getPaddingTop();
        // Cells are laid out seven per row, so the row count is size/7; for example, 42 views with
        // 600px of inner height give 6 rows of 100px. The list must hold at least seven views.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / (views.size() / 7)));

        // This adapter only works inside a CalendarGridView, because the parent is cast to that
        // type.
        CalendarGridView pager = (CalendarGridView) parent;
        pager.bindItem(position, view);
        return view;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
