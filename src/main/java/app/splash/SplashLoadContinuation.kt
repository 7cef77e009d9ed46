/*
 * Does splash-time bookkeeping: tracks install time and launch count until the app is rated, logs
 * them, purges expired deleted notes, then waits a second before calling onComplete.
 */
package app.splash

import app.prefs.AppPrefs
import com.fenvevan.notes.splash.SplashViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun splashLoad(viewModel: SplashViewModel, onComplete: () -> Unit) {
    if (!AppPrefs.isAppRated()) {
        // Install time is written only while the stored value is still zero, so it is set once.
        if (AppPrefs.getInstallTime() == 0L)
            AppPrefs.updateInstallTimeTracker(Date().time)
        AppPrefs.updateLaunchCountTracker(AppPrefs.getLaunchCount() + 1)
    }
    Logger.d(
        "Install time tracker: %s",
        SimpleDateFormat("MMM d, yyyy hh:mm aaa").format(Date(AppPrefs.getInstallTime()))
    )
    Logger.d("Launch count tracker: %s", AppPrefs.getLaunchCount())
    Logger.d("Is App Rated: %s", AppPrefs.isAppRated())

    // apply the 30-day window to recently deleted notes
    viewModel.recentlyDeletedRepository.noteStore.deleteExpiredNotes(
        System.currentTimeMillis(),
        TimeUnit.DAYS.toMillis(30)
    )

    delay(1000)
    // onComplete runs on the main dispatcher whatever context called splashLoad.
    withContext(viewModel.dispatcherProvider.main()) { onComplete() }
}
