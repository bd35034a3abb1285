/*
 * Shows a screen where the user picks one language from a fixed set, each drawn as a tappable row
 * with a flag and a name, and saves the choice in a SQLite table before closing the app. Android
 * lifecycle calls drive a process-wide event dispatcher (processBA), which raises named events
 * that land in the static underscore methods. onCreate waits for the first layout pass, and
 * afterFirstLayout then raises globals, activity_create and activity_resume in that order.
 * activity_create loads the layout, places the notice label, loads translations, builds the list
 * from the locales the locale library reports, and opens the database. A tap on any row view
 * raises viewlingua_click, which decodes the view's tag into the language index. Static fields
 * such as mostCurrent, processBA, _sql1 and _locale are shared by every instance in the process,
 * and the lifecycle code treats only the instance in mostCurrent as live.
 */
package dranovio.ox;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to it through addMenuItem, while the
 * Activity overrides forward each lifecycle step to processBA as a hook or an event.
 */
public class lingua extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause.
	 * The static event methods reach views and activityBA only through it, so they need it to be
	 * non-null when they run.
	 */
	public static lingua mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout for the current instance. Each
	 * onCreate resets it so that the poll runs again for the new layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in the process has been raised. It decides
	 * whether onCreate builds processBA, and it is passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built by the first onCreate. Every lifecycle method sends its hooks
	 * and events through it, so it must exist before any of them runs.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to layout. It stays null until afterFirstLayout, and onResume
	 * uses that to tell a fresh create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries queued through addMenuItem and turned into real menu items in
     * onCreateOptionsMenu; it stays null when nothing was queued.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen =false;
	/**
	 * Because this is false, onCreate removes the window title bar.
	 */
	public static final boolean includeTitle =false;
    /**
     * Weak handle to an instance that was paused without finishing. The next onCreate finishes it
     * so that only one copy stays alive, and the weak reference lets the paused instance be
     * collected in the meantime.
     */
    public static WeakReference<Activity> previousOne;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Typeface loaded from an asset in _layout and shared across the process.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _timefont = null;
/**
 * Scroll view that holds the language rows. _globals gives each instance a new wrapper, and
 * _caricalistalingua removes and re-adds it every time the list is built.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _listalingua = null;
/**
 * Notice label shown under the list; _layout gives it its position, font and text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbllingua = null;
/**
 * Database handle opened at the end of _activity_create and written by _viewlingua_click.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _serif = null;
/**
 * Zero-based position of a locale in the library's list. While the list is being built it holds
 * the index of the row being made, and after a tap it holds the chosen language.
 */
public static int _idlingua = 0;
/**
 * Its list of available locales is what _caricalistalingua walks to build rows.
 */
public static de.amberhome.locale.AHLocale _locale = null;
/**
 * Translator loaded from assets in _setlanguage and used for the window title.
 */
public static de.amberhome.locale.AHTranslator _trans = null;
public b4a.example.dateutils _dateutils = null;
public dranovio.ox.main _main = null;
public dranovio.ox.inserimentorapporto _inserimentorapporto = null;
public dranovio.ox.inserimentonotecasa _inserimentonotecasa = null;
public dranovio.ox.inserimentoitinerari _inserimentoitinerari = null;
public dranovio.ox.inserimentostudi _inserimentostudi = null;
public dranovio.ox.cartolina _cartolina = null;
public dranovio.ox.scritture _scritture = null;
public dranovio.ox.appuntamenti _appuntamenti = null;
 @Override
	 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     // The first creation in the process builds the shared dispatcher. A later creation instead
     // finishes any paused leftover instance, so two copies do not both handle events.
     if (isFirst) {
         processBA = new BA(this.getApplicationContext(), null, null, "dranovio.ox", "dranovio.ox.lingua");
         processBA.loadHtSubs(this.getClass());
         // Records the display density for the layout's scaling before any view is created.
         BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
         
     }
     else if (previousOne != null) {
		Activity p = previousOne.get();
		// Skips the finish when the remembered instance is this same object.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (lingua).");
			p.finish();
		}
	}    
     processBA.runHook("oncreate", this, null);
     
     // requestFeature has to run before setContentView below, because Android rejects window
     // features once content has been added.
     if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
     }
        
