// Stand-in for the B4A runtime's GradientDrawable wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class GradientDrawable {
	private Drawable drawable;

	/**
	 * Takes the Orientation enum, where B4A takes its name as a string, such as "TOP_BOTTOM".
	 */
	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
		drawable = new android.graphics.drawable.GradientDrawable(orientation, colors);
	}

	public Drawable getObject() {
		return drawable;
	}
}
