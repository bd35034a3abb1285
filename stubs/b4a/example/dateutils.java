// Stand-in for the B4A DateUtils code module: only the weekday name.
package b4a.example;

import java.text.SimpleDateFormat;
import java.util.Locale;

import anywheresoftware.b4a.BA;

public class dateutils {
	/** The weekday of the ticks, named in the device language. */
	public static String _getdayofweekname(BA ba, long ticks) {
		return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new java.util.Date(ticks));
	}
}
