/*
 * Shows a dialog with three linked wheels (year, month, day) and hands the chosen values to an
 * OnDateListener as strings when the confirm button is pressed. onCreate inflates the layout,
 * finds the views, fills the wheels from the preset date (or today, if setDate was not called
 * first) and then attaches listeners. Turning the year wheel rebuilds the month and day wheels,
 * and turning the month wheel rebuilds the day wheel. The shared fields month and day hold how
 * many entries those wheels get; setYear and calDays set them as side effects, so they must run
 * before initMonths and initDays.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.wheel.adapters.CalendarTextAdapter;
import com.sytadex.epark.widget.wheel.views.OnWheelChangedListener;
import com.sytadex.epark.widget.wheel.views.OnWheelScrollListener;
import com.sytadex.epark.widget.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class DateDialog extends Dialog {
	private Context moContext;
	private OnDateListener onDateListener;

	private WheelView moWvYear;
	private WheelView moWvMonth;
	private WheelView moWvDay;
	private TextView moTvSure;
	private TextView moTvCancle;
	private String msSelectYear;
	private String msSelectMonth;
	private String msSelectDay;

	private CalendarTextAdapter moYearAdapter;
	private CalendarTextAdapter moMonthAdapter;
	private CalendarTextAdapter moDayAdapter;

	private ArrayList<String> mlYears = new ArrayList<String>();
	private ArrayList<String> mlMonths = new ArrayList<String>();
	private ArrayList<String> mlDays = new ArrayList<String>();

	/**
	 * Set by setDate; when true, initWidgets keeps the caller's date instead of loading today.
	 */
	private Boolean mbIsSetData = false;
	private int maxTextSize = 24;
	private int minTextSize = 14;
	private int currentYear;
	private int currentMonth;
	private int currentDay;
	/**
	 * Number of entries in the month wheel: 12, or the current month when the year is the current
	 * year, or 0 for a single blank entry.
	 */
	private int month;
	/**
	 * Number of entries in the day wheel, written by calDays; 0 gives a single blank entry.
	 */
	private int day;
	private boolean mbIsSelectNow = false;

	public interface OnDateListener {
		void onClick(String msSelectYear, String msSelectMonth,
				String msSelectDay);
	}

	public DateDialog(Context context) {
		super(context, R.style.CustomDialog);
		moContext = context;

	}

	/**
	 * The order matters: views exist only after setContentView, the wheels are filled before use,
	 * and listeners are attached only after the wheels have been positioned.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_date_picker);
		initMembers();
		initWidgets();
		setEventListeners();
	}

	private void initMembers() {
		moWvYear = (WheelView) findViewById(R.id.wv_year);
		moWvMonth = (WheelView) findViewById(R.id.wv_month);
		moWvDay = (WheelView) findViewById(R.id.wv_day);
		moTvSure = (TextView) findViewById(R.id.btn_sure);
		moTvCancle = (TextView) findViewById(R.id.btn_cancel);
	}

	/**
	 * setYear runs inside the year adapter's arguments, which fills month before initMonths(month)
	 * uses it; setMonth then calls calDays, which fills day before initDays(day).
	 */
	private void initWidgets() {
		if (!mbIsSetData) {
			initData();
		}
		initYears();
		moYearAdapter = new CalendarTextAdapter(moContext, mlYears,
				setYear(currentYear), maxTextSize, minTextSize);
		moWvYear.setVisibleItems(5);
		moWvYear.setViewAdapter(moYearAdapter);
		moWvYear.setCurrentItem(setYear(currentYear));

		initMonths(month);
		moMonthAdapter = new CalendarTextAdapter(moContext, mlMonths,
				setMonth(currentMonth), maxTextSize, minTextSize);
		moWvMonth.setVisibleItems(5);
		moWvMonth.setViewAdapter(moMonthAdapter);
		moWvMonth.setCurrentItem(setMonth(currentMonth));

		initDays(day);
		// Days are listed from 1, so day 15 sits at index 14.
		moDayAdapter = new CalendarTextAdapter(moContext, mlDays,
				currentDay - 1, maxTextSize, minTextSize);
		moWvDay.setVisibleItems(5);
		moWvDay.setViewAdapter(moDayAdapter);
		moWvDay.setCurrentItem(currentDay - 1);
	}

	private void setEventListeners() {
		moWvYear.addChangingListener(new onChangeYearListeners());
		moWvMonth.addChangingListener(new onChangeMonthListeners());
		moWvDay.addChangingListener(new onChangeDayListeners());

		moWvYear.addScrollingListener(new addYearScrollListeners());
		moWvMonth.addScrollingListener(new addMonthScrollListeners());
		moWvDay.addScrollingListener(new addDayScrollListeners());

		moTvSure.setOnClickListener(new onSureClick());
		moTvCancle.setOnClickListener(new onCancleClick());
	}

	public void setDateListener(OnDateListener onDateListener) {
		this.onDateListener = onDateListener;
	}

	private class onChangeYearListeners implements OnWheelChangedListener {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			String curriteItemText = (String) moYearAdapter.getItemText(wheel
					.getCurrentItem());
			msSelectYear = curriteItemText;

			setTextviewSize(curriteItemText, moYearAdapter);

			// setYear is called only for its side effect of setting the month count: 12 for a past
			// or future year, or today's month for the current year.
			if (!curriteItemText.equals("至今")) {
				currentYear = Integer.parseInt(curriteItemText);
				setYear(currentYear);
				mbIsSelectNow = true;
			} else {
				month = 0;
				mbIsSelectNow = false;
			}

			// The month wheel is rebuilt and moved to index 0 on every year change, so the month
			// shown is always the first in the list.
			initMonths(month);
			moMonthAdapter = new CalendarTextAdapter(moContext, mlMonths, 0,
					maxTextSize, minTextSize);
			moWvMonth.setVisibleItems(5);
			moWvMonth.setViewAdapter(moMonthAdapter);
			moWvMonth.setCurrentItem(0);
			if (month == 0) {
				day = 0;
				initDays(day);
				moDayAdapter = new CalendarTextAdapter(moContext, mlDays, 0,
						maxTextSize, minTextSize);
				moWvDay.setVisibleItems(5);
				moWvDay.setViewAdapter(moDayAdapter);
				moWvDay.setCurrentItem(0);
			}
			// A parsed year gets January's day list, and the reported month and day become "1" to
			// match the wheels reset to index 0.
			if (mbIsSelectNow) {
				calDays(currentYear, 1);
				initDays(day);
				moDayAdapter = new CalendarTextAdapter(moContext, mlDays,
						0, maxTextSize, minTextSize);
				moWvDay.setVisibleItems(5);
				moWvDay.setViewAdapter(moDayAdapter);
				moWvDay.setCurrentItem(0);
				msSelectMonth = "1";
				msSelectDay = "1";
			}

		}
	}

	private class onChangeMonthListeners implements OnWheelChangedListener {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			String curriteItemText = (String) moMonthAdapter.getItemText(wheel
					.getCurrentItem());

			msSelectMonth = curriteItemText;

			setTextviewSize(curriteItemText, moMonthAdapter);

			// A blank entry means no months are listed, so the day wheel also becomes one blank
			// entry; otherwise setMonth is called only so that calDays refreshes the day count.
			if (!curriteItemText.equals("")) {
				setMonth(Integer.parseInt(curriteItemText));
			} else {
				day = 0;
			}

			initDays(day);
			moDayAdapter = new CalendarTextAdapter(moContext, mlDays, 0,
					maxTextSize, minTextSize);
			moWvDay.setVisibleItems(5);
			moWvDay.setViewAdapter(moDayAdapter);
			moWvDay.setCurrentItem(0);

		}
	}

	private class onChangeDayListeners implements OnWheelChangedListener {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			String curriteItemText = (String) moDayAdapter.getItemText(wheel
					.getCurrentItem());

			setTextviewSize(curriteItemText, moDayAdapter);

			msSelectDay = curriteItemText;

		}
	}

	private class addYearScrollListeners implements OnWheelScrollListener {
		@Override
		public void onScrollingStarted(WheelView wheel) {

		}

		/**
		 * When the wheel stops scrolling, the item that ended up selected is enlarged again.
		 */
		@Override
		public void onScrollingFinished(WheelView wheel) {
			String curriteItemText = (String) moYearAdapter.getItemText(wheel
					.getCurrentItem());
			setTextviewSize(curriteItemText, moYearAdapter);
		}
	}

	private class addMonthScrollListeners implements OnWheelScrollListener {
		@Override
		public void onScrollingStarted(WheelView wheel) {

		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			String curriteItemText = (String) moMonthAdapter.getItemText(wheel
					.getCurrentItem());
			setTextviewSize(curriteItemText, moMonthAdapter);
		}
	}

	private class addDayScrollListeners implements OnWheelScrollListener {
		@Override
		public void onScrollingStarted(WheelView wheel) {

		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			String curriteItemText = (String) moDayAdapter.getItemText(wheel
					.getCurrentItem());
			setTextviewSize(curriteItemText, moDayAdapter);
		}
	}

	private class onSureClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The dialog closes only when a listener is set; without one, the confirm button does
			// nothing.
			if (onDateListener != null) {
				onDateListener.onClick(msSelectYear, msSelectMonth,
						msSelectDay);
				dismiss();
			}
		}
	}

	private class onCancleClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			dismiss();
		}
	}

	/**
	 * Compares each item view held by the adapter (from getTestViews) with the selected text,
	 * giving matches maxTextSize (24) and all others minTextSize (14).
	 */
	public void setTextviewSize(String curriteItemText,
			CalendarTextAdapter adapter) {
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			TextView textvew = (TextView) arrayList.get(i);
			String currentText = textvew.getText().toString();
			if (curriteItemText.equals(currentText)) {
				textvew.setTextSize(maxTextSize);
			} else {
				textvew.setTextSize(minTextSize);
			}
		}
	}

	private void initData() {
		setDate(getYear(), getMonth(), getDay());
	}

	/**
	 * Years are added in descending order, from 500 years after the current year down to 1950, so
	 * the current year is always at index 500.
	 */
	private void initYears() {
		int liNowYear = getYear() + 500;
		for (; liNowYear > 1949; liNowYear--) {
			mlYears.add(String.valueOf(liNowYear));
		}
	}

	/**
	 * A count of 0 adds one empty string so the wheel is never empty; the month listener checks
	 * for that empty text.
	 */
	public void initMonths(int months) {
		mlMonths.clear();
		if (months == 0) {
			mlMonths.add("");
		} else {
			for (int i = 1; i <= months; i++) {
				mlMonths.add(String.valueOf(i));
			}
		}

	}

	public void initDays(int days) {
		mlDays.clear();
		if (days == 0) {
			mlDays.add("");
		} else {
			for (int i = 1; i <= days; i++) {
				mlDays.add(String.valueOf(i));
			}
		}

	}

	/**
	 * The local currentMonth hides the field: calDays uses the last month that can be picked in
	 * that year, not the given month. initWidgets later recomputes day through setMonth.
	 */
	public void setDate(int year, int month, int day) {
		msSelectYear = String.valueOf(year);
		msSelectMonth = String.valueOf(month);
		msSelectDay = String.valueOf(day);
		mbIsSetData = true;
		currentYear = year;
		currentMonth = month;
		currentDay = day;
		int currentMonth = (year == getYear()) ? getMonth() : 12;
		calDays(year, currentMonth);
	}

	/**
	 * Walks the same descending range as initYears and counts steps until it meets the year. For
	 * example, a year 3 below the current one returns 503. A year outside the range returns the
	 * list length.
	 */
	public int setYear(int year) {
		int lcurrentMonth = (year == getYear()) ? getMonth() : 12;
		this.month = lcurrentMonth;
		int yearNum = 0;
		int newYear = getYear() + 500;
		for (int i = newYear; i > 1949; i--) {
			if (i == year) {
				break;
			}
			yearNum++;
		}
		return yearNum;
	}

	/**
	 * Counts up to the month's place in a list of size month: with month 12 and input 5 it returns
	 * 4; an input at or past month gives month - 1. The calDays call updates the shared day count
	 * as a side effect.
	 */
	public int setMonth(int lcurrentMonth) {
		calDays(currentYear, lcurrentMonth);
		int monthNum = 0;
		for (int i = 1; i < month; i++) {
			if (lcurrentMonth == i) {
				break;
			}
			monthNum++;
		}
		return monthNum;
	}

	/**
	 * Gregorian leap rule: 2000 is leap (divisible by 400), 1900 is not (divisible by 100). A
	 * month outside 1..12 leaves day unchanged.
	 */
	public void calDays(int year, int lfCurrentMonth) {
		int liLeaylyYear = 0;
		if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
			liLeaylyYear = 1;
		} else {
			liLeaylyYear = 0;
		}
		for (int j = 1; j <= 12; j++) {
			switch (lfCurrentMonth) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				day = 31;
				break;
			case 2:
				if (liLeaylyYear == 1) {
					day = 29;
				} else {
					day = 28;
				}
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				day = 30;
				break;
			}
		}
		// in the current month only days up to today can be picked
		if (year == getYear()) {
			if (lfCurrentMonth == getMonth()) {
				day = getDay();
			}
		}
	}

	public int getYear() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		return year;
	}

	/**
	 * Calendar.MONTH is zero-based, so 1 is added to give 1 for January.
	 */
	public int getMonth() {
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.MONTH) + 1;
		return month;
	}

	public int getDay() {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DATE);
		return day;
	}
}
