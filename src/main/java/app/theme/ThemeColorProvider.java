package app.theme;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ThemeColorProvider extends DispatcherProvider {

    @Override
    public final CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    /**
     * The dispatcher in the local variable is read but unused; the method returns m_2.a.
     */
    @Override
    public final CoroutineDispatcher main() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain();
    }
}
