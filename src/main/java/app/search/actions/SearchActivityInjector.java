package app.search.actions;

public final class SearchActivityInjector implements a.b_2 {
    public final GeneratedComponentActivity activity;

    public SearchActivityInjector(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Injects only once, because the flag is set before the injection runs.
     */
    @Override
    public void a() {
        if (!activity.injected) {
            activity.injected = true;
            ((SearchActivityGeneratedInjector) activity.f()).injectSearchActivity();
        }
    }
}
