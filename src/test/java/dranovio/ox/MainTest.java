/*
 * Checks the first start: lingua row 1 holds "0", the appointments table is empty, the backup
 * folder exists, and each button opens its screen.
 */
package dranovio.ox;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;

import anywheresoftware.b4a.keywords.Common;

public class MainTest extends AppTestBase {
	/** The start: the tables and backup folder exist, and the two buttons open the two screens. */
	@Test
	public void startPreparesDatabaseAndOpensBothScreens() throws Exception {
		main m = startMain();
		// The button texts and table definitions are only printed; nothing here asserts on them.
		System.out.println("Screen: [" + m._btnappuntamenti.getText() + "] [" + m._btnlingua.getText() + "]");
		Cursor c = main._sql1.ExecQuery("SELECT name, sql FROM sqlite_master WHERE type = 'table' ORDER BY name");
		while (c.moveToNext())
			System.out.println("Table " + c.getString(0) + ": " + c.getString(1));
		c.close();
		assertEquals("0", main._sql1.ExecQuerySingleResult("SELECT lingua FROM lingua WHERE id = 1"));
		assertEquals("0", main._sql1.ExecQuerySingleResult("SELECT count(*) FROM appuntamenti"));
		assertEquals(true, new java.io.File(Common.File.getDirRootExternal(), "JW Report").isDirectory());

		m._btnappuntamenti.getObject().performClick();
		follow(appuntamenti.class);
		// A fresh main is launched because the first one was paused and cleared from mostCurrent
		// when appointments opened.
		startMain()._btnlingua.getObject().performClick();
		follow(lingua.class);
	}
}
