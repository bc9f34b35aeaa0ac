/*
 * Shows a list of school recommendations passed in the launching Intent, or an empty-state message
 * when none were passed. onCreate binds the views first. setAdapter then chooses between the list
 * and the empty container, and initData sets the top bar title and back action. Both texts are
 * built from the PAGE_TITLE_PARAM extra. Any close that goes through finish() reports RESULT_OK to
 * the caller.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.SchoolAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.SchoolRecommendModel;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;
import com.pulltorefresh.pullableview.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class SchoolRankActivity extends BaseFragmentActivity {

    /**
     * These are the Intent extra keys: the page title string, and a Serializable List of
     * SchoolRecommendModel.
     */
    public static final String PAGE_TITLE_PARAM = "PAGE_TITLE_PARAM";
    public static final String PARAM_DATA = "PARAM_DATA";

    private SchoolAdapter mAdapter;

    final int SIGN_CODE;

    public SchoolRankActivity() {
        SIGN_CODE = 0;
    }

    /**请求码*/
    public static final int REQUEST_CODE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_rank);
        // Binding must come before setAdapter and initData, because both of them dereference the
        // bound views.
        ButterKnife.bind(this);
        setAdapter();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Bind(R.id.school_list_view)
    PullableListView mListView;
    @Bind(R.id.activity_school_topbar)
    CalneToTopBar topbar;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.empty_container)
    View mEmptyContainer;

    private void initData() {
        topbar.loadDefaultAvatar();
        // If the title extra is missing, getStringExtra returns null and the concatenation
        // produces the text "null".
        topbar.setTitle(getIntent().getStringExtra(PAGE_TITLE_PARAM) + "的相关推荐");
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    private List<SchoolRecommendModel> mDataList;

    private void setAdapter(){
        mDataList = new ArrayList<>();
        // The extra is cast unchecked to a List of SchoolRecommendModel. A null or empty list
        // takes the else branch, so an adapter is only created when there is at least one item.
        mDataList =  (List<SchoolRecommendModel>)getIntent().getSerializableExtra(PARAM_DATA);
        if (mDataList != null && mDataList.size()>0){
            mAdapter = new SchoolAdapter(this, mDataList);
            mListView.setAdapter(mAdapter);
            mEmptyContainer.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }else {
            mEmptyContainer.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // The empty-state message embeds the same page title extra that the top bar uses.
            String text = "我们将尽快为【" + getIntent().getStringExtra(PAGE_TITLE_PARAM)+ "】精准配置相关推荐频道，敬请期待~";
            mEmptyText.setText(text);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void finish() {
        // Setting the result inside finish covers the top bar back click and any other path ending
        // in finish(), so the caller receives RESULT_OK each time.
        setResult(RESULT_OK);
        super.finish();
    }
}
