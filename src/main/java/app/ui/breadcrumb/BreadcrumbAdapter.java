/*
 * Renders a list of path segment strings as breadcrumb rows and reports taps back through the
 * onItemClick callback. onCreateViewHolder inflates the row layout and builds its binding by hand,
 * throwing if a required child view is absent. onBindViewHolder hides the separator on the first
 * row and styles the last row as the current location. Each holder's click handler reads its
 * position at tap time and ignores the last segment. pathSegments is a public mutable field that
 * callers replace; they then have to notify the adapter themselves.
 */
package app.ui.breadcrumb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBindings;

import databinding.ItemFolderPathBreadcrumbBinding;

import com.fenvevan.notes.R;

import extension.ClickListenerAdapter;
import extension.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying a list of breadcrumb path segments.
 *
 * <p>Responsible for binding path text, styling the current item,
 * and handling click events.</p>
 *
 * <p>Click events are delegated to the provided callback.</p>
 */
public final class BreadcrumbAdapter extends RecyclerView.Adapter {

	//₴ Click handler invoked when a breadcrumb item is selected.
	public final Function1<Integer, Unit> onItemClick;

	//₴ List of breadcrumb segments.
	public List<String> pathSegments;

	/**
	 * Starts with an empty list, so getItemCount returns 0 until segments are assigned.
	 */
	public BreadcrumbAdapter(Function1<Integer, Unit> onItemClick) {
		super();
		this.onItemClick = onItemClick;
		this.pathSegments = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		return this.pathSegments.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		BreadcrumbAdapter.BreadcrumbViewHolder holder = (BreadcrumbAdapter.BreadcrumbViewHolder)viewHolder;
		String item = this.pathSegments.get(position);
		Intrinsics.checkNotNullParameter(item, "item");
		ImageView separatorView = holder.binding.ivBreadCrumbSeparator;
		Intrinsics.checkNotNullExpressionValue(separatorView, "binding.ivBreadCrumbSeparator");
		boolean visible;
		// A separator shows before every segment except the first; for ["Root", "Docs"] only row 1
		// gets one.
		if (holder.getAbsoluteAdapterPosition() != 0) {
			visible = true;
		} else {
			visible = false;
		}

		ViewExtensionsKt.setViewVisible(separatorView, visible);
		holder.binding.tvBreadCrumbTitle.setText(item);
		int colorRes;
		// The final segment is highlighted only when there are at least two. For three segments,
		// row 2 gets BaseTextStyleMedium with the primary color, while a lone segment keeps the
		// secondary style.
		if (this.pathSegments.size() > 1 && holder.getAbsoluteAdapterPosition() == this.pathSegments.size() - 1) {
			TextViewCompat.setTextAppearance(holder.binding.tvBreadCrumbTitle, R.style.BaseTextStyleMedium);
			colorRes = R.color.colorTextPrimary;
		} else {
			TextViewCompat.setTextAppearance(holder.binding.tvBreadCrumbTitle, R.style.DetailSecondaryStyle);
			colorRes = R.color.colorTextSecondary;
		}

		// The color is set after setTextAppearance so that it overrides any text color the
		// appearance style may carry.
		TextView titleView = holder.binding.tvBreadCrumbTitle;
		titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), colorRes));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_path_breadcrumb, parent, false);
		// viewType is reused to hold the id currently being looked up, so the exception below
		// names whichever child was missing.
		viewType = R.id.iv_bread_crumb_separator;
		ImageView separatorView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_bread_crumb_separator);
		if (separatorView != null) {
			viewType = R.id.tv_bread_crumb_title;
			TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_bread_crumb_title);
			if (titleView != null) {
				return new BreadcrumbAdapter.BreadcrumbViewHolder(new ItemFolderPathBreadcrumbBinding((LinearLayout)view, separatorView, titleView));
			}
		}

		String resourceName = view.getResources().getResourceName(viewType);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	//₴ View holder class for a breadcrumb item.
	public final class BreadcrumbViewHolder extends RecyclerView.ViewHolder {
		public final ItemFolderPathBreadcrumbBinding binding;

		public BreadcrumbViewHolder(ItemFolderPathBreadcrumbBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			final class ItemClickHandler extends Lambda implements Function0 {
				@Override
				public final Object invoke() {
					Number position = BreadcrumbViewHolder.this.getAbsoluteAdapterPosition();
					boolean notLast;
					// Taps on the last, current segment are dropped. Any other position goes to
					// onItemClick; with three segments, tapping row 0 invokes the callback with 0,
					// while tapping row 2 does nothing.
					if (position.intValue() != BreadcrumbAdapter.this.pathSegments.size() - 1) {
						notLast = true;
					} else {
						notLast = false;
					}

					if (!notLast) {
						position = null;
					}

					if (position != null) {
						BreadcrumbAdapter adapter = BreadcrumbAdapter.this;
						// The callback gets the clicked position.
						adapter.onItemClick.invoke(position.intValue());
					}

					return Unit.INSTANCE;
				}

				ItemClickHandler() {
					super(0);
				}
			}

			ItemClickHandler clickHandler = new ItemClickHandler();
			// The listener is attached once per holder. Because the position is read inside the
			// handler, a recycled holder reports the row it currently shows.
			binding.getRoot().setOnClickListener(new ClickListenerAdapter(clickHandler));
		}
	}
}
