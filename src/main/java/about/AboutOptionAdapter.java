/*
 * A RecyclerView adapter that shows a list of AboutOptionItem rows, each with an icon, a title and
 * a divider, and runs the item's action when a row is tapped. onCreateViewHolder inflates the row
 * layout and looks up its child views one by one, failing with the id of the first one it cannot
 * find. onBindViewHolder fills a holder from the list entry at its position. Each holder installs
 * one click listener when it is built, and that listener finds the item through the holder's
 * current position.
 */
package about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import databinding.ItemAboutOptionBinding;

import com.fenvevan.notes.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.AboutOptionItem;


import extension.ClickListenerAdapter;
import extension.ViewExtensionsKt;

/**
 * Rows are created and bound by RecyclerView, which calls getItemCount, onCreateViewHolder and
 * onBindViewHolder.
 */
public final class AboutOptionAdapter extends RecyclerView.Adapter<AboutOptionAdapter.AboutOptionViewHolder> {
	/**
	 * The same list object is used for counting, binding and clicks, so it must not change without
	 * the adapter being told.
	 */
	public final List<AboutOptionItem> aboutOptions;

	public AboutOptionAdapter(final List<AboutOptionItem> aboutOptions) {
		this.aboutOptions = aboutOptions;
	}
	@Override
	public int getItemCount() {
		return this.aboutOptions.size();
	}

	@Override
	public AboutOptionViewHolder onCreateViewHolder(
		final ViewGroup parent, final int viewType
	) {
		// attachToRoot is false because RecyclerView adds the row view to the parent itself.
		final View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_about_option, parent, false);
		// Id of the child view that is looked up next; reported if it is missing
		int missingId = R.id.iv_option;
		final ImageView ivOption = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_option);
		if (ivOption != null) {
			// The inflated root is the row's LinearLayout, and it is passed to the binding twice.
			final LinearLayout rootLayout = (LinearLayout) view;
			missingId = R.id.ll_option_detail;
			final LinearLayout llOptionDetail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_option_detail);
			if (llOptionDetail != null) {
				missingId = R.id.tv_option;
				final TextView tvOption = (TextView) ViewBindings.findChildViewById(view, R.id.tv_option);
				if (tvOption != null) {
					missingId = R.id.v_divider;
					final View vDivider = ViewBindings.findChildViewById(view, R.id.v_divider);
					if (vDivider != null) {
						final ItemAboutOptionBinding binding = new ItemAboutOptionBinding(
							rootLayout,
							ivOption,
							rootLayout,
							llOptionDetail,
							tvOption,
							vDivider
						);
						return new AboutOptionViewHolder(binding);
					}
				}
			}
		}
		// Every failed lookup falls through to here, and missingId names the first view that
		// failed. For example, if tv_option is absent, missingId was last set to R.id.tv_option
		// and that resource name goes into the message.
		throw new NullPointerException(
			"Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
		);
	}

	@Override
	public void onBindViewHolder(
		final AboutOptionViewHolder holder,
		final int position
	) {
		// The position comes from RecyclerView and is expected to lie within 0 to size - 1.
		AboutOptionItem aboutOptionItem = aboutOptions.get(position);
		holder.binding.ivOption
			.setImageResource(aboutOptionItem.iconRes);
		holder.binding.tvOption.setText(aboutOptionItem.title);

		// The divider is shown only while the holder position is below the last index. With 3
		// items, 0 and 1 show it and 2 hides it.
		ViewExtensionsKt.setViewVisible(holder.binding.vDivider, holder.getBindingAdapterPosition() < aboutOptions.size() - 1);
	}

	public final class AboutOptionViewHolder
		extends RecyclerView.ViewHolder
	{
		public final ItemAboutOptionBinding binding;

		public AboutOptionViewHolder(final ItemAboutOptionBinding binding) {
			// The binding's root becomes the holder's itemView.
			super(binding.getRoot());
			this.binding = binding;

			// The listener is set once per holder, not on each bind, so it holds no item and
			// resolves the item only when clicked.
			final View llOption = this.binding.llOption;
			llOption.setOnClickListener(new ClickListenerAdapter(
				new OptionClickHandler(AboutOptionAdapter.this, this)
			));
		}

		/**
		 * A Kotlin zero-argument function. super(0) declares its arity.
		 */
		public final class OptionClickHandler extends Lambda implements Function0 {
			public final AboutOptionAdapter adapter;
			public final AboutOptionViewHolder viewHolder;
			public OptionClickHandler(AboutOptionAdapter adapter, AboutOptionViewHolder viewHolder) {
				super(0);
				this.adapter = adapter;
				this.viewHolder = viewHolder;
			}
			@Override // kotlin.jvm.functions.Function0
			public final Object invoke() {
				// The list is read at click time, so the action used is the one at the holder position
				// when the click happens.
				adapter.aboutOptions.get(viewHolder.getBindingAdapterPosition()).action.invoke();
				// Function0 must return a value, so Kotlin's Unit is returned.
				return Unit.INSTANCE;
			}
		}


	}

}
