// Stand-in for the AHLocale library: a java.util.Locale and the device's available locales.
package de.amberhome.locale;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import anywheresoftware.b4a.objects.collections.List;

public class AHLocale {
	private final Locale locale;

	public AHLocale() {
		this(Locale.getDefault());
	}

	private AHLocale(Locale locale) {
		this.locale = locale;
	}

	/** The device's available locales, sorted by their codes so that an index stays valid. */
	public static List getAvailableLocales() {
		Locale[] locales = Locale.getAvailableLocales();
		Arrays.sort(locales, Comparator.comparing(Locale::toString));
		List list = new List();
		for (Locale locale : locales)
			list.Add(new AHLocale(locale));
		return list;
	}

	/** Like "it_IT". */
	public String getISOCode() {
		return locale.toString();
	}

	/** Like "it". */
	public String getLanguage() {
		return locale.getLanguage();
	}

	/** Like "Italian". */
	public String getEnglishLanguage() {
		return locale.getDisplayLanguage(Locale.ENGLISH);
	}
}
