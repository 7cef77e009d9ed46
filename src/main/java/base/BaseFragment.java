package base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: each names itself by a tag.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Every concrete fragment must supply a tag of its own.
     */
    public abstract String getFragmentTag();
}
