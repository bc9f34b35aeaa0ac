/*
 * Shows one entry as an icon and a label. Every constructor inflates the mine item cell layout and
 * binds the views with ButterKnife. bindData then copies a Mine model's resource id and name onto
 * the two views.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.Mine;

public class CustomMineViewForHorizontal extends LinearLayout {
    Context mContext;
    View root;
    @Bind(R.id.image_view)
    ImageView mImageView;
    @Bind(R.id.name)
    TextView mName;

    public CustomMineViewForHorizontal(Context context) {
        super(context);
        initView(context);
    }

    public CustomMineViewForHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomMineViewForHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view passed as parent, the inflated cell is attached and root is this view
        // itself, so binding searches within it.
        root = layoutInflater.inflate(R.layout.view_mine_item_cell, this);
        ButterKnife.bind(this, root);
    }

    /**
     * mine must be non-null and resId must name a drawable resource; each call replaces the
     * previous icon and text.
     */
    public void bindData(Mine mine){
        mImageView.setImageResource(mine.resId);
        mName.setText(mine.name);
    }
}
