/*
 * Lists the finished downloads kept by the DownloadManager and lets the user play one, delete one
 * by long press, or clear them all after confirming. onCreateView reuses a cached root view, binds
 * the views, and fills mDownloadedInfos through initData. The adapter holds that same list object,
 * so each removal edits the list in place and is followed by notifyDataSetChanged. A delete
 * removes both the manager's record and the file at the saved path. mActionContainer is hidden
 * once the list is empty.
 */
package com.calneto.mobile.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.makeramen.roundedimageview.RoundedImageView;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.SchoolPlayActivity;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.download.DownloadInfo;
import com.calneto.mobile.download.DownloadManager;
import com.calneto.mobile.download.DownloadService;
import com.calneto.mobile.libs.AlertDialog;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.utils.StringUtil;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OffLineDownloadFragment extends BaseFragment2 {

    /**
     * Set by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView, so both
     * fields are usable only between those calls.
     */
    @Bind(R.id.pullable_list_view)
    ListView                    mListView;
    @Bind(R.id.download_action_container)
    View                        mActionContainer;

    /**
     * The adapter reads this exact list object, so every change to mDownloadedInfos must be
     * followed by notifyDataSetChanged on mAdapter.
     */
    private OffLineDownloadAdapter mAdapter;
    /**
     * Fetched on the first onCreateView and kept when the view is recreated.
     */
    private DownloadManager        mDownloadManager;
    private List<DownloadInfo>     mDownloadedInfos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView holds only a weak reference, so the layout is inflated again if it was never
        // created or has since been collected.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_off_line_dowload, null);
            mRootView = new WeakReference<>(view);
        } else {
            // A reused view may still be attached to its old container, and a view can have only
            // one parent. Returning it while attached would make the framework throw when it adds
            // the view again.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding must happen before initData, which sets the visibility of mActionContainer.
        ButterKnife.bind(this, mRootView.get());
        // A new list is built on every view creation, and the adapter created below wraps this
        // same object.
        mDownloadedInfos = new ArrayList<>();
        if (mDownloadManager == null) mDownloadManager = DownloadService.getDownloadManager(getActivity());
        initData();
        mAdapter = new OffLineDownloadAdapter(getActivity(), mDownloadedInfos);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mDownloadedInfos directly, which matches the rows because
                // the adapter uses the same list.
                final DownloadInfo downloadInfo = mDownloadedInfos.get(position);
                if (downloadInfo != null) {
                    new AlertDialog(getActivity()).builder().setMsg("确定删除？").setTitle("")
                                                  .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The record and file are deleted first, then the row. remove(int)
                            // drops the entry by index. The bar is hidden once the last row is
                            // gone.
                            delete(downloadInfo);
                            mDownloadedInfos.remove(position);
                            mAdapter.notifyDataSetChanged();
                            if (mDownloadedInfos.size() <= 0) {
                                mActionContainer.setVisibility(View.GONE);
                            }
                        }
                    })
                                                  .setNegativeButton("取消", new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {

                                                      }
                                                  }).show();
                }
                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownloadInfo info = mDownloadedInfos.get(position);
                Intent intent = new Intent(getActivity(), SchoolPlayActivity.class);
                // Passes the ids from getIds, plus the chosen item's id and file name, as extras
                // to the play screen.
                intent.putExtra("PARAM_PROGRAM_LIST", (Serializable) getIds());
                intent.putExtra("PARAM_SV_ID", info.getSvsId());
                intent.putExtra("PARAM_TITLE", info.getFileName());
                startActivity(intent);
            }
        });
        return mRootView.get();
    }

    /**
     * Collects the ids in the order the rows are shown.
     */
    private List<Integer> getIds() {
        List<Integer> list = new ArrayList<>();
        if (mDownloadedInfos != null && mDownloadedInfos.size() > 1) {
            for (DownloadInfo info : mDownloadedInfos) {
                list.add(info.getSvsId());
            }
        }
        return list;
    }

    /**
     * Rebuilds the list from the manager; inserting at index 0 reverses the manager's order. With
     * no finished downloads the action bar is hidden, else shown.
     */
    public void initData() {
        // Clearing first keeps repeated calls from adding the same downloads twice.
        mDownloadedInfos.clear();
        for (DownloadInfo info : mDownloadManager.getDownloadInfoList()) {
            // Only downloads in the SUCCESS state are listed, so unfinished or failed ones never
            // appear here.
            if (info.getState() == HttpHandler.State.SUCCESS) mDownloadedInfos.add(0, info);
        }
        if (mDownloadedInfos.size() <= 0) {
            mActionContainer.setVisibility(View.GONE);
        } else {
            mActionContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.delete_all_container)
    void deleteAll(View view) {
        // Only the positive button clears everything; the negative button's listener does nothing.
        new AlertDialog(getActivity()).builder().setMsg("确定全部清空？").setTitle("").setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
                // The bar is hidden even when remove returns early or a DbException leaves the
                // list unchanged.
                mActionContainer.setVisibility(View.GONE);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    private void remove() {
        // An empty list means nothing to delete, and the manager is not called.
        if (mDownloadedInfos == null || mDownloadedInfos.size() <= 0) return;
        for (int i = 0; i < mDownloadedInfos.size(); i++) {
            DownloadInfo info = mDownloadedInfos.get(i);
            // Files are deleted before the manager call; the exists check skips paths with no file
            // on disk.
            File file = new File(info.getFileSavePath());
            if (file.exists()) file.delete();
        }
        try {
            // On DbException the files are already gone, but the list and adapter keep the old
            // rows and the exception is only printed.
            mDownloadManager.removeDwonLoad(mDownloadedInfos);
            mDownloadedInfos.clear();
            mAdapter.notifyDataSetChanged();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void delete(DownloadInfo info) {
        try {
            // The manager record goes before the file; if removeDownload throws, the file stays on
            // disk.
            mDownloadManager.removeDownload(info);
            File file = new File(info.getFileSavePath());
            if (file.exists()) file.delete();
        } catch (DbException e) {
            e.printStackTrace();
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
        // Clears mListView and mActionContainer, while the root view cached in mRootView stays for
        // the next onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Reads rows straight from the list it was given and does not copy it, so fragment edits show
     * after notifyDataSetChanged.
     */
    public class OffLineDownloadAdapter extends BaseAdapter {

        private Context            mContext;
        private List<DownloadInfo> mList;

        public OffLineDownloadAdapter(Context context, List<DownloadInfo> list) {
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
            // The position doubles as the id, so ids shift when an earlier row is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated and its ViewHolder stored as the tag only when no recycled view
            // comes in. Recycled rows reuse the stored holder, so the findViewById lookups run
            // once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_off_line_download_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindHolderData(holder, position);
            return convertView;
        }

        public void bindHolderData(ViewHolder holder, int position) {
            DownloadInfo downloadInfo = mList.get(position);
            ImageLoaderUtil.load(mContext, downloadInfo.getBox_img(), holder.voice_img);
            holder.sd_title.setText(downloadInfo.getFileName());
            // The click count goes through getClickNum before display.
            holder.sd_click_num.setText(getClickNum(downloadInfo.getClickSum()));
            holder.sd_time_length.setText(downloadInfo.getTimeLength());
            if (downloadInfo.getBofang() == 0) {
                holder.wesouti.setVisibility(View.GONE);
                holder.play_progress.setVisibility(View.GONE);
            } else {
                holder.wesouti.setVisibility(View.GONE);
                holder.play_progress.setVisibility(View.GONE);
                String progress_show = mContext.getResources().getString(R.string.sd_play_progress, downloadInfo.getBofang()) + "%";
                holder.play_progress.setText(progress_show);
            }
        }

        /**
         * Above 10000 the count is divided by 10000 and suffixed with the ten-thousand character:
         * 25000 becomes getFloatOne(2.5) plus that character. Otherwise the fraction is truncated,
         * so exactly 10000 gives "10000" and 9876.6 gives "9876".
         */
        public String getClickNum(double num) {
            if (num > 10000) {
                return StringUtil.getFloatOne(num / 10000) + "万";
            } else {
                return (int) num + "";
            }
        }


        /**
         * Holds the child views of one inflated row so they are looked up once. Each cast assumes
         * the row layout uses those view types for those ids.
         */
        public class ViewHolder {
            TextView         sd_title;
            TextView         sd_click_num;
            TextView         sd_time_length;
            TextView         wesouti;
            TextView         play_progress;
            View             sd_item_layout;
            RoundedImageView voice_img;

            public ViewHolder(View convertView) {
                sd_title = (TextView) convertView.findViewById(R.id.sd_title);
                sd_click_num = (TextView) convertView.findViewById(R.id.sd_click_num);
                sd_time_length = (TextView) convertView.findViewById(R.id.sd_time_length);
                wesouti = (TextView) convertView.findViewById(R.id.wesouti);
                play_progress = (TextView) convertView.findViewById(R.id.play_progress);
                sd_item_layout = convertView.findViewById(R.id.sd_item_layout);
                voice_img = (RoundedImageView) convertView.findViewById(R.id.voice_img);
            }
        }
    }
}