// This instance becomes current before its layout exists so that WaitForLayout and
// afterFirstLayout can find it. Clearing the shared activityBA drops the link to the previous
// instance's dispatcher until afterFirstLayout publishes a new one.
mostCurrent = this;
processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;
// Views are placed by percent of the screen, so creation can only continue once the layout has a
// real size. WaitForLayout checks for that every 5 ms.
BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the layout has been measured, then hands control to afterFirstLayout. It stops
	 * without acting if the work was already done or if no instance is current, as after onPause.
	 * Before continuing it pins the layout params to the measured height and width.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the same runnable is posted
			// again for another try in 5 ms.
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
	/**
	 * Finishes creation once sizes are known. It builds the per-instance dispatcher, publishes it
	 * weakly to the shared one, resets the view id counter and wraps the activity. It then runs
	 * process setup, the globals event, activity_create and activity_resume in that order. isFirst
	 * becomes false only after activity_create, so the create handler still sees the true
	 * first-time flag.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for its layout; if
        // so, this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dranovio.ox", "dranovio.ox.lingua");
        // The reference is weak so the shared process dispatcher does not keep this instance alive
        // after it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the creation is also announced to the runtime, and the activity wrapper is
        // rebound to the new dispatcher before user code runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dranovio.ox.lingua", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here. Process-level setup runs first, then the globals event gives this
        // instance fresh view wrappers, and only then is activity_create raised, which uses those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (" + "lingua" + ") Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after the create event, so activity_create received true on the first run
        // in the process.
        isFirst = false;
		// activity_create may have paused or replaced this instance. In that case the resume event
		// is skipped here and left to the normal onResume path.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (" + "lingua" + ") Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. Calling it through reflection rebuilds the
        // menu with any items queued during activity_create, and a failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
	}
	/**
	 * Queues one item. The list is created on first use and read when Android asks for the options
	 * menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when an activity_actionbarhomeclick handler exists,
	 * and lets a hook take over the whole menu. Otherwise it adds each queued item with its icon
	 * and a click listener. It returns false when nothing was queued, so no menu is shown.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // ActionBar is looked up by reflection; any exception is logged and the menu is
                // still built.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in the action
				        // bar when there is space for it.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture, so an item whose event
			// name is Save raises save_click when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The up/home button carries the platform id android.R.id.home. It is consumed here and
        // sent to the handler, while every other id goes back to Android.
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
            // The hook's result is ignored and true is returned, so Android always shows the menu.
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
    /**
     * Focus changes are forwarded only when a handler exists, so no event is raised otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name of one menu item. A click raises that name plus _click,
	 * with the item title as the sender, and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return lingua.class;
	}
    /**
     * Cached answers from subExists. Null means the lookup has not been done yet, so it happens
     * once per instance, on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is posted to the handler and consumed at once, so
            // the keypress handler runs after onKeyDown has returned. Other keys run synchronously
            // and go to Android's default handling when they are not consumed.
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            // A null result is treated like true: the key is consumed and Android never sees it.
            Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause during the layout wait skips the
        // pause event and the rest of this method.
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (" + "lingua" + ") Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the screen is closing (true) or only going to the
        // background (false).
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, WaitForLayout stops polling and a queued ResumeMessage does
        // nothing.
        mostCurrent = null;
        // Only an instance that may come back is remembered; one that is finishing needs no
        // cleanup by a later onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgetting the reference means a later onCreate will not try to finish this destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume has
        	// returned. ResumeMessage checks again that this instance is still current at that
        	// point.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * mostCurrent when the message runs. A pause or a newer instance in between cancels it.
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
            BA.LogInfo("** Activity (" + "lingua" + ") Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The dispatcher routes the result to whatever made the request. The hook then receives
		// only the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resets this instance's view wrappers and the chosen index
	 * through _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Calls the main module's process-level setup by reflection, finding the class from the package
 * name. Any failure, including a missing class or method, is rethrown unchecked and so aborts
 * creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}
/**
 * Loads layout L8 first. Then _layout places and fills the notice label, _setlanguage sets the
 * window title, and _caricalistalingua adds the list on top of the loaded layout. The database in
 * the default external folder is opened last, with creation allowed if the file is missing.
 * _viewlingua_click writes to it later.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L8",mostCurrent.activityBA);
_layout();
_setlanguage();
_caricalistalingua();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * For the back key it finishes the screen, asks the Main module to run pausascritture later, and
 * removes all views. It returns false for every key, so HandleKeyDelayed.runDirectly also calls
 * finish on back, and other keys go on to Android's default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
// CallSubDelayed queues the call for the Main module instead of making it now, so it runs after
// this event has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,"Main","pausascritture");
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Turns a percent of the activity height into a text size. Half the percent is converted to pixels
 * of height, then divided by the density, and the int cast drops any fraction. For example,
 * percent 6 on a 2000 px tall activity with density 2 gives 3% of 2000 = 60 px, then 60 / 2 = 30.
 */
