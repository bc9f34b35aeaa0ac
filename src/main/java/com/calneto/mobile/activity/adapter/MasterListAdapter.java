/*
 * Feeds a list of masters to a ListView, choosing one of three row layouts for each item from its
 * show type and reusing recycled rows through holders kept in the view tag. getView picks the
 * layout, fills the shared fields with bindBaseData, then the text or voice extras, and finally
 * attaches click and long-click handlers. Row and follow-button clicks go to the listener given to
 * the constructor. Content and player clicks go to the separate listener set with
 * setMasterListOnclickListner.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.model.MasterList;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.ListViewForScrollView;

public class MasterListAdapter extends CalneToBaseAdapter<MasterList.Master> {


    private boolean hiddle = false;
    private MasterListOnclickListner masterListOnclickListner;
    /**
     * Receives clicks on the content of text rows and on the player area of voice rows, along with
     * the item that row shows.
     */
    public interface MasterListOnclickListner{
        void masterLiveClick(MasterList.Master item);
    }

    public void setMasterListOnclickListner(MasterListOnclickListner masterListOnclickListner) {
        this.masterListOnclickListner = masterListOnclickListner;
    }


    /**
     * A true argument hides the follow button. Rows already on screen keep their old state until
     * getView binds them again.
     */
    public void setHideFollow(boolean show) {
        hiddle = show;
    }

    /**
     * context and lisetner go to the base class, which holds the mContext and lisetner fields read
     * below.
     */
    public MasterListAdapter(Context context, boolean followmode, IOnClickLisetner<MasterList.Master> lisetner) {
        super(context, lisetner);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, 0 to 2, so the ListView keeps a separate
        // recycle pool for each layout.
        return 3;
    }
    @Override
    public int getItemViewType(int position) {
        // Maps show types to row kinds. For example, 5 gives 0 (text layout), 14 gives 1 (voice
        // layout), and any unlisted type, such as 3, falls through to 2 (plain layout).
        MasterList.Master m = getItem(position);
        if(m.getShow_type() == 1
                || m.getShow_type() == 5
                || m.getShow_type() == 6
                || m.getShow_type() == 7
                || m.getShow_type() == 15){
            return 0;
        }else if(
                m.getShow_type() == 9
                || m.getShow_type() == 10
                || m.getShow_type() == 11
                || m.getShow_type() == 14
                || m.getShow_type() == 16
                ){
            return 1;
        }
        return 2;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        super.getView(position, convertView, viewGroup);
        int type = getItemViewType(position);
        final MasterList.Master master = getItem(position);
        if(type == 0){
            TextViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_masters_text, null);
                holder = new TextViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // The cast holds because the ListView only hands back a convertView made for the
                // same view type, and that view's tag is the holder created with it.
                holder = (TextViewHolder) convertView.getTag();
            }
            // Shared fields are bound first, then the layout-specific ones. Even when bindBaseData
            // returns early, the extras are still bound.
            bindBaseData(holder,master,viewGroup);
            bindTextData(holder, master);
        }else if(type == 1){
            VoiceViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_masters_voice, null);
                holder = new VoiceViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (VoiceViewHolder) convertView.getTag();
            }
            bindBaseData(holder,master,viewGroup);
            bindVoiceData(holder, master);
        }else{
            ViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_masters, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindBaseData(holder,master,viewGroup);
        }

        // Listeners are set again on every call because a recycled row may now show a different
        // master; each closure captures this call's master.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner != null)
                    lisetner.onClick1(v, master);
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (lisetner != null)
                    lisetner.onClick2(v, master);
                // Returning true consumes the long press, so no plain click is delivered after it.
                return true;
            }
        });
        return convertView;
    }

    private void bindVoiceData(VoiceViewHolder holder, final MasterList.Master master) {
        try{
            // playtime is taken as seconds, so "95" becomes 95000 ms for TimeUtil. A null or
            // non-numeric value throws and is caught, and playTime then keeps its previous text.
            long second = Long.parseLong(
                    master.getPlaytime());
            holder.playTime.setText(TimeUtil.getTimeStr(second * 1000, "mm:ss"));
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.playerLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(masterListOnclickListner != null){
                    masterListOnclickListner.masterLiveClick(master);
                }
            }
        });
    }

    private void bindTextData(TextViewHolder holder, final MasterList.Master master) {
        holder.contentTv.setText(master.getContent());
        holder.contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(masterListOnclickListner != null){
                    masterListOnclickListner.masterLiveClick(master);
                }
            }
        });
    }

    private void bindBaseData(ViewHolder holder, MasterList.Master master, ViewGroup viewGroup){
        if (master == null) {
            return;
        }


        // While a ListViewForScrollView reports isMeasure(), binding stops here and the holder's
        // views are left as they were.
        if (viewGroup instanceof ListViewForScrollView   &&    ((ListViewForScrollView) viewGroup).isMeasure()){
            return;
        }



        // The avatar URL is kept in the image view's tag, so rebinding the same master skips a
        // reload; a changed URL starts a new load with R.mipmap.default_avatar passed along.
        if(!master.getSeller_avatar().equals(holder.mastersAvatar.getTag())){
            ImageLoaderUtil.load(mContext, master.getSeller_avatar(), holder.mastersAvatar, R.mipmap.default_avatar);
        }
        holder.mastersAvatar.setTag(master.getSeller_avatar());
        holder.viewHomeRecommendMastersName.setText(master.getSeller_name());

        // Seller type 0 clears the label and the image (resource 0 removes it). Any other id is
        // resolved by CommonTypeUtils onto both views.
        if (master.getSeller_type() != 0) {
            CommonTypeUtils.getInstance().getCommonTypeById(master.getSeller_type(), CommonTypeUtils.Type.Seller,
                    holder.viewHomeRecommendMastersType,holder.masterTypeImg);
        } else {
            holder.viewHomeRecommendMastersType.setText("");
            holder.masterTypeImg.setImageResource(0);
        }

        holder.sign.setText(master.getSign());
        holder.viewHomeRecommendMastersFavorite.setText("粉丝：" + CalneToCommon.getNumberFormat(master.getFav_num()));

        // These resets run before the rate block so a recycled row never shows the previous
        // master's rates when the new values are empty or the block throws.
        holder.touguLin.setVisibility(View.VISIBLE);
        holder.otherLin.setVisibility(View.GONE);
        holder.viewHomeRecommendMastersWeekRate.setText("");
        holder.stock_max_rate.setText("");
        holder.stock_success_rate.setText("");
        // One exception ends the whole rate block, so the later rates are skipped and stay
        // empty.
        try {
            if (!TextUtils.isEmpty(master.getSuccess_rate())){
                CalneToCommon.setStockValueSymbol(holder.viewHomeRecommendMastersWeekRate,master.getSuccess_rate(),true);
                CalneToCommon.setStockValueColor(mContext,holder.viewHomeRecommendMastersWeekRate,master.getSuccess_rate());
            }
            if (!TextUtils.isEmpty(master.getRate())) {
                CalneToCommon.setStockValueSymbol(holder.stock_max_rate,master.getRate(),true);
                CalneToCommon.setStockValueColor(mContext,holder.stock_max_rate,master.getRate());
            }
            if (!TextUtils.isEmpty(master.getSatisfy())) {
                CalneToCommon.setStockValueSymbol4(holder.stock_success_rate,master.getSatisfy(),false);
                CalneToCommon.setStockValueColor(mContext,holder.stock_success_rate,master.getSatisfy());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // INVISIBLE keeps the button's space, so the row's layout is the same whether or not
        // follow is hidden.
        if (hiddle) {
            holder.viewHomeRecommendMastersFollow.setVisibility(View.INVISIBLE);
        } else {
            holder.viewHomeRecommendMastersFollow.setVisibility(View.VISIBLE);
        }


        // Label, background and text color are all set in one branch so a recycled row never mixes
        // the followed and unfollowed styles.
        if (!master.is_fav()) {
            holder.viewHomeRecommendMastersFollow.setText("关注");
            holder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.red_button_search);
            holder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.red_search));
        } else {
            holder.viewHomeRecommendMastersFollow.setText("已关注");
            holder.viewHomeRecommendMastersFollow.setBackgroundResource(R.drawable.gray_button_search);
            holder.viewHomeRecommendMastersFollow.setTextColor(mContext.getResources().getColor(R.color.gary_search));
        }
        // The tag holds the master bound now and the handler reads it back at click time, so the
        // click reports whichever master the row shows at that moment.
        holder.viewHomeRecommendMastersFollow.setTag(master);
        holder.viewHomeRecommendMastersFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (lisetner != null)
                    lisetner.onClick0(v, v.getTag());
            }

        });

    }
    class ViewHolder{
        @Bind(R.id.view_home_recommend_masters_avatar)
        CircleImageView mastersAvatar;
        @Bind(R.id.view_home_recommend_masters_name)
        TextView viewHomeRecommendMastersName;
        @Bind(R.id.view_home_recommend_masters_type)
        TextView viewHomeRecommendMastersType;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.view_home_recommend_masters_favorite)
        TextView viewHomeRecommendMastersFavorite;
        @Bind(R.id.sign)
        TextView sign;
        @Bind(R.id.view_home_recommend_masters_week_rate)
        TextView viewHomeRecommendMastersWeekRate;
        @Bind(R.id.view_home_recommend_masters_follow)
        TextView viewHomeRecommendMastersFollow;
        @Bind(R.id.stock_max_rate)
        TextView stock_max_rate;
        @Bind(R.id.stock_success_rate)
        TextView stock_success_rate;

        @Bind(R.id.touguLin)
        LinearLayout touguLin;

        @Bind(R.id.otherLin)
        LinearLayout otherLin;

        @Bind(R.id.stock_other_max_rate)
        TextView stock_other_max_rate;
        @Bind(R.id.success_other_rate)
        TextView success_other_rate;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Adds the player area and play-time label bound from the voice layout.
     */
    class VoiceViewHolder extends ViewHolder{
        @Bind(R.id.playerLin)
        LinearLayout playerLin;
        @Bind(R.id.playTime)
        TextView playTime;

        VoiceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    class TextViewHolder extends ViewHolder{
        @Bind(R.id.contentTv)
        TextView contentTv;
        TextViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
