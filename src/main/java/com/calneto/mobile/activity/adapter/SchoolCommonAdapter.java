/*
 * Feeds a list view with TodayProgram.ProgramBean rows, each inflated from view_school_detail_cell
 * and filled by onBindHolder with an image, title, click count, length and relative time. getView
 * recycles row views through a ViewHolder kept in the view's tag, so every bind must overwrite
 * each field it shows. Tapping a row starts SchoolPlayActivity with the row's title and sv_id plus
 * the id list built by getIds. The context must be a SchoolCommonActivity or the constructor's
 * cast throws ClassCastException. download queues one item with the shared DownloadManager and
 * marks the row's download icon when the file arrives.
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
import com.calneto.mobile.activity.SchoolCommonActivity;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.model.SchoolBestChoiceModule;
import com.calneto.mobile.model.TodayProgram;
import com.calneto.mobile.utils.FileUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchoolCommonAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<TodayProgram.ProgramBean> mListData;
    private TodayProgram.ProgramBean mSvs;
    private ViewHolder mHolder;
    private SchoolCommonActivity mActivity;
    private DownloadManager mDownloadManager;

    public SchoolCommonAdapter(Context context, List<TodayProgram.ProgramBean> listData,DownloadManager downloadManager){
        this.mContext=context;
        this.mInflater=LayoutInflater.from(context);
        this.mListData=listData;
        mDownloadManager=downloadManager;
        mActivity= (SchoolCommonActivity) context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return mListData!=null? mListData.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than the bean, so anything needing the item must index mListData
        // directly, as onBindHolder does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot, not to a particular program.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only when the list view has no recycled row to offer; otherwise reuse the holder
        // stored in the tag and skip the findViewById lookups.
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.view_school_detail_cell,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Binding runs for fresh and recycled rows alike and overwrites whatever the previous
        // position left behind.
        onBindHolder(holder, position);
        return convertView;
    }
    void onBindHolder(final ViewHolder holder, final int position) {
        final TodayProgram.ProgramBean svs =mListData.get(position);
        // A new listener is set on every bind so a recycled row opens the program it now shows,
        // not the one it showed before.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SchoolPlayActivity.class);
                intent.putExtra("PARAM_TITLE", svs.getTitle());
                intent.putExtra("PARAM_SV_ID", svs.getSv_id());
                // getIds returns an ArrayList, which is Serializable; the cast picks the
                // Serializable putExtra overload.
                intent.putExtra("PARAM_PROGRAM_LIST", (Serializable) getIds());
                mContext.startActivity(intent);
            }
        });
        // An OutOfMemoryError from image loading is caught and printed so the row's text fields
        // below are still filled.
        try {
            ImageLoaderUtil.load(mContext, svs.getImg(), holder.mViceImg);
        }catch (OutOfMemoryError e){
            e.printStackTrace();
        }
        holder.mTitle.setText(svs.getTitle());
        // Concatenating with an empty string turns the count into text, so the CharSequence
        // setText is called rather than setText(int), which expects a string resource id.
        holder.mClickNum.setText(""+svs.getClick_num());
        holder.mTimeLength.setText(svs.getTime_length());
        // The bean's time is in seconds; 1000L forces long arithmetic, e.g. 1,500,000,000 s
        // becomes 1,500,000,000,000 ms, which would overflow an int.
        holder.mTime.setText(TimeUtil.timeAgo3(svs.getTime()*1000L));
    }
    public void loginDownload(){
    }

    /**
     * Caches the row's child views once per inflated row. Only the image and text fields are set
     * in onBindHolder, and the download icon and progress bar are changed only by download's
     * success callback.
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
     * Queues the item's voice_url with the DownloadManager, saving to the path FileUtils.getTarget
     * derives from that URL. On success the progress bar is hidden and the icon becomes a disabled
     * success image, so it cannot be tapped again. onFailure leaves the row as it is, and any
     * exception while queuing is only printed.
     */
    private void download(SchoolBestChoiceModule.SchoolBestChoiceBean svs, final ViewHolder holder) {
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
                    svs.getImg());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects each sv_id in list order, but only when the list holds at least two items: 3
     * programs give 3 ids, while 1 program or a null list gives an empty list.
     */
    private List<Integer> getIds() {
        List<Integer> ids=new ArrayList<>();
        if(mListData!=null&&mListData.size()>1) {
            for (TodayProgram.ProgramBean svs : mListData) {
                ids.add(svs.getSv_id());
            }
        }
        return ids;
    }
}
