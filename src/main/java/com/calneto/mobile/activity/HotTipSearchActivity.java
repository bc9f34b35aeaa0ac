/*
 * Drives a search screen for hot tips: each edit of the search field either shows the saved
 * history list or sends a HotTipParam query whose rows replace the list contents. The history is
 * kept in ACache under SEARCH_TIP and is updated when onClick1 fires for a row. After that update,
 * a GetMasterTypeParam lookup chooses between MasterInfoErrorActivity and TipDetailActivity, and
 * the screen then closes. The listeners share the history list, the search list and the clear
 * footer, so onCreate must bind the views, build the top bar and footer, load the history, and
 * attach the listeners, in that order.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.HotTipsAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.HotTipData;
import com.calneto.mobile.model.MasterType;
import com.calneto.mobile.net.request.menber.GetMasterTypeParam;
import com.calneto.mobile.net.request.ploy.HotTipParam;
import com.calneto.mobile.utils.StringUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.afinal.simplecache.ACache;

public class HotTipSearchActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<HotTipData.HotTipEntity> {

    @Bind(R.id.activity_master_search_topbar)
    CalneToTopBar searchTopbar;
    @Bind(R.id.activity_master_search_edittext)
    EditText searchEdittext;
    @Bind(R.id.activity_master_search_result_title)
    TextView searchResultTitle;
    @Bind(R.id.activity_master_search_listview)
    ListView searchListview;
    @Bind(R.id.empty)
    TextView empty;

    /**
     * Both values are sent with every query and nothing here changes them, so each search asks
     * only for the first page of 15 rows.
     */
    int currentPage = 1;
    int pageSize = 15;
    /**
     * Lives in the list footer inflated by initTopBar and stays null until that runs, so
     * initAdapter and initOnclick must come after it.
     */
    private RelativeLayout clear;

    HotTipsAdapter hotTipAdapter;
    private final String SEARCH_TIP = "search_tip";
    private ACache aCache;
    private List<HotTipData.HotTipEntity> searchTipList = new ArrayList<>();
    /**
     * This starting list is replaced in initAdapter by the cached list, or by a fresh one when the
     * cache has none.
     */
    private ArrayList<HotTipData.HotTipEntity> historyTipList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_search);
        ButterKnife.bind(this);
        // initTopBar creates clear, initAdapter toggles it and creates hotTipAdapter, and
        // initOnclick uses both, so reordering these calls would dereference null fields.
        initTopBar();
        initAdapter();
        initOnclick();

    }

    private void initOnclick() {
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyTipList != null) {
                    historyTipList.clear();
                    // The emptied list is written back so the cleared history survives a restart;
                    // TIME_DAY * 30 * 12 keeps the entry for 360 days.
                    aCache.put(SEARCH_TIP, historyTipList, ACache.TIME_DAY * 30 * 12);
                    hotTipAdapter.notifyDataSetChanged();
                }
                if (searchTipList != null) {
                    searchTipList.clear();
                    hotTipAdapter.notifyDataSetChanged();
                }
                // Emptying the field fires onTextChanged, which shows the now empty history and
                // hides the title before the lines below run.
                searchEdittext.setText("");
                searchResultTitle.setText("搜索历史");
                clear.setVisibility(View.GONE);
            }
        });
        searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty, so it shows history instead
                // of sending a query.
                String keyword = s.toString().trim();
                if (StringUtil.isEmpty(keyword)) {
                    searchResultTitle.setText("搜索历史");
                    hotTipAdapter.setData(historyTipList);
                    hotTipAdapter.notifyDataSetChanged();
                    // With an empty history only the title is hidden here; the clear footer keeps
                    // whatever visibility it already had.
                    if (historyTipList != null && historyTipList.size() > 0) {
                        clear.setVisibility(View.VISIBLE);
                    } else {
                        searchResultTitle.setVisibility(View.GONE);
                    }
                } else {
                    // A request goes out on every keystroke; stale replies are filtered in
                    // onSuccess by comparing against the current text.
                    getHotTipData(keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initTopBar() {
        searchTopbar.setTitle("锦囊搜索");
        searchTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                HotTipSearchActivity.this.finish();
            }
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_history_search_footer,null);
        clear = (RelativeLayout) inflate.findViewById(R.id.clear);
        searchListview.addFooterView(inflate);
    }

    private void initAdapter() {
        hotTipAdapter = new HotTipsAdapter(this, this);
        searchListview.setAdapter(hotTipAdapter);
        aCache = ACache.get(this);
        // A missing or expired entry yields null, which the else branch turns into a new empty
        // list.
        historyTipList = (ArrayList<HotTipData.HotTipEntity>) aCache.getAsObject(SEARCH_TIP);
        if (historyTipList != null) {
            if (historyTipList.size() > 0) {
                clear.setVisibility(View.VISIBLE);
                searchResultTitle.setVisibility(View.VISIBLE);
            } else {
                clear.setVisibility(View.GONE);
                searchResultTitle.setVisibility(View.GONE);
            }
            hotTipAdapter.setData(historyTipList);
            hotTipAdapter.notifyDataSetChanged();
        } else {
            historyTipList = new ArrayList<>();
            clear.setVisibility(View.GONE);
            searchResultTitle.setVisibility(View.GONE);
        }
    }

    private void getHotTipData(final String keyword) {
        // pageSize and currentPage are the last two arguments; the other fixed arguments are
        // passed the same way on every search.
        BaseApplication.liteHttp.executeAsync(new HotTipParam(0, 0, keyword, "", "", "", pageSize, currentPage)
                        .setHttpListener(new HttpListener<HotTipData>() {
                            @Override
                            public void onSuccess(HotTipData hotTipData, Response<HotTipData> response) {
                                super.onSuccess(hotTipData, response);
                                // If the field was emptied before the reply arrived, the rows are
                                // dropped and only the clear footer is re-shown for a non-empty
                                // history.
                                if (StringUtil.isEmpty(HotTipSearchActivity.this.searchEdittext.getText().toString())) {
                                    if (historyTipList != null) {
                                        if (historyTipList.size() > 0) {
                                            clear.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (keyword.equals(HotTipSearchActivity.this.searchEdittext.getText().toString().trim())) {
                                    // A missing body or a code below 1 sets the empty view and
                                    // clears the previous search rows.
                                    if (hotTipData == null || hotTipData.getCode() < 1) {
                                        // The adapter is pointed at searchTipList before it is
                                        // emptied, so notifyDataSetChanged then shows no rows
                                        // instead of the history.
                                        hotTipAdapter.setData(searchTipList);
                                        searchTipList.clear();
                                        hotTipAdapter.notifyDataSetChanged();
                                        // The empty view takes over whenever the list reports no
                                        // rows, for example after a search with no matches.
                                        searchListview.setEmptyView(empty);
                                    } else {
                                        searchResultTitle.setText("搜索结果");
                                        hotTipAdapter.setData(searchTipList);
                                        searchTipList.clear();
                                        // This relies on getData() and getList() being non-null
                                        // whenever the code is 1 or more.
                                        searchTipList.addAll(hotTipData.getData().getList());
                                        hotTipAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void onClick0(View view, HotTipData.HotTipEntity data) {

    }

    @Override
    public void onClick1(View view, HotTipData.HotTipEntity data) {
        // Entries match on seller id alone, so two tips from the same seller occupy one history
        // slot and the first one stored is kept.
        if (data == null) return;
        boolean isSame = false;
        for (HotTipData.HotTipEntity entity : historyTipList) {
            if (entity != null) {
                if (entity.getSeller_id() == data.getSeller_id()) {
                    isSame = true;
                    break;
                }
            }
        }
        if (!isSame) {
            // The list is capped at 15: with 15 entries, index 14 is removed and the new tip goes
            // to index 0, so the size stays 15 with the newest first.
            if (historyTipList.size() == 15) {
                historyTipList.remove(14);
            }
            historyTipList.add(0, data);
        }
        // The list is saved even when nothing was added, which refreshes its 360-day lifetime.
        aCache.put(SEARCH_TIP, historyTipList, ACache.TIME_DAY * 30 * 12);
        // The seller id is sent as the user id of the lookup; jnId is carried along to open the
        // tip detail.
        getMasterType(String.valueOf(data.getSeller_id()),data.getJn_id());
    }
    private void getMasterType(String uid,final int jnId) {
        BaseApplication.liteHttp.executeAsync(new GetMasterTypeParam(uid)
                .setHttpListener(new HttpListener<MasterType>() {
                    @Override
                    public void onSuccess(MasterType masterType, Response<MasterType> response) {
                        super.onSuccess(masterType, response);
                        dismissLoadingDialog();
                        // A missing reply, a code other than 1 or missing data closes the screen
                        // without opening anything.
                        if (masterType == null ||masterType.getCode() != 1 ||  masterType.getData() == null) {
                            finish();
                            return;
                        }
                        // A member_type of "0" leads to the error screen; any other value opens
                        // the tip detail with jnId under the extra "id", and both paths close this
                        // screen.
                        if ("0".equals(masterType.getData().getMember_type())) {
                            startActivity(new Intent(HotTipSearchActivity.this, MasterInfoErrorActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(HotTipSearchActivity.this, TipDetailActivity.class).putExtra("id",jnId));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<MasterType> response) {
                        // A failed lookup also ends the search screen, after a short error toast.
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                        finish();
                    }

                    @Override
                    public void onStart(AbstractRequest<MasterType> request) {
                        super.onStart(request);
                        // The loading dialog shown here is dismissed in both onSuccess and
                        // onFailure.
                        showLoadingDialog();
                    }
                })
        );
    }


    @Override
    public void onClick2(View view, HotTipData.HotTipEntity data) {
        // Opens the seller's page through LoadingTypeActivity with the MASTER load type; unlike
        // onClick1, it neither records history nor closes this screen.
        if (data != null) {
            Intent i = new Intent(HotTipSearchActivity.this, LoadingTypeActivity.class);
            i.putExtra("object_id", String.valueOf(data.getSeller_id()));
            i.putExtra("loadtype", LoadingTypeActivity.LoadType.MASTER);
            startActivity(i);
        }
    }
}
