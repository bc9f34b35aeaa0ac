/*
 * Shows the master part of the aggregate search screen and reads its query from the text field of
 * the hosting AggregateSearchActivity. masterList sends one paged request in one of two modes.
 * Mode 1 searches by keyword and fills mDatas for the pull-to-load list adapter. Mode 0 asks for
 * seller class 1 and draws at most five rows by hand into the scroll area through bindData. The
 * IME search action, requestData and onLoadMore all call back into masterList and share curr_page
 * as the page counter. A follow button calls addFavorite at once when a member id is set;
 * otherwise it saves index, mList, type and seller_id and opens LoginActivity, and
 * onActivityResult then replays the follow.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterListActivity;
import com.calneto.mobile.activity.PaidQuestionActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MasterSearchList;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.net.request.ploy.MasterSearchListParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.StringUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家搜索
 *
 */
public class MasterSearchFragment extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Argument key for fromType. initView falls back to 1, which is FROM_OTHER, when the argument
     * is missing.
     */
    public static final String PARAM_MASTER_TYPE = "";
    /**
     * FROM_QUESTION shows the ask button and hides follow. FROM_OTHER shows follow and makes the
     * whole row open the detail screen.
     */
    public static final int FROM_QUESTION = 0;
    public static final int FROM_OTHER = 1;
    /**
     * Rows per page, sent as pagesize on every masterList call in either mode.
     */
    private final static int PAGE_SIZE = 15;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    private int fromType = FROM_OTHER;
    /**
     * One-based page for keyword search. It is reset to 1 for each new query, raised by
     * onLoadMore, and lowered again when a later page fails.
     */
    private int curr_page = 1;
    @Bind(R.id.master_search_list_container)
    LinearLayout mSearchListContainer;

    @Bind(R.id.search_list)
    LinearLayout mSearchList;
    @Bind(R.id.scroll_view)
    ScrollView mScrollView;
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;

    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    /**
     * Backing list shared with mAdapter. masterList clears it on page 1 and appends every later
     * page to it.
     */
    private List<MasterSearchList.Master> mDatas;
    private AggregateSearchActivity mActivity;

    /**
     * index, seller_id, type and mList hold a pending follow while LoginActivity is open, and
     * onActivityResult reads them back. type is 0 for a row in the scroll area and 1 for an
     * adapter row.
     */
    private int index = 0;
    private int seller_id;
    private int type;
    List<MasterSearchList.Master> mList;
    private MasterListAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The views are bound before initView, because initView uses mListView and mRefreshLayout.
        View view = inflater.inflate(R.layout.master_search_fragment, container, false);
        ButterKnife.bind(this, view);
        // The host must be an AggregateSearchActivity, since this fragment reads and configures
        // its search fields.
        mActivity = (AggregateSearchActivity) getActivity();

        initView();

        // The keyword is captured now, before the delay, so an edit made during the wait does not
        // change the first request.
        final String keyword = mActivity.mSearchText.getText().toString();
        // After 200 ms, a non-empty keyword starts a page-1 keyword search and shows the result
        // list at once. An empty one runs mode 0, whose response later shows the scroll area.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!StringUtil.isEmpty(keyword)) {
                    masterList(1,keyword);
                    mSearchList.setVisibility(View.VISIBLE);
                    mScrollView.setVisibility(View.GONE);
                } else {
                    masterList(0,"");
                }
            }

        }, 200);

        // showKeyWord runs after the first request has been posted, at 350 ms. onDestroyView calls
        // closeKeyWord as its counterpart.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyWord();

            }
        }, 350);
        return view;
    }


    private void initView() {
        // The fragment must be created with an arguments Bundle, because getArguments is read
        // without a null check.
        fromType = getArguments().getInt(PARAM_MASTER_TYPE, 1);
        mActivity.mSearchText.setHint("请输入股客昵称");
        mActivity.mSearchText.requestFocus();
        mActivity.mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Moves the cursor to the end of any query already in the field. The try keeps a failed
        // selection from stopping the rest of setup.
        try {
            String keywork = mActivity.mSearchText.getText().toString();
            if (!StringUtil.isEmpty(keywork)) {
                mActivity.mSearchText.setSelection(keywork.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Either the IME search action or an Enter key event starts a fresh keyword search from
        // page 1. Returning false leaves the event to default handling as well.
        mActivity.mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //如果是软键盘上的搜索按钮 或  回车时触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    //当输入法点击搜索的时候触发事件

                    curr_page = 1;
                    masterList(1,mActivity.mSearchText.getText().toString());
                }
                return false;
            }
        });

        // The adapter holds this same list object, so later changes to mDatas only need
        // notifyDataSetChanged.
        mDatas = new ArrayList<>();
        mAdapter = new MasterListAdapter(mActivity, mDatas);
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Pull-down is turned off, so only bottom load-more is used and onRefresh stays empty.
        mListView.setCanPullDown(false);

    }

    /**
     * Called by the host when the query changes. A non-empty keyword restarts the search at page 1
     * and copies the keyword into mSearchText1. An empty one only clears that field and leaves the
     * current results shown.
     */
    public void requestData(String keyword) {
        if (!StringUtil.isEmpty(keyword)) {
            curr_page = 1;
            masterList(1,keyword);
            mActivity.mSearchText1.setText(keyword);
        }
        else {
            mActivity.mSearchText1.setText("");
        }
    }

    @OnClick(R.id.ms_master_container)
    void masterContainerClick(View view) {
    }

    @OnClick(R.id.ms_live_container)
    void liveContainerClick(View view) {
    }

    @OnClick(R.id.ms_jinnang_container)
    void jinnangContainerClick(View view) {
    }
    @OnClick(R.id.ms_pool_container)
    void poolContainerClick(View view) {
    }
    /**
     * Opens MasterListActivity. The four container handlers above it have empty bodies, so those
     * clicks do nothing.
     */
    @OnClick(R.id.ms_phb_container)
    void phdContainer(View view) {
        startActivity(new Intent(getActivity(), MasterListActivity.class));

    }


    /**
     * Posts a follow request for list[index]. On success it marks the item followed, raises its
     * fan count by one, puts it back at the same position, then refreshes the scroll area for type
     * 0 or the adapter for any other type. For example, a master with fav_num 41 becomes 42 with
     * is_fav true, and its button then takes the followed style. index must be inside list, and a
     * null item sends nothing.
     */
    private void addFavorite(final int index, final List<MasterSearchList.Master> list, final int type) {
        final MasterSearchList.Master item = list.get(index);
        if (item != null) {
            int sellerId = item.getSeller_id();
            PostFavoriteRichParam param = new PostFavoriteRichParam(FavoriteType.Master, sellerId);
            param.setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    // The dialog is closed on success and on failure, but only while the host
                    // activity is not finishing.
                    if (loadingDialog!= null && mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                    // A response code other than 1 leaves the item unchanged, although the dialog
                    // is already closed.
                    if (data.getCode() == 1) {

                        item.setIs_fav(true);
                        try {
                            long i = item.getFav_num();
                            item.setFav_num(++i);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Removing and re-adding at the same index keeps the list order. The
                        // object put back is the same one just updated.
                        list.remove(index);
                        list.add(index, item);
                        // Type 0 rows are hand-built views, not adapter-backed, so bindData
                        // rebuilds them. Adapter rows only need notifyDataSetChanged.
                        if (type == 0) {
                            bindData(list);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                    if (loadingDialog!= null && mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onStart(AbstractRequest<BaseData> request) {
                    super.onStart(request);
                    // The loading dialog opens when the request starts, unless the host is
                    // finishing.
                    if (mActivity != null && !mActivity.isFinishing()) {
                        loadingDialog.show();
                    }
                }
            });
            BaseApplication.liteHttp.executeAsync(param);

        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        // closeKeyWord runs before the base class tears down the view.
        closeKeyWord();
        super.onDestroyView();
    }
    /**
     * 股客列表
     */
    private void masterList(final int type, final String keyword) {
        // A flag on the host stops new requests once the host has marked this fragment destroyed.
        if (mActivity.masterSearchFragmentIsDestroy) {
            return;
        }
        MasterSearchListParam.Bean param = new MasterSearchListParam.Bean();
        // Keyword mode sends the keyword with seller_class "0". Any other type sends no keyword
        // and seller_class "1".
        if (type == 1) {
            param.keyword = keyword;
            param.seller_class = "0";
        }
        else {
            param.seller_class = "1";
        }
        // curr_page is sent in both modes, but only keyword mode ever changes it.
        param.curpage = curr_page;
        param.pagesize = PAGE_SIZE;
        MasterSearchListParam request = new MasterSearchListParam(param);
        request.setHttpListener(new HttpListener<MasterSearchList>() {
            @Override
            public void onSuccess(MasterSearchList data, Response<MasterSearchList> response) {
                super.onSuccess(data, response);
                // unbind sets mRefreshLayout to null, so a response that arrives after the view is
                // gone is dropped here.
                if (mRefreshLayout == null) {
                    return;
                }
                // Any code of 1 or more counts as success. A null body or a lower code changes
                // nothing on screen.
                if (data != null && data.getCode() >= 1) {
                    MasterSearchList.MasterArray masterArray = data.getData();
                    List<MasterSearchList.Master> masterList = masterArray.getList();
                    if (type == 1) {
                        // Page 1 starts from an empty list, so a new query replaces the old rows
                        // instead of adding to them.
                        if (curr_page == 1) {
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                        }

                        // loadmoreFinish gets 0 when rows came back and 2 when a page was empty;
                        // onFailure passes 1. For example, page 3 with no rows keeps the 30 rows
                        // from pages 1 and 2 and reports 2.
                        if (masterList != null && masterList.size() > 0) {
                            mDatas.addAll(masterList);
                            mRefreshLayout.loadmoreFinish(0);
                        } else {
                            mRefreshLayout.loadmoreFinish(2);
                        }
                        // With no rows at all, the empty text takes the place of the list. The
                        // result section is shown and the scroll area hidden in either case.
                        if (mDatas.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                            mEmptyText.setVisibility(View.GONE);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyText.setVisibility(View.VISIBLE);
                            mRefreshLayout.setVisibility(View.GONE);
                        }
                        mSearchList.setVisibility(View.VISIBLE);
                        mScrollView.setVisibility(View.GONE);
                    }
                    else {
                        // Mode 0 feeds the hand-built scroll area, and bindData draws at most five
                        // rows there.
                        bindData(data.getData().getList());
                        mScrollView.setVisibility(View.VISIBLE);
                        mSearchList.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, Response<MasterSearchList> response) {
                super.onFailure(e, response);
                // Undoes the page step from onLoadMore, so the next load asks for the same page
                // again. For example, a failed page 3 sets curr_page back to 2, and the next
                // onLoadMore requests 3. Page 1 is never lowered, and mode 0 never changes the
                // page.
                if (type == 1 && curr_page > 1) {
                    curr_page--;
                }
                mRefreshLayout.loadmoreFinish(1);

            }
        });

        BaseApplication.liteHttp.executeAsync(request);
    }


    /**
     * 在滚动区域中填充最多 5 个股客
     */
    private void bindData(final List<MasterSearchList.Master> list) {
        // An exception while building rows is printed and stops the rows that remain.
        try {
            // A null or empty list leaves the container as it was, so any earlier rows stay on
            // screen.
            if (list != null && list.size() > 0) {
                mSearchListContainer.setVisibility(View.VISIBLE);
                // Caps the count at five. For example, 12 masters draw rows 0 to 4, and 3 masters
                // draw all three.
                int listSize = list.size() > 5 ? 5 : list.size();
                // Clearing first means a rebind after a follow replaces the rows instead of adding
                // to them.
                mSearchListContainer.removeAllViews();
                for (int i = 0; i < listSize; i++) {
                    final int position = i;
                    final MasterSearchList.Master item = list.get(i);
                    // A null entry is skipped, so fewer than five rows can appear.
                    if (item == null) {
                        continue;
                    }
                    View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.view_master_search_item,
                            mSearchListContainer, false);
                    RoundedImageView masters_avatar = (RoundedImageView) itemView.findViewById(R.id.masters_avatar);
                    TextView masters_name = (TextView) itemView.findViewById(R.id.masters_name);
                    TextView masters_favorite = (TextView) itemView.findViewById(R.id.masters_favorite);
                    Button masters_follow = (Button) itemView.findViewById(R.id.masters_follow);
                    Button masters_question = (Button) itemView.findViewById(R.id.masters_question);
                    TextView grade = (TextView) itemView.findViewById(R.id.grade);
                    TextView win_rate = (TextView) itemView.findViewById(R.id.win_rate);
                    TextView live_person_number = (TextView) itemView.findViewById(R.id.live_person_number);
                    TextView view_masters_type = (TextView) itemView.findViewById(R.id.view_masters_type);
                    View master_info_container = itemView.findViewById(R.id.master_info_container);
                    View number_container = itemView.findViewById(R.id.number_container);
                    ImageView seller_type_icon = (ImageView) itemView.findViewById(R.id.seller_type_icon);

                    CommonTypeUtils.getInstance().getCommonTypeById(item.getSeller_type(), CommonTypeUtils.Type.Seller, view_masters_type, seller_type_icon);
                    ImageLoaderUtil.load(getActivity(), item.getSeller_avatar(), masters_avatar, R.mipmap.default_avatar);
                    masters_name.setText(item.getSeller_name());

                    masters_favorite.setText("粉丝: " + CalneToCommon.getNumberFormat(item.getFav_num()));

                    // Number handling has its own try, so a value that fails to parse leaves the
                    // later fields of this row blank but the row is still added. Unlike the
                    // adapter, grade here shows the raw satisfy text with no "- -" for zero.
                    try {
                        grade.setText(item.getSatisfy());
                        CalneToCommon.setStockValueColor(mActivity, grade, item.getSatisfy());
                        // A rate that parses to zero shows "0.00%". For example, "0" or "0.0"
                        // become "0.00%", while "12.5" becomes "12.5%".
                        win_rate.setText(Float.valueOf(item.getRate()) == 0 ? "0.00%" : item.getRate() + "%");
                        CalneToCommon.setStockValueColor(mActivity, win_rate, item.getRate());
                        live_person_number.setText(item.getSuccess_rate() + "%");
                        CalneToCommon.setStockValueColor(mActivity, live_person_number, item.getSuccess_rate());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    if (fromType == FROM_QUESTION) {
                        masters_question.setVisibility(View.VISIBLE);
                        masters_follow.setVisibility(View.GONE);
                    } else {
                        masters_question.setVisibility(View.GONE);
                        masters_follow.setVisibility(View.VISIBLE);

                        // Only a master not yet followed gets a click listener. A followed button
                        // only changes style, and since these rows are freshly inflated it has no
                        // listener.
                        if (!item.is_fav()) {
                            masters_follow.setText("关注");
                            masters_follow.setBackgroundResource(R.drawable.red_button_search);
                            masters_follow.setTextColor(getResources().getColor(R.color.red_search));
                            masters_follow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Saves the target before any login step, so onActivityResult
                                    // can finish the follow. type 0 marks a scroll-area row.
                                    index = position;
                                    mList = list;
                                    type = 0;
                                    seller_id = item.getSeller_id();
                                    // A member id of 0 sends the user to LoginActivity with
                                    // request code 200 instead of following.
                                    if (BaseApplication.getMember_id() == 0 ) {
                                        startActivityForResult(new Intent(mActivity, LoginActivity.class),200);
                                    } else {
                                        // Following your own seller id only shows a toast.
                                        if (item.getSeller_id() != BaseApplication.getMember_id()) {
                                            // FROM_QUESTION is 0, which addFavorite treats as the
                                            // scroll-area type and refreshes through bindData.
                                            addFavorite(position, list, FROM_QUESTION);

                                        } else {
                                            ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
                                        }

                                    }
                                }
                            });
                        } else {
                            masters_follow.setText("已关注");
                            masters_follow.setBackgroundResource(R.drawable.gray_button_search);
                            masters_follow.setTextColor(getResources().getColor(R.color.gary_search));
                        }
                        masters_follow.setTag(item);

                    }
                    // The ask listener is set in both modes, but the button is visible only in
                    // FROM_QUESTION.
                    masters_question.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(
                                    getActivity(),
                                    PaidQuestionActivity.class);
                            intent.putExtra("masterId", String.valueOf(item.getSeller_id()));
                            intent.putExtra("masterName", item.getSeller_name());
                            intent.putExtra("mastertype", item.getSeller_type());
                            startActivity(intent);

                        }
                    });
                    // In FROM_OTHER the whole row opens MasterDetailActivity. In question mode the
                    // info part opens PaidQuestionActivity and the numbers part opens the detail
                    // screen.
                    if (fromType == FROM_OTHER) {
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Intent intent = new Intent(getActivity(),
                                            MasterDetailActivity.class);
                                    // The detail screen gets the seller id as an Integer extra,
                                    // while the question screen gets it as a String.
                                    intent.putExtra("id", Integer.valueOf(item.getSeller_id()));

                                    startActivity(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                        });
                    }
                    else {
                        master_info_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(
                                        getActivity(),
                                        PaidQuestionActivity.class);
                                intent.putExtra("masterId", String.valueOf(item.getSeller_id()));
                                intent.putExtra("masterName", item.getSeller_name());
                                intent.putExtra("mastertype", item.getSeller_type());
                                startActivity(intent);

                            }
                        });
                        number_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Intent intent = new Intent(getActivity(),
                                            MasterDetailActivity.class);
                                    intent.putExtra("id", Integer.valueOf(item.getSeller_id()));

                                    startActivity(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                        });
                    }
                    mSearchListContainer.addView(itemView);

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page moves forward before the request, and onFailure steps it back. The live text of
        // the search field is used, so text edited without searching will page a different query.
        curr_page++;
        masterList(1,mActivity.mSearchText.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Request 200 is the login started by a follow button. The saved follow is replayed with
         // the index, mList and type recorded at click time, after the same self-follow check.
         if(requestCode == 200) {
             if (seller_id != BaseApplication.getMember_id()) {
                 addFavorite(index, mList, type);
             } else {
                 ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
             }
        }
    }

    /**
     * List adapter over the fragment's mDatas for keyword results. Rows reuse convertView through
     * ViewHolder and show the same fields as the scroll-area rows.
     */
    public class MasterListAdapter extends BaseAdapter {
        List<MasterSearchList.Master> mDatas;
        Context mContext;

        public MasterListAdapter(Context context, List<MasterSearchList.Master> datas) {
            mDatas = datas;
            mContext = context;
            this.typeUtils = CommonTypeUtils.getInstance();
        }

        @Override
        public int getCount() {
            // mDatas is the same list the fragment fills, so the count follows each new page once
            // notifyDataSetChanged is called.
            return mDatas.size();
        }

        CommonTypeUtils typeUtils;

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Child views are looked up only when a row is inflated. A recycled row reuses the
            // holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater
                        .from(getActivity())
                        .inflate(
                                R.layout.view_master_search_item,
                                parent,
                                false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            bindData(holder, position);
            return convertView;
        }

        /**
         * Rows are recycled, so every listener that depends on state is reset on each bind, or a
         * reused row would act on an earlier master.
         */
        private void bindData(ViewHolder holder, final int position) {
            final MasterSearchList.Master item = mDatas.get(position);
            ImageLoaderUtil.load(mContext, item.getSeller_avatar(), holder.masters_avatar, R.mipmap.default_avatar);
            holder.masters_favorite.setText("粉丝: " + CalneToCommon.getNumberFormat(item.getFav_num()));
            typeUtils.getCommonTypeById(item.getSeller_type(),
                    CommonTypeUtils.Type.Seller, holder.view_masters_type, holder.seller_type_icon);
            holder.masters_name.setText(item.getSeller_name());

            try {
                // Zero satisfaction shows "- -" and a zero rate shows "0.00%". For example,
                // satisfy "0" shows "- -", and rate "8.3" shows "8.3%".
                holder.grade.setText(Float.valueOf(item.getSatisfy()) == 0 ? "- -" : item.getSatisfy());
                CalneToCommon.setStockValueColor(mActivity, holder.grade, item.getSatisfy());
                holder.win_rate.setText(Float.valueOf(item.getRate()) == 0 ? "0.00%" : item.getRate() + "%");
                CalneToCommon.setStockValueColor(mActivity, holder.win_rate, item.getRate());
                holder.live_person_number.setText(item.getSuccess_rate() + "%");
                CalneToCommon.setStockValueColor(mActivity, holder.live_person_number, item.getSuccess_rate());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (fromType == FROM_QUESTION) {
                holder.masters_question.setVisibility(View.VISIBLE);
                holder.masters_follow.setVisibility(View.GONE);
            } else {
                holder.masters_question.setVisibility(View.GONE);
                holder.masters_follow.setVisibility(View.VISIBLE);
                if (!item.is_fav()) {
                    holder.masters_follow.setText("关注");
                    holder.masters_follow.setBackgroundResource(R.drawable.red_button_search);
                    holder.masters_follow.setTextColor(getResources().getColor(R.color.red_search));
                    holder.masters_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            index = position;
                            // type 1 marks an adapter row, so the follow replayed after login
                            // refreshes through notifyDataSetChanged.
                            mList = mDatas;
                            seller_id = item.getSeller_id();
                            type = 1;
                            if (BaseApplication.getMember_id() == 0 ) {
                                startActivityForResult(new Intent(mActivity, LoginActivity.class),200);

                            } else {
                                if (item.getSeller_id() != BaseApplication.getMember_id()) {
                                    // FROM_OTHER is 1, which matches the adapter-row type in
                                    // addFavorite.
                                    addFavorite(position, mDatas,FROM_OTHER);

                                } else {
                                    ShowToast("您不能关注自己", Toast.LENGTH_SHORT);
                                }

                            }
                        }
                    });
                } else {
                    holder.masters_follow.setText("已关注");
                    holder.masters_follow.setBackgroundResource(R.drawable.gray_button_search);
                    holder.masters_follow.setTextColor(getResources().getColor(R.color.gary_search));
                    // Clearing the listener stops a recycled followed button from keeping the
                    // follow action of an earlier row.
                    holder.masters_follow.setOnClickListener(null);
                }
                holder.masters_follow.setTag(item);
            }
            holder.masters_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(
                            getActivity(),
                            PaidQuestionActivity.class);
                    intent.putExtra("masterId", String.valueOf(item.getSeller_id()));
                    intent.putExtra("masterName", item.getSeller_name());
                    intent.putExtra("mastertype", item.getSeller_type());
                    startActivity(intent);

                }
            });
            // fromType stays the same for the fragment's lifetime, so a recycled row never carries
            // listeners from the other branch.
            if (fromType == FROM_OTHER) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(getActivity(),
                                    MasterDetailActivity.class);
                            intent.putExtra("id", Integer.valueOf(item.getSeller_id()));

                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
            }
            else {
                holder.master_info_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(
                                getActivity(),
                                PaidQuestionActivity.class);
                        intent.putExtra("masterId", String.valueOf(item.getSeller_id()));
                        intent.putExtra("masterName", item.getSeller_name());
                        intent.putExtra("mastertype", item.getSeller_type());
                        startActivity(intent);

                    }
                });
                holder.number_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(getActivity(),
                                    MasterDetailActivity.class);
                            intent.putExtra("id", Integer.valueOf(item.getSeller_id()));

                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
            }
        }

        /**
         * Caches the child lookups for one row. itemView is kept so the whole row can take a click
         * listener.
         */
        class ViewHolder {
            RoundedImageView masters_avatar;
            TextView masters_name;
            TextView masters_favorite;
            Button masters_follow;
            Button masters_question;
            TextView grade;
            TextView win_rate;
            TextView live_person_number;
            TextView view_masters_type;
            View master_info_container;
            View number_container;
            View itemView;
            ImageView seller_type_icon;

            ViewHolder(View itemView) {
                masters_avatar = (RoundedImageView) itemView.findViewById(R.id.masters_avatar);
                masters_name = (TextView) itemView.findViewById(R.id.masters_name);
                masters_favorite = (TextView) itemView.findViewById(R.id.masters_favorite);
                masters_follow = (Button) itemView.findViewById(R.id.masters_follow);
                masters_question = (Button) itemView.findViewById(R.id.masters_question);
                grade = (TextView) itemView.findViewById(R.id.grade);
                win_rate = (TextView) itemView.findViewById(R.id.win_rate);
                live_person_number = (TextView) itemView.findViewById(R.id.live_person_number);
                view_masters_type = (TextView) itemView.findViewById(R.id.view_masters_type);
                master_info_container = itemView.findViewById(R.id.master_info_container);
                number_container = itemView.findViewById(R.id.number_container);
                this.itemView = itemView;
                seller_type_icon = (ImageView) itemView.findViewById(R.id.seller_type_icon);
            }
        }
    }

}
