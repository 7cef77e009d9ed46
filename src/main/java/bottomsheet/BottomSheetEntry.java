package bottomsheet;

import java.util.List;

/**
 * An entry of a bottom-sheet menu: a divider line, or a group (section) of rows.
 */
public abstract class BottomSheetEntry {

    public static final class Divider extends BottomSheetEntry {
        /**
         * A divider carries no data, so one shared instance serves every menu.
         */
        public static final Divider INSTANCE = new Divider();
    }

    public static final class Group extends BottomSheetEntry {
        public final List<BottomSheetItem> items;

        public Group(List<BottomSheetItem> items) {
            this.items = items;
        }
    }
}
