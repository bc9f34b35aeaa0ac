/*
 * Shows a recommended-masters list inside a LinearLayout. Each constructor inflates
 * view_home_recommend_masters, binds the list view, attaches a HomeRecommendMastersAdapter built
 * from the context and removes the dividers.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.HomeRecommendMastersAdapter;
import com.calneto.mobile.utils.ListScrollUtil;

public class HomeViewRecommendMasters extends LinearLayout {
    View root;
    Context mContext;


    java.util.Timer timer;
    HomeRecommendMastersAdapter adapter;
    @Bind(R.id.view_home_recommend_masters_listview)
    ListView viewHomeRecommendMastersListview;

    public HomeViewRecommendMasters(Context context) {
        super(context);
        initView(context);
    }

    public HomeViewRecommendMasters(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewRecommendMasters(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The adapter and the null divider are set before setListViewHeightBasedOnChildren, so the
     * height helper sees the list as it will be drawn. This runs once per construction, so later
     * adapter changes are not re-measured by this class.
     */
    private void initView(Context context) {
        mContext = context;
        root = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_home_recommend_masters, this);
        ButterKnife.bind(this, root);
        adapter = new HomeRecommendMastersAdapter(mContext);
        viewHomeRecommendMastersListview.setAdapter(adapter);
        viewHomeRecommendMastersListview.setDivider(null);
        ListScrollUtil.setListViewHeightBasedOnChildren(viewHomeRecommendMastersListview);
    }

    private void initData() {

    }
}
