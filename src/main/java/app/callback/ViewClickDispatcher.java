/*
 * Forwards each click to one shared callback along with the fixed position given at construction,
 * so one callback can serve many views.
 */
package app.callback;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
	final ClickCallback callback;
	final int position;


	public ViewClickDispatcher(ClickCallback cb, int pos) {
		callback = cb;
		position = pos;
	}

	@Override
	public void onClick(View view) {
		callback._internalCallbackOnClick(position, view);
	}

	public interface ClickCallback {
		void _internalCallbackOnClick(int position, View view);
	}
}
