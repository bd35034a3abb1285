/*
 * These tests drive the appointments screen end to end from main. Rows are written straight into
 * main._sql1 before the screen opens. Dialog answers are posted to the main looper before the tap
 * that shows the dialog. The checks cover the list order, the colours of past rows, insert, update
 * and delete, and the byte-for-byte backup copy.
 */
package dranovio.ox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.keywords.Common;

public class AppuntamentiTest extends AppTestBase {
	/**
	 * datainv holds the date as yyyymmdd, for example 06/20/2030 → 20300620. PAST and PAST_EARLIER
	 * share a date, so only their times order them.
	 */
	static final String FUTURE = "INSERT INTO appuntamenti VALUES (1, 'Luca Bianchi', 'Piazza Duomo', '06/20/2030', 20300620, '09:30')";
	static final String PAST = "INSERT INTO appuntamenti VALUES (2, 'Anna Verdi', 'Via Po 3', '01/15/2020', 20200115, '18:00')";
	static final String PAST_EARLIER = "INSERT INTO appuntamenti VALUES (3, 'Carlo Neri', 'Corso Italia', '01/15/2020', 20200115, '08:05')";

	/** Starts the app, stores the rows and opens the appointments screen from main. */
	appuntamenti open(String... rows) {
		main m = startMain();
		for (String row : rows)
			main._sql1.ExecNonQuery(row);
		m._btnappuntamenti.getObject().performClick();
		return follow(appuntamenti.class);
	}

	static ViewGroup rows(appuntamenti a) {
		return a._listaappuntamenti.getPanel().getObject();
	}

