/*
 * These tests check the language screen opened from main: its rows follow the order of AHLocale's
 * available-locale list and each row shows a flag. Tapping a flag stores the locale's index in
 * lingua row 1, writes the backup and kills the process. After a simulated restart, the
 * appointments screen shows Italian texts.
 */
package dranovio.ox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import de.amberhome.locale.AHLocale;

public class LinguaTest extends AppTestBase {
	/**
	 * ISO codes of the locales the screen is expected to list.
	 */
	static final List<String> LISTED = Arrays.asList("it_IT", "en_GB", "de_DE", "es_ES", "fr_FR", "ru_RU", "in_ID",
			"cs_CZ", "vi_VN", "lv_LV", "pt_PT", "nl_NL");

	lingua open() {
		startMain()._btnlingua.getObject().performClick();
		return follow(lingua.class);
	}

	static ViewGroup rows(lingua l) {
		return l._listalingua.getPanel().getObject();
	}

	/** The index of the language in the available-locale list, and each listed one's row name. */
	static int indexOf(String iso, List<String> names) {
		// The index found is the position in the full available-locale list, which is the number
		// the screen stores. The vi_VN and lv_LV rows are expected to read "Albanian" and
		// "Serbian"; every other row reads the locale's English language name.
		anywheresoftware.b4a.objects.collections.List all = AHLocale.getAvailableLocales();
		int found = -1;
		for (int i = 0; i < all.getSize(); i++) {
			AHLocale loc = (AHLocale) all.Get(i);
			if (loc.getISOCode().equals(iso))
				found = i;
			if (LISTED.contains(loc.getISOCode()))
				names.add(loc.getISOCode().equals("vi_VN") ? "Albanian"
						: loc.getISOCode().equals("lv_LV") ? "Serbian" : loc.getEnglishLanguage());
		}
		return found;
	}

	@Test
	public void listsOfferedLanguagesInLocaleListOrderWithFlags() {
		lingua l = open();
		List<String> expected = new ArrayList<>();
		// An empty code matches no locale, so this call only fills the expected names.
		indexOf("", expected);
		assertTrue(expected.containsAll(Arrays.asList("Italian", "English", "German", "French")));
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < rows(l).getChildCount(); i++) {
			ViewGroup row = (ViewGroup) rows(l).getChildAt(i);
			shown.add(((TextView) row.getChildAt(0)).getText().toString());
			assertTrue(((ImageView) row.getChildAt(1)).getDrawable() != null);
		}
		assertEquals(expected, shown);
		assertTrue(l._lbllingua.getVisible());
		assertTrue(l._lbllingua.getText().startsWith("YOUR LANGUAGE IS NOT IN THE LIST?"));
	}

	@Test
	public void choosingItalianStoresItEndsTheAppAndTheNextStartSpeaksItalian() throws Exception {
		lingua l = open();
		int italian = indexOf("it_IT", new ArrayList<>());
		List<String> names = new ArrayList<>();
		for (int i = 0; i < rows(l).getChildCount(); i++)
			names.add(((TextView) ((ViewGroup) rows(l).getChildAt(i)).getChildAt(0)).getText().toString());
		((ViewGroup) rows(l).getChildAt(names.indexOf("Italian"))).getChildAt(1).performClick();

		// The stored value is the full-list index as text, not the row position on the screen.
		assertEquals(String.valueOf(italian), main._sql1.ExecQuerySingleResult("SELECT lingua FROM lingua WHERE id = 1"));
		AppuntamentiTest.assertBackedUp();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

		// Only the static state is reset; the database file stays, so the next start reads the
		// stored Italian choice.
		newProcess();
		startMain()._btnappuntamenti.getObject().performClick();
		appuntamenti a = follow(appuntamenti.class);
		assertEquals("INSERISCI", a._btninserisci.getText());
		assertEquals("DATA", a._btndata.getText());
		assertEquals("NOME", a._txtnome.getObject().getHint().toString());
		assertEquals("LUOGO DELL'INCONTRO", a._txtluogo.getObject().getHint().toString());
		assertEquals("Rapporto JW", a.getTitle().toString());
	}

	@Test
	public void backClosesTheScreenAndBringsMainBack() {
		lingua l = open();
		l.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(l.isFinishing());
		assertEquals(follow(main.class), main.mostCurrent);
	}
}
