/*
 * Shows a scrollable list of appointments read from an SQLite table and lets the user add, edit
 * and delete them on a full-screen input panel. Android lifecycle callbacks are forwarded to a
 * process-wide BA object, which raises named events such as activity_create and activity_keypress
 * that land on the static underscore methods below. Creation is split in two: onCreate installs an
 * empty layout and polls until it is measured, then afterFirstLayout builds the activity BA,
 * resets globals and raises create followed by resume. The static fields _idappuntamento and
 * _datainv carry the selected appointment and its sortable date between the click handlers. The
 * global DateTime format is switched between display and yyyyMMdd forms, so the order of calls
 * matters.
 */
package dranovio.ox;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live: mostCurrent points at the resumed one and is cleared in
 * onPause, while previousOne keeps a weak handle to a paused instance so the next onCreate can
 * finish it.
 */
public class appuntamenti extends Activity implements B4AActivity{
	/**
	 * Static handlers reach views through this reference. It is null between onPause and the next
	 * onCreate or onResume, and WaitForLayout and ResumeMessage quit when it is null or points at
	 * another instance.
	 */
	public static appuntamenti mostCurrent;
	/**
	 * Set once a measured layout has been seen, and reset in every onCreate so the polling
	 * runnable starts over for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in this process completes; it decides whether
	 * processBA is built in onCreate and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher shared by every instance; it is created only on the first
	 * onCreate, and later instances reuse it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
	 * uses that to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; when no item was added it stays null and onCreateOptionsMenu
     * reports no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak so a paused instance can still be collected; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On the first creation the process-level BA is built and the device density recorded. On
        // a later one, a still-alive earlier instance other than this one is finished, so only one
        // copy stays on the stack.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "dranovio.ox", "dranovio.ox.appuntamenti");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (appuntamenti).");
                p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView below, otherwise the
		// window rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// The weak activity reference is dropped until afterFirstLayout supplies the new one, so
		// nothing reaches the previous instance's BA meanwhile.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views sized in percent of the screen need real dimensions, so the rest of creation is
        // deferred to WaitForLayout, which polls every 5 ms.
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler. It reposts itself while the layout width is still 0, then pins the
	 * layout params to the measured size and hands off to afterFirstLayout on whichever instance
	 * is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels keeps the root size stable for the
			// percent-based placement done later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known: builds the activity BA, resets the view id counter
	 * and message-box state, loads process and activity globals, raises activity_create and then
	 * activity_resume, and refreshes the options menu. A stale instance that is no longer
	 * mostCurrent returns at once, and the second check catches an instance replaced while
	 * activity_create was running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dranovio.ox", "dranovio.ox.appuntamenti");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before any view is created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, then CREATE carries the
        // runtime objects and the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dranovio.ox.appuntamenti", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through the main class and then the activity globals, both
        // before activity_create, which relies on the view wrappers _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (appuntamenti) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create sees true once per process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (appuntamenti) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is looked up by reflection and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Each call appends, so adding the same item twice gives two menu entries.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
		}
        // A hook returning true replaces the default item building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar through
                    // reflection, since the method is absent below API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the item's event name, lower-cased, followed by _click, passing
			// the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button only reaches here when it was enabled in onCreateOptionsMenu; the click is
    // consumed after raising activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, avoiding a dispatch on every focus
       // change for activities without one.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return appuntamenti.class;
	}
    /**
     * Tri-state caches: null until the first key event, then whether the handler exists, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 on, back is consumed at once and its handler posted to the main loop, so
            // the event runs outside the key callback; whether the activity finishes is decided
            // later by runDirectly.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                // Other keys run synchronously; only a consumed result stops the default handling.
                if (hk.runDirectly(keyCode))
                    return true;   
            }
		}
		return super.onKeyDown(keyCode, event); 
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result for back finishes the activity;
         * for any other key false is returned so onKeyDown falls through to the default.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as for keypress: a null or true result consumes the key-up.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the latest intent instead of the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null when pausing before afterFirstLayout ran, in which case no pause event is raised.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (appuntamenti) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the activity is closing (true) or only going to
        // the background (false).
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here static handlers and pending runnables see null and skip their work until an
        // instance resumes.
        mostCurrent = null;
        // Only a paused instance that is not finishing is remembered, so a following onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak handle so a later onCreate has no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again so static handlers reach this instance's views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after the framework has
        	// finished onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first so a waiting library call receives it; hooks get only
        // the two codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Holds the activity weakly and raises activity_resume only if that activity is still
	 * mostCurrent when the message runs, so a resume queued before a pause or a recreation is
	 * dropped.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (appuntamenti) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals below to build fresh view wrappers and
        // zero the shared statics.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Looks up the package's main class by name and calls its static initializeProcessGlobals; any
     * reflection failure becomes a RuntimeException that aborts creation.
     */
    public static void initializeProcessGlobals() {
         try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Date of the appointment being saved, as a yyyyMMdd integer set by the date picker, the list
 * loader or _view_click.
 */
public static int _datainv = 0;
/**
 * Today's date in the same yyyyMMdd form, set in _activity_create and used to shade past rows.
 */
public static int _datainvnow = 0;
/**
 * Id of the appointment being edited; _btninserisci_click sets it to 0 for a new entry.
 */
public static int _idappuntamento = 0;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dd = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelinserimento = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _timefont = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnelimina = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsalva = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsalva2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtluogo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnome = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnora = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninserisci = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelappuntamenti = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _listaappuntamenti = null;
/**
 * One SQL handle shared by every instance; several handlers call Initialize again on the same
 * database file before using it.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _serif = null;
public b4a.example.dateutils _dateutils = null;
public dranovio.ox.main _main = null;
public dranovio.ox.inserimentorapporto _inserimentorapporto = null;
public dranovio.ox.inserimentonotecasa _inserimentonotecasa = null;
public dranovio.ox.inserimentoitinerari _inserimentoitinerari = null;
public dranovio.ox.inserimentostudi _inserimentostudi = null;
public dranovio.ox.cartolina _cartolina = null;
public dranovio.ox.scritture _scritture = null;
public static de.amberhome.locale.AHLocale _locale = null;
public static de.amberhome.locale.AHTranslator _trans = null;
public dranovio.ox.lingua _lingua = null;
/**
 * Opens the database, loads layout L10, sizes and translates the views, hides the edit panel,
 * records today's date and fills the list. _setlanguage needs _sql1 open, and _datainvnow must be
 * set before _caricalistaappuntamenti compares rows against it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.LoadLayout("L10",mostCurrent.activityBA);
_layout();
_setlanguage();
mostCurrent._panelinserimento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dd.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The process-wide date format is switched to yyyyMMdd so Date yields digits only; with year,
// month and day in that order the parsed integer grows with the calendar.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
_datainvnow = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dd.getDateTicks())));
_caricalistaappuntamenti();
return "";
}
/**
 * Back first hides the keyboard and clears the form fields. Returning True consumes the key;
 * returning False lets runDirectly finish the activity for back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtluogo.setText(BA.ObjectToCharSequence(""));
mostCurrent._btndata.setText(BA.ObjectToCharSequence(_trans.GetText("DATE")));
mostCurrent._btnora.setText(BA.ObjectToCharSequence(_trans.GetText("TIME")));
// back from the edit panel returns to the list, otherwise the activity is closed
if (mostCurrent._panelinserimento.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelinserimento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.BringToFront();
return anywheresoftware.b4a.keywords.Common.True;
 }
// Leaving from the list: the activity is finished, pausascritture in Main is queued to run after
// this event, and all views are removed.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,"Main","pausascritture");
mostCurrent._activity.RemoveAllViews();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Turns a percent into a text size: half of the given percent of screen height in pixels, divided
 * by density. Example: percent 6 on a 1000-pixel-high screen with density 2 gives 3%, which is 30
 * pixels, and 30 / 2 = 15.
 */
public static int  _altezzafont(float _percent) throws Exception{
return (int)((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (_percent/(double)2),mostCurrent.activityBA)/anywheresoftware.b4a.keywords.Common.Density));
}
// stores single quotes as '*' so the text can be embedded in SQL literals
public static String  _apice(String _st) throws Exception{
return _st.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (39))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (42))));
}
public static String  _btndata_click() throws Exception{
// A fresh dialog each time, so earlier settings do not carry over; it starts at the current time.
mostCurrent._dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// The country decides the visible order, month first for US and day first otherwise. This text is
// what gets stored in the data column and is parsed back when the list is built.
if ((_getdefaultcountry()).equals("US")) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
 };
