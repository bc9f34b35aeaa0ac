/*
 * Collects label choices for an approval form, requires the agreement box to be ticked, and
 * submits the completed model. initData gives each of the three grids an adapter and starts three
 * async requests, whose responses fill data0 (operation labels), data1 (skilful) and data2
 * (ability) and refresh the matching adapter. Tick changes in grids 1 and 2 record label ids in
 * datamap1 and datamap2, while grid 0 acts as a single choice through checkMap. On submit,
 * validValu checks the agreement box and both maps, writes the chosen ids into approveModel and
 * posts it. A success opens the confirmation screen, and a RESULT_OK from that screen closes this
 * one with RESULT_OK too.
 */
package com.calneto.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.activity.base.BaseWebViewActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ApproveModel;
import com.calneto.mobile.model.ApproveResult;
import com.calneto.mobile.model.LabelsModel;
import com.calneto.mobile.net.request.menber.GetOperationParam;
import com.calneto.mobile.net.request.menber.SubmitApproveParam;
import com.calneto.mobile.net.request.usercenter.GetLabelListparam;
import com.calneto.mobile.utils.ApproveTitleUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Approve3Activity extends BaseFragmentActivity{

    @Bind(R.id.approve3_grid_view0)
    NoScrollGridView mGridView0;
    @Bind(R.id.approve3_grid_view1)
    NoScrollGridView mGridView1;
    @Bind(R.id.approve3_grid_view2)
    NoScrollGridView mGridView2;
    @Bind(R.id.toolbar)
    CalneToTopBar mToolBar;
    @Bind(R.id.text_second_title)
    CheckBox mSecondTitle;
    @Bind(R.id.xieyiTv)
    TextView xieyiTv;

    /**
     * Request code for the success screen; onActivityResult matches on it to pass RESULT_OK back
     * and finish.
     */
    private final int FINISH = 10000;

    private ApproveAdapter adapter0;
    private ApproveAdapter adapter1;
    private ApproveAdapter adapter2;

    /**
     * Arrives from the previous screen under "aprove_key"; validValu and submitApprove write into
     * it and send it, so they assume the extra was supplied.
     */
    private ApproveModel approveModel;

    private List<LabelsModel.ListBean> data0 = new ArrayList<>();

    private List<LabelsModel.ListBean> data1 = new ArrayList<>();
    private List<LabelsModel.ListBean> data2 = new ArrayList<>();
    /**
     * Keyed by label id (other_id parsed to int), not by grid position; the stored string is the
     * same id, and only the keys are read on submit. SparseArray keeps its keys ascending, so the
     * submitted list is sorted whatever order the boxes were ticked in.
     */
    private SparseArray<String> datamap1 = new SparseArray<>();
    private SparseArray<String> datamap2 = new SparseArray<>();
    /**
     * Maps each operation label id to its grid checkbox. ApproveAdapter.getView fills it only
     * while the adapter type is 1, which getOperation sets before it refreshes grid 0.
     */
    private Map<Integer,CheckBox> checkMap = new HashMap<>();
    /**
     * Label type names sent with the label request; getLabelList also compares against them to
     * route each response to its grid.
     */
    private final String SKILFUL = "skilful";
    private final String ABILITY = "ability";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve3);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // May be null when the extra is absent, in which case the toolbar title is left unchanged.
        approveModel = (ApproveModel) getIntent().getSerializableExtra("aprove_key");
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                Approve3Activity.this.finish();
            }
        });

        String DEST_TEXT = getString(R.string.pay_clause_text);
        SpannableString spannableString = new SpannableString(DEST_TEXT);

        ClickSpan clickSpan = new ClickSpan();
        spannableString.setSpan(clickSpan, 7, DEST_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        xieyiTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        if (approveModel != null){
            mToolBar.setTitle(ApproveTitleUtil.getApproveTitle(this,approveModel.getSeller_type_id()));
        }

        adapter0 = new ApproveAdapter(this);

        adapter0.setData(data0);
        mGridView0.setAdapter(adapter0);
        // 操作标签单选：先全部取消，再选中点击项
        adapter0.setGridItemClick(new gridItemClick() {
            @Override
            public void onItemOnclick(View view, int pos) {
                // pos is the label id read from the tapped view's tag, not its position, which is
                // why it can index checkMap directly.
                for(int key : checkMap.keySet()){
                    CheckBox c = checkMap.get(key);
                    if(c != null){
                        c.setChecked(false);
                    }
                }
                CheckBox cbc = checkMap.get(pos);
                if(cbc != null){
                    cbc.setChecked(true);
                }
            }
        });

        adapter1 = new ApproveAdapter(this);
        adapter1.setData(data1);
        mGridView1.setAdapter(adapter1);
        adapter1.setGridViewOnclick(new gridViewOnclick() {
            @Override
            public void onItemClick(boolean checked, int pos,String id) {
                // Unticking removes the id, so a box toggled on and then off leaves no entry;
                // validValu needs at least one entry in each map.
                if(checked){
                    datamap1.put(pos,String.valueOf(pos));
                }else{
                    datamap1.remove(pos);
                }
            }
        });


        adapter2 = new ApproveAdapter(this);
        adapter2.setData(data2);
        mGridView2.setAdapter(adapter2);
        adapter2.setGridViewOnclick(new gridViewOnclick() {
            @Override
            public void onItemClick(boolean checked, int pos,String id) {
                if(checked){
                    datamap2.put(pos,String.valueOf(pos));
                }else{
                    datamap2.remove(pos);
                }
            }
        });

        // The three requests are started back to back, and each response touches only its own list
        // and adapter, so the code does not depend on which one answers first.
        getLabelList(ABILITY);

        getLabelList(SKILFUL);

        getOperation();
    }


    @OnClick(R.id.xieyiTv)
    void xieyiDetail(View v){
        // Opens the web view screen with a fixed title and a fixed agreement page address.
        Intent i = new Intent(Approve3Activity.this, BaseWebViewActivity.class);
        i.putExtra("title","云帆软件服务协议");
        i.putExtra("url","https://h5.api.service.example/service_agreement.html?code=tongyong");
        startActivity(i);
    }

    @OnClick(R.id.approve3_submit_btn)
    void submitBtn(View v){
        validValu();
    }


    /**
     * The checks run in order and stop at the first failure with a toast: agreement box, then at
     * least one skilful id, then at least one ability id. The agreement status is set to "1" on
     * the model as soon as the box check passes, before the later checks.
     */
    private void validValu(){
        if(!mSecondTitle.isChecked()){
            ShowToast("请先同意协议",500);
            return;
        }else{
            approveModel.setAgreement_status("1");
        }

        if(datamap1.size() <= 0){
            ShowToast("请勾选技能标签",500);
            return;
        }

        if(datamap2.size() <= 0){
            ShowToast("请勾选能力标签",500);
            return;
        }

        // Builds a comma-joined list of chosen ids, e.g. keys 3 and 8 give "3,8," trimmed to
        // "3,8". The lists and the checked operation label are put on the model, so submit sends
        // them with the rest of the form.
        StringBuilder sb1 = new StringBuilder();
        for(int i = 0; i < datamap1.size(); i ++){
            sb1.append(datamap1.keyAt(i));
            sb1.append(",");
        }
        // With at least one key, the builder holds an id plus a trailing comma, so after the
        // checks above this guard always passes.
        if(sb1.length() > 1) {
            approveModel.setSkilful(sb1.substring(0, sb1.length() - 1));
        }

        StringBuilder sb2 = new StringBuilder();
        for(int i = 0; i < datamap2.size(); i ++){
            sb2.append(datamap2.keyAt(i));
            sb2.append(",");
        }
        if(sb2.length() > 1) {
            approveModel.setAbility(sb2.substring(0, sb2.length() - 1));
        }

        // Reset first so a form with no operation label ticked sends an empty style. If several
        // boxes are ticked, the last one met in the HashMap's unspecified iteration order wins.
        approveModel.setSeller_style("");
        for(int key : checkMap.keySet()){
            if(checkMap.get(key).isChecked()){
                approveModel.setSeller_style(String.valueOf(key));
            }
        }

        submitApprove();
        return;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-registered on every resume; tapping an item shows its toString as a toast.
        mGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               Object o = parent.getAdapter().getItem(position);
                ShowToast(o.toString(),600);
            }
        });

        mGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object o = parent.getAdapter().getItem(position);
                ShowToast(o.toString(),600);
            }
        });

    }

    private void submitApprove(){
        // Posts the model. A code of 1 or more opens ApproveSubSuccessActivity with the same model
        // and waits for its result under FINISH. A lower code toasts the server message, and a
        // null result or a failure shows nothing.
        BaseApplication.liteHttp.executeAsync(new SubmitApproveParam(approveModel).setHttpListener(new HttpListener<ApproveResult>() {
            @Override
            public void onSuccess(ApproveResult result, Response<ApproveResult> response) {
                super.onSuccess(result, response);
                if (result != null) {
                    if (result.getCode() >= 1){
                        Intent i = new Intent(Approve3Activity.this,ApproveSubSuccessActivity.class);
                        i.putExtra("aprove_key",approveModel);
                        Approve3Activity.this.startActivityForResult(i,FINISH);
                    }else{
                        Approve3Activity.this.ShowToast(result.getMessage(), 500);
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, Response<ApproveResult> response) {
                super.onFailure(e, response);

            }
        }));
    }

    /**
     * type selects both the request and the target list: SKILFUL fills data1 for grid 1, ABILITY
     * fills data2 for grid 2, and any other value is requested but its result is dropped. Results
     * are appended rather than replacing the list, so a repeated call would add duplicates.
     */
    private void getLabelList(final String type){
        BaseApplication.liteHttp.executeAsync(new GetLabelListparam(type).setHttpListener(new HttpListener<LabelsModel>() {
            @Override
            public void onSuccess(LabelsModel result, Response<LabelsModel> response) {
                super.onSuccess(result, response);
                if (result != null) {
                    if (result.getCode() >= 1){
                        if(SKILFUL.equals(type)){
                            data1.addAll(result.getData().getList());
                            adapter1.notifyDataSetChanged();
                        }else if(ABILITY.equals(type)){
                            data2.addAll(result.getData().getList());
                            adapter2.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<LabelsModel> response) {
                super.onFailure(e, response);
            }
        }));
    }

    /**
     * Fills grid 0 and switches its adapter to type 1 before the refresh, so the rebuilt cells
     * register in checkMap. A null result or a code below 1 leaves the grid empty.
     */
    private void getOperation(){
        BaseApplication.liteHttp.executeAsync(new GetOperationParam().setHttpListener(new HttpListener<LabelsModel>() {
            @Override
            public void onSuccess(LabelsModel result, Response<LabelsModel> response) {
                super.onSuccess(result, response);
                if (result != null) {
                    if (result.getCode() >= 1){
                        data0.addAll(result.getData().getList());
                        adapter0.setType(1);
                        adapter0.notifyDataSetChanged();
                    }
                }
            }
        }));
    }


    /**
     * Renders each label as a CheckBox cell that shows its skilful text and is tagged with its
     * other_id. Tick changes go to gridViewOnclick and taps go to gridItemClick, both carrying the
     * id parsed from the tag as an int, so a non-numeric id throws NumberFormatException.
     */
    public class ApproveAdapter extends CalneToBaseAdapter<LabelsModel.ListBean>{
        private gridViewOnclick gridViewOnclick;
        private gridItemClick gridItemClick;

        /**
         * 0 by default; 1 makes getView record each cell in checkMap. Only getOperation sets it.
         */
        private int type=0;

        public void setType(int type){
            this.type = type;
        }

        public void setGridViewOnclick(gridViewOnclick onclick){
            this.gridViewOnclick = onclick;
        }

        public void setGridItemClick(gridItemClick onclick){
            this.gridItemClick = onclick;
        }

        public ApproveAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when one is given; the inflated cell must be a CheckBox for
            // the cast below to succeed.
            if (convertView == null)
                convertView = LayoutInflater.from(mContext).inflate(R.layout.view_approve_grid_cell, parent, false);
            LabelsModel.ListBean item = getItem(position);

            CheckBox view = (CheckBox) convertView;
            view.setText(item.getSkilful());
            view.setTag(item.getOther_id());

            if(type == 1)
                checkMap.put(Integer.parseInt(item.getOther_id()),view);

            // Set again on every bind, so the callbacks read the tag of the item the cell
            // currently shows.
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (gridViewOnclick != null) {
                        gridViewOnclick.onItemClick(isChecked,Integer.parseInt(buttonView.getTag().toString()),buttonView.getTag().toString());
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gridItemClick != null) {
                        gridItemClick.onItemOnclick(v,Integer.parseInt(v.getTag().toString()));
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Reports a tick change: checked is the new state, pos is the label id as an int, and id is
     * the same id as text.
     */
    public interface gridViewOnclick {
        void onItemClick(boolean checked, int pos, String id);
    }

    /**
     * Reports a tap on a cell, with the label id as an int.
     */
    public interface gridItemClick{
        void onItemOnclick(View v,int p);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the success screen opened under FINISH, returning RESULT_OK, closes this screen;
        // the same result is passed back to whoever started it.
        if(resultCode == RESULT_OK && requestCode == FINISH){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Span for the agreement text: a tap unticks the agreement box, and drawing uses the
     * red_dark_text colour on top of the default link style.
     */
    class ClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            mSecondTitle.setChecked(false);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Approve3Activity.this.getResources().getColor(R.color.red_dark_text));
        }
    }

}
