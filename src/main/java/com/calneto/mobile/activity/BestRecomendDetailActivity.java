/*
 * Shows a recommended service's detail. It reads an article id and a combine id from the launching
 * intent and fetches the detail asynchronously. When the reply succeeds, it fills the title bar,
 * heading, intro text and image. The back button in the title bar finishes the activity.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.model.RecomendDetail;
import com.calneto.mobile.net.request.usercenter.RecomendDetailParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

public class BestRecomendDetailActivity extends BaseFragmentActivity {


    @Bind(R.id.calneToTopBar)
    CalneToTopBar calneToTopBar;
    @Bind(R.id.serviceTitle)
    TextView serviceTitle;
    @Bind(R.id.serviceIntro)
    TextView serviceIntro;
    @Bind(R.id.serviceImg)
    ImageView serviceImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.best_recomend_detail_layout);
        ButterKnife.bind(this);
        // Either extra may be absent, in which case null is passed on to the request.
        String acticleId = getIntent().getStringExtra("acticleId");
        String combinId = getIntent().getStringExtra("combine_id");
        calneToTopBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        getRecomendDetail(acticleId, combinId);

    }

    /**
     * Only onSuccess is overridden here, so a failed request leaves the views as they were laid
     * out.
     */
    private void getRecomendDetail(String acticleId, String combin_id) {
        liteHttp.executeAsync(new RecomendDetailParam(acticleId, combin_id)
                .setHttpListener(new HttpListener<RecomendDetail>() {
                    @Override
                    public void onSuccess(RecomendDetail recomendDetail, Response<RecomendDetail> response) {
                        super.onSuccess(recomendDetail, response);

                        // Only a non-null reply with code 1 fills the views; any other code leaves
                        // them untouched. The heading reads the fetched title followed by the
                        // suffix 简介.
                        if (recomendDetail != null&&recomendDetail.getCode()==1) {
                            calneToTopBar.setTitle(recomendDetail.getData().getTitle());
                            serviceTitle.setText(recomendDetail.getData().getTitle()+"简介");
                            serviceIntro.setText(recomendDetail.getData().getIntro());
                            // The server_point value is handed to ImageLoaderUtil as the image
                            // source for serviceImg.
                            ImageLoaderUtil.load(BestRecomendDetailActivity.this, recomendDetail.getData().getServer_point(), serviceImg);
                        }

                    }
                }));
    }


}