	static String text(ViewGroup row, int child) {
		return ((TextView) row.getChildAt(child)).getText().toString();
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	/** Queues the answers of the date and time dialogs that the next taps show. */
	static void pickDate(int year, int month, int day) {
		post(() -> {
			DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
			// DatePicker months start at 0, so pickDate(2031, 2, 3) shows as 03/03/2031.
			d.updateDate(year, month, day);
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
	}

	static void pickTime(int hour, int minute) {
		post(() -> {
			TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
			d.updateTime(hour, minute);
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
	}

	static void press(int button) {
		post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
	}

	static void click(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
		w.getObject().performClick();
	}

	static void back(appuntamenti a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static String query(String sql) {
		return main._sql1.ExecQuerySingleResult(sql);
	}

	static void assertBackedUp() throws Exception {
		File db = new File(Common.File.getDirDefaultExternal(), "JW Report.db");
		File bak = new File(Common.File.getDirRootExternal() + "/JW Report", "JW Report.bak");
		// The backup must equal the live database file byte for byte after each write.
		assertArrayEquals(Files.readAllBytes(db.toPath()), Files.readAllBytes(bak.toPath()));
	}

	@Test
	public void listIsHiddenWithoutAppointments() {
		appuntamenti a = open();
		assertFalse(a._listaappuntamenti.getVisible());
		assertTrue(a._btninserisci.getVisible());
		assertEquals("INSERT", a._btninserisci.getText());
		assertEquals("NAME", a._txtnome.getObject().getHint().toString());
	}

	@Test
	public void listShowsRowsByDateThenTimeWithPastOnesDarker() {
		// The expected order is Carlo (20200115, 08:05), then Anna (20200115, 18:00), then Luca
		// (20300620). In each row, child 0 is the name, 1 the place, 2 the date, 3 the weekday, 4
		// the time and 5 an image.
		appuntamenti a = open(FUTURE, PAST, PAST_EARLIER);
		ViewGroup list = rows(a);
		assertEquals(3, list.getChildCount());
		ViewGroup first = (ViewGroup) list.getChildAt(0);
		assertEquals("Carlo Neri", text(first, 0));
		assertEquals("Corso Italia", text(first, 1));
		assertEquals("01/15/2020", text(first, 2));
		assertEquals("Wednesday", text(first, 3));
		assertEquals("08:05", text(first, 4));
		assertEquals("Anna Verdi", text((ViewGroup) list.getChildAt(1), 0));
		ViewGroup last = (ViewGroup) list.getChildAt(2);
		assertEquals("Luca Bianchi", text(last, 0));
		assertEquals("Thursday", text(last, 3));
		assertTrue(((android.widget.ImageView) last.getChildAt(5)).getDrawable() != null);
		assertArrayEquals(new int[] {Common.Colors.DarkGray, Common.Colors.Gray}, ((GradientDrawable) first.getBackground()).getColors());
		assertArrayEquals(new int[] {Common.Colors.LightGray, Common.Colors.White}, ((GradientDrawable) last.getBackground()).getColors());
	}

	@Test
	public void insertStoresNewAppointmentUnderMaxIdPlusOneAndBacksUp() throws Exception {
		// The only stored id is 3, so the new row must get 3 + 1 = 4. Using count + 1 would give
		// 2.
		appuntamenti a = open(PAST_EARLIER);
		click(a._btninserisci);
		assertTrue(a._panelinserimento.getVisible());
		a._txtnome.setText("Mario Rossi");
		a._txtluogo.setText("Via Roma 1");
		pickDate(2031, 2, 3);
		click(a._btndata);
		assertEquals("03/03/2031", a._btndata.getText());
		pickTime(14, 45);
		click(a._btnora);
		assertEquals("14:45", a._btnora.getText());
		click(a._btnsalva);

		assertEquals("Mario Rossi|Via Roma 1|03/03/2031|20310303|14:45",
				query("SELECT nome || '|' || luogo || '|' || data || '|' || datainv || '|' || ora FROM appuntamenti WHERE id = 4"));
		assertBackedUp();
		assertFalse(a._panelinserimento.getVisible());
		assertEquals(2, rows(a).getChildCount());
		assertEquals("Mario Rossi", text((ViewGroup) rows(a).getChildAt(1), 0));
	}

	@Test
	public void saveNeedsNameDateAndTimeAndFieldsAreCutTo34() {
		appuntamenti a = open();
		click(a._btninserisci);
		// The 40 typed characters keep their first 34: "Maria " (6) + "Antonietta " (11) +
		// "Giuseppina " (11) + "Rossi " (6) = 34, trailing space included.
		a._txtnome.setText("Maria Antonietta Giuseppina Rossi Bianch");
		assertEquals("Maria Antonietta Giuseppina Rossi ", a._txtnome.getText());
		a._txtluogo.setText("A place that is much longer than allowed");
		assertEquals("A place that is much longer than a", a._txtluogo.getText());
		// Only the time is set, so saving must show the alert and store nothing.
		pickTime(10, 0);
		click(a._btnora);
		click(a._btnsalva);
		assertEquals("Complete all fields", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("0", query("SELECT count(*) FROM appuntamenti"));

		// Now the date and time are set but the name is empty; saving must still store nothing and
		// leave the form open.
		a._txtnome.setText("");
		pickDate(2031, 2, 3);
		click(a._btndata);
		click(a._btnsalva);
		assertEquals("0", query("SELECT count(*) FROM appuntamenti"));
		assertTrue(a._panelinserimento.getVisible());
	}

	@Test
	public void tappingRowOpensItAndSaveUpdatesItKeepingItsDateKey() throws Exception {
		appuntamenti a = open(FUTURE, PAST);
		// Row 0 is Anna (2020) because the list is sorted by date. The place label, child 1, opens
		// the row.
		View placeLabel = ((ViewGroup) rows(a).getChildAt(0)).getChildAt(1);
		placeLabel.performClick();
		assertTrue(a._btnsalva2.getVisible());
		assertTrue(a._btnelimina.getVisible());
		assertEquals("Anna Verdi", a._txtnome.getText());
		assertEquals("Via Po 3", a._txtluogo.getText());
		assertEquals("01/15/2020", a._btndata.getText());
		assertEquals("18:00", a._btnora.getText());
		a._txtluogo.setText("Via Garibaldi 7");
		click(a._btnsalva2);

		assertEquals("Anna Verdi|Via Garibaldi 7|01/15/2020|20200115|18:00",
				query("SELECT nome || '|' || luogo || '|' || data || '|' || datainv || '|' || ora FROM appuntamenti WHERE id = 2"));
		assertBackedUp();
		assertEquals("Via Garibaldi 7", text((ViewGroup) rows(a).getChildAt(0), 1));
	}

	@Test
	public void tappingTheDateLabelOpensNothing() {
		appuntamenti a = open(PAST);
		((ViewGroup) rows(a).getChildAt(0)).getChildAt(2).performClick();
		assertFalse(a._panelinserimento.getVisible());
	}

	@Test
	public void deleteAsksAndOnlyYesRemoves() throws Exception {
		appuntamenti a = open(FUTURE, PAST);
		// Row 1 is Luca, id 1. A No answer must leave both rows, and only the later Yes deletes id
		// 1.
		rows(a).getChildAt(1).performClick();
		press(DialogInterface.BUTTON_NEGATIVE);
		click(a._btnelimina);
		assertEquals("2", query("SELECT count(*) FROM appuntamenti"));

		press(DialogInterface.BUTTON_POSITIVE);
		click(a._btnelimina);
		assertNull(query("SELECT id FROM appuntamenti WHERE id = 1"));
		assertBackedUp();
		assertEquals(1, rows(a).getChildCount());
		assertEquals("Anna Verdi", text((ViewGroup) rows(a).getChildAt(0), 0));
	}

	@Test
	public void backClearsFormThenClosesListAndBringsMainBack() {
		appuntamenti a = open(PAST);
		rows(a).getChildAt(0).performClick();
		back(a);
		assertFalse(a._panelinserimento.getVisible());
		assertTrue(a._listaappuntamenti.getVisible());
		assertEquals("", a._txtnome.getText());
		assertEquals("DATE", a._btndata.getText());
		assertFalse(a.isFinishing());

		// The second back finishes the screen and must start main again, which follow checks.
		back(a);
		assertTrue(a.isFinishing());
		main m = follow(main.class);
		assertEquals(m, main.mostCurrent);
	}
}
