package app.config;

import bottomsheet.BottomSheetItem;

import com.fenvevan.notes.R;

import common.BaseBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds a menu row in the default colours whose tap closes the sheet, then runs the action.
 */
public final class BottomSheetItems {

    public static BottomSheetItem create(String title, int iconRes, BaseBottomSheetFragment sheet, Function0<Unit> action) {
        return new BottomSheetItem(title, iconRes, R.color.colorTextPrimary, R.color.colorTextPrimary, () -> {
            // The sheet is dismissed before the action runs, and the action's result is passed
            // back as the row's result.
            sheet.dismiss();
            return action.invoke();
        });
    }
}
