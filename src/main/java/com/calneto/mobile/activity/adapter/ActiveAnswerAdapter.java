/*
 * Supplies list rows for MasterInfo items, choosing one of two row layouts from a viewType flag
 * that applies to the whole adapter. Each row reuses a holder kept in the row view's tag.
 * bindBaseData fills the avatar, name, seller type and signature shared by both layouts. The
 * second layout also shows a point text, a follow button styled by follow state, and a rank badge
 * for the first three positions. Row clicks go to viewOnclick1 and follow-button clicks to
 * viewOnclick2 on the listener passed to the constructor.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.interfaces.RecycleViewAdapterListner;
import com.calneto.mobile.model.ActiveAnswerBean;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.utils.CommonTypeUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CircleImageView;

public class ActiveAnswerAdapter extends CalneToBaseAdapter<ActiveAnswerBean.MasterInfo> {

    /**
     * 0为不带关注的布局  1为带观点和排名的布局
     */
    private int viewType = 1;

    public ActiveAnswerAdapter(Context mContext, RecycleViewAdapterListner<ActiveAnswerBean.MasterInfo> mListner) {
        super(mContext, mListner);

    }

    /**
     * Set this before rows are created, using 0 or 1, the values getView handles. A recycled row
     * keeps the holder of the layout it was inflated with, and getView casts its tag to the holder
     * of the current type.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        final ActiveAnswerBean.MasterInfo data = getItem(position);
        RecomedMaster viewholder;
        ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                // The row is inflated without attaching it to parent, so the list can add it
                // itself. Its holder goes into the tag so that later recycling skips the id
                // lookups.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.active_answer_adapter_master_layout, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                //不显示关注
                viewHolder.attentionTv.setVisibility(View.GONE);
                bindBaseData(viewHolder, data);
                break;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.active_answer_adapter_master_layout_with_point, parent, false);
                    viewholder = new RecomedMaster(convertView);
                    convertView.setTag(viewholder);
                } else {
                    viewholder = (RecomedMaster) convertView.getTag();
                }
                bindBaseData(viewholder, data);
                viewholder.pointText.setText(data.getPoint_text());
                // INVISIBLE keeps the tag's space in the row. Both null and empty point text count
                // as empty here.
                viewholder.masterPointTag.setVisibility(TextUtils.isEmpty(data.getPoint_text()) ? View.INVISIBLE : View.VISIBLE);
                // Both branches set text, colour and background, so a recycled row never keeps the
                // previous item's follow style.
                if (data.is_fav()) {
                    viewholder.attentionTv.setText("已关注");
                    viewholder.attentionTv.setTextColor(mContext.getResources().getColor(R.color.cccccc));
                    viewholder.attentionTv.setBackgroundResource(R.drawable.bg_ccc_12px_round);
                } else {
                    viewholder.attentionTv.setText("关注");
                    viewholder.attentionTv.setTextColor(mContext.getResources().getColor(R.color._2983e0));
                    viewholder.attentionTv.setBackgroundResource(R.drawable.splendid_live_view_point_contain_time_item);
                }
                // A fresh listener is attached on every bind so that the captured position and
                // data match the item now shown rather than the one the recycled row last held.
                viewholder.attentionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListner != null) {
                            mListner.viewOnclick2(v, position, data);
                        }
                    }
                });
                //前三名显示排名图标
                if (position == 0) {
                    viewholder.masterSortTag.setImageResource(R.mipmap.master_sort_first);
                } else if (position == 1) {
                    viewholder.masterSortTag.setImageResource(R.mipmap.master_sort_second);
                } else if (position == 2) {
                    viewholder.masterSortTag.setImageResource(R.mipmap.master_sort_third);
                } else {
                    // Resource 0 clears the image. For example, a row recycled from position 1 and
                    // now showing position 5 loses its second-place badge.
                    viewholder.masterSortTag.setImageResource(0);
                }
                break;
            default:
                break;
        }
        // Set after the switch so rows of both layouts report taps through viewOnclick1 with this
        // call's position and data.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListner != null) {
                    mListner.viewOnclick1(v, position, data);
                }
            }
        });
        return convertView;
    }

    /**
     * Takes the base holder type so that one method serves both layouts, since RecomedMaster
     * extends ViewHolder.
     */
    private void bindBaseData(ViewHolder mViewHolder, ActiveAnswerBean.MasterInfo data) {
        //头像
        ImageLoaderUtil.load(mContext, data.getAvatar(), mViewHolder.masterAvatar);
        //高手名称
        mViewHolder.masterName.setText(data.getSeller_name());
        //高手类型
        CommonType.CommonTypeBean typeBean = CommonTypeUtils.getInstance().selectCommonTypeBean(data.getSeller_type(), CommonTypeUtils.Type.Seller);
        // When the seller type lookup finds nothing, the type icon and name are left as they were,
        // so a recycled row keeps whatever it showed before.
        if (typeBean != null) {
            //高手类型图标
            ImageLoaderUtil.load(mContext, typeBean.getType_mark(), mViewHolder.masterTypeImg);
            //高手类型名字
            mViewHolder.masterTypeName.setText(typeBean.getType_name());
        }
        //高手签名
        mViewHolder.masterSign.setText(data.getSignature());
    }

    /**
     * Holds the seven views found in both row layouts. The constructor fills them from the row
     * view according to the annotations.
     */
    class ViewHolder {
        @Bind(R.id.masterAvatar)
        CircleImageView masterAvatar;
        @Bind(R.id.masterSortTag)
        ImageView masterSortTag;
        @Bind(R.id.masterName)
        TextView masterName;
        @Bind(R.id.masterTypeImg)
        ImageView masterTypeImg;
        @Bind(R.id.masterTypeName)
        TextView masterTypeName;
        @Bind(R.id.masterSign)
        TextView masterSign;
        @Bind(R.id.attentionTv)
        TextView attentionTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds the point views of the layout with points. ButterKnife chooses the binder from the
     * object's runtime class, so the bind inside super(view) already fills all nine fields, and
     * the second bind assigns the same views again.
     */
    class RecomedMaster extends ViewHolder {
        @Bind(R.id.pointText)
        TextView pointText;
        @Bind(R.id.masterPointTag)
        TextView masterPointTag;

        RecomedMaster(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
