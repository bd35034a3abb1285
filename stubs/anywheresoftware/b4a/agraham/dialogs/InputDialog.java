// Stand-in for the B4A Dialogs library's InputDialog: its date and time dialogs, shown modally
// through the runtime's Msgbox wait.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
	/**
	 * Only the title and the positive text reach the dialog. The message, cancel, negative and
	 * icon arguments of both Show methods are dropped here, unlike the Dialogs library, which
	 * shows them.
	 */
	private static int show(AlertDialog dialog, String title, String positive) {
		if (title.length() > 0)
			dialog.setTitle(title);
		if (positive.length() > 0)
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, (DialogInterface.OnClickListener) dialog);
		return Msgbox.showAndWait(dialog);
	}

	public static class DateDialog {
		private long dateTicks = System.currentTimeMillis();
		private boolean showCalendar;

		public void setDateTicks(long ticks) {
			dateTicks = ticks;
		}

		/** The picked day at midnight, or the ticks that were set while none was picked. */
		public long getDateTicks() {
			return dateTicks;
		}

		public void setShowCalendar(boolean show) {
			showCalendar = show;
		}

		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(dateTicks);
			DatePickerDialog dialog = new DatePickerDialog(ba.context, (picker, year, month, day) -> {
				Calendar picked = Calendar.getInstance();
				picked.clear();
				picked.set(year, month, day);
				dateTicks = picked.getTimeInMillis();
				Msgbox.answer(Common.DialogResponse.POSITIVE);
			}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.getDatePicker().setCalendarViewShown(showCalendar);
			return show(dialog, title, positive);
		}
	}

	public static class TimeDialog {
		private int hour, minute;
		private boolean is24Hours;

		public void setHour(int hour) {
			this.hour = hour;
		}

		public void setMinute(int minute) {
			this.minute = minute;
		}

		public void setIs24Hours(boolean is24Hours) {
			this.is24Hours = is24Hours;
		}

		/** Today at the picked (or set) hour and minute. */
		public long getTimeTicks() {
			Calendar c = Calendar.getInstance();
			c.set(Calendar.HOUR_OF_DAY, hour);
			c.set(Calendar.MINUTE, minute);
			c.set(Calendar.SECOND, 0);
			c.set(Calendar.MILLISECOND, 0);
			return c.getTimeInMillis();
		}

		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			TimePickerDialog dialog = new TimePickerDialog(ba.context, (picker, h, m) -> {
				hour = h;
				minute = m;
				Msgbox.answer(Common.DialogResponse.POSITIVE);
			}, hour, minute, is24Hours);
			return show(dialog, title, positive);
		}
	}
}
