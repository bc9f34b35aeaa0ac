/*
 * Shows a message screen made of a top bar, whose left button closes the activity, and a
 * pull-to-refresh list backed by MessageAdapter. onCreate sets the layout and binds the views.
 * initData then wires the top bar and refresh callbacks and gives mListData to a new adapter.
 * Pull-down and pull-up both end their indicators at once, without loading anything.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.MessageCenterModel;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.PullToRefreshLayout;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.List;

public class MessageActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE";
    public static final String PARAM_MESSAGE_TYPE = "PARAM_MESSAGE_TYPE";
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    @Bind(R.id.pullable_list_view)
    PullableListView mListView;
    @Bind(R.id.pull_to_refresh_layout)
    PullToRefreshLayout mRefreshLayout;

    /**
     * The adapter receives whatever list this field holds when initData runs; giving the field a
     * new list later does not reach the adapter.
     */
    public List<MessageCenterModel> mListData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        // The activity itself handles both refresh callbacks.
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setAdapter(new MessageAdapter(this,mListData));
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        mRefreshLayout.refreshFinish(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        mRefreshLayout.loadmoreFinish(0);
    }

    public class MessageAdapter extends BaseAdapter {

        private Context mContext;

        private List<MessageCenterModel> mList;

        public MessageAdapter(Context context,List<MessageCenterModel> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return 10;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they do not stay with an item when the data changes.
            return position;
        }

        /**
         * Inflates a new cell only when no recycled view is offered and returns a recycled view as
         * it is. Inflating with attachToRoot false applies the parent's layout params and leaves
         * attaching to the list.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                return LayoutInflater.from(mContext).inflate(R.layout.view_message_cell,parent,false);
            }
            return convertView;
        }

        /**
         * Copies one model's last message, type name and icon resource into the holder. The
         * new-message marker is visible only when isNewMsg is true; otherwise it is GONE and takes
         * no space.
         */
        public void bindHolderData(ViewHolder holder,int position) {
            MessageCenterModel model = mList.get(position);
            holder.lastMsg.setText(model.getLastMessage());
            holder.typeTitle.setText(model.getTypeName());
            holder.iconIV.setImageResource(model.getResId());
            holder.mc_new_msg.setVisibility(model.isNewMsg() ? View.VISIBLE : View.GONE);
        }

        /**
         * Finds the four child views of a cell once by id and casts each to its widget type.
         */
        public class ViewHolder {
            public ImageView iconIV;
            public TextView mc_new_msg;
            public TextView typeTitle;
            public TextView lastMsg;

            public ViewHolder(View itemView) {
                iconIV = (ImageView) itemView.findViewById(R.id.mc_icon_iv);
                mc_new_msg = (TextView) itemView.findViewById(R.id.mc_new_msg);
                typeTitle = (TextView) itemView.findViewById(R.id.mc_type_title);
                lastMsg = (TextView) itemView.findViewById(R.id.mc_last_msg);
            }
        }
    }

}
