/*
 * Before each test, reflection puts back the static state that the generated activities keep for
 * the whole process, so every test starts as a new process would. launch builds an activity
 * through Robolectric and pauses and stops the one in front first. follow takes the intent that
 * the front activity sent, checks its target class and launches it.
 */
package dranovio.ox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.BA;

/** Starts the app from main as a new process would, and opens the screens that main starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	ActivityController<? extends Activity> front;

	@Before
	public void newProcess() throws Exception {
		front = null;
		// the generated code leaves its databases open, as a process does until it ends
		dalvik.system.CloseGuard.setEnabled(false);
		// Statics outlive a test in the same JVM. A leftover processBA or a false isFirst would
		// make onCreate skip building the sub map.
		for (Class<?> c : new Class<?>[] {main.class, appuntamenti.class, lingua.class}) {
			for (String f : new String[] {"mostCurrent", "processBA", "previousOne"})
				set(c, f, null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
		}
		set(main.class, "processGlobalsRun", false);
		((Map<?, ?>) field(BA.class, "delayedSubs").get(null)).clear();
	}

	private static java.lang.reflect.Field field(Class<?> c, String name) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		field(c, name).set(null, value);
	}

	static void idle() {
		// Ten milliseconds covers WaitForLayout's 5 ms reposts, so the create and resume events
		// have run when this returns.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	main startMain() {
		return launch(main.class, new Intent());
	}

	/** Launches an activity as Android would, pausing the one in front. */
	<T extends Activity> T launch(Class<T> cls, Intent intent) {
		if (front != null)
			front.pause().stop();
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		front = c;
		idle();
		return c.get();
	}

	/** Launches the activity that the front one asked to start; fails if it asked for another. */
	<T extends Activity> T follow(Class<T> cls) {
		Intent intent = shadowOf(front.get()).getNextStartedActivity();
		org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
		return launch(cls, intent);
	}
}
