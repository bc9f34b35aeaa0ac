/*
 * Lists every download that has not reached SUCCESS and lets the user pause, resume or delete
 * them, one at a time or all at once. It also reacts to the app's connect and disconnect
 * broadcasts by resuming or stopping all of them. onCreateView binds the views, fetches the
 * DownloadManager and fills mDownloadingInfos through initData before the adapter is built around
 * that list. Each row's holder is attached to its download's callback so that refresh redraws
 * progress and speed and drops the row once the download succeeds. Button actions call the
 * DownloadManager and then refreshData, which reruns initData.
 */
package com.calneto.mobile.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.TrafficStats;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.download.BaseDownloadHolder;
import com.calneto.mobile.download.DownloadInfo;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadRequestCallBack;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.afinal.simplecache.ACache;

public class OffLineDownloadingFragment extends BaseFragment2
{
    /**
     * The three bound views are set by the ViewBinder and nulled by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.all_pause_text)
    TextView mPauseText;
    @Bind(R.id.downloading_action_container)
    View mActionContainer;
    /**
     * Fetched only while null, so the same manager is kept when the view is recreated.
     */
    private DownloadManager mDownloadManager;
    private OffLineDownloadingAdapter mAdapter;
    /**
     * initData replaces this with a new list on every call; the adapter keeps whichever list it
     * was constructed with.
     */
    private List<DownloadInfo> mDownloadingInfos;
    /**
     * Shared by every row's showNetSpeed call, so each speed reading covers the time since the
     * last reading made by any row.
     */
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    ACache mCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached weakly. If it survives, it is detached from its old parent,
        // because a view that still has a parent cannot be added to the new container.
        if (mRootView == null || mRootView.get() == null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_off_line_dowloading, null);

