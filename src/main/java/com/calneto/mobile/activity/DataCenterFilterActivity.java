/*
 * Shows a screen of filter groups, each a titled grid of selectable items, and hands the items the
 * user picked back to the caller. The caller's intent supplies the source page, the title and any
 * earlier picks. The filter list is fetched in the background by one of two requests, chosen by
 * the source page; earlier picks are marked on the fetched items, and then one view per group is
 * inflated into the container. Editing the keyword triggers a refetch, and the current picks are
 * saved into mSelectedList before the groups are replaced. Done returns the picks and finishes;
 * reset clears every pick and redraws.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.SimpleTask;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.datacenter.DataCenterFilterItemAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.datacenter.FilterGroupItemModel;
import com.calneto.mobile.model.datacenter.FilterItemModel;
import com.calneto.mobile.model.datacenter.FilterRequestModel;
import com.calneto.mobile.net.request.datacenter.GetAchieveFilterListRichParam;
import com.calneto.mobile.net.request.datacenter.GetStopResumeFilterListRichParam;
import com.calneto.mobile.view.GridViewForScrollView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataCenterFilterActivity extends BaseFragmentActivity {
    @Bind(R.id.toolbar)
    CalneToTopBar mTooBar;
    @Bind(R.id.search_text_keyword)
    EditText mSearchTextKeyword;
    @Bind(R.id.filter_container)
    LinearLayout mFilterContainer;

    private List<FilterGroupItemModel> mFilters;
    /**
     * Picks carried across refetches and returned on done. An entry matches a fetched item by item
     * id plus parent id, where the parent id holds the group's tag id.
     */
    private List<FilterItemModel> mSelectedList;
    private String mKeyword;
    private int mFromPage = 1;

    public final static int FROM_YJGG_PAGE = 0;
    public final static int FROM_TFP_PAGE = 1;

    // 进入fragment页面需要的参数
    public static final String PARAM_FROM_PAGE = "PARAM_FROM_PAGE"; // 过滤从哪个页面进入的
    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE"; // 页面的标题
    public static final String PARAM_SELECTED_LIST = "PARAM_SELECTED_LIST"; // 传入的已经选择的列表

    // 结果需要的参数
    public static final String RESULT_DATA_KEY = "RESULT_DATA_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_filter);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra gives 1, so the screen acts as FROM_TFP_PAGE: the keyword box is hidden
        // and the stop/resume request is used.
        mFromPage = getIntent().getIntExtra(PARAM_FROM_PAGE, 1);
        mTooBar.setTitle(getIntent().getStringExtra(PARAM_PAGE_TITLE));
        mSearchTextKeyword.setVisibility(mFromPage == FROM_YJGG_PAGE ? View.VISIBLE : View.GONE);
        // The right toolbar button finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no picks.
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void rightClick() {
                super.rightClick();
                finish();
            }
        });
        // A missing extra becomes an empty ArrayList, so later add, clear and the Serializable
        // cast in selectedDoneClick all work on a real list.
        mSelectedList = (List<FilterItemModel>) (getIntent().getSerializableExtra(PARAM_SELECTED_LIST) == null ? new ArrayList<FilterItemModel>() : getIntent().getSerializableExtra(PARAM_SELECTED_LIST));
        initSearch();
        // The first load shows the dialog and passes isFilter false, because there are no old
        // items yet whose flags could be read back.
        requestData(true, false);
    }

    private void initSearch() {
        mSearchTextKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts its own request carrying the trimmed, lower-cased keyword.
                mKeyword = mSearchTextKeyword.getText().toString().trim().toLowerCase();
                requestData(false, true);
            }
        });
    }

    /**
     * isShowLoading controls the loading dialog; isFilter asks to save the current picks before
     * the fetched groups replace mFilters.
     */
    private void requestData(final boolean isShowLoading, final boolean isFilter) {
        if (isShowLoading)
            showLoadingDialog();
        new SimpleTask<FilterRequestModel>() {
            @Override
            protected FilterRequestModel doInBackground() {
                // The keyword is only sent for FROM_YJGG_PAGE; the other request takes no
                // argument.
                return BaseApplication.liteHttp.execute(mFromPage == FROM_YJGG_PAGE ? new GetAchieveFilterListRichParam(mKeyword) : new GetStopResumeFilterListRichParam()).getResult();
            }

            @Override
            protected void onPostExecute(FilterRequestModel result) {
                super.onPostExecute(result);
                if (isShowLoading)
                    dismissLoadingDialog();
                if (result != null) {
                    // getSelected must run while mFilters still holds the old items, since it
                    // reads their selected flags; after the assignment below those flags are lost.
                    if (mFilters != null && mFilters.size() > 0 && isFilter)
                        // 搜索刷新前先记下当前的选中项
                        getSelected();
                    // A null or empty reply clears the old groups from the screen, since
                    // bindFilterData does nothing for empty input.
                    mFilters = result.getData();
                    if (mFilters == null || mFilters.size() == 0)
                        mFilterContainer.removeAllViews();
                    // Flags are set on the new items before bindFilterData builds the adapters, so
                    // the grids show earlier picks as selected. A null result skips all of this
                    // and leaves the current groups on screen.
                    getFilters();
                    bindFilterData(mFilters);
                }
            }
        }.execute();
    }

    /**
     * 根据以前选择的数据，来设置筛选条件的选中状态
     */
    private void getFilters() {
        // Example: a pick with item id 5 and parent id 2 marks item 5 only in the group whose tag
        // id is 2; an item with id 5 in group 3 stays unmarked.
        if (mFilters != null && mFilters.size() > 0 && mSelectedList != null && mSelectedList.size() > 0) {
            for (FilterItemModel seleModel : mSelectedList) {
                for (FilterGroupItemModel filter : mFilters) {
                    for (FilterItemModel item : filter.getList()) {
                        if (seleModel.getItemId() == item.getItemId() && seleModel.getParentId() == filter.getTagId()) {
                            item.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every group view from scratch on each call. Null or empty input changes nothing,
     * which is why requestData clears the container itself in that case.
     */
    private void bindFilterData(List<FilterGroupItemModel> filters) {
        if (filters != null && filters.size() > 0) {
            mFilterContainer.removeAllViews();
            for (int index = 0; index < filters.size(); index++) {
                FilterGroupItemModel filter = filters.get(index);
                View filterItem = LayoutInflater.from(this).inflate(R.layout.view_data_center_filter_item, mFilterContainer, false);
                TextView mTitle = (TextView) filterItem.findViewById(R.id.title);
                GridViewForScrollView gridView = (GridViewForScrollView) filterItem.findViewById(R.id.other_item_grid_view);
                mTitle.setText(filter.getTagName());
                List<FilterItemModel> list = filter.getList();
                // Each adapter gets its own group's items plus the whole group list.
                DataCenterFilterItemAdapter adapter = new DataCenterFilterItemAdapter(this, list, filters);
                gridView.setAdapter(adapter);
                mFilterContainer.addView(filterItem);
            }
        }
    }

    /**
     * Updates mSelectedList from the selected flags. Entries for items in mFilters are replaced by
     * their current state; entries for items not in mFilters are kept.
     */
    private void getSelected() {
        // Example: mSelectedList holds (5, parent 2) and (9, parent 7), and the fetch returns only
        // group 2 with item 5 unselected. (5, 2) is removed and not re-added, while (9, 7) stays
        // because group 7 is absent.
        if (mFilters != null && mFilters.size() > 0) {
            for (FilterGroupItemModel filter : mFilters) {
                List<FilterItemModel> list = filter.getList();
                if (list != null && list.size() > 0) {
                    for (FilterItemModel item : list) {
                        // Removing before adding keeps at most one entry per item id and tag pair,
                        // even if this runs several times.
                        for (Iterator<FilterItemModel> it = mSelectedList.iterator(); it.hasNext(); ) {
                            FilterItemModel sel = it.next();
                            if (sel.getItemId() == item.getItemId() && sel.getParentId() == filter.getTagId())
                                it.remove();
                        }
                        if (item.isSelected()) {
                            item.setParentId(filter.getTagId());//选择的是第几个 给到parentid供外面使用
                            // The stored entry is the fetched item object itself, carrying the
                            // parent id that was just set.
                            mSelectedList.add(item);
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.selected_done)
    void selectedDoneClick(View v) {
        getSelected();
        // The result is the launching intent with the picks added; the cast holds because the list
        // is the ArrayList from initView or the list passed in the intent.
        setResult(RESULT_OK, getIntent().putExtra(RESULT_DATA_KEY, (Serializable) mSelectedList));
        finish();
    }

    @OnClick(R.id.reset)
    void resetClick(View v) {
        // Picks are cleared even when no groups were fetched; in that case nothing is redrawn.
        mSelectedList.clear();
        if (mFilters != null && mFilters.size() > 0) {
            for (int i = 0; i < mFilters.size(); i++) {
                FilterGroupItemModel filter = mFilters.get(i);
                List<FilterItemModel> list = filter.getList();
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        FilterItemModel item = list.get(j);
                        if (item.isSelected()) {
                            item.setSelected(false);
                            list.set(j, item);
                        }
                    }
                    mFilters.set(i, filter);
                }
            }
            // Redraws the groups so the grids lose their selected state.
            bindFilterData(mFilters);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