long _now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._dd.setShowCalendar(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dd.setDateTicks(_now);
int _res = 0;
// Show blocks until the user closes the dialog and returns the response code.
_res = mostCurrent._dd.Show("","","OK","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._btndata.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dd.getDateTicks())));
// After the visible text is set, the format is switched to yyyyMMdd to derive the sortable integer
// from the same ticks; the global format stays that way afterwards.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
_datainv = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dd.getDateTicks())));
 };
return "";
}
public static String  _btnelimina_click() throws Exception{
int _result = 0;
// The warning icon for the confirmation box is loaded from assets.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_c.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"warning.png");
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(_trans.GetText("Do you really want delete?"),_trans.GetText("Attention"),_trans.GetText("Yes"),_trans.GetText(""),_trans.GetText("No"),(android.graphics.Bitmap)(_c.getObject()),mostCurrent.activityBA);
// Only the positive answer deletes; No or dismissing leaves the row and the panel untouched.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.True);
// _idappuntamento is the id loaded by _view_click when the row was opened.
_sql1.ExecNonQuery("delete from appuntamenti where id="+BA.NumberToString(_idappuntamento));
// After each change the database file is copied to a backup in a folder under the external storage
// root; the same copy follows insert and update.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JW Report","JW Report.bak");
mostCurrent._panelinserimento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.BringToFront();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_caricalistaappuntamenti();
 };
