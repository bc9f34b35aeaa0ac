/*
 * Shows the search results inside AggregateSearchActivity: one list of articles and one list of
 * live policies, filled from a single search request. initView prepares the adapters and hooks the
 * activity's search box, then calls initData. initData reads the box and chooses default or
 * keyword mode, and requestData fetches SearchNewsModel asynchronously. Its callback refills the
 * shared lists, relabels the two sections and sets which containers, lists and the empty text are
 * visible. The mode stored in type also decides which activity the two section headers open when
 * tapped.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AggregateSearchActivity;
import com.calneto.mobile.activity.HotActivity;
import com.calneto.mobile.activity.HotSearchActivity;
import com.calneto.mobile.activity.LiveSearchActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.adapter.HotSearchAdapter;
import com.calneto.mobile.activity.adapter.LiveSearchAdapter;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.SearchNewsModel;
import com.calneto.mobile.model.SearchNewsPolicyModel;
import com.calneto.mobile.net.request.common.GetSearchNewsRichParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity is cast to AggregateSearchActivity, so this fragment can only be attached to
 * that activity. It reads and writes the activity's mSearchText, mSearchText1 and
 * informationSearchFragmentIsDestroy.
 */
public class InformationSearchFragment extends BaseFragment2 {
    /**
     * TYPE_DEFAULT means the search box was empty and the request used an empty keyword.
     * TYPE_SEARCH means a non-empty keyword was sent. Both the response handling and the header
     * clicks branch on these values.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SEARCH = 2;
    private HotSearchAdapter mHotAdapter;
    private LiveSearchAdapter mLiveSearchAdapter;

    @Bind(R.id.information_search_list)
    ListViewForScrollView mInformationList;

    @Bind(R.id.live_search_list)
    ListViewForScrollView mLiveSearchList;

    @Bind(R.id.msi_live_text)
    TextView liveText;
    @Bind(R.id.msi_information_text)
    TextView informationText;

    @Bind(R.id.top_container)
    View mTopContainer;
    @Bind(R.id.msi_information_container)
    View msi_information_container;
    @Bind(R.id.msi_live_container)
    View msi_live_container;

    @Bind(R.id.empty_text)
    TextView mEmptyText;


    @Bind(R.id.scroll_view)

    ScrollView mScrollView;
    /**
     * Each list is created once in initView and passed to its adapter. The response callback
     * clears and refills these same list objects instead of reassigning them, then calls
     * notifyDataSetChanged on both adapters.
     */
    private List<SearchNewsModel.Article> mArticleList;
    private List<SearchNewsPolicyModel> mPolicyList;

    private AggregateSearchActivity mActivity;



    /**
     * Set by initData before the request is sent, not when the response arrives. informationClick
     * and liveClick read it, so a tap during a pending request uses the new mode.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.information_search_fragment, container, false);
        ButterKnife.bind(this, root);

        // This must run before initView, which dereferences mActivity immediately.
        mActivity = (AggregateSearchActivity) getActivity();
        initView();
        // The Handler is created on the thread running onCreateView, so showKeyWord runs on that
        // thread once, 350 ms after the view is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyWord();
            }
        }, 350);
        return root;
    }

    private void initView() {

        mActivity.mSearchText.requestFocus();
        mActivity.mSearchText.setHint("请输入关键字");
        mArticleList = new ArrayList<>();
        mHotAdapter = new HotSearchAdapter(mActivity, mArticleList);
        mInformationList.setAdapter(mHotAdapter);
        mPolicyList = new ArrayList<>();
        mLiveSearchAdapter = new LiveSearchAdapter(mActivity, mPolicyList);
        mLiveSearchList.setAdapter(mLiveSearchAdapter);
        // Moves the cursor to the end of any text already in the box, e.g. "tea" puts it at index
        // 3. Any exception here is only printed, so setup continues.
        try {
            String contentSearch = mActivity.mSearchText.getText().toString();
            if (!StringUtil.isEmpty(contentSearch)) {
                mActivity.mSearchText.setSelection(contentSearch.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mActivity.mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The search IME action or an Enter key event reruns initData with the box's current text.
        // Returning true consumes the event. Other actions return false so the default handling
        // still applies.
        mActivity.mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InformationSearchFragment.this.initData();
                    return true;
                }
                return false;
            }
        });
        // Both lists pause Universal Image Loader while scrolling and while flinging, so images
        // load only once a list comes to rest.
        mLiveSearchList.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));

        mInformationList.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        initData();
    }

    /**
     * If the activity has marked this fragment destroyed, the method returns without sending a
     * request. Otherwise the same text is sent and copied into mSearchText1. With "tea" that is
     * mode TYPE_SEARCH and keyword "tea"; with an empty box it is TYPE_DEFAULT and "".
     */
    public void initData() {
        if(mActivity.informationSearchFragmentIsDestroy){
            return;
        }
        String contentSearch = mActivity.mSearchText.getText().toString();

        if (!StringUtil.isEmpty(contentSearch)) {
            type = TYPE_SEARCH;
            requestData(TYPE_SEARCH, contentSearch);
            mActivity.mSearchText1.setText(contentSearch);
        } else {
            type = TYPE_DEFAULT;
            requestData(TYPE_DEFAULT, "");

            mActivity.mSearchText1.setText("");

        }
    }

