package analytics;

import com.fenvevan.notes.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics client, created for the application on first use.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    /**
     * Runs at class initialization, so App.instance must be set before Analytics is first used.
     */
    public static final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.instance);
}