return "";
}
public static String  _btninserisci_click() throws Exception{
_idappuntamento = (int) (0);
// The keyboard is shown for the name field, and DoEvents lets pending messages run before focus is
// requested.
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._txtnome.getObject()));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._txtnome.RequestFocus();
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtluogo.setText(BA.ObjectToCharSequence(""));
mostCurrent._btndata.setText(BA.ObjectToCharSequence(_trans.GetText("DATE")));
mostCurrent._btnora.setText(BA.ObjectToCharSequence(_trans.GetText("TIME")));
mostCurrent._panelinserimento.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listaappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only the insert save button is visible; the update and delete buttons are shown by _view_click
// for existing rows.
mostCurrent._btnsalva.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsalva2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnelimina.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnora_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _td = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
// The time dialog starts at the current hour and minute in 24-hour form.
_td.setHour(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_td.setMinute(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_td.setIs24Hours(anywheresoftware.b4a.keywords.Common.True);
int _resp = _td.Show("","","OK","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// A cancelled dialog leaves the button text unchanged.
if (_resp!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
// HH:mm keeps hours and minutes zero-padded, so the ora column sorts as text in time order.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
mostCurrent._btnora.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_td.getTimeTicks())));
 };
return "";
}
public static String  _btnsalva_click() throws Exception{
int _id = 0;
// Name, date and time are required, and date or time buttons still showing their translated
// placeholders count as empty; the place may be left empty.
if ((mostCurrent._txtnome.getText()).equals("") || (mostCurrent._btndata.getText()).equals(_trans.GetText("DATE")) || (mostCurrent._btnora.getText()).equals(_trans.GetText("TIME"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_trans.GetText("Complete all fields"),_trans.GetText("Attention"),mostCurrent.activityBA);
 }else {
try {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.True);
// The id lookup and the insert share one transaction.
_sql1.BeginTransaction();
try {
// The new id is the largest existing id plus one, so ids 1, 2 and 5 give 6.
_id = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT max(id) FROM appuntamenti "))+1.0);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
// empty table: start numbering from 1
_id = (int) (1);
 };
// Values are written in column order: id, name, place, visible date, yyyyMMdd integer and time,
// with name and place passed through _apice first.
_sql1.ExecNonQuery("INSERT INTO APPUNTAMENTI VALUES ('"+BA.NumberToString(_id)+"', '"+_apice(mostCurrent._txtnome.getText())+"','"+_apice(mostCurrent._txtluogo.getText())+"', '"+mostCurrent._btndata.getText()+"', '"+BA.NumberToString(_datainv)+"' , '"+mostCurrent._btnora.getText()+"')");
_sql1.TransactionSuccessful();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
// EndTransaction runs in both outcomes; if the insert threw, TransactionSuccessful was skipped and
// the changes are rolled back after the error message was logged.
_sql1.EndTransaction();
// The backup copy and the return to the list happen whether or not the insert succeeded.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JW Report","JW Report.bak");
mostCurrent._panelinserimento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.BringToFront();
_caricalistaappuntamenti();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same validation as _btnsalva_click, then rewrites every field of the row whose id is
 * _idappuntamento, set when the row was opened in _view_click. _datainv holds that row's value
 * unless a new date was picked.
 */
public static String  _btnsalva2_click() throws Exception{
if ((mostCurrent._txtnome.getText()).equals("") || (mostCurrent._btndata.getText()).equals(_trans.GetText("DATE")) || (mostCurrent._btnora.getText()).equals(_trans.GetText("TIME"))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_trans.GetText("Complete all fields"),_trans.GetText("Attention"),mostCurrent.activityBA);
 }else {
_sql1.ExecNonQuery("update appuntamenti set nome='"+_apice(mostCurrent._txtnome.getText())+"', LUOGO='"+_apice(mostCurrent._txtluogo.getText())+"', data='"+mostCurrent._btndata.getText()+"' ,DATAINV="+BA.NumberToString(_datainv)+", ora='"+mostCurrent._btnora.getText()+"'   where id="+BA.NumberToString(_idappuntamento));
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JW Report","JW Report.bak");
mostCurrent._panelinserimento.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listaappuntamenti.BringToFront();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_caricalistaappuntamenti();
 };
return "";
}
/**
 * Rebuilds the list from scratch: the old scroll view is removed and recreated, then one row panel
 * per appointment is added in date and time order. Each row panel and its children use the event
 * prefix View, so a tap on any of them raises _view_click, which reads the id from the tag.
 */
public static String  _caricalistaappuntamenti() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _scrollpanel = null;
int _altezzariga = 0;
int _yscroll = 0;
int _yhide1 = 0;
anywheresoftware.b4a.objects.LabelWrapper _hide1 = null;
anywheresoftware.b4a.objects.LabelWrapper _hide3 = null;
anywheresoftware.b4a.objects.LabelWrapper _hide4 = null;
anywheresoftware.b4a.objects.LabelWrapper _hide5 = null;
anywheresoftware.b4a.objects.LabelWrapper _hide7 = null;
anywheresoftware.b4a.objects.LabelWrapper _hide11 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imm = null;
String _data = "";
String _ora = "";
String _nome = "";
String _luogo = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _c = null;
anywheresoftware.b4a.objects.PanelWrapper _hide0 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _ii = 0;
mostCurrent._listaappuntamenti.RemoveView();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_scrollpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The scroll view starts with an inner height of 500 and sits from 15.5% of the screen height down
// for 80% of it; the inner panel height is set to the real content height after the loop.
mostCurrent._listaappuntamenti.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listaappuntamenti.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
_scrollpanel.setObject((android.view.ViewGroup)(mostCurrent._listaappuntamenti.getPanel().getObject()));
_scrollpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Rows sort by the yyyyMMdd integer, then by the zero-padded time text.
_rs.setObject(_sql1.ExecQuery("SELECT * FROM appuntamenti order by datainv,ORA  "));
// An empty table hides the list instead of showing a blank panel.
if (0!=_rs.getRowCount()) { 
_yscroll = 0;
{
final int step17 = 1;
final int limit17 = (int) (_rs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit17 ;_ii = _ii + step17 ) {
_rs.setPosition(_ii);
// _idappuntamento and _datainv are shared statics overwritten for every row. After the list is
// built they hold the values of the last row in date order; _view_click loads both from the
// appointment the user opens.
_idappuntamento = (int)(Double.parseDouble(_rs.GetString("id")));
_data = _rs.GetString("data");
_ora = _rs.GetString("ora");
_nome = _resapice(_rs.GetString("nome"));
_luogo = _resapice(_rs.GetString("luogo"));
_datainv = (int)(Double.parseDouble(_rs.GetString("datainv")));
_c.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"appuntamento.png");
_hide0 = new anywheresoftware.b4a.objects.PanelWrapper();
_imm = new anywheresoftware.b4a.objects.ImageViewWrapper();
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Light gradient for upcoming appointments; the dark one below is applied to past ones.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_gd1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.Gray});
_hide0.Initialize(mostCurrent.activityBA,"View");
// tags are the appointment id followed by one digit for the child view
_hide0.setTag((Object)(BA.NumberToString(_idappuntamento)+"0"));
// Each row is 10% of the screen height, and the place label starts 5.5% down inside it.
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
_yhide1 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA);
// Rows are stacked at _yscroll, the running offset advanced at the end of each iteration.
_scrollpanel.AddView((android.view.View)(_hide0.getObject()),(int) (0),_yscroll,mostCurrent._listaappuntamenti.getWidth(),_altezzariga);
_hide0.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_hide1 = new anywheresoftware.b4a.objects.LabelWrapper();
_hide4 = new anywheresoftware.b4a.objects.LabelWrapper();
_hide3 = new anywheresoftware.b4a.objects.LabelWrapper();
_hide7 = new anywheresoftware.b4a.objects.LabelWrapper();
_hide5 = new anywheresoftware.b4a.objects.LabelWrapper();
_hide11 = new anywheresoftware.b4a.objects.LabelWrapper();
_hide3.Initialize(mostCurrent.activityBA,"View");
_hide3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hide3.setText(BA.ObjectToCharSequence(_idappuntamento));
_hide1.Initialize(mostCurrent.activityBA,"View");
_hide0.AddView((android.view.View)(_hide1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_hide1.setTag((Object)(BA.NumberToString(_idappuntamento)+"1"));
_hide1.setText(BA.ObjectToCharSequence(_nome));
_hide1.setTextSize((float) (_altezzafont((float) (6))));
_hide1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hide1.setTypeface((android.graphics.Typeface)(mostCurrent._main._serif.getObject()));
_hide4.Initialize(mostCurrent.activityBA,"View");
_hide0.AddView((android.view.View)(_hide4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),_yhide1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_hide4.setTextSize((float) (_altezzafont((float) (5))));
_hide4.setTag((Object)(BA.NumberToString(_idappuntamento)+"2"));
_hide4.setText(BA.ObjectToCharSequence(_luogo));
_hide4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hide4.setTypeface((android.graphics.Typeface)(mostCurrent._main._serif.getObject()));
_hide5.Initialize(mostCurrent.activityBA,"View");
_hide0.AddView((android.view.View)(_hide5.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_hide5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_hide5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_hide5.setTag((Object)(BA.NumberToString(_idappuntamento)+"3"));
_hide5.setText(BA.ObjectToCharSequence(_data));
_hide5.setTextSize((float) (_altezzafont((float) (4))));
_hide5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// past appointments get the darker background
if (_datainv<_datainvnow) { 
_hide0.setBackground((android.graphics.drawable.Drawable)(_gd1.getObject()));
 };
_hide7.Initialize(mostCurrent.activityBA,"View");
_hide0.AddView((android.view.View)(_hide7.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_hide7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_hide7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_hide7.setTag((Object)(BA.NumberToString(_idappuntamento)+"4"));
// The date text was saved in the display format of the current country, so the same format is set
// before DateParse turns it back into ticks for the weekday name.
if ((_getdefaultcountry()).equals("US")) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
 };
_hide7.setText(BA.ObjectToCharSequence(b4a.example.dateutils._getdayofweekname(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_data))));
_hide7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_hide7.setTextSize((float) (_altezzafont((float) (4))));
_hide11.Initialize(mostCurrent.activityBA,"View");
_hide0.AddView((android.view.View)(_hide11.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_hide11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_hide11.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_hide11.setTag((Object)(BA.NumberToString(_idappuntamento)+"5"));
_hide11.setText(BA.ObjectToCharSequence(_ora));
_hide11.setTextSize((float) (_altezzafont((float) (4))));
_hide11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_imm.Initialize(mostCurrent.activityBA,"View");
_imm.setTag((Object)(BA.NumberToString(_idappuntamento)+"6"));
_imm.setBitmap((android.graphics.Bitmap)(_c.getObject()));
_hide0.AddView((android.view.View)(_imm.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_imm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The next row starts one dip below this one. Example: with an 80-pixel row and 1 dip equal to 1
// pixel, rows start at 0, 81 and 162, and three rows give a content height of 243.
_yscroll = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))+(_yscroll+_altezzariga);
 }
};
// The inner panel height has to match the stacked rows for the scroll view to reach all of them.
_scrollpanel.setHeight(_yscroll);
_rs.Close();
 }else {
_scrollpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listaappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rs.Close();
 };
return "";
}
/**
 * Reads the country code of the default Locale through reflection; a result of US switches date
 * text to month first.
 */
public static String  _getdefaultcountry() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getCountry"));
}
/**
 * Creates new wrappers for the views and the date dialog and resets the shared statics to 0, so no
 * values carry over from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._timefont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._btnelimina = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsalva = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsalva2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtluogo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnome = new anywheresoftware.b4a.objects.EditTextWrapper();
_datainv = 0;
_datainvnow = 0;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_idappuntamento = 0;
mostCurrent._dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._btndata = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnora = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninserisci = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listaappuntamenti = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelappuntamenti = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelinserimento = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Places the controls in percent of screen width and height, so the layout scales to any screen.
 * The edit panel and the list panel both cover the whole screen, and the update save button starts
 * hidden together with delete until an existing row is opened.
 */
public static String  _layout() throws Exception{
mostCurrent._btninserisci.setTypeface((android.graphics.Typeface)(mostCurrent._main._almelo.getObject()));
mostCurrent._btninserisci.setTextSize((float) (_altezzafont((float) (8))));
mostCurrent._btninserisci.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA));
mostCurrent._btninserisci.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (83),(int) (83),(int) (83)));
// The save buttons use a font loaded from assets, while the insert button reuses the typeface held
// by Main.
mostCurrent._timefont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Fv_Almelo.ttf"));
mostCurrent._btnsalva.setTypeface((android.graphics.Typeface)(mostCurrent._timefont.getObject()));
mostCurrent._btnsalva.setTextSize((float) (_altezzafont((float) (8))));
// Both save buttons sit at 43% of the height; the update one is shifted left to 20% so the delete
// button fits at 70%.
mostCurrent._btnsalva.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA));
mostCurrent._btnsalva.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (83),(int) (83),(int) (83)));
mostCurrent._btnsalva2.setTypeface((android.graphics.Typeface)(mostCurrent._timefont.getObject()));
mostCurrent._btnsalva2.setTextSize((float) (_altezzafont((float) (8))));
mostCurrent._btnsalva2.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA));
mostCurrent._btnsalva2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (83),(int) (83),(int) (83)));
mostCurrent._btnsalva2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnelimina.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA));
mostCurrent._btnelimina.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtnome.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._txtnome.setTextSize((float) (_altezzafont((float) (6))));
// text input with capital characters
mostCurrent._txtnome.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (4096)));
mostCurrent._txtluogo.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._txtluogo.setTextSize((float) (_altezzafont((float) (6))));
// text input with capitalized words
mostCurrent._txtluogo.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or((int) (1),(int) (8192)));
mostCurrent._btndata.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA));
mostCurrent._btndata.setTextSize((float) (_altezzafont((float) (6))));
mostCurrent._btndata.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (83),(int) (83),(int) (83)));
mostCurrent._btnora.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.5),mostCurrent.activityBA));
mostCurrent._btnora.setTextSize((float) (_altezzafont((float) (6))));
mostCurrent._btnora.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (83),(int) (83),(int) (83)));
mostCurrent._panelinserimento.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panelappuntamenti.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Creates the process-wide SQL handle, typeface, locale and translator, which outlive single
 * activity instances.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_serif = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_locale = new de.amberhome.locale.AHLocale();
