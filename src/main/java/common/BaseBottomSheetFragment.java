package common;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets (folder and note menus, sort); each sheet names its own tag.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Abstract, so every concrete sheet has to supply its own tag.
     */
    public abstract String getFragmentTag();
}
