/*
 * Wraps another BaseAdapter and, when an EmptyListener reports the inner adapter as empty, adds
 * one extra row at the end that shows a loading spinner or an empty hint. Every other position
 * passes its count, view type and view straight to the inner adapter. Pinned-header calls are
 * forwarded when the inner adapter supports them. Refreshing this adapter refreshes the inner one
 * too.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calneto.mobile.R;
import com.calneto.mobile.utils.ScreenUtil;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.grouping.PinnedHeaderListView;

import java.util.List;

public class MasterLiveEmptyAdapter<T extends BaseAdapter> extends BaseAdapter implements PinnedHeaderListView.PinnedHeaderAdapter {

    BaseAdapter mInternalAdapter;

    private boolean mIsLoading;
    private Context mContext;

    private String mEmptyHint;
    private List<Object> items;
    public static final int MIN_EMPTY_HEIGHT_IN_DP = 44;
    /**
     * Set in the constructor from MIN_EMPTY_HEIGHT_IN_DP, and used as the lower bound for the
     * empty row's height.
     */
    private int mMinHeightInPx;

    /**
     * 0 means no background was chosen, and the empty row then falls back to white.
     */
    private int mColorRes;

    public void setEmptyListener(EmptyListener emptyListener) {
        mListener = emptyListener;
    }

    private EmptyListener mListener;

    /**
     * Without a listener no extra row is ever added, so the wrapper then mirrors the inner adapter
     * exactly.
     */
    private boolean needShowEmpty() {
        if (mListener != null) {
            return mListener.isEmpty(mInternalAdapter);
        }
        return false;

    }


    @Override
    public int getCount() {
        if (needShowEmpty()) {
            // For example, an inner count of 0 gives 1 with the empty row at position 0; an inner
            // count of 3 with isEmpty true gives 4 with the empty row at position 3.
            return mInternalAdapter.getCount() + 1;
        }
        return mInternalAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, and not the inner adapter's item.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One more type than the inner adapter has, for the extra empty row.
        return mInternalAdapter.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra empty row has its own type, so its view is never handed to the inner adapter
        // to recycle; other positions pass unchanged to the inner adapter.
        if (needShowEmpty() && position == getCount() - 1) {
            // For example, an inner adapter with types 0 and 1 gives the empty row type 2, within
            // the count of 3 from getViewTypeCount.
            return mInternalAdapter.getViewTypeCount();
        }
        return mInternalAdapter.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (needShowEmpty() && position == getCount() - 1) {
            // A fresh view is inflated on every call for this row; convertView is not reused here.
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.layout = LayoutInflater.from(mContext).inflate(R.layout.view_listview_empty, parent, false);
            if (mColorRes != 0) {
                viewHolder.layout.setBackgroundResource(mColorRes);
            } else {
                viewHolder.layout.setBackgroundResource(R.color.white);
            }
            viewHolder.emptyView = (TextView) viewHolder.layout.findViewById(R.id.empty_text);
            viewHolder.loadingView = (ProgressBar) viewHolder.layout.findViewById(R.id.loading_text);

            if (mListener != null) {
                int emptyHeight = mListener.getEmptyHeight();
                // For example, if the listener asks for 20px and 44dp is 88px at 2x density, the
                // row gets 88px.
                if (emptyHeight < mMinHeightInPx) {
                    emptyHeight = mMinHeightInPx;
                }
                // getLayoutParams is non-null here because the row was inflated against parent,
                // which gives it that parent's layout params.
                viewHolder.layout.getLayoutParams().height = emptyHeight;
            }

            if (items != null && items.size() != 0) {
                // The row keeps its space but draws nothing, and both children are hidden.
                viewHolder.layout.setVisibility(View.INVISIBLE);
                viewHolder.emptyView.setVisibility(View.GONE);
                viewHolder.loadingView.setVisibility(View.GONE);
            } else {
                viewHolder.layout.setVisibility(View.VISIBLE);
                if (mIsLoading) {
                    viewHolder.emptyView.setVisibility(View.GONE);
                    viewHolder.loadingView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.emptyView.setVisibility(View.VISIBLE);
                    viewHolder.loadingView.setVisibility(View.GONE);
                    // Falls back to R.string.empty and stores it in mEmptyHint, so later calls
                    // reuse it.
                    if (StringUtil.isEmpty(mEmptyHint)) {
                        mEmptyHint = mContext.getString(R.string.empty);
                    }

                    viewHolder.emptyView.setText(mEmptyHint);
                }
            }
            return viewHolder.layout;

        } else {
            return mInternalAdapter.getView(position, convertView, parent);
        }
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // Returns 0 when the inner adapter has no pinned-header support.
        if (mInternalAdapter instanceof PinnedHeaderListView.PinnedHeaderAdapter) {
            return ((PinnedHeaderListView.PinnedHeaderAdapter) mInternalAdapter).getPinnedHeaderState(position);
        } else {
            return 0;
        }
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        if (mInternalAdapter instanceof PinnedHeaderListView.PinnedHeaderAdapter) {
            ((PinnedHeaderListView.PinnedHeaderAdapter) mInternalAdapter).configurePinnedHeader(header, position, alpha);
        }
    }


    public MasterLiveEmptyAdapter(Context context, BaseAdapter adapter, String emptyHint) {
        mContext = context;
        mInternalAdapter = adapter;
        mEmptyHint = emptyHint;
        mMinHeightInPx = ScreenUtil.getPxByDp(MIN_EMPTY_HEIGHT_IN_DP, mContext);
    }

    /**
     * Refreshes the list so the empty row redraws as a spinner or as the hint.
     */
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        notifyDataSetChanged();
    }

    public BaseAdapter getInternalAdapter() {
        return mInternalAdapter;
    }

    @Override
    public void notifyDataSetChanged() {
        // Notifies this wrapper's observers first, then the inner adapter's own observers.
        super.notifyDataSetChanged();
        mInternalAdapter.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setEmptyBackgroundRes(int colorRes) {
        mColorRes = colorRes;
    }

    private static class ViewHolder {

        public View layout;
        public TextView emptyView;
        public ProgressBar loadingView;

    }

    /**
     * isEmpty receives the wrapped inner adapter, and getEmptyHeight gives the empty row's height
     * in pixels before the minimum is applied.
     */
    public interface EmptyListener<T> {
        boolean isEmpty(T t);

        int getEmptyHeight();
    }


}
