/*
 * Shows a list of recommended masters in a RecyclerView, using one of three row layouts picked by
 * a single mode for the whole adapter (YLK, ZBW or anything else). getItemViewType hands that mode
 * to RecyclerView for every position. onCreateViewHolder inflates the matching layout and fills
 * the matching ViewHolder subclass. onBindViewHolder then casts the holder back to that subclass
 * by the same mode. Row taps and follow-button taps are passed to the AdapterClickListner when one
 * is set.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.model.MasterListOtherInfo;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.CircleImageView;

import java.util.List;

/**
 * 一个recyclerview 多种类型：按类型实例化不同viewholder，
 * 然后在bindview的时候 强转为不同的viewholder ，赋值控件
 */

public class MasterListRecomdAdapter extends RecyclerView.Adapter<MasterListRecomdAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read directly by getItem and getItemCount, so it must be non-null
     * before RecyclerView asks for a count.
     */
    private List<MasterListOtherInfo.RecommendMaster> masterList;
    public final int YLK = 1;  // 总收益率排行
    public final int ZBW = 2; //查看数排行
    public final int XQP = 3; //粉丝数排行
    /**
     * Applies to every row at once; any value other than YLK or ZBW falls through to the third
     * layout, so 0 or 5 behave like XQP.
     */
    private int myViewType = YLK;  //默认的列表排行为总收益
    /**
     * Null until setAdapterClickListner is called; the click handlers check it when the tap
     * happens, so a listener set after binding still gets the clicks.
     */
    private AdapterClickListner adapterClickListner; //item 监听，添加关注，item点击


    public MasterListRecomdAdapter(Context context, List<MasterListOtherInfo.RecommendMaster> masterList) {


        this.context = context;
        this.masterList = masterList;


    }

    /**
     * item点击监听事件，添加关注接口
     */
    public interface AdapterClickListner {

        void OnClick1(MasterListOtherInfo.RecommendMaster recommendMaster); //item点击

        void addAttion(MasterListOtherInfo.RecommendMaster recommendMaster); // 添加关注
    }

    /**
     * 设置监听
     */
    public void setAdapterClickListner(AdapterClickListner adapterClickListner) {
        this.adapterClickListner = adapterClickListner;
    }

    /**
     * Swaps the list and the row mode together. Nothing here notifies the RecyclerView, so the
     * change shows only after the caller triggers a refresh.
     */
    public void setDataList(List<MasterListOtherInfo.RecommendMaster> masterList, int viewType) {
        this.masterList = masterList;
        this.myViewType = viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so one list never mixes layouts; this is what lets
        // onBindViewHolder cast by myViewType.
        return myViewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Each branch inflates with attachToRoot false so RecyclerView attaches the row itself,
        // and looks up the child views once here so binding needs no findViewById.
        if (viewType == YLK) {
            View view = LayoutInflater.from(context).inflate(R.layout.masterlist_recomend_adapter_layout, parent, false);

            ViewHolder1 viewHolder1 = new MasterListRecomdAdapter.ViewHolder1(view);

            viewHolder1.masterAvatar = (RoundedImageView) view.findViewById(R.id.masterAvatar);
            viewHolder1.masterName = (TextView) view.findViewById(R.id.masterName);
            viewHolder1.masterSign = (TextView) view.findViewById(R.id.masterSign);
            viewHolder1.masterRate = (TextView) view.findViewById(R.id.masterRate);
            viewHolder1.layoutRootView = (LinearLayout) view.findViewById(R.id.layoutRootView);

            return viewHolder1;
        } else if (viewType == ZBW) {

            View view = LayoutInflater.from(context).inflate(R.layout.masterlist_recomend_adapter_2, parent, false);

            ViewHolder2 viewHolder2 = new MasterListRecomdAdapter.ViewHolder2(view);

            viewHolder2.masterAvatar = (RoundedImageView) view.findViewById(R.id.masterAvatar);
            viewHolder2.masterName = (TextView) view.findViewById(R.id.masterName);
            viewHolder2.masterSign = (TextView) view.findViewById(R.id.masterSign);
            viewHolder2.lookNum = (TextView) view.findViewById(R.id.lookNum);
            viewHolder2.layoutRootView = (LinearLayout) view.findViewById(R.id.layoutRootView);
            return viewHolder2;
        } else {

            View view = LayoutInflater.from(context).inflate(R.layout.masterlist_recomend_adapter_3, parent, false);
            ViewHolder3 viewHolder3 = new MasterListRecomdAdapter.ViewHolder3(view);

            // This layout's avatar is a CircleImageView while the other two use RoundedImageView,
            // which is why masterAvatar is declared per subclass and not in the base holder.
            viewHolder3.masterAvatar = (CircleImageView) view.findViewById(R.id.masterAvatar);
            viewHolder3.masterName = (TextView) view.findViewById(R.id.masterName);
            viewHolder3.masterSign = (TextView) view.findViewById(R.id.masterSign);
            viewHolder3.masterFans = (TextView) view.findViewById(R.id.masterFans);
            viewHolder3.attention = (TextView) view.findViewById(R.id.attention);
            viewHolder3.layoutRootView = (LinearLayout) view.findViewById(R.id.layoutRootView);
            return viewHolder3;
        }

    }

    /**
     * Throws IndexOutOfBoundsException outside 0..size-1; RecyclerView only asks for positions
     * below getItemCount.
     */
    private MasterListOtherInfo.RecommendMaster getItem(int position) {
        return masterList.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Final so the click listeners created below capture this row's item.
        final MasterListOtherInfo.RecommendMaster recommendMaster = getItem(position);

        holder.masterName.setText(recommendMaster.getSeller_name());
        holder.masterSign.setText(recommendMaster.getSignature());
        // The cast is valid because this holder was created from the same myViewType that
        // getItemViewType returned.
        if (myViewType == YLK) {

            ImageLoaderUtil.load(context, recommendMaster.getAvatar(), ((ViewHolder1) holder).masterAvatar, R.mipmap.default_avatar);
            CalneToCommon.setStockValueColor(context, ((ViewHolder1) holder).masterRate, recommendMaster.getTotal_rate());
            CalneToCommon.setStockValueSymbol(((ViewHolder1) holder).masterRate, recommendMaster.getTotal_rate(), true);
        } else if (myViewType == ZBW) {

            ImageLoaderUtil.load(context, recommendMaster.getAvatar(), ((ViewHolder2) holder).masterAvatar, R.mipmap.default_avatar);
            ((ViewHolder2) holder).lookNum.setText(CalneToCommon.getNumberFormat(recommendMaster.getDay_hit_num()));
        } else {
            ImageLoaderUtil.load(context, recommendMaster.getAvatar(), ((ViewHolder3) holder).masterAvatar, R.mipmap.default_avatar);

            ((ViewHolder3) holder).masterFans.setText("粉丝:" + CalneToCommon.getNumberFormat(recommendMaster.getFav_num()));

            // Only the not-followed branch installs a follow click listener; the followed branch
            // clears it.
            if (recommendMaster.is_fav()) {
                ((ViewHolder3) holder).attention.setOnClickListener(null);
                ((ViewHolder3) holder).attention.setClickable(false);
                ((ViewHolder3) holder).attention.setText("已关注");
                ((ViewHolder3) holder).attention.setTextColor(context.getResources().getColor(R.color.gary_search));
                ((ViewHolder3) holder).attention.setBackgroundResource(R.drawable.gray_button_search);

            } else {
                ((ViewHolder3) holder).attention.setTextColor(context.getResources().getColor(R.color.bag_red));
                ((ViewHolder3) holder).attention.setText("关注");
                ((ViewHolder3) holder).attention.setBackgroundResource(R.drawable.red_button_search);
                ((ViewHolder3) holder).attention.setOnClickListener(new View.OnClickListener() {
                    // setOnClickListener also marks the view clickable again, undoing
                    // setClickable(false) left by a recycled row that showed a followed master.
                    @Override
                    public void onClick(View v) {
                        if (adapterClickListner != null) {
                            // Reports the item captured at bind time; because each bind installs a
                            // new listener, a recycled button always refers to its current row.
                            adapterClickListner.addAttion(recommendMaster);
                        }
                    }
                });

            }
        }


        //适配器监听
        holder.layoutRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebound on every bind, replacing the listener of whatever row this holder showed
                // before.
                if (adapterClickListner != null) {
                    adapterClickListner.OnClick1(recommendMaster);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return masterList.size();
    }

    /**
     * viewholder定义
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Fields shared by all three layouts, so name, signature and root click are set without
         * casting.
         */
        TextView masterName;
        TextView masterSign;
        LinearLayout layoutRootView;
    }

    /**
     * Holder for YLK rows: adds the avatar and the rate text.
     */
    class ViewHolder1 extends ViewHolder {
        RoundedImageView masterAvatar;
        TextView masterRate;

        public ViewHolder1(View view) {
            super(view);
        }
    }

    /**
     * Holder for ZBW rows: adds the avatar and the view-count text.
     */
    class ViewHolder2 extends ViewHolder {
        RoundedImageView masterAvatar;
        TextView lookNum;


        public ViewHolder2(View view) {
            super(view);
        }
    }

    /**
     * Holder for all other modes: adds a circular avatar, the fan count and the follow button.
     */
    class ViewHolder3 extends ViewHolder {
        CircleImageView masterAvatar;

        TextView masterFans;
        TextView attention;


        public ViewHolder3(View view) {
            super(view);
        }
    }


}
