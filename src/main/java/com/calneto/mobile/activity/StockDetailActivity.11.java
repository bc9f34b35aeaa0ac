package com.calneto.mobile.activity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.activity.fragment.StockMemberFragment;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;

/**
 * Detail screen for a single stock. It owns a header row of fifteen sortable columns that drive
 * the member list in stockMemberFragment. It also acts as the scroll, refresh and stock menu
 * callback target declared on the class line.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter {
    /**
     * This fragment is used by onMemberClick without a null check. It has to be assigned before
     * any header can be clicked, or the first click fails on the type assignment.
     */
    StockMemberFragment stockMemberFragment;

    /**
     * These fifteen headers are bound by ButterKnife, so they are only non-null after binding has
     * run for this activity. Each field's index matches both its view id suffix and the same-named
     * header field on the fragment.
     */
    @Bind(R.id.stok_list_header_data0)
    public TextView stokListHeaderData0;
    @Bind(R.id.stok_list_header_data1)
    public TextView stokListHeaderData1;
    @Bind(R.id.stok_list_header_data2)
    public TextView stokListHeaderData2;
    @Bind(R.id.stok_list_header_data3)
    public TextView stokListHeaderData3;
    @Bind(R.id.stok_list_header_data4)
    public TextView stokListHeaderData4;
    @Bind(R.id.stok_list_header_data5)
    public TextView stokListHeaderData5;
    @Bind(R.id.stok_list_header_data6)
    public TextView stokListHeaderData6;
    @Bind(R.id.stok_list_header_data7)
    public TextView stokListHeaderData7;
    @Bind(R.id.stok_list_header_data8)
    public TextView stokListHeaderData8;
    @Bind(R.id.stok_list_header_data9)
    public TextView stokListHeaderData9;
    @Bind(R.id.stok_list_header_data10)
    public TextView stokListHeaderData10;
    @Bind(R.id.stok_list_header_data11)
    public TextView stokListHeaderData11;
    @Bind(R.id.stok_list_header_data12)
    public TextView stokListHeaderData12;
    @Bind(R.id.stok_list_header_data13)
    public TextView stokListHeaderData13;
    @Bind(R.id.stok_list_header_data14)
    public TextView stokListHeaderData14;

    /**
     * This is a nested scroll callback type with no arguments. It is separate from
     * FloatScrollView.OnScrollListener, which this class implements.
     */
    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }

    /**
     * Clears every header column, then toggles the sort order of the clicked column
     * and reloads the member list sorted by it.
     */
    @OnClick({R.id.stok_list_header_data1, R.id.stok_list_header_data0, R.id.stok_list_header_data2, R.id.stok_list_header_data3, R.id.stok_list_header_data4, R.id.stok_list_header_data5, R.id.stok_list_header_data6, R.id.stok_list_header_data7, R.id.stok_list_header_data8, R.id.stok_list_header_data9, R.id.stok_list_header_data10, R.id.stok_list_header_data11, R.id.stok_list_header_data12, R.id.stok_list_header_data13, R.id.stok_list_header_data14})
    public void onMemberClick(View view) {
        // Every column's arrow is removed before the switch. Only the clicked column then gets an
        // arrow, which keeps at most one arrow visible in this row. If this step were skipped,
        // arrows from earlier clicks would stay on other columns.
        stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // The selected state is cleared on all fifteen columns for the same reason. Exactly one
        // column is re-selected below, so the highlight follows the last click. An id not handled
        // by the switch would leave every column unselected and trigger no reload.
        stokListHeaderData0.setSelected(false);
        stokListHeaderData1.setSelected(false);
        stokListHeaderData2.setSelected(false);
        stokListHeaderData3.setSelected(false);
        stokListHeaderData4.setSelected(false);
        stokListHeaderData5.setSelected(false);
        stokListHeaderData6.setSelected(false);
        stokListHeaderData7.setSelected(false);
        stokListHeaderData8.setSelected(false);
        stokListHeaderData9.setSelected(false);
        stokListHeaderData10.setSelected(false);
        stokListHeaderData11.setSelected(false);
        stokListHeaderData12.setSelected(false);
        stokListHeaderData13.setSelected(false);
        stokListHeaderData14.setSelected(false);
        // Each case follows the same pattern. It assigns the column's type code, selects that
        // header, toggles sortType, sets the matching arrow on both header rows, and reloads. The
        // type codes are passed to the fragment exactly as written. Adding a column means adding
        // its id to the @OnClick list, a field binding, a clear and deselect line above, and a
        // case here.
        switch (view.getId()) {
            case R.id.stok_list_header_data1:
                // The type code is stored on the fragment before sortType is toggled, so the later
                // initData call sees this column's code.
                stockMemberFragment.type = "NPRI";
                stokListHeaderData1.setSelected(true);
                // The sort direction lives on the fragment and is shared by every column, not kept
                // per column. Clicking a different column therefore flips whatever direction the
                // previous column left behind, rather than starting from a fixed one. Any value
                // other than "0", including null or an unexpected string, takes the else branch
                // and becomes "0". So the field always ends holding "0" or "1".
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    // An arrow is only placed at the end position (the third argument), so the
                    // header text stays aligned to the left of it. "1" pairs with the up icon and
                    // "0" pairs with the down icon in every case.
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    // The fragment keeps its own copy of this header row, and it gets the same
                    // arrow as the activity's row. Both rows must be updated together, or the two
                    // headers would show different sort directions. The fragment's row is never
                    // cleared in this method, so its arrows on other columns stay as they were.
                    stockMemberFragment.stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // This call must come after both type and sortType are assigned above, because it
                // reads them back from the same fragment fields. If it were moved earlier, the
                // list would load with the previous column or direction.
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data0:
                stockMemberFragment.type = "CRAT";
                // Column 0 sits after column 1 in this switch, but the order of cases does not
                // matter, because only the case matching the clicked id runs.
                stokListHeaderData0.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    // This mirrors the column 1 case: the arrow is set on both rows and the
                    // direction string is flipped the same way.
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                // The reload uses whichever direction was just stored. Two quick clicks on the
                // same column therefore request opposite orders.
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data2:
                stockMemberFragment.type = "CVAL";
                stokListHeaderData2.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data3:
                stockMemberFragment.type = "ZLJL";
                stokListHeaderData3.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data4:
                stockMemberFragment.type = "LB";
                stokListHeaderData4.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data5:
                stockMemberFragment.type = "HSL";
                stokListHeaderData5.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data6:
                stockMemberFragment.type = "TVOL";
                stokListHeaderData6.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data7:
                stockMemberFragment.type = "TVAL";
                stokListHeaderData7.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data8:
                stockMemberFragment.type = "HPRI";
                stokListHeaderData8.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data9:
                stockMemberFragment.type = "LPRI";
                stokListHeaderData9.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data10:
                stockMemberFragment.type = "SYL";
                stokListHeaderData10.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data11:
                stockMemberFragment.type = "ZSZ";
                stokListHeaderData11.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data12:
                stockMemberFragment.type = "LTSZ";
                stokListHeaderData12.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data13:
                stockMemberFragment.type = "ZGB";
                stokListHeaderData13.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
            case R.id.stok_list_header_data14:
                stockMemberFragment.type = "LTGB";
                stokListHeaderData14.setSelected(true);
                if ("0".equals(stockMemberFragment.sortType)) {
                    stockMemberFragment.sortType = "1";
                    stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                    stockMemberFragment.stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                } else {
                    stockMemberFragment.sortType = "0";
                    stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                    stockMemberFragment.stokListHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                }
                stockMemberFragment.initData(stockMemberFragment.sortType, stockMemberFragment.type);
                break;
        }
    }
}
