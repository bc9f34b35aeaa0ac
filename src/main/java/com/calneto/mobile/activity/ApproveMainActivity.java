/*
 * Lists the approval types and starts the approval flow for the one tapped. onCreate binds the
 * views, sets up the adapter over dataLists and requests the types. The response stores the whole
 * result in approveType, stores the current certification type in approveId, and appends the list.
 * onClick0 turns the certification status and the chosen type into flags for Approve1Activity, and
 * a RESULT_OK that comes back under FINISH closes this screen.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.ApproveAdapter;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.GetApproveType;
import com.calneto.mobile.net.request.menber.GetApprovetypeParm;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

public class ApproveMainActivity extends BaseFragmentActivity implements CalneToBaseAdapter.IOnClickLisetner<GetApproveType.DataList> {

    @Bind(R.id.am_grid_view)
    GridView mGridView;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;

    /**
     * Request code for starting the flow; onActivityResult compares against it.
     */
    private final int FINISH = 10000;

    private ApproveAdapter approveAdapter;
    /**
     * Empty until the response arrives; onClick0 compares it with the tapped item's type id to
     * tell the current certification apart from a different type.
     */
    private String approveId="";
    private GetApproveType approveType;
    private List<GetApproveType.DataList> dataLists=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_main);
        ButterKnife.bind(this);
        initData();
        // The activity passes itself as the click listener, so the adapter's onClick0 calls land
        // here.
        approveAdapter = new ApproveAdapter(this,  this);
        approveAdapter.setData(dataLists);
        mGridView.setAdapter(approveAdapter);
        getApproveTypeList();
    }

    private void getApproveTypeList() {
        BaseApplication.liteHttp.executeAsync(new GetApprovetypeParm().setHttpListener(new HttpListener<GetApproveType>() {
            @Override
            public void onSuccess(GetApproveType result, Response<GetApproveType> response) {
                super.onSuccess(result, response);
                if (result != null && result.getData() != null) {
                    // Accepts a code of 0 or more. Results without data are ignored, and the list
                    // is appended to any items already present.
                    if (result.getCode() >= 0){
                        approveType = result;
                        if(approveType.getData() != null){
                            approveAdapter.setCertificationType(approveType.getData().getCertification_type(),approveType.getData().getCertification_status());
                        }
                        approveId = approveType.getData().getCertification_type();
                        if (result.getData().getList() != null)
                            dataLists.addAll(result.getData().getList());
                        approveAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, Response<GetApproveType> response) {
                super.onFailure(e, response);
            }
        }));
    }

    private void initData() {
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                ApproveMainActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == FINISH){
            finish();
        }
    }

    @Override
    public void onClick0(View v, GetApproveType.DataList item) {
        // Taps made before the type list loads do nothing, because approveType is still null.
        if (item == null || approveType == null){
            return;
        }
        // Status 3 blocks a new application with a toast naming the type already submitted.
        if (approveType.getData().getCertification_status() == 3) {
            ShowToast("你已提交过【" + approveType.getData().getCertification_type_name() + "】认证申请，正在审核中...", Toast.LENGTH_SHORT);
            return;
        }

        Intent intent = new Intent(this, Approve1Activity.class);
        // An empty type id is sent as 0, and a non-numeric one throws NumberFormatException.
        intent.putExtra("PARAM_APPROVE_TYPE", TextUtils.isEmpty(item.getType_id()) ? 0:Integer.parseInt(item.getType_id()));
        intent.putExtra("list_value",approveType);

        if (approveType.getData().getCertification_status() == 2 || approveType.getData().getCertification_status() == 1) {
            intent.putExtra("IF_CAN_CHANGE_IDENTITY", true);
        } else {
            intent.putExtra("IF_CAN_CHANGE_IDENTITY", false);
        }

        // Example: with status 2, tapping a type other than approveId sends IF_GET_DATA false,
        // IF_CAN_CHANGE_IDENTITY false, IF_SHOW_FAIL_REASON true and IF_CAN_UPDATE_INFO true.
        // Tapping the same type under status 2 keeps identity change true and update false.
        if(!approveId.equals(item.getType_id()) && approveType.getData().getCertification_status() == 2) {
            // 修改之后变成没提交过数据的认证
            intent.putExtra("IF_GET_DATA", false);
            intent.putExtra("IF_CAN_CHANGE_IDENTITY", false);
        }
        intent.putExtra("IF_SHOW_FAIL_REASON", approveType.getData().getCertification_status() == 2);
        // Status 0 allows updating the info and status 1 forbids it. Any status outside 0 to 2
        // leaves IF_CAN_UPDATE_INFO unset.
        switch (approveType.getData().getCertification_status()) {
            case 0:
                intent.putExtra("IF_CAN_UPDATE_INFO", true);
                break;
            case 1:
                intent.putExtra("IF_CAN_UPDATE_INFO", false);
                break;
            case 2:
                if(!approveId.equals(item.getType_id())){
                    intent.putExtra("IF_CAN_UPDATE_INFO", true);
                }else{
                    intent.putExtra("IF_CAN_UPDATE_INFO", false);
                }
                break;
        }
        // onActivityResult closes this screen when the flow finishes with RESULT_OK.
        startActivityForResult(intent, FINISH);
    }

    @Override
    public void onClick1(View v, GetApproveType.DataList item) {

    }

    @Override
    public void onClick2(View v, GetApproveType.DataList item) {

    }
}