            mRootView = new WeakReference<View>(rootView);
        }else {
            ViewGroup vp = (ViewGroup) mRootView.get().getParent();
            if (vp != null){
                vp.removeView(mRootView.get());
            }
        }
        // Binding must come before initData, which sets the visibility of mActionContainer.
        ButterKnife.bind(this, mRootView.get());
        if (mDownloadManager == null)
        {
            mDownloadManager = DownloadService.getDownloadManager(getActivity());
        }
        mCache = ACache.get(getActivity());
        initData();
        // The adapter is built after initData so that it wraps the list just filled.
        mAdapter = new OffLineDownloadingAdapter(getActivity(), mDownloadingInfos);
        mListView.setAdapter(mAdapter);

        IntentFilter filter = new IntentFilter();
        //监听网络变化的广播
        filter.addAction("android.intent.action.calneto_network_connect");
        filter.addAction("android.intent.action.calneto_network_disconnect");
        // One registration is made per created view, and onDestroyView removes it.
        getActivity().registerReceiver(connectionReceiver, filter);

        return mRootView.get();
    }

    /**
     * 设置初始化的时的控制显示
     */
    public void initData()
    {
        mDownloadingInfos = new ArrayList<>();
        mDownloadingInfos.clear();
        for (DownloadInfo info:mDownloadManager.getDownloadInfoList())
        {
            if (info.getState() != HttpHandler.State.SUCCESS)
            {
                // Inserting at index 0 and reversing afterwards keeps the manager's order. For
                // example, a, b, c become c, b, a and then a, b, c again, with any SUCCESS entries
                // skipped.
                mDownloadingInfos.add(0,info);
            }

        }
        // This hides the action bar when the list is empty and shows it again when items
        // reappear.
        if (mDownloadingInfos.size() <= 0)
        {
            mActionContainer.setVisibility(View.GONE);
        }
        else
        {
            mActionContainer.setVisibility(View.VISIBLE);
        }
        Collections.reverse(mDownloadingInfos);
    }
    /**
     * Stops every listed download whatever its state, then refreshes the list.
     */
    @OnClick(R.id.all_pause_container)
    void pauseClick(View view){
        stopAll();
    }
    @OnClick(R.id.all_start_container)
    void startClick(View view){
        startAll();
    }

    @OnClick(R.id.clear_all_container)
    void clearAll(View view){
        // Only the confirm button clears anything; the cancel listener does nothing, so that
        // button just closes the dialog.
        new AlertDialog(getActivity()).builder().setMsg("确定全部清空？").setTitle("")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remove();
                        mActionContainer.setVisibility(View.GONE);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
    /**
     * Deletes each download's saved file, removes the entries from the manager, and then installs
     * a fresh empty list and adapter. A null or empty list does nothing, and null entries are
     * skipped. If removeDwonLoad throws DbException, the exception is only printed: files already
     * deleted stay gone and the list is left as it was.
     */
    private void remove(){
        try {
            if (mDownloadingInfos != null && mDownloadingInfos.size() > 0)
            {
                for(int i = 0; i < mDownloadingInfos.size(); i++){
                    DownloadInfo info = mDownloadingInfos.get(i);
                    if(info != null){
                        File file = new File(info.getFileSavePath());
                        if(file.exists()){
                            file.delete();
                        }
                    }
                }
                mDownloadManager.removeDwonLoad(mDownloadingInfos);
                mDownloadingInfos.clear();
                mDownloadingInfos = new ArrayList<>();
                // A new adapter is needed because mDownloadingInfos is now a new list instance
                // that the old adapter does not hold.
                mAdapter = new OffLineDownloadingAdapter(getActivity(), mDownloadingInfos);
                mListView.setAdapter(mAdapter);

            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    /**
     * Stops every listed download and then shows a short toast saying the network failed.
     */
    public void netWorkDisConnected() {
        stopAll();
        ShowToast("网络链接失败，请检查您的网络！" , Toast.LENGTH_SHORT);
    }

    /**
     * Through startAll, only CANCELLED or FAILURE downloads are resumed.
     */
    public void netWorkReConnected() {
        startAll();
    }
    /**
     * 网络连接状态监听广播
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // 如果相等的话就说明网络状态发生了变化
            if (intent.getAction().equals(
                    "android.intent.action.calneto_network_connect")) {

                // The action runs 200 ms later through the list view, so mListView must still be
                // bound when the broadcast arrives.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        netWorkReConnected();
                    }
                }, 200);

            } else if (intent.getAction().equals(
                    "android.intent.action.calneto_network_disconnect"))
            {

                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        netWorkDisConnected();
                    }
                }, 200);

            }
        }
    };
    /**
     * Shares the list it is given with the fragment; refresh removes finished downloads from that
     * same list.
     */
    public class OffLineDownloadingAdapter extends BaseAdapter{
        private Context mContext;
        private List<DownloadInfo> mList;
        public OffLineDownloadingAdapter(Context context, List<DownloadInfo> list){
            this.mContext = context;
            this.mList = list;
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
            ViewHolder holder  = null;
            if(convertView == null){
                // Passing the parent with false takes layout params from the list without
                // attaching the cell to it.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_off_line_downloading_cell,parent,false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            DownloadInfo downloadInfo = mList.get(position);
            holder.update(downloadInfo);
            bindHolderData(holder, downloadInfo);
            return convertView;
        }

        public void bindHolderData(final ViewHolder holder, final DownloadInfo downloadInfo)
        {
            // The byte count is turned into megabytes before formatting. For example, 5242880
            // bytes gives 5.0, which is shown after a slash and followed by "MB".
            String strDown = "/"+ StringUtil.getDecimalStr(downloadInfo.getFileLength()/1024f/1024f) + "MB";
            holder.down_size.setText(strDown);
            holder.sd_title.setText(downloadInfo.getFileName());

            ImageLoaderUtil.load(mContext,downloadInfo.getBox_img(), holder.voice_img);
            holder.download_pb.setBackgroundColor(Color.parseColor("#F5F5F5"));
            // Only CANCELLED or FAILURE gets the paused look and the red progress bar; every other
            // state shows the downloading controls.
            if(downloadInfo.getState() == HttpHandler.State.CANCELLED || downloadInfo.getState() == HttpHandler.State.FAILURE){
                holder.pause_container.setVisibility(View.VISIBLE);
                holder.downloading_container.setVisibility(View.GONE);
                holder.download_pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_barbg_red));
                holder.network.setText("0 K/S");
            }else{
                holder.pause_container.setVisibility(View.GONE);
                holder.downloading_container.setVisibility(View.VISIBLE);
                holder.download_pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_barbg));
            }
            // WAITING shows zero speed and the waiting label; any other state shows the
            // downloading label.
            if(downloadInfo.getState() == HttpHandler.State.WAITING){
                holder.network.setText("0 K/S");
                holder.downloading_text.setText("等待下载...");
            }else{
                holder.downloading_text.setText("正在下载...");
            }


            // Listeners are replaced at each bind, so a recycled row always acts on its current
            // download.
            holder.downloading_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row switches to its paused look at once. The manager is asked to stop
                    // only when the state is LOADING, and the list is then rebuilt.
                    holder.pause_container.setVisibility(View.VISIBLE);
                    holder.downloading_container.setVisibility(View.GONE);
                    holder.network.setText("0 K/S");
                    try {
                        HttpHandler.State state = downloadInfo.getState();
                        if(state == HttpHandler.State.LOADING){
                            mDownloadManager.stopDownload(downloadInfo);
                        }
                        refreshData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.pause_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.pause_container.setVisibility(View.GONE);
                    holder.downloading_container.setVisibility(View.VISIBLE);
                    try {
                        HttpHandler.State state = downloadInfo.getState();
                        // Resuming happens only from CANCELLED or FAILURE; in any other state the
                        // click just toggles the row and refreshes.
                        if (state == HttpHandler.State.CANCELLED || state == HttpHandler.State.FAILURE) {
                            mDownloadManager.resumeDownload(downloadInfo, new DownloadRequestCallBack());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshData();
                }
            });
            // A download with no handler gets no progress wiring, so its row is only redrawn when
            // getView runs.
            HttpHandler handler = downloadInfo.getHandler();
            if (handler != null)
            {
                // The cast assumes the handler's callback is a ManagerCallBack, and a
                // ClassCastException follows otherwise. The holder is held weakly, so the callback
                // does not keep it alive.
                DownloadManager.ManagerCallBack callBack = (DownloadManager.ManagerCallBack) handler.getRequestCallBack();
                callBack.setBaseCallBack(new DownloadRequestCallBack());
                WeakReference<BaseDownloadHolder> tag = new WeakReference<>(holder);
                callBack.setUserTag(tag);
            }
        }

        /**
         * Extends BaseDownloadHolder so that it can be attached as a download callback's user tag
         * and get refresh calls.
         */
        public class ViewHolder extends BaseDownloadHolder
        {
            public TextView sd_title;
            ProgressBar download_pb;
            TextView down_size;
            TextView cur_size;
            TextView network;
            View pause_container;
            View downloading_container;
            ImageView voice_img;
            TextView downloading_text;

            public ViewHolder(View itemView){
                sd_title = (TextView) itemView.findViewById(R.id.sd_title);
                download_pb = (ProgressBar) itemView.findViewById(R.id.download_pb);
                down_size = (TextView) itemView.findViewById(R.id.down_size);
                cur_size = (TextView) itemView.findViewById(R.id.cur_size);
                network = (TextView) itemView.findViewById(R.id.network);
                pause_container = itemView.findViewById(R.id.pause_container);
                downloading_container = itemView.findViewById(R.id.downloading_container);
                voice_img = (ImageView) itemView.findViewById(R.id.voice_img);
                downloading_text = (TextView)itemView.findViewById(R.id.downloading_text);
            }

            @Override
            public void refresh() {
                // The length check avoids division by zero; while the length is unknown, nothing
                // in the row changes.
                if(downloadInfo != null && downloadInfo.getFileLength() > 0){
                    // For example, 2621440 bytes of 5242880 gives 2621440 * 100 / 5242880 = 50
                    // percent.
                    int cur_pro = (int) (downloadInfo.getProgress() * 100 / downloadInfo.getFileLength());
                    if(downloadInfo.getProgress() > 0){
                        String state = StringUtil.getDecimalStr(downloadInfo.getProgress()/1024f/1024f) + "MB";
                        cur_size.setText(state);
                    }else {
                        cur_size.setText("0.00MB");
                    }
                    if(downloadInfo.getState() == HttpHandler.State.SUCCESS){
                        download_pb.setProgress(100);
                        // A finished download leaves the adapter's list, and the action bar is
                        // hidden once the last one has gone.
                        mList.remove(downloadInfo);
                        OffLineDownloadingAdapter.this.notifyDataSetChanged();
                        if (mList.size() <= 0)
                        {
                            mActionContainer.setVisibility(View.GONE);
                        }
                    }else{
                        download_pb.setProgress((cur_pro));
                    }

                    String strDown = "/"+ StringUtil.getDecimalStr(downloadInfo.getFileLength()/1024f/1024f) + "MB";
                    down_size.setText(strDown);

                    // Each call also moves the shared speed baseline, so refreshes from other rows
                    // shorten the interval measured here.
                    network.setText(showNetSpeed());
                    downloading_text.setText("正在下载...");

                }
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        getActivity().unregisterReceiver(connectionReceiver);
    }

    /**
     * The per-uid call only tests whether stats are supported; the value returned is the
     * device-wide received total in KiB. An unsupported device or any exception gives 0.
     */
    private long getTotalRxBytes() {
        try {
            return TrafficStats.getUidRxBytes(getActivity().getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    private String showNetSpeed() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimeStamp =System.currentTimeMillis();
        // KiB per second over the interval since the last call (at least 1 ms: two downloads' rows
        // refresh in the same millisecond). For example, 2048 KiB over 1000 ms gives
        // 2048 * 1000 / 1000 = 2048, which is shown as 2.00 MB/S.
        long speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / Math.max(1, nowTimeStamp - lastTimeStamp));//毫秒转换
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        // Below 1024 KiB/s the whole number is shown, so 500 gives "500 K/S"; above that it is
        // converted to MB/S.
        if(speed < 1024){
            return String.valueOf(speed) +" K/S";
        }else{
            return StringUtil.getDecimalStr(speed/1024f) + " MB/S";
        }

    }

    /**
     * If the manager throws for one download, the loop ends, the exception is printed and
     * refreshData is skipped.
     */
    private void stopAll()
    {
        try
        {
            if (mDownloadingInfos != null && mDownloadingInfos.size() > 0) {
                for(DownloadInfo info:mDownloadingInfos)
                {
                    mDownloadManager.stopDownload(info);
                }
            }
            refreshData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Each resumed download gets its own new DownloadRequestCallBack, and the list is rebuilt
     * afterwards.
     */
    private void startAll(){
        try
        {
            if (mDownloadingInfos != null && mDownloadingInfos.size() > 0) {
                for(DownloadInfo info:mDownloadingInfos)
                {
                    HttpHandler.State state = info.getState();
                    if (state == HttpHandler.State.CANCELLED || state == HttpHandler.State.FAILURE) {
                        mDownloadManager.resumeDownload(info, new DownloadRequestCallBack());
                    }
                }
            }
            refreshData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds mDownloadingInfos from the manager, then tells the adapter to redraw.
     */
    private void refreshData(){
        initData();
        mAdapter.notifyDataSetChanged();
    }
}
