/*
 * Answers whether the running app is an instant app and caches the answer together with the
 * application context it was computed for, compared by identity, so repeat calls for the same app
 * skip the lookup. On Android O and later the package manager decides. On earlier versions the
 * answer is whether a named runtime class loads through the passed context's class loader.
 */
package app.instant;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public final class InstantAppCache {
    public static Context cachedAppContext;
    public static Boolean cachedInstantResult;

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (cachedAppContext != null && cachedInstantResult != null && cachedAppContext == applicationContext) {
            return cachedInstantResult.booleanValue();
        }
        cachedInstantResult = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedInstantResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            // older platforms: instant apps run with this runtime class present
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantResult = Boolean.TRUE;
            } catch (ClassNotFoundException unused) {
                cachedInstantResult = Boolean.FALSE;
            }
        }
        cachedAppContext = applicationContext;
        return cachedInstantResult.booleanValue();
    }
}