public static int  _altezzafont(float _percent) throws Exception{
double _altezza = 0;
_altezza = (double) (_percent/(double)2);
_altezza = (double) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (_altezza),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.Density);
return (int) (_altezza);
}
/**
 * Rebuilds the language list from scratch. It walks every locale the library reports, in the
 * library's order, and adds a row only when the ISO code is one of twelve listed codes. Each row
 * is a panel with a gradient, a flag image and a name label, all raising ViewLingua events. Each
 * view's tag is the locale index followed by one digit: 0 for the panel, 2 for the name, 4 for the
 * flag. _py tracks where the next row starts and ends up as the content height.
 */
public static String  _caricalistalingua() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _flag = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _ivlingua = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _newgradient = null;
int _py = 0;
int _altezzariga = 0;
de.amberhome.locale.AHLocale _loc = null;
anywheresoftware.b4a.objects.PanelWrapper _pnrow0 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblid = null;
// Removing the old scroll view first lets the list be rebuilt without stacking a second one on the
// activity.
mostCurrent._listalingua.RemoveView();
_flag = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
// 500 is only a starting inner height; the real total replaces it at the end.
mostCurrent._listalingua.Initialize(mostCurrent.activityBA,(int) (500));
// The list spans the full width and runs from 4% to 74% of the activity height, where lbllingua
// starts.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listalingua.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(70f,mostCurrent.activityBA));
_py = 0;
_pnl1 = mostCurrent._listalingua.getPanel();
// The gray panel shows through the 1 dip gap left between rows and draws a thin line between them.
_pnl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
{
// The upper bound is read once, before the loop. An empty locale list gives -1, and no rows are
// added.
final int lastIndex = (int) (_locale.getAvailableLocales().getSize()-1);
for (int _i = 0; _i <= lastIndex; _i++) {
_loc = (de.amberhome.locale.AHLocale)(_locale.getAvailableLocales().Get(_i));
// The blocks below share one shape and differ only in ISO code, flag asset and, in two cases, the
// label text. They are separate ifs, but since the codes are all different, at most one of them
// matches a given locale.
if ((_loc.getISOCode()).equals("it_IT")) { 
// Stored first because the tags built below are made from it.
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"italiano.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Vertical gradient running from light gray at the bottom to white at the top.
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
// This is string concatenation, not addition: index 3 gives the tag "30". The click handler splits
// it back apart by dividing by 10.
_pnrow0.setTag((Object)(_idlingua+"0"));
// Each row is 10% of the activity height.
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
// The row is placed at _py inside the scroll panel and spans the full list width.
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
// The name label starts 18% of the width in, to the right of the flag. It runs from 3% to 10% of
// the height inside the 10% row, so it ends at the row's bottom edge.
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The font comes from the main module's shared serif typeface, not from this module's own _serif
// field.
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
// The flag covers 2% to 14% of the width and 1% to 9% of the height inside the row, leaving 1%
// above and below it.
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The next row starts one dip lower. On a 2000 px, density 2 screen a row is 200 px plus a 2 px
// gap, so three matching locales leave _py at 606.
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
// Same row layout as above, keyed by this ISO code and its flag asset.
if ((_loc.getISOCode()).equals("en_GB")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"inglese.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("de_DE")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tedesco.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("es_ES")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"spagnolo.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("fr_FR")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"francese.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("ru_RU")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"russo.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("in_ID")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"indonesiano.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("cs_CZ")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ceco.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("vi_VN")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"albanese.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
// For this ISO code the label text is a fixed string instead of a name read from the locale.
_lblname.setText((Object)("Albanian"));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("lv_LV")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"serbo.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
// For this ISO code too, the label text is a fixed string and not a name read from the locale.
_lblname.setText((Object)("Serbian"));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("pt_PT")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"brasile.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
if ((_loc.getISOCode()).equals("nl_NL")) { 
_idlingua = _i;
_flag.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"olandese.png");
_pnrow0 = new anywheresoftware.b4a.objects.PanelWrapper();
_ivlingua = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_newgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White});
_pnrow0.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.setTag((Object)(_idlingua+"0"));
_altezzariga = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA);
_pnl1.AddView((android.view.View)(_pnrow0.getObject()),(int) (0),_py,mostCurrent._listalingua.getWidth(),_altezzariga);
_pnrow0.setBackground((android.graphics.drawable.Drawable)(_newgradient.getObject()));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid.Initialize(mostCurrent.activityBA,"ViewLingua");
_lblid.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblid.setText((Object)(_idlingua));
_lblname.Initialize(mostCurrent.activityBA,"ViewLingua");
_pnrow0.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(18f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7f,mostCurrent.activityBA));
_lblname.setTextSize((float) (_altezzafont(6)));
_lblname.setTag((Object)(_idlingua+"2"));
_lblname.setText((Object)(_loc.getEnglishLanguage()));
_lblname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblname.setTypeface((android.graphics.Typeface)(main._serif.getObject()));
_ivlingua.Initialize(mostCurrent.activityBA,"ViewLingua");
_ivlingua.setTag((Object)(_idlingua+"4"));
_ivlingua.setBitmap((android.graphics.Bitmap)(_flag.getObject()));
_pnrow0.AddView((android.view.View)(_ivlingua.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(12f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA));
_ivlingua.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_py = (int) (_py+_altezzariga+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 }
;
 }
};
// Sets the scrollable height to exactly the rows that were built; it is 0 when no locale matched.
_pnl1.setHeight(_py);
return "";
}
/**
 * Resets the chosen index and gives the instance new, uninitialized wrappers for the list and the
 * label. It runs through the globals event, before activity_create.
 */
