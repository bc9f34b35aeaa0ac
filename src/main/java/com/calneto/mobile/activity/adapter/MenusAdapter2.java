/*
 * Builds menu cells for one page of banner entries, using the view_menu_child_defualt2 row layout.
 * The constructor keeps the slice of the given list that starts at page times pageSize and holds
 * at most pageSize entries. For each cell, getView chooses image0, image1 or image, based on the
 * caixuetang page code and on whether the page holds two entries or fewer. It loads the entry
 * image there, hides an empty title, and opens the entry URL in SchoolCommonActivity on tap
 * through the context as a BaseFragmentActivity.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolCommonActivity;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class MenusAdapter2 extends BaseAdapter {
    private Context mContext;
    private String pageCode;
    private List<BannerModule.BannerBean> mList;
    /**
     * The constructor overwrites this with the pageSize it is given.
     */
    public int APP_PAGE_SIZE = 5;

    /**
     * 每一页展示pageSize个
     *
     * @param mContext
     * @param apps
     * @param page
     */
    public MenusAdapter2(String pageCode, Context mContext, List<BannerModule.BannerBean> apps, int page, int pageSize) {
        this.mContext = mContext;
        this.pageCode = pageCode;
        mList = new ArrayList<>();
        APP_PAGE_SIZE = pageSize;
        // Example: page 1 with pageSize 4 over 6 entries covers indices 4 to 7. Only 4 and 5
        // exist, so the page has two cells. The loop's size check keeps the slice in range.
        int fromIndex = page * APP_PAGE_SIZE;
        int toIndex = APP_PAGE_SIZE + fromIndex;
        for (int i = fromIndex; (i < apps.size()) && (i < toIndex); i++) {
            mList.add(apps.get(i));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_menu_child_defualt2, parent, false);
        }
        final BannerModule.BannerBean mine = mList.get(position);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        ImageView img = (ImageView) convertView.findViewById(R.id.image);
        ImageView img0 = (ImageView) convertView.findViewById(R.id.image0);
        ImageView img1 = (ImageView) convertView.findViewById(R.id.image1);
        // Two or fewer items under caixuetang use image0. Because this condition holds for the
        // whole adapter, a recycled cell always hides the same views.
        if (mList.size() <= 2 && "caixuetang".equals(this.pageCode)) {
            img.setVisibility(View.GONE);
            img1.setVisibility(View.GONE);
            ImageLoaderUtil.load(mContext, mine.getImg(), img0, R.drawable.default_image);

        } else {
            img0.setVisibility(View.GONE);
            // Larger caixuetang pages use image1 with the round placeholder. Every other page code
            // uses image.
            if ("caixuetang".equals(this.pageCode)) {
                img.setVisibility(View.GONE);
                ImageLoaderUtil.load(mContext, mine.getImg(), img1, R.mipmap.defualt_image_round);
            } else {
                img1.setVisibility(View.GONE);
                ImageLoaderUtil.load(mContext, mine.getImg(), img, R.drawable.default_image);
            }
        }
        if (!TextUtils.isEmpty(mine.getTitle())) {
            title.setText(mine.getTitle());
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        // The view's tag holds the entry for any code that has only the view.
        convertView.setTag(mine);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) mContext).goToTargetActivity(mine.getUrl(), SchoolCommonActivity.class);
            }
        });
        return convertView;
    }
}
