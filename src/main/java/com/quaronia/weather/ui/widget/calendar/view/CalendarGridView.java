package com.quaronia.weather.ui.widget.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import org.joda.time.LocalDate;

import java.util.List;

import unnamed.CalendarPagerAdapter;

/**
 * A calendar page that shows each day as a view: a grid of 7 columns filled by a {@link CalendarPagerAdapter} with the
 * day views of {@code dates} (same order); each bound view carries its date as tag and is selected on the selected date.
 */
public class CalendarGridView extends GridView {

    private final List<LocalDate> dates;
    private final LocalDate selectedDate;

    public CalendarGridView(Context context, List<LocalDate> dates, LocalDate selectedDate, List<View> dayViews) {
        super(context);
        this.dates = dates;
        this.selectedDate = selectedDate;
        setNumColumns(7);
        setAdapter(new CalendarPagerAdapter(dayViews));
    }

    public void bindItem(int position, View view) {
        LocalDate date = dates.get(position);
        view.setTag(date);
        view.setSelected(date.equals(selectedDate));
    }
}