public static String  _globals() throws Exception{
_idlingua = 0;
mostCurrent._listalingua = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbllingua = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads a typeface asset into the shared _timefont. It then places the notice label below the
 * list, starting at 74% of the height, full width and 30% tall, with text size _altezzafont(8),
 * which is 4% of the height divided by the density.
 */
public static String  _layout() throws Exception{
_timefont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Fv_Almelo.ttf")));
mostCurrent._lbllingua.setTypeface((android.graphics.Typeface)(main._almelo.getObject()));
mostCurrent._lbllingua.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent(0f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(74f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30f,mostCurrent.activityBA));
mostCurrent._lbllingua.setTextSize((float) (_altezzafont(8)));
mostCurrent._lbllingua.setText((Object)("YOUR LANGUAGE IS NOT IN THE LIST? TELL US BY EMAIL AND WE'LL SEND YOU THE FILE IN ENGLISH IN ORDER TO TRANSLATE IT IN YOUR LANGUAGE."));
return "";
}
/**
 * Creates the shared wrapper objects only. _sql1 is initialized later in _activity_create and
 * _trans in _setlanguage.
 */
public static String  _process_globals() throws Exception{
_timefont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_serif = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_locale = new de.amberhome.locale.AHLocale();
_trans = new de.amberhome.locale.AHTranslator();
return "";
}
/**
 * Loads translation files from the named assets folder and sets the window title to the
 * translation of the key passed to GetText.
 */
public static String  _setlanguage() throws Exception{
_trans.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LocaleExample");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_trans.GetText("JW Report")));
return "";
}
/**
 * Handles a tap on any view of a language row. The sender's tag is split into a language index and
 * a view-kind digit. For a listed digit it saves the index in row 1 of table lingua, copies the
 * database file to a backup under the external storage root, and exits the app. For example, the
 * tag "72" gives 7.2, floor 7, and 72 - 70 = 2, so index 7 is saved.
 */
public static String  _viewlingua_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _sender = null;
double _punto = 0;
double _numlingua = 0;
_sender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sender.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag holds the language index followed by one digit for the kind of view
_punto = (double) (BA.ObjectToNumber(_sender.getTag())/(double)10);
// The digit is tag - floor(tag/10)*10. Any digit not listed in the cases leaves the database, the
// files and the app unchanged.
switch ((int)(BA.ObjectToNumber(_sender.getTag())-(anywheresoftware.b4a.keywords.Common.Floor(_punto)*10))) {
case 0: case 1: case 2: case 4: case 5: case 6:
_numlingua = anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_sender.getTag())/(double)10);
_idlingua = (int) (_numlingua);
// The index is written as text, so index 7 stores "7".
_sql1.ExecNonQuery("update lingua set lingua= '"+BA.NumberToString(_idlingua)+"'   where id = 1");
// The copy runs after the update, so the backup already holds the new choice.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"JW Report.db",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JW Report","JW Report.bak");
// The app closes right after saving; nothing here reloads or redraws the screen.
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break;
}
;
return "";
}
/**
 * Raises activity_keypress for one key code, either later from the handler queue using kc or at
 * once through runDirectly. A null or true result consumes the key, and false with the back key
 * finishes the activity. Otherwise the key goes back to Android's normal handling.
 */
private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null is treated like true, so a handler that returns nothing still consumes the key.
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
}
