/*
 * Builds the pages of a CarouselViewPager from two parallel lists set by setData: image addresses
 * and link targets. Each page inflates a layout, loads the image at its position into it and, when
 * tapped, opens the target stored at the same position of the link list. The page count is zero
 * until setData supplies a non-null image list, and the link list must be at least as long as the
 * image list.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;

import java.util.ArrayList;

public class ThreeDImagePagerAdapter extends CarouselPagerAdapter<CarouselViewPager> {
    Context context;
    ArrayList<String> imgs;
    ArrayList<String> urls;

    public ThreeDImagePagerAdapter(Context context, CarouselViewPager container) {
        super(container);
        this.context = context;

    }

    public void setData(ArrayList<String> imgs, ArrayList<String> urls) {
        this.imgs = imgs;
        this.urls = urls;
    }


    @Override
    public Object instantiateRealItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_50, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        container.addView(view);
        // The page is added to the container before the image load starts, and the view itself is
        // returned as the page key.
        ImageLoaderUtil.load(context, imgs.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured as final, but urls is read at tap time, so a later
                // setData changes which target a page opens.
                ActivityJumpUtils.goToTargetActivity(urls.get(position), null, null, context, 0);
            }
        });
        return view;
    }


    @Override
    public int getRealDataCount() {
        // A null image list, as before setData, counts as zero pages rather than failing.
        return imgs != null ? imgs.size() : 0;
    }
}
