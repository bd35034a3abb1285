// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, layouts and title.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		view = ba.vg;
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * Reads the asset "<name>.txt", one view a line: "Type name [parent]", Type naming the wrapper
	 * (Button for ButtonWrapper). Each view is added to its parent panel, or to the activity, and
	 * put into the activity's field _name; its events are raised as name_click and so on.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		// Reads a plain-text list of views from the assets and adds each one at 0,0 with zero
		// size. B4A instead loads the designer's .bal layout file, which gives each view its
		// position and size.
		HashMap<String, View> views = new HashMap<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				Common.File.OpenInput(Common.File.getDirAssets(), name + ".txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				String[] parts = line.trim().split("\\s+");
				if (parts.length < 2 || parts[0].startsWith("#"))
					continue;
				@SuppressWarnings("unchecked")
				ViewWrapper<View> wrapper = (ViewWrapper<View>) Class
						.forName("anywheresoftware.b4a.objects." + parts[0] + "Wrapper").getDeclaredConstructor().newInstance();
				wrapper.Initialize(ba, parts[1]);
				ViewGroup parent = parts.length > 2 ? (ViewGroup) views.get(parts[2]) : view;
				parent.addView(wrapper.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
				views.put(parts[1], wrapper.getObject());
				ba.activity.getClass().getField("_" + parts[1].toLowerCase(BA.cul)).set(ba.activity, wrapper);
			}
		}
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void RemoveAllViews() {
		view.removeAllViews();
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}
}
