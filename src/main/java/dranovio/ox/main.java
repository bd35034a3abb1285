/*
 * Android starts here, and on the first creation of the process a BA is built that maps the static
 * underscore methods to sub names. onCreate posts WaitForLayout, which polls until the root layout
 * has a size and then calls afterFirstLayout. That method builds the activity BA, runs the process
 * globals once and the per-instance globals, and raises activity_create and then activity_resume,
 * in that order. The static fields mostCurrent, processBA, isFirst and previousOne are shared by
 * every instance and by the subs. The subs reach the live views only through mostCurrent.
 */
package dranovio.ox;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The start: prepares the database, the backup folder and the typefaces that the other screens use,
 * and offers the appointments screen and the language screen. The static underscore methods below
 * are raised by name through processBA.
 */
public class main extends Activity {
	/**
	 * The instance in front: set in onCreate and onResume and cleared in onPause. WaitForLayout,
	 * ResumeMessage and every sub act on whatever it holds when they run.
	 */
	public static main mostCurrent;
	/**
	 * Keeps WaitForLayout from running afterFirstLayout more than once per creation; onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process. It is passed to that sub as _firsttime
	 * and decides whether onCreate builds a new processBA.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances. It holds the sub map, so it must exist before any event is raised.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing, held weakly. The next onCreate finishes it so that
     * only one main stays alive.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "dranovio.ox", "dranovio.ox.main");
			// Registers every static method whose name begins with an underscore, so that raising
			// "activity_create" reaches _activity_create.
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
			}
		}
		if (!includeTitle) {
        	// Android needs window features requested before setContentView, which comes a few
        	// lines below.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Clears the old activity BA so that nothing uses it until afterFirstLayout installs the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet. Polling every 5 ms defers the whole create sequence until it
        // does.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened, so the check is tried
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout; the stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dranovio.ox", "dranovio.ox.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals must come first, because _activity_create opens _sql1 and fills the
        // typefaces that _process_globals creates. _globals creates the button wrappers that
        // _activity_create initializes.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The true lets the sub run although the process is still marked paused. It is unpaused
        // only after this call.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Stops here if another instance replaced this one while activity_create ran.
		if (this != mostCurrent)
			return;
        // Also raises what the other screens queued for main through CallSubDelayed.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // Plain raiseEvent is enough here because the activity was marked resumed just above.
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has no wrapper yet, so no pause event is
        // raised.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The last argument is UserClosed: true when the activity is finishing, for example after
        // back.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that Android may bring back is remembered; a finishing one is dropped.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline so that it happens after onResume returns.
        	// ResumeMessage rechecks that this instance is still the one in front.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            // Drops the resume if the activity was paused or replaced before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Runs the process globals of main and of the other activities, once per process.
     */
    public static void initializeProcessGlobals() {
        // The flag makes this run once per process, even when main is created again. The checked
        // exceptions of the subs are wrapped as RuntimeException.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                lingua._process_globals();
                appuntamenti._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so the other screens and the tests reach the same open database as main._sql1.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _serif = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _almelo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnappuntamenti = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlingua = null;
public dranovio.ox.appuntamenti _appuntamenti = null;
public dranovio.ox.lingua _lingua = null;
/**
 * Loads the typefaces, creates the tables (lingua holds row 1 with '0', the device language) and
 * the backup folder, then shows the two buttons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_serif.setObject(anywheresoftware.b4a.keywords.Common.Typeface.SERIF);
_almelo.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Fv_Almelo.ttf"));
// The last argument asks for the file to be created when missing. The database lives in the app's
// default external folder.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.True);
// IF NOT EXISTS keeps the rows stored on earlier starts.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS lingua (id INTEGER, lingua TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS appuntamenti (id INTEGER, nome TEXT, luogo TEXT, data TEXT, datainv INTEGER, ora TEXT)");
// The count comes back as a string. On the first start it is "0" and row 1 is inserted; on later
// starts it is "1" and the stored choice is kept.
if ((_sql1.ExecQuerySingleResult("SELECT count(*) FROM lingua WHERE id = 1")).equals("0")) { 
_sql1.ExecNonQuery2("INSERT INTO lingua VALUES (?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(1),(Object)("0")}));
 };
// The appointments and language screens copy the database into this folder as JW Report.bak, which
// the tests check.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"JW Report");
// The event name "btnappuntamenti" makes a tap raise btnappuntamenti_click, which reaches
// _btnappuntamenti_click through the sub map.
mostCurrent._btnappuntamenti.Initialize(mostCurrent.activityBA,"btnappuntamenti");
mostCurrent._btnappuntamenti.setText(BA.ObjectToCharSequence("APPOINTMENTS"));
mostCurrent._btnappuntamenti.setTypeface((android.graphics.Typeface)(_almelo.getObject()));
// The positions are percentages of the activity. On a 1000×2000 screen the button sits at left
// 200, top 600, is 600 wide and 200 tall; the language button below starts at 45%, leaving a 5%
// gap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnappuntamenti.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._btnlingua.Initialize(mostCurrent.activityBA,"btnlingua");
mostCurrent._btnlingua.setText(BA.ObjectToCharSequence("LANGUAGE"));
mostCurrent._btnlingua.setTypeface((android.graphics.Typeface)(_almelo.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
public static String  _btnappuntamenti_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._appuntamenti.getObject()));
return "";
}
public static String  _btnlingua_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._lingua.getObject()));
return "";
}
public static String  _globals() throws Exception{
// New wrappers are made for each instance because every new activity needs its own views.
mostCurrent._btnappuntamenti = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlingua = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Raised through CallSubDelayed when a screen is closed with back; the call itself brings main to
 * the front again.
 */
public static String  _pausascritture() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// These only create the objects. The database is opened later, in _activity_create.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_serif = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_almelo = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
}