_trans = new de.amberhome.locale.AHTranslator();
return "";
}
// restores the single quotes stored as '*' by _apice
public static String  _resapice(String _st) throws Exception{
return _st.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (42))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (39))));
}
/**
 * Reads the chosen language from the lingua table: value 0 loads the default translation, and any
 * other value is an index into the list of available locales. Every row is applied in turn, so the
 * last one wins; the translated texts, hints and title are set afterwards.
 */
public static String  _setlanguage() throws Exception{
int _language = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _ii = 0;
_language = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject(_sql1.ExecQuery("SELECT * FROM lingua"));
{
final int step7 = 1;
final int limit7 = (int) (_rs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit7 ;_ii = _ii + step7 ) {
_rs.setPosition(_ii);
if ((_rs.GetString("lingua")).equals(BA.NumberToString(0))) { 
_trans.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LocaleExample");
 }else {
_language = (int)(Double.parseDouble(_rs.GetString("lingua")));
_locale = (de.amberhome.locale.AHLocale)(de.amberhome.locale.AHLocale.getAvailableLocales().Get(_language));
_trans.Initialize2(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LocaleExample",_locale.getLanguage());
 };
 }
};
_rs.Close();
mostCurrent._btninserisci.setText(BA.ObjectToCharSequence(_trans.GetText("INSERT")));
mostCurrent._btnora.setText(BA.ObjectToCharSequence(_trans.GetText("TIME")));
mostCurrent._btndata.setText(BA.ObjectToCharSequence(_trans.GetText("DATE")));
mostCurrent._activity.setTitle(_trans.GetText("JW Report"));
mostCurrent._btnsalva.setText(BA.ObjectToCharSequence(_trans.GetText("SAVE")));
mostCurrent._btnsalva2.setText(BA.ObjectToCharSequence(_trans.GetText("SAVE")));
mostCurrent._txtnome.setHint(_trans.GetText("NAME"));
// Hints are white with alpha 160 out of 255, so they look dimmer than typed text.
mostCurrent._txtnome.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (255),(int) (255),(int) (255)));
mostCurrent._txtluogo.setHint(_trans.GetText("MEETING PLACE"));
mostCurrent._txtluogo.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (160),(int) (255),(int) (255),(int) (255)));
return "";
}
public static String  _spin_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Caps the place at 34 characters: a paste that makes it 40 long is cut back to the first 34 and
 * the cursor moved to the end. Setting the text raises this event again, but then the length is
 * within the limit and nothing changes.
 */
