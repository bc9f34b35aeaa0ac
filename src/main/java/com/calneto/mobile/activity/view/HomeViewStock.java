/*
 * Shows a home-screen stock block: it inflates view_home_stock, binds its views and prepares a
 * MenuPopover from view_stock_pop_up during construction. Tapping the person layout opens that
 * popover anchored to the up-arrow image.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.view.MenuPopover;

import java.util.Timer;

public class HomeViewStock extends RelativeLayout {

   View root;
   Timer timer;
   Context mContext;
   @Bind(R.id.home_stock_person_layout)
   LinearLayout mStockPersonLayout;
   @Bind(R.id.home_stock_up_arrow)
   ImageView mStockUpArrow;
   @Bind(R.id.placeholder_view)
   View mPlaceholder;

   /**
    * Created once in initMenuPopover and reused on every tap. stockPersonClick relies on
    * construction having run initMenuPopover first.
    */
   private MenuPopover mPop;

   public HomeViewStock(Context context) {
      super(context);
      initView(context);
   }

   public HomeViewStock(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView(context);
   }

   public HomeViewStock(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView(context);
   }

   private void initView(Context context) {
      // Stored as a plain Context with no cast, so any Context works for this view.
      this.mContext = context;
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      root = inflater.inflate(R.layout.view_home_stock, this);
      ButterKnife.bind(this, root);
      initMenuPopover();
   }

   public void initMenuPopover()
   {
      mPop = new MenuPopover(mContext, R.layout.view_stock_pop_up );
      setOnDismiss(mPop);
   }

   private void setOnDismiss(MenuPopover pop)
   {
      pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

         @Override
         public void onDismiss() {

         }
      });
   }

   @OnClick(R.id.home_stock_person_layout)
   void stockPersonClick(View view ){
      // Calls show and then showAsDropDown on the same anchor; the second call passes x and y
      // offsets of 500 and 500.
      mPop.show(mStockUpArrow);
      mPop.showAsDropDown(mStockUpArrow, 500, 500);
   }

}
