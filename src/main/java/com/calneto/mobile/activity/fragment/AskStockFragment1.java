/*
 * Shows the user's questions of type unanswered in a pull-to-refresh list, fetched in pages of 30
 * through liteHttp. onCreateView reuses a weakly held root view, binds the views, builds an empty
 * list and adapter, sets the page to 1 and requests it. onRefresh clears the list and reloads page
 * 1. onLoadMore moves the static page counter forward and appends the next page. A failed
 * load-more moves the counter back. The static page counter and the static view copies are shared
 * by every instance of this class.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyQuestions;
import com.calneto.mobile.net.request.menber.GetMyQuestionsRichParam;
import com.calneto.mobile.utils.TimeUtil;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AskStockFragment1 extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_message)
    TextView mEmptyMessage;
    /**
     * Sent as the page size with every request.
     */
    private static final int PAGE_SIZE=30;
    /**
     * A 1-based page number, static and so shared by all instances. onCreateView and onRefresh set
     * it to 1, onLoadMore raises it, and onFailure lowers it again after a failed later page.
     */
    private static int CUR_PAGE=1;
    private AskStockAdapter mAdapter;
    /**
     * The adapter is given this same list object, so clearing or appending here changes what it
     * shows once notifyDataSetChanged runs.
     */
    private List<MyQuestions.MyQuestion> mListData;
    /**
     * Static copies of the bound views, reassigned on every onCreateView and cleared in
     * onDestroyView.
     */
    public static  PullableListView mListView1;
    public static PullToRefreshLayout mRefreshLayout1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // If the weak reference is unset or its view was collected, a new root is inflated.
        // Otherwise the old root is reused, but first it is detached from its previous parent,
        // because a view with a parent cannot be added to the new container.
        if (mRootView == null || mRootView.get() == null) {
            View mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ask_stock2, null);
            mRootView = new WeakReference<View>(mContentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding needs the root view to exist. The static copies are taken right after, and the
        // code below works through them.
        ButterKnife.bind(this, mRootView.get());
        mListView1 = mListView;
        mRefreshLayout1=mRefreshLayout;
        mRefreshLayout1.setOnRefreshListener(this);
        // A fresh list and adapter are made even when the root view is reused, so the list is
        // empty before page 1 is requested.
        mListData=new ArrayList<>();
        mAdapter=new AskStockAdapter(getActivity(),mListData);
        mListView1.setAdapter(mAdapter);

        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Resets the shared counter, which an earlier instance may have left above 1.
        CUR_PAGE=1;
        requestData();
        return mRootView.get();
    }
    private void requestData(){

        // The dialog is shown, and later dismissed, only while the activity exists and is not
        // finishing.
        if(mActivity!=null&&!mActivity.isFinishing()){
            loadingDialog.show();
        }
        BaseApplication.liteHttp.executeAsync(new GetMyQuestionsRichParam(GetMyQuestionsRichParam.QuestionType.unanswered, PAGE_SIZE, CUR_PAGE)
                .setHttpListener(new HttpListener<MyQuestions>(){
                    @Override
                    public void onSuccess(MyQuestions data, Response<MyQuestions> response) {
                        super.onSuccess(data, response);
                        if(mActivity!=null&&!mActivity.isFinishing()){
                            loadingDialog.dismiss();
                        }
                        // After onDestroyView, unbind has nulled this field, so the callback stops
                        // before touching the list, adapter or refresh layout.
                        if(mEmptyMessage==null){
                            return;
                        }
                        if (data != null && data.getData()!=null && data.getData().getList() != null) {
                            // The message is hidden when rows arrived or this is a later page. For
                            // example, page 1 with 0 rows shows the message, while page 3 with 0
                            // rows hides it and appends nothing.
                            if(data.getData().getList().size()>0||CUR_PAGE!=1){
                                mEmptyMessage.setVisibility(View.GONE);
                            }else{
                                mEmptyMessage.setVisibility(View.VISIBLE);
                                mEmptyMessage.setText("您还没有提交问股，赶快去提交吧~");
                            }
                            // Rows are appended, never replaced. This relies on onRefresh having
                            // cleared the list before page 1 was requested.
                            mListData.addAll(data.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        } else  {
                            // When the response has no list, the message appears only for page 1;
                            // on a later page the counter keeps its value.
                            if(CUR_PAGE==1) {
                                mEmptyMessage.setVisibility(View.VISIBLE);
                                mEmptyMessage.setText("您还没有提交问股，赶快去提交吧~");
                            }
                        }
                        // Both finish calls run, so whichever gesture started this request is
                        // ended; 0 is the code passed on success and 4 on failure.
                        mRefreshLayout1.refreshFinish(0);
                        mRefreshLayout1.loadmoreFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyQuestions> response) {
                        super.onFailure(e, response);
                        if(mActivity!=null&&!mActivity.isFinishing()){
                            loadingDialog.dismiss();
                        }
                        // CUR_PAGE is rolled back on a load-more failure, so the next load-more
                        // asks for the failed page again.
                        if(CUR_PAGE==1){
                            ShowToast("刷新失败，请稍后重试!",Toast.LENGTH_SHORT);
                        }
                        // Example: a load-more from page 2 raises the counter to 3. If that
                        // request fails, the counter returns to 2, and the next onLoadMore asks
                        // for page 3 again.
                        if(CUR_PAGE>1){
                            ShowToast("数据加载失败，请稍后重试!",Toast.LENGTH_SHORT);
                            CUR_PAGE--;
                        }
                        // The static copy is null after onDestroyView. The toast and the rollback
                        // above still happen before this check.
                        if(mRefreshLayout1==null){
                            return;
                        }
                        mRefreshLayout1.refreshFinish(0);
                        mRefreshLayout1.loadmoreFinish(4);
                    }
                }));
    }
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The list is cleared and shown empty before page 1 is requested. onSuccess only appends,
        // so without this the rows would be duplicated.
        mListData.clear();
        mAdapter.notifyDataSetChanged();
        CUR_PAGE=1;
        requestData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised before the request because requestData reads the counter when it builds the
        // parameters.
        CUR_PAGE++;
        requestData();
    }
    @Override
    public void onStart() {

        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The static copies are cleared so they no longer point at the destroyed views, and the
        // null check in onFailure can detect this.
        mListView1 = null;
        mRefreshLayout1 = null;
    }
    /**
     * Reads the fragment's list directly and keeps no copy, so getCount follows mListData after
     * each notifyDataSetChanged.
     */
    public class AskStockAdapter extends BaseAdapter{
        private Context mContext;
        private List<MyQuestions.MyQuestion> mList;
        public AskStockAdapter(Context paramContext,List<MyQuestions.MyQuestion> list){
            this.mContext=paramContext;
            this.mList=list;
        }
        @Override
        public int getCount() {
            return this.mList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids change when rows are cleared or shifted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and its children are looked up once, with the holder stored in
            // the tag. A recycled row takes the holder back from its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_ask_rank_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);
            return convertView;
        }
        public void bindHolderData(ViewHolder holder,int position){
            MyQuestions.MyQuestion questionModel=mList.get(position);
            // Multiplying by 1000L does the arithmetic in long, so a large int time value cannot
            // overflow before it is passed on.
            String stockTime= TimeUtil.getTimeToStr(questionModel.getQuestion_time()*1000L);
            holder.rankingText.setText(questionModel.getIntro());
            holder.stockName.setText(questionModel.getStock_name());
            holder.stockTime.setText(stockTime);

        }
        /**
         * Holds the three text views of one row so that binding does not repeat findViewById.
         */
        public class ViewHolder {
            TextView rankingText;
            TextView stockName;
            TextView stockTime;
            public ViewHolder(View itemView) {
                rankingText= (TextView) itemView.findViewById(R.id.ask_ranking_text);
                stockName= (TextView) itemView.findViewById(R.id.stock_name);
                stockTime= (TextView) itemView.findViewById(R.id.stock_time);
            }
        }
    }
}