public static String  _txtluogo_textchanged(String _old,String _new) throws Exception{
double _charcount = 34;
if (mostCurrent._txtluogo.getText().length()>_charcount) { 
mostCurrent._txtluogo.setText(BA.ObjectToCharSequence(mostCurrent._txtluogo.getText().substring((int) (0),(int) (_charcount))));
mostCurrent._txtluogo.setSelectionStart((int) (_charcount));
 };
return "";
}
/**
 * Same 34-character cap, for the name.
 */
public static String  _txtnome_textchanged(String _old,String _new) throws Exception{
double _charcount = 34;
if (mostCurrent._txtnome.getText().length()>_charcount) { 
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(mostCurrent._txtnome.getText().substring((int) (0),(int) (_charcount))));
mostCurrent._txtnome.setSelectionStart((int) (_charcount));
 };
return "";
}
/**
 * Handles taps on any part of a list row. The tag yields the appointment id; for a valid id the
 * edit panel opens in update mode with its fields filled from the database row.
 */
public static String  _view_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
int _id = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _ii = 0;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_id = 0;
_sender.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag holds the appointment id followed by the child view digit
_id = (int) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_sender.getTag())/(double)10));
// _id already holds the tag divided by ten and floored, so subtracting _id*10 leaves the appended
// child digit. Example: tag "423" gives id 42 and digit 3; tag "1235" gives id 123 and digit 5.
switch ((int) (BA.ObjectToNumber(_sender.getTag())-(_id*10))) {
// Digit 3, the date label, is not listed and falls to default, so a tap there does nothing.
case 0:
case 1:
case 2:
case 4:
case 5:
case 6: {
_idappuntamento = _id;
// Ids start at 1, so only a positive id opens the edit panel.
if (_idappuntamento>0) { 
mostCurrent._btnsalva.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsalva2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnelimina.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelinserimento.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listaappuntamenti.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The loop copies the matching row into the form; if more than one row matched, the last one read
// wins.
_rs.setObject(_sql1.ExecQuery("SELECT * FROM appuntamenti  where id='"+BA.NumberToString(_idappuntamento)+"'"));
{
final int step5 = 1;
final int limit5 = (int) (_rs.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit5 ;_ii = _ii + step5 ) {
_rs.setPosition(_ii);
mostCurrent._txtnome.setText(BA.ObjectToCharSequence(_resapice(_rs.GetString("nome"))));
mostCurrent._txtluogo.setText(BA.ObjectToCharSequence(_resapice(_rs.GetString("luogo"))));
mostCurrent._btndata.setText(BA.ObjectToCharSequence(_rs.GetString("data")));
mostCurrent._btnora.setText(BA.ObjectToCharSequence(_rs.GetString("ora")));
// _datainv is reloaded so an update without a new date pick keeps the stored date value.
_datainv = (int)(Double.parseDouble(_rs.GetString("datainv")));
 }
};
_rs.Close();
 };
 break; }
default: {
 break; }
}
;
return "";
}
}
