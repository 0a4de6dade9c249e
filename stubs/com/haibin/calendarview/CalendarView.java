// Stand-in for CalendarView (com.haibin.calendarview): a month grid, swiped sideways to change month. It picks
// one day, or a start and an end day once a range listener is set, within setRange, and marks the scheme days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final int ACCENT = 0xFF6CCED1, LIGHT = 0x446CCED1;
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private final TextView[] mCells = new TextView[42];
    private final GestureDetector mGesture;
    private int mYear, mMonth, mOffset, mDays, mMin = 19000101, mMax = 20991231;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private Calendar mSelected, mStart, mEnd;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnCalendarInterceptListener mInterceptListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mYear = getCurYear();
        mMonth = getCurMonth();
        mSelected = day(mYear, mMonth, getCurDay());
        LinearLayout col = new LinearLayout(context);
        col.setOrientation(LinearLayout.VERTICAL);
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        for (int r = -1; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView t = new TextView(context);
                t.setGravity(Gravity.CENTER);
                if (r < 0) {
                    t.setText("日一二三四五六".substring(c, c + 1));
                } else {
                    int i = r * 7 + c;
                    mCells[i] = t;
                    t.setOnClickListener(v -> onDayClick(i));
                }
                row.addView(t, new LinearLayout.LayoutParams(0, h, 1));
            }
            col.addView(row);
        }
        addView(col);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                shiftMonth(vx < 0 ? 1 : -1);
                return true;
            }
        });
        render();
    }

    public int getCurYear() { return mToday.get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return mToday.get(java.util.Calendar.MONTH) + 1; }

    public int getCurDay() { return mToday.get(java.util.Calendar.DAY_OF_MONTH); }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = minYear * 10000 + minMonth * 100 + minDay;
        mMax = maxYear * 10000 + maxMonth * 100 + maxDay;
        int ym = mYear * 100 + mMonth;
        if (ym < mMin / 100) {
            mYear = minYear;
            mMonth = minMonth;
        } else if (ym > mMax / 100) {
            mYear = maxYear;
            mMonth = maxMonth;
        }
        render();
    }

    /** Days whose yyyyMMdd key is in the map get a mark. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes != null ? schemes : new HashMap<>();
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { mSelectListener = l; }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { mMonthListener = l; }

    /** Turns the view into range selection. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) {
        mRangeListener = l;
        mSelected = null;
        render();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener l) {
        mInterceptListener = l;
        render();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // a swipe that changed the month is no tap on a day
        if (mGesture.onTouchEvent(ev) && ev.getActionMasked() == MotionEvent.ACTION_UP) ev.setAction(MotionEvent.ACTION_CANCEL);
        return super.dispatchTouchEvent(ev);
    }

    private void shiftMonth(int delta) {
        int m = mYear * 12 + mMonth - 1 + delta, y = m / 12, mo = m % 12 + 1;
        if (y * 100 + mo < mMin / 100 || y * 100 + mo > mMax / 100) return;
        mYear = y;
        mMonth = mo;
        render();
        if (mMonthListener != null) mMonthListener.onMonthChange(y, mo);
    }

    private void onDayClick(int i) {
        int d = i - mOffset + 1;
        if (d < 1 || d > mDays) return;
        Calendar c = day(mYear, mMonth, d);
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(c)) {
            mInterceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        int k = key(c);
        if (k < mMin || k > mMax) {
            if (mRangeListener != null) mRangeListener.onCalendarSelectOutOfRange(c);
            else if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        if (mRangeListener != null) {
            boolean end = mStart != null && mEnd == null && k >= key(mStart);
            if (end) {
                mEnd = c;
            } else {
                mStart = c;
                mEnd = null;
            }
            render();
            mRangeListener.onCalendarRangeSelect(c, end);
        } else {
            mSelected = c;
            render();
            if (mSelectListener != null) mSelectListener.onCalendarSelect(c, true);
        }
    }

    private void render() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        mOffset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        mDays = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int today = getCurYear() * 10000 + getCurMonth() * 100 + getCurDay();
        for (int i = 0; i < 42; i++) {
            TextView t = mCells[i];
            int d = i - mOffset + 1;
            t.setBackground(null);
            if (d < 1 || d > mDays) {
                t.setText("");
                continue;
            }
            Calendar day = day(mYear, mMonth, d);
            int k = key(day);
            boolean off = k < mMin || k > mMax || mInterceptListener != null && mInterceptListener.onCalendarIntercept(day);
            boolean picked = mSelected != null && k == key(mSelected) || mStart != null && k == key(mStart) || mEnd != null && k == key(mEnd);
            boolean between = mStart != null && mEnd != null && k > key(mStart) && k < key(mEnd);
            Calendar s = mSchemes.get(day.toString());
            SpannableString text = new SpannableString(s != null ? d + "\n•" : String.valueOf(d));
            if (s != null) {
                text.setSpan(new ForegroundColorSpan(s.getSchemeColor() != 0 ? s.getSchemeColor() : ACCENT), text.length() - 1, text.length(), 0);
            }
            t.setText(text);
            t.setTextColor(picked ? Color.WHITE : off ? Color.LTGRAY : k == today ? ACCENT : Color.BLACK);
            if (picked || between) {
                GradientDrawable g = new GradientDrawable();
                g.setShape(picked ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
                g.setColor(picked ? ACCENT : LIGHT);
                t.setBackground(g);
            }
        }
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    private static int key(Calendar c) { return c.getYear() * 10000 + c.getMonth() * 100 + c.getDay(); }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
