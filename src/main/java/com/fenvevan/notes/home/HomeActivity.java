package com.fenvevan.notes.home;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.fenvevan.notes.R;

import app.folder.model.FolderItem;
import app.home.BackPressHandler;
import app.home.FolderListFragment;
import app.home.HiltBaseActivity;
import databinding.ActivityHomeBinding;

/**
 * The home screen: one FolderListFragment per folder level, the root (level 0, folder id -1)
 * first; back goes through BackPressHandler.
 */
public final class HomeActivity extends HiltBaseActivity {
    public ActivityHomeBinding binding;
    public long lastBackPressTime;

    @Override
    public String getScreenName() {
        return "HomeActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered with this activity as owner, so the callback is dropped when the activity is
        // destroyed. It is created enabled, so every back press goes to BackPressHandler instead
        // of the default handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new BackPressHandler(HomeActivity.this).invoke();
            }
        });
        // Only on a fresh start. After recreation the fragment manager restores the root fragment
        // and the back stack itself, so adding here would stack a second root.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fcv_home, folderListFragment(0, null))
                    .commit();
        }
    }

    /** Opens a folder one level deeper; back returns to the level below. */
    public final void openFolder(int level, FolderItem folder) {
        // Goes on the back stack, so popping it brings back the fragment of the previous level.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fcv_home, folderListFragment(level, folder))
                .addToBackStack(null)
                .commit();
    }

    /**
     * The level is always stored; the folder is stored only when it is non-null.
     */
    private static FolderListFragment folderListFragment(int level, FolderItem folder) {
        Bundle args = new Bundle();
        args.putInt("level", level);
        // No "parent_folder" at the root: the fragment then uses the root placeholder, id -1.
        if (folder != null) {
            args.putParcelable("parent_folder", folder);
        }
        FolderListFragment fragment = new FolderListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
