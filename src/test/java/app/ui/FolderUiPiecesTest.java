/*
 * These tests run three reusable UI pieces (the sort sheet, the text-input dialog and the
 * confirmation dialog), each shown in a plain AppCompatActivity through its support fragment
 * manager. The main looper is idled after each show and after most taps so fragment transactions
 * and clicks settle. Callbacks are Kotlin function fields set from Java as lambdas that return
 * Unit.INSTANCE. The sort sheet is checked through the values it writes to AppPrefs, and the
 * dialogs through their fields, errors and callback counts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;
import app.sort.SortBottomSheet;
import app.ui.dialog.ConfirmationDialogFragment;
import app.ui.inputdialog.InputDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.fenvevan.notes.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sort sheet, the text-input dialog and the confirmation dialog, shown in an activity. */
@RunWith(RobolectricTestRunner.class)
public class FolderUiPiecesTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity up to resumed, so show() can commit its fragment transaction.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(RecyclerView list, int position) {
        // The row must already be laid out; otherwise no view holder exists for that position.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void sortSheetSavesFieldAndRemappedDirection() {
        SortBottomSheet sheet = new SortBottomSheet();
        // A one-element array lets the lambda change a count that Java captures as an effectively
        // final local.
        int[] changes = {0};
        sheet.onSortChangedListener = () -> {
            changes[0]++;
            return Unit.INSTANCE;
        };
        sheet.show(activity.getSupportFragmentManager(), "sort");
        idle();
        // Default: date edited, newest first; picking Title maps the direction to A to Z.
        tapRow(sheet.binding.rvSortBy, 2);
        idle();
        assertEquals("TITLE", AppPrefs.getString("sort_by", ""));
        assertEquals("ASC", AppPrefs.getString("sort_direction", ""));
        RecyclerView directions = sheet.binding.rvSortDirection;
        // Each field offers two directions.
        assertEquals(2, directions.getAdapter().getItemCount());
        // Under Title, direction row 1 is DESC.
        tapRow(directions, 1);
        idle();
        assertEquals("TITLE", AppPrefs.getString("sort_by", ""));
        assertEquals("DESC", AppPrefs.getString("sort_direction", ""));
        // Back to a date field: Z to A becomes oldest first.
        tapRow(sheet.binding.rvSortBy, 1);
        idle();
        assertEquals("DATE_CREATED", AppPrefs.getString("sort_by", ""));
        assertEquals("OLD_TO_NEW", AppPrefs.getString("sort_direction", ""));
        // Each of the three taps fires the change callback once.
        assertEquals(3, changes[0]);
    }

    @Test
    public void inputDialogRefusesTheOldNameAndHandsOnTheTrimmedName() {
        InputDialogFragment dialog = new InputDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", "Rename");
        args.putString("old_name", "Work");
        dialog.setArguments(args);
        List<String> names = new ArrayList<>();
        dialog.onConfirm = name -> {
            names.add(name);
            return Unit.INSTANCE;
        };
        dialog.show(activity.getSupportFragmentManager(), "input");
        idle();
        assertEquals("Work", dialog.binding.tietText.getText().toString());
        // The text is trimmed before it is compared, so "Work " counts as the old name and is
        // refused without calling onConfirm.
        dialog.binding.tietText.setText("Work ");
        dialog.binding.mtvConfirm.performClick();
        assertEquals(activity.getString(R.string.please_enter_a_different_name), dialog.binding.tietText.getError());
        assertEquals(0, names.size());
        dialog.binding.tietText.setText("Home ");
        dialog.binding.mtvConfirm.performClick();
        // onConfirm receives the trimmed name.
        assertEquals(List.of("Home"), names);
        dialog.binding.ivClear.performClick();
        assertEquals("", dialog.binding.tietText.getText().toString());
        dialog.binding.mtvCancel.performClick();
        idle();
        // Cancel dismisses the dialog, and idling commits the removal so the tag no longer
        // resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("input"));
    }

    @Test
    public void confirmationDialogRunsItsPositiveActionOnce() {
        int[] runs = {0};
        // The arguments are the title, message, positive and negative labels, their two colors,
        // and the action run on confirm.
        ConfirmationDialogFragment dialog = ConfirmationDialogFragment.companion.newInstance("Delete", "Delete this folder?", "Delete", "Cancel", R.color.red, R.color.colorTextSecondary, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        idle();
        MaterialDialog materialDialog = (MaterialDialog) dialog.getDialog();
        // The negative button dismisses the dialog without running the action.
        DialogActionExtKt.getActionButton(materialDialog, WhichButton.NEGATIVE).performClick();
        idle();
        assertEquals(0, runs[0]);
        assertFalse(materialDialog.isShowing());

        // A second instance is shown because the first one has already been dismissed.
        ConfirmationDialogFragment second = ConfirmationDialogFragment.companion.newInstance("Delete", "Delete this folder?", "Delete", "Cancel", R.color.red, R.color.colorTextSecondary, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        second.show(activity.getSupportFragmentManager(), "confirm2");
        idle();
        DialogActionExtKt.getActionButton((MaterialDialog) second.getDialog(), WhichButton.POSITIVE).performClick();
        idle();
        // The shared counter shows that the positive button ran the action exactly once.
        assertEquals(1, runs[0]);
    }
}
