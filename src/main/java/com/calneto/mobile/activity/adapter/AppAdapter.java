/*
 * Shows one page of achievements in a list or grid, each cell holding an icon and a name. The
 * constructor copies just the requested page's slice of the full list, and the adapter methods
 * serve only that slice, so each page needs its own adapter. Each cell loads either the gray or
 * the normal icon URL depending on the activation flag. A nested background task can download an
 * image and show it in grayscale.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.android.async.AsyncTask;
import com.calneto.mobile.R;
import com.calneto.mobile.model.Achievers;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.ImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends BaseAdapter {
    private Context mContext;
    private List<Achievers.Achiever> mList;
    /**
     * Number of items per page; the constructor uses it to compute each page's slice.
     */
    public static final int APP_PAGE_SIZE = 6;

    /**
     * Copies items from index page*6 up to page*6+5, stopping at the end of the list. For example,
     * page 2 of a 15-item list gives start 12 and end 18, so items 12, 13 and 14 are kept. A page
     * past the end gives an empty adapter, and a null list throws.
     */
    public AppAdapter(Context context, List<Achievers.Achiever> list,
                      int page) {
        this.mContext = context;
        mList = new ArrayList<Achievers.Achiever>();

        int count = APP_PAGE_SIZE;
        int start = count * page;
        int end = start + count;
        while (start < list.size() && start < end) {
            mList.add(list.get(start));
            start++;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Achievers.Achiever achiever;

        // A recycled view is reused, but its children are looked up again on every call because no
        // holder is kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_mine_item_cell,
                    parent, false);
        }

        achiever = mList.get(position);

        final ImageView imageView = (ImageView) convertView.findViewById(R.id.image_view);
        final TextView textView = (TextView) convertView.findViewById(R.id.name);

        // An activated value of exactly "0" picks the gray icon. Any other value, null included,
        // picks the normal icon. Both loads use the same placeholder.
        if ("0".equals(achiever.getActivated())) {
            ImageLoaderUtil.load(mContext, achiever.getAchiever_gray_icon(), imageView, R.drawable.default_image);
        } else {
            ImageLoaderUtil.load(mContext, achiever.getAchiever_icon(), imageView, R.drawable.default_image);
        }
        textView.setText(achiever.getAchiever_name());
        // The cell's tag is set to its achiever, so code that reads the tag from a clicked view
        // gets the model for that cell.
        convertView.setTag(achiever);

        return convertView;
    }

    /**
     * Downloads the image at the first URL in a background thread and, on the main thread, shows
     * it in grayscale in the given image view. On an IOException the result is null and the image
     * view is left as it was.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
        ImageView imageView = null;

        public DownloadImageTask(ImageView imageView) {
            super();
            this.imageView = imageView;
        }

        @Override
        protected Drawable doInBackground(String... urls) {
            Drawable d = null;
            try {
                URL url = new URL(urls[0]);
                URLConnection conn = url.openConnection();
                conn.connect();
                InputStream input = conn.getInputStream();
                d = Drawable.createFromStream(input, "background.jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
            return d;
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // Nothing is shown if the download failed or the drawable could not be turned into a
            // bitmap.
            if (result != null) {
                Bitmap bm = ImageUtil.drawableToBitamp(result);
                if (bm != null) {
                    Bitmap gray_bm = ImageUtil.toGrayscale(bm);
                    imageView.setImageBitmap(gray_bm);
                }
            }
        }
    }

}
