// Stand-in for the B4A runtime's Msgbox: shows a dialog and waits for its answer without leaving
// the main thread, running the main thread's pending messages meanwhile.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	public static boolean isDismissing;
	private static final int NONE = Integer.MIN_VALUE;
	private static Dialog current;
	private static int result = NONE;
	private static Method next, recycle;

	/** Closes the open dialog, which then answers CANCEL. */
	public static void dismiss(boolean addToWaitingList) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
			current = null;
		}
	}

	/** Records the answer of the dialog that is waited for. */
	public static void answer(int response) {
		if (result == NONE)
			result = response;
	}

	/** Shows the dialog and returns its answer; with nothing left to run and no answer, CANCEL. */
	public static int showAndWait(Dialog dialog) {
		Dialog outerDialog = current;
		int outerResult = result;
		current = dialog;
		result = NONE;
		dialog.setOnCancelListener(d -> answer(Common.DialogResponse.CANCEL));
		dialog.show();
		while (result == NONE && current == dialog && runOne()) {
		}
		if (dialog.isShowing())
			dialog.dismiss();
		int answer = result == NONE ? Common.DialogResponse.CANCEL : result;
		current = outerDialog;
		result = outerResult;
		return answer;
	}

	/** Runs the main thread's messages that are due now. */
	public static void doEvents() {
		while (runOne()) {
		}
	}

	private static boolean runOne() {
		try {
			MessageQueue queue = Looper.getMainLooper().getQueue();
			if (queue.isIdle())
				return false;
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
				recycle = Message.class.getDeclaredMethod("recycleUnchecked");
				recycle.setAccessible(true);
			}
			Message m = (Message) next.invoke(queue);
			if (m == null)
				return false;
			m.getTarget().dispatchMessage(m);
			recycle.invoke(m);
			return true;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
