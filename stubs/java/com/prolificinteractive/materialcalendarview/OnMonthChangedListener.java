// Stand-in for material-calendarview's OnMonthChangedListener (prolificinteractive): told when the shown month changes.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
