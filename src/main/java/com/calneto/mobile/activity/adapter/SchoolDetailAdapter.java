/*
 * Binds Voices.SvsModel entries into view_school_detail_cell rows showing an image, title, click
 * count, length and relative time. Row views are recycled through a ViewHolder kept in each view's
 * tag, and onBindHolder rewrites every shown field on each call. A row tap opens
 * SchoolPlayActivity with the item's title and sv_id and the list from getIds. The context is cast
 * to SchoolDetailActivity, so any other Context makes the constructor throw ClassCastException.
 * download passes one item to the shared DownloadManager and flips the row's icon to a success
 * state when the file is saved.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolDetailActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.model.Voices;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchoolDetailAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Voices.SvsModel> mListData;
    private Voices.SvsModel mSvs;
    private ViewHolder mHolder;
    private DownloadManager mDownloadManager;
    private SchoolDetailActivity mActivity;
    public SchoolDetailAdapter(Context context, List<Voices.SvsModel> listData,DownloadManager downloadManager){
        this.mContext=context;
        this.mInflater=LayoutInflater.from(context);
        this.mListData=listData;
        mDownloadManager=downloadManager;
        mActivity= (SchoolDetailActivity) context;
    }

    @Override
    public int getCount() {
        // Null data is treated as zero rows.
        return mListData!=null? mListData.size():0;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; callers read mListData by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and change meaning if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only if no recycled view is offered; a reused view already carries its
        // ViewHolder in the tag.
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.view_school_detail_cell,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }
    void onBindHolder(final ViewHolder holder, final int position) {
        final Voices.SvsModel svs=mListData.get(position);
        // The listener is replaced on each bind so it captures the bean for the current position
        // rather than one from an earlier use of the row.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolPlayActivity.class);
                intent.putExtra("PARAM_TITLE", svs.getTitle());
                intent.putExtra("PARAM_SV_ID", svs.getSv_id());
                // Casting the ArrayList to Serializable selects the putExtra overload that can
                // carry the whole list.
                intent.putExtra("PARAM_PROGRAM_LIST", (Serializable) getIds());
                mContext.startActivity(intent);
            }
        });
        // OutOfMemoryError while loading the image is printed and swallowed, letting the title,
        // count, length and time still be set.
        try {
            ImageLoaderUtil.load(mContext, svs.getImg(), holder.mViceImg);
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        holder.mTitle.setText(svs.getTitle());
        holder.mClickNum.setText(svs.getClickNum());
        holder.mTimeLength.setText(svs.getTime_length());
        // Seconds are turned into milliseconds in long arithmetic before timeAgo3 formats them,
        // e.g. 1,500,000,000 becomes 1,500,000,000,000.
        holder.mTime.setText(TimeUtil.timeAgo3(svs.getTime()*1000L));
    }
    public void loginDownload(){
    }

    /**
     * Holds the row's child views, found once when the row is inflated; the download icon and
     * progress bar are changed only from download's success callback.
     */
    class ViewHolder{
        View itemLayout;//sd_item_layout
        CircleImageView mViceImg;
        TextView mTitle,mClickNum,mTimeLength,mTime,listen,playProgress;
        ImageView mVoiceDownLoad;
        ProgressBar mVoiceProgressBar;
        public ViewHolder(View view) {
            itemLayout = view.findViewById(R.id.sd_item_layout);
            mViceImg= (CircleImageView) view.findViewById(R.id.voice_img);
            mTitle= (TextView) view.findViewById(R.id.sd_title);
            mClickNum= (TextView) view.findViewById(R.id.sd_click_num);
            mTimeLength= (TextView) view.findViewById(R.id.sd_time_length);
            mTime= (TextView) view.findViewById(R.id.sd_time);
            mVoiceDownLoad= (ImageView) view.findViewById(R.id.voice_download);
            mVoiceProgressBar= (ProgressBar) view.findViewById(R.id.voice_progressBar);
            listen= (TextView) view.findViewById(R.id.listen);
            playProgress= (TextView) view.findViewById(R.id.play_progress);
        }
    }
    /**
     * Starts a download of voice_url into the file FileUtils.getTarget gives for that URL, passing
     * id, click count, length, title and image as details for the DownloadManager. On success the
     * row's progress bar is hidden and its download icon shows a disabled success image; onFailure
     * changes nothing, and exceptions raised while queuing are printed.
     */
    private void download(Voices.SvsModel svs, final ViewHolder holder) {
        try {
            mDownloadManager.addNewDownload(
                    svs.getSv_id(),
                    svs.getClick_num(),
                    svs.getTime_length(),
                    svs.getVoice_url(),
                    svs.getTitle(),
                    FileUtils.getTarget(svs.getVoice_url()),
                    true,
                    true,
                    new RequestCallBack<File>() {
                        @Override
                        public void onSuccess(ResponseInfo<File> responseInfo) {
                            holder.mVoiceDownLoad.setVisibility(View.VISIBLE);
                            holder.mVoiceProgressBar.setVisibility(View.GONE);
                            holder.mVoiceDownLoad.setImageResource(R.mipmap.icon_download_success);
                            holder.mVoiceDownLoad.setEnabled(false);
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                        }
                    },
                    svs.getImg()
            );
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every sv_id in order only if there are two or more items, so a one-item list sends
     * SchoolPlayActivity an empty list.
     */
    private List<Integer> getIds() {
        List<Integer> ids=new ArrayList<>();
        if(mListData!=null&&mListData.size()>1) {
            for (Voices.SvsModel svs : mListData) {
                ids.add(svs.getSv_id());
            }
        }
        return ids;
    }
}
