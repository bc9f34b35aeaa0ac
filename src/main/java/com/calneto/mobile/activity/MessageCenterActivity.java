/*
 * Lists message types fetched from the server, opens a type's page in a web view on tap, and asks
 * for confirmation before deleting on long press. onCreate binds the views and wires the adapter
 * and listeners; onResume reloads the list, so the rows are refreshed on first display and
 * whenever the screen returns to the front. The messageList field is shared: getMessageList clears
 * and refills it and then notifies the adapter. deleteMessage sends a clear request and, when it
 * succeeds, calls getMessageList again. Both requests run asynchronously through
 * BaseApplication.liteHttp, with results arriving in HttpListener callbacks.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseWebViewActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.MessageCenterModel;
import com.calneto.mobile.model.MessageType;
import com.calneto.mobile.net.request.menber.ClearSystemMessagesRichParam;
import com.calneto.mobile.net.request.menber.MessageTypeParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.BaseDialog;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseFragmentActivity {
    @Bind(R.id.message_list)
    ListView mListView;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    public List<MessageCenterModel> mListData;
    private MessageAdapter messageAdapter;
    /**
     * This one list instance is handed to the adapter through setData; getMessageList changes its
     * contents in place instead of assigning a new list.
     */
    private List<MessageType.MessageTypeListB> messageList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        // initData uses mListView, empty and mToolBar, so it must run after ButterKnife.bind or
        // those fields are still null.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also follows onCreate, this is the only place the first load is
        // started.
        getMessageList();
    }

    private void initData(){
        // The null goes only to the base constructor; getView reads MessageAdapter's own listener
        // field, which setLisetner fills below.
        messageAdapter =new  MessageAdapter(this,null);
        messageAdapter.setData(messageList);
        mListView.setAdapter(messageAdapter);
        // While the adapter reports no items, the list shows the empty text view in its place.
        mListView.setEmptyView(empty);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        messageAdapter.setLisetner(new CalneToBaseAdapter.IOnClickLisetner<MessageType.MessageTypeListB>() {

            @Override
            public void onClick0(View view, MessageType.MessageTypeListB model) {
                Intent it = new Intent(MessageCenterActivity.this, BaseWebViewActivity.class);
                it.putExtra("title", model.getTitle());
                // The appended parameters start with "&", so model.getUrl() must already contain a
                // query string; a url of "a?t=2" yields the host followed by
                // "a?t=2&key=K&member_id=M".
                it.putExtra("url", "https://h5.api.mobile.example/" + model.getUrl()+"&key="+ BaseApplication.getKey()+"&member_id="+BaseApplication.getMember_id());
                startActivity(it);

            }

            @Override
            public void onClick1(View view, final MessageType.MessageTypeListB model) {
                BaseDialog dialog=new BaseDialog(MessageCenterActivity.this);
                // Only the right-hand button deletes; the left button attaches no handler here, so
                // it leaves the message in place.
                dialog.settitle("").setmessage("确认删除该消息").setleftbtntext("取消").setrightbtntext("确定").setRightonclick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteMessage(model);
                    }
                });
                dialog.show();
            }

            @Override
            public void onClick2(View view, MessageType.MessageTypeListB model) {

            }
        });
    }

    /**
     * Renders each message type as a row and forwards taps to onClick0 and long presses to
     * onClick1 of the listener set through setLisetner.
     */
    public class MessageAdapter extends CalneToBaseAdapter<MessageType.MessageTypeListB>{
        private IOnClickLisetner<MessageType.MessageTypeListB> lisetner;

        public void setLisetner(IOnClickLisetner<MessageType.MessageTypeListB> lisetner) {
            this.lisetner = lisetner;
        }

        public MessageAdapter(Context context, IOnClickLisetner<MessageType.MessageTypeListB> lisetner) {
            super(context, lisetner);
        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused, but a fresh ViewHolder is built every time because
            // the view's tag holds the model, not the holder.
            if(convertView==null) convertView = LayoutInflater.from(mContext).inflate(R.layout.view_message_center_cell, parent,false);
            ViewHolder holder = new ViewHolder(convertView);
            MessageType.MessageTypeListB model = getItem(position);
            bindHolderData(holder,model);
            // The listeners read the model back from the tag at click time, so a recycled row
            // always reports the item it currently shows.
            convertView.setTag(model);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lisetner!=null)
                        lisetner.onClick0(v, (MessageType.MessageTypeListB) v.getTag());
                }
            });
            convertView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if(lisetner!=null)
                        lisetner.onClick1(v, (MessageType.MessageTypeListB) v.getTag());
                    // Returning true consumes the long press, so the ordinary click handler does
                    // not also fire afterwards.
                    return true;
                }
            });

            return convertView;
        }
        class ViewHolder {
            @Bind(R.id.mc_icon_iv)
            ImageView iconIV;
            @Bind(R.id.mc_new_msg)
            TextView mc_new_msg;
            @Bind(R.id.mc_type_title)
            TextView typeTitle;
            @Bind(R.id.mc_last_msg)
            TextView lastMsg;
            ViewHolder(View view){
                ButterKnife.bind(this, view);
            }
        }
        /**
         * Copies the model's content, title and image into the row; the badge is set to INVISIBLE
         * rather than GONE, so the row keeps its layout space either way.
         */
        public void bindHolderData(ViewHolder holder,MessageType.MessageTypeListB model){

            holder.lastMsg.setText(model.getContent());
            holder.typeTitle.setText(model.getTitle());
            ImageLoaderUtil.load(mContext,model.getImg(),holder.iconIV);
            // badge is shown when the type has unread child messages
            holder.mc_new_msg.setVisibility("1".equals(model.getIs_child())?View.VISIBLE:View.INVISIBLE);
        }
    }

    /**
     * Sends the clear request for one message type and reloads the list once the server accepts
     * it.
     */
    private void deleteMessage(MessageType.MessageTypeListB messageTypeList){
        int typeid;
        // An empty type id is sent as 0; otherwise the id is parsed, so "5" becomes 5 and a
        // non-numeric id throws NumberFormatException before any request is made.
        if(StringUtil.isEmpty(messageTypeList.getMessage_type_id())){
            typeid=0;
        }else {
            typeid=Integer.parseInt(messageTypeList.getMessage_type_id());
        }
        BaseApplication.liteHttp.executeAsync(new ClearSystemMessagesRichParam(typeid)
                .setHttpListener(new HttpListener<BaseData>(){
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        // A null body or a code below 1 counts as failure: the server's message is
                        // shown, or the fixed fallback text when there is no body, and the list is
                        // not reloaded.
                        if(baseData==null || baseData.getCode()<1){
                            ShowToast(baseData!=null?baseData.getMessage():"操作失败",Toast.LENGTH_SHORT);
                            return;
                        }
                        // Reloading from the server, rather than removing the row locally, keeps
                        // the list matching the server's state.
                        getMessageList();
                    }
                }));
    }

    /**
     * Requests all message types and replaces the adapter's rows with the result.
     */
    private void getMessageList(){
        BaseApplication.liteHttp.executeAsync(new MessageTypeParam().setHttpListener(new HttpListener<MessageType>() {
            @Override
            public void onSuccess(MessageType messageType, Response<MessageType> response) {
                super.onSuccess(messageType, response);
                // A code below 1 is rejected here, as in the delete call.
                if(messageType==null || messageType.getCode()<1){
                    return;
                }
                // Clearing first means the list holds exactly the server's current items, with no
                // duplicates from earlier loads.
                messageList.clear();
                messageList.addAll(messageType.getData().getList());
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException e, Response<MessageType> response) {
                // A failed request only reaches the base handler, so the list keeps whatever it
                // showed before.
                super.onFailure(e, response);
            }
        }));
    }
}
