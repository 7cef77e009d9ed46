/*
 * Binds a list of bottom-sheet menu entries to rows showing an icon and a title, and runs the
 * entry's own onClick when its row is tapped. onCreateViewHolder inflates the row and assembles
 * the view binding manually. Each MenuViewHolder installs one ClickHandler, which looks up the
 * item at the holder's current adapter position only when clicked. Both the item count and the
 * binding read the same list passed to the constructor.
 */
package app.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import bottomsheet.BottomSheetItem;

import databinding.BottomsheetVerticalMenuItemBinding;

import com.fenvevan.notes.R;

import extension.ClickListenerAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The caller's list is stored as passed, so later edits to it affect the count and binding once
    * the adapter is notified.
    */
   public final List<BottomSheetItem> items;

   public MenuAdapter(List<BottomSheetItem> menuItemList) {
      super();
      Intrinsics.checkNotNullParameter(menuItemList, "menuItemList");
      this.items = menuItemList;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheet_vertical_menu_item, parent, false);
      // missingId tracks the lookup in progress. If iv_menu is found but tv_menu_name is not, the
      // message names tv_menu_name.
      int missingId = R.id.iv_menu;
      ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_menu);
      if (iconView != null) {
         missingId = R.id.tv_menu_name;
         TextView nameView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_menu_name);
         if (nameView != null) {
            // The cast requires the inflated layout's root to be a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new MenuAdapter.MenuViewHolder(new BottomsheetVerticalMenuItemBinding((LinearLayout)view, iconView, nameView));
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MenuAdapter.MenuViewHolder holder = (MenuAdapter.MenuViewHolder)viewHolder;
      BottomSheetItem item = this.items.get(position);
      Intrinsics.checkNotNullParameter(item, "menu");
      ImageView iconView = holder.binding.ivMenu;
      Context context = holder.binding.getRoot().getContext();
      // iconRes, iconTint and titleColor are resource ids, resolved through ContextCompat against
      // the row's context on each bind.
      iconView.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes));
      // The tint is reapplied on every bind, so a recycled row never keeps the previous item's
      // icon color.
      holder.binding.ivMenu.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), item.iconTint));
      holder.binding.tvMenuName.setText(item.title);
      TextView nameView = holder.binding.tvMenuName;
      Context itemContext = holder.itemView.getContext();
      nameView.setTextColor(ContextCompat.getColor(itemContext, item.titleColor));
   }

   public final class MenuViewHolder extends RecyclerView.ViewHolder {
      public final BottomsheetVerticalMenuItemBinding binding;

      public MenuViewHolder(BottomsheetVerticalMenuItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         // The handler keeps the adapter and holder rather than an item, so the tapped entry is
         // resolved at click time, not at creation.
         MenuAdapter.MenuViewHolder.ClickHandler clickHandler = new MenuAdapter.MenuViewHolder.ClickHandler(MenuAdapter.this, this);
         root.setOnClickListener(new ClickListenerAdapter(clickHandler));
      }

      public final class ClickHandler extends Lambda implements Function0 {
         public final MenuAdapter adapter;
         public final MenuAdapter.MenuViewHolder holder;

         public ClickHandler(MenuAdapter adapter, MenuAdapter.MenuViewHolder holder) {
            super(0);
            this.adapter = adapter;
            this.holder = holder;
         }

         @Override
         public final Object invoke() {
            (this.adapter.items.get(this.holder.getAbsoluteAdapterPosition())).onClick.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
