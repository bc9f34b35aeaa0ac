/*
 * Lists the user's questions, passing a null question type, with each question's answer or a
 * waiting prompt. onCreateView reuses a weakly held root view, binds the views, and calls
 * enableLoadMore(false) and enableRefresh(false). It then builds an empty list and adapter and
 * requests page 1 with the loading dialog. A page-1 result replaces the list. A later page is
 * appended, and the layout is told whether it brought rows. Each row links to stock detail, seller
 * detail and live activities. The page counter and view copies are static and shared by every
 * instance.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterLiveActivity;
import com.calneto.mobile.activity.StockDetailActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.MyQuestions;
import com.calneto.mobile.net.request.menber.GetMyQuestionsRichParam;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.expandabletextview.ExpandableTextView;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AskStockFragment2 extends BaseFragment2 implements PullToRefreshLayout.OnRefreshListener{
    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;
    @Bind(R.id.empty_message)
    TextView mEmptyMessage;
    private static final int PAGE_SIZE=30;
    /**
     * A 1-based page number shared by all instances. It is set to 1 on view creation and refresh,
     * raised by onLoadMore, and never lowered.
     */
    private static int CUR_PAGE=1;
    private AskStockAdapter mAdapter;
    private List<MyQuestions.MyQuestion> mListData;
    /**
     * Static copies of the bound views, reassigned on each onCreateView and nulled in
     * onDestroyView.
     */
    public static  PullableListView mListView1;
    public static PullToRefreshLayout mRefreshLayout1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A collected or missing root is inflated anew. A surviving root is removed from its old
        // parent first, because a view can have only one parent.
        if (mRootView == null || mRootView.get() == null) {
            View mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ask_stock2, null);
            mRootView = new WeakReference<View>(mContentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        ButterKnife.bind(this, mRootView.get());
        mListView1 = mListView;
        mRefreshLayout1=mRefreshLayout;
        mRefreshLayout1.setOnRefreshListener(this);
        // Both pull gestures are switched off on every view creation; onRefresh and onLoadMore
        // stay registered through the listener set just above.
        mRefreshLayout.enableLoadMore(false);
        mRefreshLayout.enableRefresh(false);
        mListData=new ArrayList<>();
        mAdapter=new AskStockAdapter(getActivity(),mListData);
        mListView1.setAdapter(mAdapter);
        // Resets the shared counter, which another instance may have changed.
        CUR_PAGE=1;
        requestData(true);
        return mRootView.get();
    }
    /**
     * isShowLoading is true only for the request from onCreateView. The same flag decides whether
     * onSuccess and onFailure dismiss the dialog, so each show has a matching dismiss, and refresh
     * or load-more never open it.
     */
    private void requestData(final boolean isShowLoading){
        if(isShowLoading){
            showLoadingDialog();
        }
        BaseApplication.liteHttp.executeAsync(new GetMyQuestionsRichParam(null, PAGE_SIZE, CUR_PAGE)
                .setHttpListener(new HttpListener<MyQuestions>(){
                    @Override
                    public void onSuccess(MyQuestions data, Response<MyQuestions> response) {
                        super.onSuccess(data, response);
                        if(isShowLoading){
                            dismissLoadingDialog();
                        }
                        // If unbind has already nulled the views, the result is dropped without
                        // touching the list or the layout.
                        if(mEmptyMessage==null){
                            return;
                        }
                        if (data != null && data.getData() != null){
                            List<MyQuestions.MyQuestion> mList= data.getData().getList();
                            if(CUR_PAGE==1){//刷新
                                // On page 1 with rows, the list is cleared and refilled, so a
                                // repeated page-1 result does not duplicate rows.
                                if(mList!=null&&mList.size()>0){
                                    mEmptyMessage.setVisibility(View.GONE);
                                    //刷新前先清空缓存
                                    mListData.clear();
                                    mAdapter.notifyDataSetChanged();

                                    mListData.addAll(mList);
                                    mAdapter.notifyDataSetChanged();
                                }else{
                                    // On page 1 with no rows, the rows already in mListData are
                                    // kept. setEmptyView makes the ListView show mEmptyMessage
                                    // only while the adapter is empty.
                                    mEmptyMessage.setVisibility(View.VISIBLE);
                                    mEmptyMessage.setText("暂无问股记录，快去找股客，问出你心中的疑惑");
                                    mListView.setEmptyView(mEmptyMessage);
                                }
                            }else{//加载更多
                                // For a later page, rows are appended and the layout gets 0. An
                                // empty page gets 2. Example: page 2 with 30 rows finishes with 0.
                                // Page 3 with none finishes with 2 and leaves the counter at 3, so
                                // the next load-more asks for page 4.
                                mEmptyMessage.setVisibility(View.GONE);
                                if(mList!=null&&mList.size()>0) {
                                    mListData.addAll(mList);
                                    mAdapter.notifyDataSetChanged();
                                    mRefreshLayout1.loadmoreFinish(0);
                                } else {
                                    mRefreshLayout1.loadmoreFinish(2);
                                }
                            }
                        } else  {
                            // A response without data shows the message only for page 1; a later
                            // page leaves the list as it is.
                            if(CUR_PAGE==1){
                                mEmptyMessage.setVisibility(View.VISIBLE);
                                mEmptyMessage.setText("暂无问股记录，快去找股客，问出你心中的疑惑");
                                mListView.setEmptyView(mEmptyMessage);
                            }
                        }

                        // Runs on every success path that passes the null check above, ending any
                        // refresh gesture.
                        mRefreshLayout1.refreshFinish(0);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MyQuestions> response) {
                        super.onFailure(e, response);
                        if(isShowLoading){
                            dismissLoadingDialog();
                        }
                        // The counter is left as it was. After a failed request for page 3, the
                        // next onLoadMore asks for page 4.
                        if(CUR_PAGE==1){
                            ShowToast("刷新失败，请稍后重试!",Toast.LENGTH_SHORT);
                        }
                        if(CUR_PAGE>1){
                            ShowToast("加载失败，请稍后重试!",Toast.LENGTH_SHORT);
                        }
                        // The static copy is null after onDestroyView, so only the toast is shown.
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
        // The list is not cleared here. onSuccess replaces it only when page 1 brings rows.
        CUR_PAGE=1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised before the request because requestData reads the counter when it builds the
        // parameters.
        CUR_PAGE++;
        requestData(false);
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
        // The static copies are cleared so the failure callback's null check sees that the views
        // are gone.
        mListView1 = null;
        mRefreshLayout1 = null;
    }
    /**
     * Reads the fragment's list directly, so getCount follows mListData after each
     * notifyDataSetChanged.
     */
    public class AskStockAdapter extends BaseAdapter{
        private Context mContext;
        private List<MyQuestions.MyQuestion> mList;
        /**
         * Taken once per adapter and used on every bind to fill the seller-type label.
         */
        CommonTypeUtils typeUtils;
        public AskStockAdapter(Context paramContext,List<MyQuestions.MyQuestion> list){
            this.mContext=paramContext;
            this.mList=list;
            typeUtils = CommonTypeUtils.getInstance();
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
            // Uses the position as the id, so ids are not stable when rows are replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and its twelve children are found once, with the holder kept
            // in the tag. A recycled row reuses that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_ask_question_cell1, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            onBindHolder(holder, position);
            return convertView;
        }
        void onBindHolder(ViewHolder holder,int position){
            // Declared final so the click listeners created below capture this row's model. Every
            // bind sets new listeners, so a recycled row's clicks follow the item it now shows.
            final MyQuestions.MyQuestion questionModel=mList.get(position);
            String stockName=questionModel.getStock_name();
            String rankingText=questionModel.getIntro();
            // Multiplying by 1000L keeps the arithmetic in long, so a large int value cannot
            // overflow; the answer time below is handled the same way.
            String stockTime= TimeUtil.getTimeToStr(questionModel.getQuestion_time() * 1000L);
            holder.stockName.setText(stockName);
            holder.rankingText.setText(rankingText);
            holder.stockTime.setText(stockTime);
            // A tap on the stock name opens StockDetailActivity with the stock code in the "code"
            // extra.
            holder.stockName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, StockDetailActivity.class);
                    intent.putExtra("code",questionModel.getStock_code());
                    mContext.startActivity(intent);
                }
            });
            //回复股客头像
            ImageLoaderUtil.load(mContext,questionModel.getSeller_avatar(),holder.ask_avatar,R.mipmap.default_avatar);
            //回复股客昵称
            holder.ask_user_name.setText(questionModel.getSeller_name());
            //回复股客回复时间
            holder.answer_time.setText(TimeUtil.getTimeToStr(questionModel.getAnswer_time() * 1000L));
            //回复股客回复内容
            holder.ask_content.setText(questionModel.getAnswer_intro(),position);
            //股客等级
            typeUtils.getCommonTypeById(questionModel.getSeller_type(), CommonTypeUtils.Type.Seller,holder.seller_type,true);
            //是否已回复
            if(questionModel.getStatus()==1){
                // A status of 1 shows the waiting container and hides the answer; any other status
                // shows the answer and hides the waiting container.
                holder.answer_not_container.setVisibility(View.VISIBLE);
                holder.answer_container.setVisibility(View.GONE);
            } else {
                holder.answer_not_container.setVisibility(View.GONE);
                holder.answer_container.setVisibility(View.VISIBLE);
            }
            // A new span string is built on each bind. The characters at indices 10 to 12 (end
            // index 13 exclusive) are made clickable, opening MasterLiveActivity, and are colored
            // blue.
            SpannableString mSpannableString=new SpannableString("等待是一种空虚，先去直播间和股客实时互动下吧");
            mSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent=new Intent(mContext, MasterLiveActivity.class);
                    mContext.startActivity(intent);
                }
            },10, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(new ForegroundColorSpan(Color.BLUE),10,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.empty_text.setText(mSpannableString);
            // Without LinkMovementMethod a ClickableSpan gets no taps and only its color would
            // show.
            holder.empty_text.setMovementMethod(LinkMovementMethod.getInstance());
            //头像点击
            holder.ask_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent2=new Intent(mContext, MasterDetailActivity.class);
                    mIntent2.putExtra("id", Integer.valueOf(questionModel.getSeller_id()));
                    mContext.startActivity(mIntent2);
                }
            });
            //股客容器
            holder.seller_type_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent2=new Intent(mContext, MasterDetailActivity.class);
                    mIntent2.putExtra("id", Integer.valueOf(questionModel.getSeller_id()));
                    mContext.startActivity(mIntent2);
                }
            });

        }
        /**
         * Looks up all twelve row views once per inflated row; the binding code assumes every id
         * exists in view_ask_question_cell1.
         */
        class ViewHolder {
            TextView rankingText;
            TextView stockName;
            TextView stockTime;
            View answer_not_container;
            RoundedImageView ask_avatar;//回复股客头像
            TextView ask_user_name;//回复股客昵称
            ExpandableTextView ask_content;//回复股客回复内容
            View answer_container;//回复股客白色容器
            TextView answer_time;//回复股客回复时间
            TextView seller_type;//股客等级
            TextView empty_text;//等待股客回复布局中内容
            View seller_type_container;//股客容器
            public ViewHolder(View itemView) {
                rankingText= (TextView) itemView.findViewById(R.id.ask_ranking_text);
                stockName= (TextView) itemView.findViewById(R.id.stock_name);
                stockTime= (TextView) itemView.findViewById(R.id.stock_time);
                answer_not_container=itemView.findViewById(R.id.answer_not_container);
                ask_avatar= (RoundedImageView) itemView.findViewById(R.id.ask_avatar);
                ask_user_name= (TextView) itemView.findViewById(R.id.ask_user_name);
                seller_type= (TextView) itemView.findViewById(R.id.seller_type);
                ask_content= (ExpandableTextView) itemView.findViewById(R.id.ask_content);
                answer_container= itemView.findViewById(R.id.answer_container);
                answer_time= (TextView) itemView.findViewById(R.id.answer_time);
                empty_text= (TextView) itemView.findViewById(R.id.empty_text);
                seller_type_container=itemView.findViewById(R.id.seller_type_container);
            }
        }
    }
}
