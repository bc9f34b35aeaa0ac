/*
 * Shows a window sized like a dialog that lists program entries fetched over HTTP, and opens
 * SchoolPlayActivity for the tapped entry. onCreate binds the views and starts the fetch only when
 * the network is up. It then wires list clicks and resizes the window. The fetch callback builds
 * the adapter that the click handler later reads to collect every entry's id. When offline,
 * onResume puts the list into the error state, and onRetry repeats the fetch.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.SchoolPlaybillAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.SchoolProgramModule;
import com.calneto.mobile.model.TodayProgram;
import com.calneto.mobile.net.request.common.GetTodayProgramRichParam;
import com.calneto.mobile.utils.NetworkUtil;

import java.util.ArrayList;

public class PlayBillActivity extends BaseFragmentActivity {

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.close)
    TextView close;
    @Bind(R.id.view_content)
    View mViewContent;
    /**
     * Replaced by a new adapter on each fetch that returns a non-empty list, and read by the item
     * click handler.
     */
    SchoolPlaybillAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the platform rejects window feature requests
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_bill);
        ButterKnife.bind(this);
        // When offline at creation the fetch is skipped. onResume then shows the network error,
        // and onRetry can load the data later.
        if(NetworkUtil.isConnected(this))
        {
            initData();
        }
        initAction();

        //获取屏幕的宽度
        Display windowManager = this.getWindowManager().getDefaultDisplay();
        Window window = this.getWindow();//获取Window
        WindowManager.LayoutParams params = window.getAttributes();//取得Window属性
        // The display width is scaled and truncated to an int. For example, a 1080 px display
        // gives a 972 px window. The height keeps the window's existing setting.
        params.width = (int) (windowManager.getWidth()*0.9);//宽度为屏幕的9/10
        params.alpha = 1.0f;//透明度

        //背景不变暗
        params.dimAmount = 0.0f;
        window.setAttributes(params);


    }
    private void initData() {
        if (this != null && !isFinishing()) {
            loadingDialog.show();
        }
        // Both callbacks dismiss the inherited loading dialog before touching the list, so the
        // dialog closes on success and on failure alike.
        GetTodayProgramRichParam param=new GetTodayProgramRichParam("2");
        param.setHttpListener(new HttpListener<TodayProgram>(true) {
            @Override
            public void onSuccess(TodayProgram result, Response<TodayProgram> response) {
                super.onSuccess(result, response);
                if (PlayBillActivity.this != null && !PlayBillActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // A null result, data or list, an empty list, or a null first element all lead to
                // the empty state. The list is shown only when its first entry is non-null.
                if(result!=null&&result.getData()!=null&&result.getData().getList()!=null)
                {
                    if(result.getData().getList().size()>0&&result.getData().getList().get(0)!=null)
                    {
                        showContent(listview);
                        // A fresh adapter is built on every successful fetch, so a retry shows
                        // only the latest list.
                        try {
                            adapter = new SchoolPlaybillAdapter(PlayBillActivity.this, result.getData().getList());
                            listview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        showEmpty(listview,"");
                    }
                }
                else {
                    showEmpty(listview,"");
                }
            }

            @Override
            public void onFailure(HttpException e, Response<TodayProgram> response) {
                super.onFailure(e, response);
                if (PlayBillActivity.this != null && !PlayBillActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Every failure shows the same retry message, whatever the exception was.
                showError(listview, "数据获取失败，请重新获取");
            }
        });
        // Returns at once. The listener above updates the list when the response arrives.
        BaseApplication.liteHttp.executeAsync(param);

    }

    @OnClick(R.id.close)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!NetworkUtil.isConnected(this))
        {
            // Runs on every resume, so coming back to this screen while offline replaces any list
            // already shown with the network error state.
            showError(listview,"网络连接失败，请检查您的网络情况");
        }
    }
    @Override
    protected void onRetry() {
        super.onRetry();
        // Sends the same request again, and initData shows the loading dialog again.
        initData();
    }
    private void initAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Collects every sv_id in adapter order and sends it with the tapped item's id
                    // and title. For example, ids 5, 8 and 9 with a tap on position 1 send id 8
                    // and the list [5, 8, 9].
                    SchoolProgramModule.SchoolProgramBean bean = adapter.getItem(position);
                    ArrayList<Integer> programList = new ArrayList<>();
                    for (int i = 0; i < adapter.getCount(); ++i) {
                        SchoolProgramModule.SchoolProgramBean t = adapter.getItem(i);
                        programList.add(new Integer(t.getSv_id()));
                    }
                    Intent intent = new Intent(PlayBillActivity.this, SchoolPlayActivity.class);
                    intent.putExtra("PARAM_SV_ID", bean.getSv_id());
                    intent.putExtra("PARAM_TITLE", bean.getTitle());
                    intent.putExtra("PARAM_PROGRAM_LIST", programList);
                    startActivity(intent);
                    // Finishing here means pressing back in SchoolPlayActivity does not return to
                    // this list.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
