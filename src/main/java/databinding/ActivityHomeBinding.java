/*
 * Holds the single view of the home layout, whose root is itself the fragment container where each
 * FolderListFragment level is placed.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenvevan.notes.R;

/**
 * Binding of layout/activity_home: the container that holds one FolderListFragment per level.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivityHomeBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the cast fails unless the layout's root
        // element is a FragmentContainerView.
        return new ActivityHomeBinding((FragmentContainerView) inflater.inflate(R.layout.activity_home, null, false));
    }
}
