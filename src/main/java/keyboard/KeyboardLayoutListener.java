/*
 * Estimates on each global layout whether the soft keyboard is showing, using how much of the root
 * view's height lies below the visible window frame. It updates the shared KeyboardEventListener
 * and calls its callback only when that state changes.
 */
package keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.fenvevan.notes.common.util.device.KeyboardEventListener;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private final KeyboardEventListener keyboardListener;

	public KeyboardLayoutListener(final KeyboardEventListener keyboardListener) {
		this.keyboardListener = keyboardListener;
	}

	@Override
	public void onGlobalLayout() {
		KeyboardEventListener keyboardEventListener = this.keyboardListener;
		Rect visibleFrame = new Rect();
		keyboardEventListener.view.getWindowVisibleDisplayFrame(visibleFrame);
		int screenHeight = keyboardEventListener.view.getRootView().getHeight();
		int keypadHeight = screenHeight - visibleFrame.bottom;

		// The keyboard counts as showing when more than 15% of the height is hidden. With a height
		// of 2000 the threshold is 300: a visible bottom of 1400 gives 600 (showing), and 1900
		// gives 100 (hidden).
		final boolean isKeyboardShowing = ((double) keypadHeight) > ((double) screenHeight) * 0.15d;

		if (isKeyboardShowing != keyboardEventListener.isKeyboardVisible) {
			// The flag is stored before the callback runs, so the callback already sees the new
			// state.
			keyboardEventListener.isKeyboardVisible = isKeyboardShowing;
			keyboardEventListener.onKeyboardVisibilityChanged.invoke(isKeyboardShowing);
		}
	}
}
