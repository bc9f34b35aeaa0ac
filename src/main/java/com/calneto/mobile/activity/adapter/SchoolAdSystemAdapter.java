/*
 * Feeds a list of school program records to a list view and recycles each row's views through a
 * holder stored in the row's tag. Binding a row loads its image and fills the title, click count,
 * length and a relative time. A tap on the row opens the play screen with the tapped title and id,
 * plus the ids of the listed records. The context passed in must be the ad system activity,
 * because the constructor casts it. A private download routine hands a record's audio to the
 * download manager and updates the row's button once the download succeeds.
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
import com.calneto.mobile.activity.SchoolAdSystemActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.model.SchoolBestChoiceModule;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchoolAdSystemAdapter extends BaseAdapter {


    /**
     * The caller's list is held by reference, not copied. It may be null, which getCount treats as
     * zero rows.
     */
    private List<SchoolBestChoiceModule.SchoolBestChoiceBean> mListData;
    private Context mContext;
    private LayoutInflater mInflater;
    private SchoolAdSystemActivity mActivity;
    private DownloadManager mDownloadManager;
    private ViewHolder mHolder;
    private SchoolBestChoiceModule.SchoolBestChoiceBean mSvs;

    public SchoolAdSystemAdapter(Context context, List<SchoolBestChoiceModule.SchoolBestChoiceBean> listData, DownloadManager downloadManager) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mListData = listData;
        this.mDownloadManager = downloadManager;
        // This cast throws ClassCastException unless the context is a SchoolAdSystemActivity.
        mActivity = (SchoolAdSystemActivity) mContext;
    }

    @Override
    public int getCount() {
        return mListData != null ? mListData.size() : 0;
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
        // Only a fresh row inflates the layout and builds a holder. A recycled row reuses the
        // holder kept in its tag, so that tag must always be a ViewHolder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_school_detail_cell, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    void onBindHolder(final ViewHolder holder, int position) {
        // The click listener captures this record, so each rebind of a recycled row replaces the
        // listener with one for the current record.
        final SchoolBestChoiceModule.SchoolBestChoiceBean svs = mListData.get(position);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolPlayActivity.class);
                intent.putExtra("PARAM_TITLE", svs.getTitle());
                intent.putExtra("PARAM_SV_ID", svs.getSv_id());
                // The id list is built when the tap happens, so it reflects the list at that
                // moment. The cast works because getIds returns an ArrayList, which is
                // Serializable.
                intent.putExtra("PARAM_PROGRAM_LIST", (Serializable) getIds());
                mContext.startActivity(intent);
            }
        });

        // An OutOfMemoryError while loading the image is caught and printed, so the row still gets
        // its text fields below.
        try {
            ImageLoaderUtil.load(mContext, svs.getImg(), holder.mViceImg);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }

        holder.mTitle.setText(svs.getTitle());
        holder.mClickNum.setText(svs.getClickNum());
        holder.mTimeLength.setText(svs.getTime_length());
        // The time is treated as seconds and multiplied by 1000L in long arithmetic. For example,
        // 1500000000 becomes 1500000000000 milliseconds without int overflow.
        holder.mTime.setText(TimeUtil.timeAgo3(svs.getTime() * 1000L));
    }

    public void loginDownload() {
    }

    /**
     * Queues the record's audio with the download manager, using a target path derived from its
     * voice URL. On success the row's button becomes visible, shows the success icon and is
     * disabled, and the progress bar is hidden. On failure the row is left as it was.
     */
    private void download(final SchoolBestChoiceModule.SchoolBestChoiceBean bean, final ViewHolder holder) {
        try {
            mDownloadManager.addNewDownload(bean.getSv_id(), bean.getClick_num()
                    , bean.getTime_length(), bean.getVoice_url(), bean.getTitle(), FileUtils.getTarget(bean.getVoice_url())
                    , true, true, new RequestCallBack<File>() {
                        @Override
                        public void onSuccess(ResponseInfo<File> responseInfo) {
                            holder.mVoiceDownLoad.setVisibility(View.VISIBLE);
                            holder.mVoiceProgressBar.setVisibility(View.GONE);
                            holder.mVoiceDownLoad.setImageResource(R.mipmap.icon_download_success);
                            holder.mVoiceDownLoad.setEnabled(false);
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                        }
                    }, bean.getImg());
        } catch (Exception ex) {
            // Any exception thrown while queuing is printed and not rethrown, so the caller never
            // sees it.
            ex.printStackTrace();
        }
    }

    private List<Integer> getIds() {
        List<Integer> ids = new ArrayList<>();
        // With zero or one record the list stays empty. For example, a single row passes an empty
        // id list, while three rows pass all three ids in list order.
        if (mListData != null && mListData.size() > 1) {
            for (SchoolBestChoiceModule.SchoolBestChoiceBean bean : mListData) {
                ids.add(bean.getSv_id());
            }
        }
        return ids;
    }

    /**
     * Finds each row view once by id when the row is created, so later rebinds of the recycled row
     * skip the lookups.
     */
    class ViewHolder {
        View itemLayout;//item布局
        CircleImageView mViceImg;//图片
        TextView mTitle;//标题
        TextView mClickNum;//点击量
        TextView mTimeLength;//播放时间
        TextView mTime;//更新时间
        ImageView mVoiceDownLoad;//下载按钮
        ProgressBar mVoiceProgressBar;//进度条
        TextView listen, playProgress;
        public ViewHolder(View view) {
            itemLayout = view.findViewById(R.id.sd_item_layout);
            mViceImg = (CircleImageView) view.findViewById(R.id.voice_img);
            mTitle = (TextView) view.findViewById(R.id.sd_title);
            mClickNum = (TextView) view.findViewById(R.id.sd_click_num);
            mTimeLength = (TextView) view.findViewById(R.id.sd_time_length);
            mTime = (TextView) view.findViewById(R.id.sd_time);
            mVoiceDownLoad = (ImageView) view.findViewById(R.id.voice_download);
            mVoiceProgressBar = (ProgressBar) view.findViewById(R.id.voice_progressBar);
            listen = (TextView) view.findViewById(R.id.listen);
            playProgress = (TextView) view.findViewById(R.id.play_progress);
        }
    }

}