    /**
     * The final parameter type shadows the field, so the callback checks the mode this request was
     * sent with, not any later value of the field. The request runs through
     * BaseApplication.liteHttp and the UI is only touched from the listener.
     */
    private void requestData(final int type, String keyword) {
        GetSearchNewsRichParam searchNewsRichParam = new GetSearchNewsRichParam(keyword);
        BaseApplication.liteHttp.executeAsync(searchNewsRichParam.setHttpListener(new HttpListener<SearchNewsModel>() {
            @Override
            public void onFailure(HttpException e, Response<SearchNewsModel> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onSuccess(SearchNewsModel searchNewsModel, Response<SearchNewsModel> response) {
                super.onSuccess(searchNewsModel, response);
                // A response whose data is null leaves every list, label and visibility as it was.
                if (searchNewsModel.getData() != null) {

                    mScrollView.setVisibility(View.VISIBLE);
                    if (type == TYPE_DEFAULT) {
                        mArticleList.clear();
                        mPolicyList.clear();
                        mArticleList.addAll(searchNewsModel.getData().getArticle());
                        mPolicyList.addAll(searchNewsModel.getData().getPolicy());
                        mHotAdapter.notifyDataSetChanged();
                        mLiveSearchAdapter.notifyDataSetChanged();
                        liveText.setText("热门直播");
                        informationText.setText("热点资讯");

                        mTopContainer.setVisibility(View.VISIBLE);

                        mLiveSearchAdapter.setType(TYPE_DEFAULT);
                    } else {//search
                        mArticleList.clear();
                        mPolicyList.clear();
                        mArticleList.addAll(searchNewsModel.getData().getArticle());
                        mPolicyList.addAll(searchNewsModel.getData().getPolicy());
                        mHotAdapter.notifyDataSetChanged();
                        mLiveSearchAdapter.notifyDataSetChanged();
                        liveText.setText("搜索直播(" + searchNewsModel.getData().getPolicy_num() + ")");
                        informationText.setText("搜索热点(" + searchNewsModel.getData().getArticle_num() + ")");

                        mTopContainer.setVisibility(View.GONE);

                        mLiveSearchAdapter.setType(TYPE_SEARCH);
                    }
                    // Each section header and its list are shown or hidden together. For example,
                    // 0 articles and 3 policies hide the information section and show the live
                    // section.
                    if (mArticleList.size() > 0) {
                        msi_information_container.setVisibility(View.VISIBLE);
                        mInformationList.setVisibility(View.VISIBLE);
                        mEmptyText.setVisibility(View.GONE);
                    } else {
                        msi_information_container.setVisibility(View.GONE);
                        mInformationList.setVisibility(View.GONE);

                        mEmptyText.setVisibility(View.GONE);

                    }
                    if (mPolicyList.size() > 0) {
                        msi_live_container.setVisibility(View.VISIBLE);

                        mLiveSearchList.setVisibility(View.VISIBLE);

                        mEmptyText.setVisibility(View.GONE);
                    } else {
                        msi_live_container.setVisibility(View.GONE);
                        mLiveSearchList.setVisibility(View.GONE);
                        mEmptyText.setVisibility(View.GONE);
                    }

                    // When both lists are empty the whole scroll view is hidden. The empty text
                    // appears only in search mode, so an empty default response shows neither
                    // lists nor the message.
                    if (mArticleList.size() <= 0 && mPolicyList.size() <= 0) {
                        {
                            msi_live_container.setVisibility(View.GONE);
                            mLiveSearchList.setVisibility(View.GONE);

                            msi_live_container.setVisibility(View.GONE);
                            mLiveSearchList.setVisibility(View.GONE);
                            mEmptyText.setVisibility(type == TYPE_DEFAULT ? View.GONE : View.VISIBLE);
                            mScrollView.setVisibility(View.GONE);

                        }
                    } else {

                        mScrollView.setVisibility(View.VISIBLE);
                    }


                }
            }
        }));
    }


    /**
     * In default mode this opens HotActivity with PARAM_SHOW_BACK set to true. In search mode it
     * opens HotSearchActivity with the box's current text, which may differ from the keyword last
     * sent if the user has edited it since.
     */
    @OnClick(R.id.msi_information_container)
    void informationClick() {
        if (type == TYPE_DEFAULT) {
            Intent i = new Intent(mActivity, HotActivity.class);
            i.putExtra("PARAM_SHOW_BACK", true);
            startActivity(i);
        } else {
            Intent i = new Intent(mActivity, HotSearchActivity.class);
            i.putExtra("PARAM_SEARCH_KEYWORD", mActivity.mSearchText.getText().toString());
            startActivity(i);
        }
    }

    /**
     * This follows the same mode split as informationClick. Default mode opens MasterLiveActivity
     * with no extras, and search mode passes the current box text as PARAM_SEARCH_KEYWORD.
     */
    @OnClick(R.id.msi_live_container)
    void liveClick() {
        if (type == TYPE_DEFAULT) {
            Intent i = new Intent(mActivity, MasterLiveActivity.class);
            startActivity(i);
        } else {
            Intent i = new Intent(mActivity, LiveSearchActivity.class);
            i.putExtra("PARAM_SEARCH_KEYWORD", mActivity.mSearchText.getText().toString());
            startActivity(i);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // closeKeyWord is called before super.onDestroyView, while the fragment's view is still in
        // place.
        closeKeyWord();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The binder routes debounced taps on is_hot_container and is_live_container here. Both bodies
     * are empty, so those taps have no effect.
     */
    @OnClick(R.id.is_hot_container)
    void hotClick(View view) {

    }

    @OnClick(R.id.is_live_container)
    void liveOnClick(View view) {

    }
}
