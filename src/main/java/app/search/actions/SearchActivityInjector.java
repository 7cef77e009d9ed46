/*
 * Context-available listener that runs the component's injectSearchActivity. The activity's
 * injected flag is set first, so later context callbacks skip the injection.
 */
package app.search.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SearchActivityInjector implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public SearchActivityInjector(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SearchActivityEntryPoint) activity.generatedComponent()).injectSearchActivity();
        }
    }
}
