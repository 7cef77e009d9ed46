package app.theme;

import kotlinx.coroutines.CoroutineDispatcher;

/** Hands the view models their coroutine dispatchers: io for the database, main for the screen. */
public abstract class DispatcherProvider {

    public abstract CoroutineDispatcher io();

    /**
     * Work that touches views must run on this dispatcher.
     */
    public abstract CoroutineDispatcher main();
}
