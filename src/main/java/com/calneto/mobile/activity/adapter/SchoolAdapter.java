/*
 * Shows recommended school channels in a list, with a subscribe button on each row that toggles
 * the channel's subscription through a server request. Rows are recycled through a holder kept in
 * the row's tag. Binding fills the image, title, intro and subscriber count, and sets the button's
 * text, background, color and tag from the record's fav flag. A tap on the row opens the detail
 * screen. A tap on the button first passes the rank activity's login check, then reads the tag to
 * choose between the add and delete requests. Only a success code of 1 updates the button and the
 * record's flag, which keeps the two in step for later rebinds.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolDetailActivity;
import com.calneto.mobile.activity.SchoolRankActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.SchoolRecommendModel;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.List;

public class SchoolAdapter extends BaseAdapter {

    /**
     * The caller's list is held by reference. A null list gives zero rows.
     */
    private List<SchoolRecommendModel> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Set by casting the constructor's context, so this adapter works only inside
     * SchoolRankActivity, whose login and ShowToast methods it calls.
     */
    private SchoolRankActivity mActivity;
    /**
     * Tag values that record the button's current state: FAVED means subscribed, UN_FAV means not
     * subscribed.
     */
    private static final int FAVED = 1;
    private static final int UN_FAV = 2;

    public SchoolAdapter(Context context, List<SchoolRecommendModel> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDataList = data;
        mActivity = (SchoolRankActivity) mContext;
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a holder stored as its tag. A recycled row reuses that tag, so the tag
        // must always be a ViewHolder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_school_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    void onBindHolder(final ViewHolder holder, int position) {
        final SchoolRecommendModel model = mDataList.get(position);
        ImageLoaderUtil.load(mContext, model.getSvc_img(), holder.boxImg);
        holder.title.setText(model.getSvc_title());
        holder.intro.setText(model.getSvc_intro());
        // The count is concatenated with the suffix text. For example, a count of 12 reads as 12
        // followed by the subscription word.
        holder.click_num.setText(model.getFavNum() + "订阅");
        holder.fav.setText(model.isfav() ? mContext.getString(R.string.sd_cancel_subscription) : mContext.getString(R.string.sd_subscription));
        // The tag is reset on every bind so a recycled button never keeps the state of the record
        // it showed before.
        holder.fav.setTag(model.isfav() ? FAVED : UN_FAV);

        holder.fav.setBackgroundResource(model.isfav() ? R.drawable.gray_bg_round : R.drawable.red_round_button);
        holder.fav.setTextColor(model.isfav() ? mContext.getResources().getColor(R.color.text_third_title) : mContext.getResources().getColor(R.color.red_text));

        holder.viewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolDetailActivity.class);
                intent.putExtra("PARAM_SVC_ID", model.getSvc_id());
                intent.putExtra("PARAM_TITLE", model.getSvc_title());
                mContext.startActivity(intent);
            }
        });
        holder.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // login(3) guards both requests. When it returns false, no request is sent.
                if (mActivity.login(3)) {
                    // The tag holds an Integer; toString and valueOf turn it back into an int. For
                    // example, a tag of 2 gives UN_FAV and leads to addFavorite.
                    final int isFav = Integer.valueOf(holder.fav.getTag().toString());
                    // The unsubscribed state sends a subscribe request; an already subscribed
                    // button sends an unsubscribe request.
                    if (isFav == UN_FAV) {
                        addFavorite(holder.fav, model);
                    } else if (isFav == FAVED) {
                        delFavorite(holder.fav, model);
                    }
                }
            }
        });
    }

    private void addFavorite(final TextView fav, final SchoolRecommendModel model) {
        // Builds the add request for the School favorite type and this channel's id. The listener
        // below handles the response once it arrives.
        PostFavoriteRichParam request = new PostFavoriteRichParam(FavoriteType.School, model.getSvc_id());
        request.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                // Only code 1 counts as success. Any other code shows the server's message and
                // leaves the button and the record unchanged.
                if (data.getCode() == 1) {
                    mActivity.ShowToast("添加订阅成功！", Toast.LENGTH_SHORT);
                    fav.setText(R.string.sd_cancel_subscription);
                    fav.setTag(FAVED);
                    fav.setBackgroundResource(R.drawable.gray_bg_round);
                    fav.setTextColor(mContext.getResources().getColor(R.color.text_third_title));
                    // Updating the record as well means a later rebind of this row still shows it
                    // as subscribed.
                    model.setIsfav(true);
                } else {
                    mActivity.ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                // A transport failure only calls the base handler. The button keeps its old state,
                // so another tap retries the same request.
                super.onFailure(e, response);
            }
        });
        // executeAsync returns without waiting, so the button changes only when onSuccess runs
        // later.
        BaseApplication.liteHttp.executeAsync(request);
    }

    private void delFavorite(final TextView fav, final SchoolRecommendModel model) {
        // Works like addFavorite but sends the delete request. On success it restores the
        // subscribe text, the UN_FAV tag, the red background and the red color, and clears the
        // record's flag.
        DeleteFavoriteRichParam request = new DeleteFavoriteRichParam(FavoriteType.School, model.getSvc_id());
        request.setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                if (data.getCode() == 1) {
                    mActivity.ShowToast("取消订阅成功！", Toast.LENGTH_SHORT);
                    fav.setText(R.string.sd_subscription);
                    fav.setTag(UN_FAV);
                    fav.setBackgroundResource(R.drawable.red_round_button);
                    fav.setTextColor(mContext.getResources().getColor(R.color.red_text));
                    model.setIsfav(false);
                } else {
                    mActivity.ShowToast(data.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }
        });
        BaseApplication.liteHttp.executeAsync(request);
    }

    /**
     * Finds each row view once by id. The intro text comes from the yanjiufenxi view and the
     * subscribe button from fav_txt.
     */
    class ViewHolder {
        ImageView boxImg;//头像
        TextView title;//标题
        TextView click_num;
        TextView time_length;
        TextView intro;//描述
        View viewItem;


        TextView fav;

        public ViewHolder(View view) {
            boxImg = (ImageView) view.findViewById(R.id.box_img);
            title = (TextView) view.findViewById(R.id.title);
            click_num = (TextView) view.findViewById(R.id.click_num);
            time_length = (TextView) view.findViewById(R.id.time_length);
            intro = (TextView) view.findViewById(R.id.yanjiufenxi);
            viewItem = view.findViewById(R.id.school_list_item_layout);
            fav = (TextView) view.findViewById(R.id.fav_txt);
        }
    }

}
