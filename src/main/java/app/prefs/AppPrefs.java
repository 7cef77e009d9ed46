/*
 * Static accessors over the app's default shared preferences file, for the rate-app trackers and
 * the note list's sort settings. The file is opened once, when the class initializes, from the
 * application context of App.instance, so App.instance must be set before any member here is used.
 * Writes use apply(), which updates memory at once and saves to disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvevan.notes.App;

import constants.SortBy;
import constants.SortDirection;

public final class AppPrefs {
    public static final SharedPreferences prefs;
    public static final AppPrefs INSTANCE = null;

    static {
        Context context;
        synchronized (App.Companion) {
            context = App.instance;
        }
        Context applicationContext = context.getApplicationContext();
        // the same file that the default shared preferences use
        prefs = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", 0);
    }

    public static final boolean isAppRated() {
        return prefs.getBoolean("is_app_rated", false);
    }

    public static final long getLaunchCount() {
        return prefs.getLong("rate_app_launch_count_tracker", 0);
    }

    public static final long getInstallTime() {
        return prefs.getLong("rate_app_install_time_tracker", 0);
    }

    public static final void updateLaunchCountTracker(long count) {
        prefs.edit().putLong("rate_app_launch_count_tracker", count).apply();
    }

    public static final void updateInstallTimeTracker(long time) {
        prefs.edit().putLong("rate_app_install_time_tracker", time).apply();
    }

    /** When the rating prompt last showed; the install time until the dialog records it. */
    public static final long getLastShownTime() {
        return prefs.getLong("rate_app_last_shown_time_tracker", getInstallTime());
    }

    public static final void updateLastShownTimeTracker(long time) {
        prefs.edit().putLong("rate_app_last_shown_time_tracker", time).apply();
    }

    /**
     * Returns the stored string, or the default when none is stored; if the result is still null,
     * it throws NullPointerException instead of returning null.
     */
    public static final String getString(String key, String defaultValue) {
        String value = prefs.getString(key, defaultValue);
        if (value != null) {
            return value;
        }
        throw new NullPointerException();
    }

    public static final SortBy getSortBy() {
        String string = getString("sort_by", "DATE_EDITED");
        // valueOf throws IllegalArgumentException if the stored name matches no SortBy constant.
        return SortBy.valueOf(string);
    }

    public static final SortDirection getSortDirection() {
        String string;
        SortBy sortField = getSortBy();
        // The default direction follows the sort field: TITLE defaults to ASC and any other field
        // to NEW_TO_OLD, while a stored sort_direction overrides either.
        if (sortField == SortBy.TITLE) {
            string = "ASC";
        } else {
            string = "NEW_TO_OLD";
        }
        string = getString("sort_direction", string);
        return SortDirection.valueOf(string);
    }

    public static final void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
