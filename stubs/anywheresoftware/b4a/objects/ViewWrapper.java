// Stand-in for the B4A runtime's ViewWrapper: wraps a view, raises <event>_click on a tap.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;
	protected BA ba;
	protected String eventName;

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	/** Creates the wrapped view; each wrapper of a concrete view type overrides it. */
	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " can't create a view");
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		view = createView(ba.context);
		view.setId(++lastId);
		// Only the click event is wired here; the B4A runtime also raises <event>_longclick
		// through a long-click listener when that sub exists, which this stub never does.
		if (ba.subExists(this.eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(v, this.eventName + "_click"));
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setTag(Object tag) {
		view.setTag(tag);
	}

	public Object getTag() {
		return view.getTag();
	}

	public void setBackground(Drawable drawable) {
		view.setBackground(drawable);
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void SetLayout(int left, int top, int width, int height) {
		view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = height;
		view.setLayoutParams(lp);
	}

	/** The width that was set; views are sized before any layout pass. */
	public int getWidth() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : view.getWidth();
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void RemoveView() {
		if (view != null && view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
	}

	public boolean RequestFocus() {
		return view.requestFocus();
	}
}
