/*
 * A LinearLayout that shows the exchange messages for one combination, with an unread badge, a
 * "more" icon, an empty-state text and inline voice playback. The constructor inflates and binds
 * the layout, builds the list adapter and creates one MediaPlayerUtil. The host then calls
 * getExchangeData, whose success path fills the list or a locked placeholder, sets badge
 * visibility and wires the header click. The host should forward onPause and onDestroy so playback
 * is paused or released. The "stockPoolMessageNum" preference mirrors unread state: it is set to 1
 * when unread messages exist and to 0 when the chat is opened.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.OneToOneExchangeActivity;
import com.calneto.mobile.activity.adapter.GuideExchangeAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.StockPoolDetail;
import com.calneto.mobile.model.StockPoolExchange;
import com.calneto.mobile.net.request.pool.StockExchangeparam;
import com.calneto.mobile.utils.MediaPlayerUtil;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideExchangeView extends LinearLayout {


    private ViewHolder viewHolder;
    private Context mContext;
    /**
     * One player instance serves every row. Each play request re-registers its listener with that
     * row's widgets.
     */
    MediaPlayerUtil mediaPlayerUtil;
    private GuideExchangeAdapter guideExchangeAdapter;
    /**
     * The first play goes through prepareMusic and every later play through startMusic.
     */
    private boolean isFirstPlay=true;
    private MessageNumListner messageNumListner;
    public GuideExchangeView(Context context) {
        this(context, null);
    }

    public GuideExchangeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideExchangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView(context);
        if (isInEditMode()) {
            return;
        }

    }

    /**
     * viewHolder must exist before initAdapter, because initAdapter sets the adapter on
     * viewHolder.listView. The layout is inflated unattached and then added, so it becomes this
     * view's only child.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.guide_exchange_layout, this, false);
        viewHolder=new ViewHolder(view);
        initAdapter(context);
        mediaPlayerUtil=new MediaPlayerUtil(context);
        addView(view);

        // Forwards each row's play request, together with that row's progress bar, time label and
        // icon, to the shared player.
        guideExchangeAdapter.setMasterLiveMusicListner(new GuideExchangeAdapter.MasterLiveMusicListner() {
            @Override
            public void playMusic(String url, ProgressBar progressBar, TextView playTime, ImageView imageView, boolean isStartPlay) {
                startPlayMusic(url,progressBar,playTime,imageView);
            }
        });
    }

    private void initAdapter(Context context){
        // Tapping the first click target of a message opens the sender's detail page, passing
        // member_id as "id", but only when member_type is not 0.
        guideExchangeAdapter=new GuideExchangeAdapter(context, new CalneToBaseAdapter.IOnClickLisetner<StockPoolExchange.MsgEntity>() {
            @Override
            public void onClick1(View view, StockPoolExchange.MsgEntity obj) {
                if(obj.getMember_type()!=0){
                    mContext.startActivity(new Intent(mContext,MasterDetailActivity.class).putExtra("id",obj.getMember_id()));
                }
            }

            @Override
            public void onClick0(View view, StockPoolExchange.MsgEntity obj) {

            }

            @Override
            public void onClick2(View view, StockPoolExchange.MsgEntity obj) {

            }
        });
        viewHolder.listView.setAdapter(guideExchangeAdapter);
    }
    private void startPlayMusic(String playPath, final ProgressBar progressBar, final TextView playTime, final ImageView imageView){
        // Returns early if no player exists.
        if(mediaPlayerUtil==null){
            return;
        }


        mediaPlayerUtil.setPlayProgressListner(new MediaPlayerUtil.PlayProgressListner() {
            @Override
            public void playStart() {
                // Stops any animation already on this icon before the loading frames replace it.
                if(imageView.getDrawable() instanceof AnimationDrawable){
                    AnimationDrawable animationDrawable=   (AnimationDrawable)imageView.getDrawable();
                    if(animationDrawable!=null){
                        animationDrawable.stop();
                    }
                }

                // 开始播放
                imageView.setImageResource(R.drawable.pro_loading_frame);
                // The cast relies on pro_loading_frame being an animation drawable; otherwise it
                // throws ClassCastException.
                AnimationDrawable animationDrawable=   (AnimationDrawable)imageView.getDrawable();
                if(animationDrawable!=null){
                    animationDrawable.start();
                }
            }

            @Override
            public void playProgress(int current, int all) {
                // The max is reset on every callback, so a change in track length is picked up.
                progressBar.setMax(all);
                progressBar.setProgress(current);
            }

            @Override
            public void playTime(int time) {

                // While playing, the label shows elapsed time as mm:ss in red.
                playTime.setText(TimeUtil.getTimeStr(time, "mm:ss"));
                playTime.setTextColor(getResources().getColor(R.color.red));

            }

            @Override
            public void playError(String error) {
                Toast.makeText(mContext,"音频加载失败！请稍后再试",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void playPause() {
                // 暂停播放
                if(BaseApplication.mediaPlayer!=null){
                    playTime.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));
                }
                // Makes sure an AnimationDrawable is present so the cast below cannot fail, then
                // stops it and shows the sound_playing icon.
                if(imageView.getDrawable() instanceof  AnimationDrawable){}else{
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable=   (AnimationDrawable)imageView.getDrawable();
                if(animationDrawable!=null){
                    animationDrawable.stop();
                }
                imageView.setImageResource(R.mipmap.sound_playing);
            }

            @Override
            public void playEnd(boolean isPauseAudio) {
                // The text and progress reset only when the application-wide player exists. The
                // default icon returns only when isPauseAudio is false; otherwise the animation is
                // left as it is.
                if(BaseApplication.mediaPlayer!=null){
                    playTime.setText(TimeUtil.getTimeStr(BaseApplication.mediaPlayer.getDuration(), "mm:ss"));
                    playTime.setTextColor(getResources().getColor(R.color.text_third_title));
                    progressBar.setProgress(0);
                }
                if(imageView.getDrawable() instanceof  AnimationDrawable){}else{
                    imageView.setImageResource(R.drawable.pro_loading_frame);
                }
                AnimationDrawable animationDrawable=   (AnimationDrawable)imageView.getDrawable();
                if(animationDrawable!=null&&!isPauseAudio){
                    animationDrawable.stop();
                    imageView.setImageResource(R.mipmap.sound_default);
                }
            }

            @Override
            public void playNewVoice() {

            }
        });


        if(isFirstPlay){
            mediaPlayerUtil.prepareMusic(playPath);
            isFirstPlay=false;
        }else{
            mediaPlayerUtil.startMusic(playPath);
        }
    }

    /**
     * Pauses playback and detaches the listener so later callbacks no longer touch this view's
     * widgets. The badge is hidden when the preference reads 0 (the default), which happens after
     * the chat has been opened.
     */
    public void onPause(){
        if(mediaPlayerUtil==null){
            return;
        }
        mediaPlayerUtil.pauseMusic();
        mediaPlayerUtil.setPlayProgressListner(null);
        if(SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("stockPoolMessageNum",0)==0){
            viewHolder.msgNumTv.setVisibility(GONE);
        }
    }
    public void onDestroy(){
        // Releases the player. Nothing happens if it was never created.
        if(mediaPlayerUtil==null){
            return;
        }
        mediaPlayerUtil.destoryMusic();
    }


    /**
     * Loads messages asynchronously for the given combination. A null or empty id sends no
     * request. stockDetail is dereferenced in the success path, so it must be non-null. A response
     * code other than 1 leaves the view unchanged, and a network failure shows a toast.
     */
    public void getExchangeData(final String combineId, final StockPoolDetail.StockDetail stockDetail) {
        if(TextUtils.isEmpty(combineId)){
            return;
        }
        BaseApplication.liteHttp.executeAsync(new StockExchangeparam(combineId).setHttpListener(new HttpListener<StockPoolExchange>() {
            @Override
            public void onSuccess(StockPoolExchange stockDetailPrice, Response<StockPoolExchange> response) {
                super.onSuccess(stockDetailPrice, response);
                if (stockDetailPrice != null && stockDetailPrice.getCode() == 1) {
                    messageNumTv(stockDetailPrice,combineId,stockDetail);
                    // Locked case: permissions 0, status 1 and a non-zero price. For example,
                    // price 5 shows the single placeholder entry, while price 0 shows the server
                    // list.
                    if(stockDetail.getPermissions()==0&&stockDetail.getStatus()==1&&stockDetail.getPrice()!=0){
                        guideExchangeAdapter.setData(getEmptyData(stockDetail));
                        guideExchangeAdapter.notifyDataSetChanged();
                    }else{
                        guideExchangeAdapter.setData(stockDetailPrice.getData().getList());
                        guideExchangeAdapter.notifyDataSetChanged();
                    }

                    if(stockDetail.getPermissions()==0&&stockDetail.getStatus()==1&&stockDetail.getPrice()!=0){
                        viewHolder.emptyTv.setVisibility(VISIBLE);
                        viewHolder.emptyTv.setText("更多操盘指导，请订阅或偷看后查看");
                    }else{
                        // getCount reflects the list set just above, so an empty server list shows
                        // the prompt to message the seller.
                        if(guideExchangeAdapter.getCount()<1){
                            viewHolder.emptyTv.setVisibility(VISIBLE);
                            viewHolder.emptyTv.setText("给股客发消息，获得一对一指导交流");
                        }else{
                            viewHolder.emptyTv.setVisibility(GONE);
                        }
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, Response<StockPoolExchange> response) {
                super.onFailure(e, response);
                Toast.makeText(mContext,"网络错误!",Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Builds a one-item list whose entry carries the seller's avatar, name and id, with type 3,
     * message_type 2, time -1 and a single image string.
     */
    private List<StockPoolExchange.MsgEntity> getEmptyData(StockPoolDetail.StockDetail stockDetail) {

        List<StockPoolExchange.MsgEntity> msgEntityList=new ArrayList<>();
        StockPoolExchange.MsgEntity msgEntity=new StockPoolExchange.MsgEntity();
        msgEntity.setIs_del(0);
        msgEntity.setType(3);
        List<String> imageUrls=new ArrayList<>();
        imageUrls.add("emptyImgUrl");
        msgEntity.setImg(imageUrls);
        msgEntity.setMember_avatar(stockDetail.getAvatar());
        msgEntity.setMember_name(stockDetail.getSeller_name());
        msgEntity.setMember_id(stockDetail.getSeller_id());
        msgEntity.setTime((long)-1);
        msgEntity.setMessage_type(2);
        msgEntityList.add(msgEntity);
        return msgEntityList;
    }

    /**
     * Chooses badge and "more" visibility from status, permissions, price and is_communicate,
     * reports the unread count, and wires the header click. A null stockDetail returns before any
     * of this.
     */
    private void messageNumTv(StockPoolExchange stockDetailPrice, final String combineId, final StockPoolDetail.StockDetail stockDetail) {
        if (stockDetail == null) {
            return;
        }
        final int sellerId = stockDetail.getSeller_id();
        if (stockDetail.getStatus() == 0) {
            if (stockDetail.getPermissions() == 0) {
                hideMore();
            } else {
                showMore(stockDetailPrice);
            }
        }else if(stockDetail.getStatus() == 1) {
            // Status 1 examples: price 5 with permissions 0 hides the badge; price 5 with
            // permissions 1 shows it; price 0 always shows it; price -3 hides it.
            if ((stockDetail.getPrice() <= 0 || stockDetail.getPermissions() == 0) && stockDetail.getPrice() != 0) {
                hideMore();
            } else {
                showMore(stockDetailPrice);
            }
        } else {
            // For any status other than 0 or 1, only is_communicate decides.
            if(stockDetail.getIs_communicate()==0){
                hideMore();
            }else{
                showMore(stockDetailPrice);
            }
        }
        // The listener gets the unread count even when the badge is hidden.
        if(messageNumListner!=null){
            messageNumListner.messageNum(stockDetailPrice.getData().getUnread_num());
        }
        // Hides the badge when the seller id equals BaseApplication.getSellerId(), even if
        // showMore made it visible.
        if(String.valueOf(sellerId).equals(BaseApplication.getSellerId())){
            viewHolder.msgNumTv.setVisibility(GONE);
        }

        // The listener is registered again on each successful load, capturing that load's
        // combineId and stockDetail.
        viewHolder.exchangeLin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when communication is off, or when the plan is priced and the user
                // has no permission.
                if(stockDetail.getIs_communicate()==0||(stockDetail.getPrice()!=0&&stockDetail.getPermissions()==0)){

                }else{
                    // Permissions 0 reach this check only when the price is 0. Permissions 0 or 2,
                    // or a seller id equal to the current member id, get a toast instead of the
                    // chat.
                    if ( stockDetail.getPermissions() == 0||stockDetail.getPermissions()==2||sellerId==BaseApplication.getMember_id()) {
                        Toast.makeText(mContext,"订阅后才能与股客进行交流",Toast.LENGTH_SHORT).show();
                    }else{
                        // Opens the one-to-one chat with exchange type 2 and an empty
                        // commend_user_id. The seller id is passed as a string.
                        mContext.startActivity(new Intent(mContext,
                                OneToOneExchangeActivity.class).putExtra("COMBINE_ID", combineId)
                                .putExtra("commend_user_id","")
                                .putExtra("EXCHANGE_TYPE", 2)
                                .putExtra("SELLER_ID", String.valueOf(sellerId))//股客id
                                .putExtra("MESSAGE_NAME",stockDetail.getSeller_name()));//股客名称

                        // Clearing the flag lets the next onPause hide the badge.
                        SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("stockPoolMessageNum",0);
                    }
                }




            }});
    }


    /**
     * Hides both the unread badge and the "more" icon.
     */
    private void hideMore(){
        viewHolder.msgNumTv.setVisibility(GONE);
        viewHolder.moreImg.setVisibility(GONE);
    }

    /**
     * With unread messages, sets the preference to 1 and shows the badge capped at "99+". For
     * example, 7 shows "7" and 150 shows "99+". With none, only the "more" icon shows.
     */
    private void showMore(StockPoolExchange stockDetailPrice){
        if(stockDetailPrice.getData().getUnread_num()<=0){
            viewHolder.msgNumTv.setVisibility(GONE);
            viewHolder.moreImg.setVisibility(VISIBLE);
        }else{
            SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("stockPoolMessageNum",1);
            viewHolder.msgNumTv.setVisibility(VISIBLE);
            viewHolder.moreImg.setVisibility(VISIBLE);
            viewHolder.msgNumTv.setText(stockDetailPrice.getData().getUnread_num()>99?"99+":String.valueOf(stockDetailPrice.getData().getUnread_num()));
        }
    }

    /**
     * The listener is consulted only on successful loads that happen after it is set.
     */
    public void setMessageNumListner(MessageNumListner messageNumListner) {
        this.messageNumListner = messageNumListner;
    }

    /**
     * Receives the unread message count after each successful load.
     */
    public interface MessageNumListner{
        void messageNum(int num);
    }
    /**
     * Field names and ids must match the generated binder. Binding fails if the inflated layout
     * lacks any of these ids.
     */
    class ViewHolder {
        @Bind(R.id.msgNumTv)
        TextView msgNumTv;
        @Bind(R.id.exchangeLin)
        LinearLayout exchangeLin;
        @Bind(R.id.listView)
        ListView listView;
        @Bind(R.id.moreImg)
        ImageView moreImg;
        @Bind(R.id.emptyTv)
        TextView emptyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
