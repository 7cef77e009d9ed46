/*
 * Lazily creates one shared PackageQueries under a lock on the single holder instance and hands it
 * to every caller. The first call's context fixes the helper: its application context when that is
 * non-null, otherwise the context itself. Contexts passed on later calls are ignored.
 */
package app.instant;

import android.content.Context;

public final class PackageQueriesHolder {
    public static PackageQueriesHolder INSTANCE = new PackageQueriesHolder();
    public PackageQueries helper;

    public static PackageQueries getHelper(Context context) {
        Context appContext;
        PackageQueriesHolder holder = INSTANCE;
        PackageQueries helper;
        synchronized (holder) {
            if (holder.helper == null) {
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                holder.helper = new PackageQueries(appContext);
            }
            helper = holder.helper;
        }
        return helper;
    }
}
