/*
 * Wraps a context's PackageManager for application and package lookups, and decides whether the
 * app on the other side of the current Binder call is an instant app. A call from this app's own
 * uid goes through InstantAppCache. A call from another uid is checked by package name, on Android
 * O and later only.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageQueries {
    public final Context context;

    public PackageQueries(Context context) {
        this.context = context;
    }

    public final ApplicationInfo loadApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo loadPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        boolean isInstant = false;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppCache.isInstantApp(this.context);
        }
        // Below O, a caller from another uid is reported as not instant.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                isInstant = this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return isInstant;
    }
}
