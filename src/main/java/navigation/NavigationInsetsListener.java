package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private final NavigationView navigationView;
	// The view's menu presenter and location buffer are private to it, so they are kept here.
	private final NavigationMenuPresenter presenter;
	private final int[] location = new int[2];

	public NavigationInsetsListener(final NavigationView navigationView, final NavigationMenuPresenter presenter) {
		this.navigationView = navigationView;
		this.presenter = presenter;
	}
	@Override
	public void onGlobalLayout() {
		final NavigationView navigationView = this.navigationView;
		// getLocationOnScreen writes x then y, so index 1 read below is the y position.
		navigationView.getLocationOnScreen(this.location);

		// The view sits at the very top of the screen when its y position is 0.
		final boolean isAtTopOfScreen = this.location[1] == 0;
		final NavigationMenuPresenter menuPresenter = this.presenter;
		menuPresenter.setBehindStatusBar(isAtTopOfScreen);
		navigationView.setDrawTopInsetForeground(isAtTopOfScreen && navigationView.isTopInsetScrimEnabled());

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
					navigationView.isBottomInsetScrimEnabled()
			);
		}
	}
}
