package app.config;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvevan.notes.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.SidebarItem;

/**
 * Builds the drawer's menu rows: a tap closes the drawer, then runs the row's action, if any.
 */
public final class DrawerMenuItems {

    /**
     * The selected row is tinted in the primary colour. The trailing int is the default-argument
     * mask that the callers pass along; the colours are the defaults it stands for.
     */
    public static SidebarItem.SidebarMenuItem create(String title, int icon, DrawerLayout drawerLayout,
                                                     boolean isSelected, Function0<Unit> onClick, int mask) {
        // One colour fills both colour slots: the primary fab colour for the selected row, the
        // primary text colour for the rest.
        int color = isSelected ? R.color.colorPrimaryFab : R.color.colorTextPrimary;
        return new SidebarItem.SidebarMenuItem(title, icon, color, color, isSelected, () -> {
            drawerLayout.closeDrawers();
            // A null onClick leaves only the drawer closing.
            return onClick == null ? Unit.INSTANCE : onClick.invoke();
        });
    }
}
