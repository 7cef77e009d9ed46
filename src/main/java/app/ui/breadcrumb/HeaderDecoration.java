/*
 * getItemOffsets measures the header view against the RecyclerView's size and pads the top of
 * adapter position 0 by the measured height. onDraw then lays the header out and paints it into
 * that gap, aligned to wherever the first item currently sits. onDraw uses the measured height
 * left by getItemOffsets, so the header only gets a size once position 0 has been offset.
 */
package app.ui.breadcrumb;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// Reserves space above the first item and draws the header view there.
public final class HeaderDecoration extends RecyclerView.ItemDecoration {
	public final View headerView;

	public HeaderDecoration(View headerView) {
		this.headerView = headerView;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

		outRect.set(0, 0, 0, 0);
		RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
		if ((viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1) == 0) {
			// AT_MOST lets the header wrap its content without exceeding the parent's width or
			// height.
			this.headerView.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
			outRect.set(0, this.headerView.getMeasuredHeight(), 0, 0);
		} else {
			outRect.setEmpty();
		}

	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		this.headerView.layout(parent.getLeft(), 0, parent.getRight(), this.headerView.getMeasuredHeight());

		for (int i = 0, childCount = parent.getChildCount(); i < childCount; ++i) {
			View child = parent.getChildAt(i);
			RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
			if ((viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1) == 0) {
				canvas.save();
				// The header is drawn so its bottom meets the first item's top. If the child top
				// is 120 and the header height is 80, the header starts at y=40; when the item
				// scrolls up, the header moves off-screen with it.
				float offset = (float)(child.getTop() - this.headerView.getMeasuredHeight());
				canvas.translate(0.0F, offset);
				this.headerView.draw(canvas);
				canvas.restore();
				// Only the first match is drawn. If position 0 is not attached, no header is
				// painted.
				return;
			}
		}

	}
}
