package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import s5.k_2;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private final NavigationView navigationView;

	public NavigationInsetsListener(final NavigationView navigationView) {
		this.navigationView = navigationView;
	}
	@Override
	public void onGlobalLayout() {
		final NavigationView navigationView = this.navigationView;
		// getLocationOnScreen writes x then y, so index 1 read below is the y position.
		navigationView.getLocationOnScreen(navigationView.w);

		// The view sits at the very top of the screen when its y position is 0.
		final boolean isAtTopOfScreen = navigationView.w[1] == 0;
		final k_2 insetDrawable = navigationView.t_3;
		if (insetDrawable.I != isAtTopOfScreen) {
			insetDrawable.I = isAtTopOfScreen;
			insetDrawable.m();
		}
		navigationView.setDrawTopInsetForeground(isAtTopOfScreen && navigationView.z);

		// Walk up the context wrappers to find the hosting activity.
		Activity activity = null;
		// The loop stops at the first Activity, or at a context that is not a ContextWrapper. In
		// the second case activity stays null and the bottom inset is left as it was.
		for (Context context = this.navigationView.getContext(); context instanceof ContextWrapper;) {
			if (context instanceof Activity) {
				activity = (Activity) context;
				break;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}

		if (activity != null) {
			// True when the view spans the whole content area, for example both 1920px tall.
			final boolean isContentHeightEqualNavigationViewHeight =
				activity.findViewById(android.R.id.content).getHeight() ==
				navigationView.getHeight();

			// Alpha 0 means a fully transparent navigation bar color, which turns the bottom
			// foreground off.
			final boolean isDrawNavigationBarColor =
				Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;

			navigationView.setDrawBottomInsetForeground(
				isContentHeightEqualNavigationViewHeight &&
					isDrawNavigationBarColor &&
					navigationView.A
			);
		}
	}
}
