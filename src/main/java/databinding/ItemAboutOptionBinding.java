/*
 * Holds the views of one about-screen option row: an icon, a label, two layouts and a divider. It
 * has only a constructor and getRoot, so whoever builds it must find the views and pass them in,
 * and nothing is checked for null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_about_option.xml; AboutOptionAdapter looks its views up. */
public final class ItemAboutOptionBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; read it through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView ivOption;
    public final LinearLayout llOption;
    public final LinearLayout llOptionDetail;
    public final TextView tvOption;
    public final View vDivider;

    public ItemAboutOptionBinding(LinearLayout rootView, ImageView ivOption, LinearLayout llOption, LinearLayout llOptionDetail, TextView tvOption, View vDivider) {
        this.rootView = rootView;
        this.ivOption = ivOption;
        this.llOption = llOption;
        this.llOptionDetail = llOptionDetail;
        this.tvOption = tvOption;
        this.vDivider = vDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
