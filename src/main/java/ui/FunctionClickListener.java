package ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands the clicked view to the given function.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final Function1<View, Unit> onClick;

    public FunctionClickListener(Function1<View, Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through as given; the Unit result is dropped.
        onClick.invoke(view);
    }
}
