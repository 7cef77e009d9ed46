package bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One row of a bottom-sheet menu: title, icon, icon tint and title colour (colour resource ids),
 * and the action a tap runs.
 */
public final class BottomSheetItem {
    public final String title;
    public final int iconRes;
    /**
     * These are colour resource ids, not colour values; resolve them through a context before use.
     */
    public final int iconTint;
    public final int titleColor;
    public final Function0<Unit> onClick;

    public BottomSheetItem(String title, int iconRes, int iconTint, int titleColor, Function0<Unit> onClick) {
        this.title = title;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.titleColor = titleColor;
        this.onClick = onClick;
    }
}
