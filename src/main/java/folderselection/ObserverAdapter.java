package folderselection;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a function; the id tells the screen's observers apart.
 */
public final class ObserverAdapter implements Observer {
    public final Function1 function;
    public final int id;

    public ObserverAdapter(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value, null included, goes straight to function. The id plays no part in delivery.
        this.function.invoke(value);
    }
}
