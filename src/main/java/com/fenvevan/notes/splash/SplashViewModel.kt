package com.fenvevan.notes.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notes.folder.RecentlyDeletedNoteRepository
import app.splash.splashLoad
import app.theme.DispatcherProvider
import kotlinx.coroutines.launch

/**
 * Runs the splash's bookkeeping once, off the main thread; [loaded] turns true when the splash may
 * hand over.
 */
class SplashViewModel(
    val recentlyDeletedRepository: RecentlyDeletedNoteRepository,
    val dispatcherProvider: DispatcherProvider
) : ViewModel() {
    /**
     * Starts false, so the splash waits until the load reports done.
     */
    val loaded = MutableLiveData(false)

    init {
        // Started from init, so the work runs once per view model instance, off the main thread.
        viewModelScope.launch(dispatcherProvider.io()) {
            splashLoad(this@SplashViewModel) { loaded.value = true }
        }
    }
}
