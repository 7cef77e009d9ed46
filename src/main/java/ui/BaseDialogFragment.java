package ui;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs (confirmation, text input, progress, folder picker); each dialog names
 * its own tag.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Each subclass supplies its own tag, e.g. the picker's simple class name.
     */
    public abstract String getDialogTag();
}
