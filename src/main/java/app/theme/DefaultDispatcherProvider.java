/*
 * Supplies the coroutine dispatchers for work: Dispatchers.getIO() for blocking input and output,
 * and Dispatchers.getMain() for main-thread work.
 */
package app.theme;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherProvider extends DispatcherProvider {

    @Override
    public final CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    @Override
    public final CoroutineDispatcher main() {
        return Dispatchers.getMain();
    }
}
