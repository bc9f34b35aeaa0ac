/*
 * A LinearLayout that inflates the user-menu header, shows favourite and activity-point counts
 * from a User.Data, and passes taps on two containers to a listener. The constructor inflates the
 * layout and binds a ViewHolder. setData then writes the counts, installs the click handlers and
 * starts an asynchronous request whose reply fills favs2. The click handlers read the listener
 * field only when tapped, so setUserMenuLinearMenuListner may be called before or after setData.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.User;
import com.calneto.mobile.net.request.school.GetSubscribeAlbumCountParam;

public class UserMenuUpView extends LinearLayout {

    private ViewHolder holder;
    private userMenuLinearMenuListner userMenuLinearMenuListner;

    public void setUserMenuLinearMenuListner(userMenuLinearMenuListner userMenuLinearMenuListner) {
        this.userMenuLinearMenuListner = userMenuLinearMenuListner;
    }

    /**
     * A null data argument is ignored. The holder is created in the constructor, so it is non-null
     * here. Each call reinstalls the click handlers and sends another count request.
     */
    public void setData(User.Data data) {
        if (holder != null && data != null) {
            initDate(holder, data);
        }
    }

    public UserMenuUpView(Context context) {
        this(context, null);
    }

    public UserMenuUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMenuUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);

    }

    private void initview(Context context) {
        // Inflating with a null root drops the layout's own root params, so addView supplies
        // MATCH_PARENT in both directions instead.
        View view = LayoutInflater.from(context).inflate(R.layout.usermenuupview, null);
        holder = new ViewHolder(view);
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initDate(ViewHolder holder, User.Data data) {
        holder.favs3.setText(String.valueOf(data.getFavs3()));
        // Appends a literal C to the point count, so 120 is shown as "120C".
        holder.availableActivitepoints.setText(data.getAvailable_activitepoints() + "C");

        // Both handlers check for a null listener, so taps before a listener is set do nothing.
        holder.mineFollowStorePersonContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userMenuLinearMenuListner != null) {
                    userMenuLinearMenuListner.followOnclick();
                }
            }
        });
        holder.mineTakeChannelContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userMenuLinearMenuListner != null) {
                    userMenuLinearMenuListner.attentionOnclick();
                }
            }
        });
        requestData();
    }

    /**
     * Holds the views bound by the generated binder; the fields are package-private because that
     * binder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.favs3)
        TextView favs3;
        @Bind(R.id.mine_follow_store_person_container)
        LinearLayout mineFollowStorePersonContainer;
        @Bind(R.id.favs2)
        TextView favs2;
        @Bind(R.id.mine_take_channel_container)
        LinearLayout mineTakeChannelContainer;
        @Bind(R.id.available_activitepoints)
        TextView availableActivitepoints;
        @Bind(R.id.mine_money_container)
        LinearLayout mineMoneyContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callback for the two tappable containers: followOnclick for the follow container and
     * attentionOnclick for the channel container.
     */
    public interface userMenuLinearMenuListner {
        void followOnclick();

        void attentionOnclick();
    }


    /**
     * Fills favs2 with String.valueOf of the reply's payload, so a payload of 5 shows "5". A null
     * reply or a null payload shows "0", and a failed request leaves favs2 unchanged.
     */
    private void requestData() {
        BaseApplication.liteHttp.executeAsync(new GetSubscribeAlbumCountParam().setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData data, Response<BaseData> response) {
                super.onSuccess(data, response);
                if (data != null && data.getData() != null) {
                    holder.favs2.setText(String.valueOf(data.getData()));
                } else {
                    holder.favs2.setText("0");
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseData> response) {
                super.onFailure(e, response);
            }
        }));
    }
}
