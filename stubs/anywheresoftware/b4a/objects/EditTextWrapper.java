// Stand-in for the B4A runtime's EditTextWrapper: raises <event>_textchanged(old, new).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	/**
	 * Only text changes are raised; the B4A runtime's edit text also raises <event>_enterpressed
	 * and <event>_focuschanged, which this stub never does.
	 */
	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		String sub = this.eventName + "_textchanged";
		if (!ba.subExists(sub))
			return;
		view.addTextChangedListener(new TextWatcher() {
			private String old = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(view, sub, old, s.toString());
			}
		});
	}

	public void setHint(String hint) {
		view.setHint(hint);
	}

	public void setHintColor(int color) {
		view.setHintTextColor(color);
	}

	public void setInputType(int type) {
		view.setInputType(type);
	}

	public void setSelectionStart(int position) {
		view.setSelection(position);
	}
}
