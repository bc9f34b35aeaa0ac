/*
 * Lets the user choose a web view text size of 100, 115 or 130 from a three-part segment, and
 * stores the choice in shared preferences under KEY_WEBVIEW_TEXT_SIZE. onCreate loads the saved
 * value, defaulting to 100, and preselects the matching segment. Taps only update size, and that
 * value is written, with RESULT_OK, when the finish view is clicked.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.utils.SharedPreferenceUtil;
import com.calneto.mobile.view.SegmentView;

public class TextSizeSelecterActivity extends BaseFragmentActivity {
    @Bind(R.id.segment)
    SegmentView segment;
    public static final String KEY_WEBVIEW_TEXT_SIZE="KEY_WEBVIEW_TEXT_SIZE";
    /**
     * The current choice, shared by the segment listener and onViewClicked.
     */
    int size=100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_size);
        ButterKnife.bind(this);
        size=SharedPreferenceUtil.getInstance(getApplication()).getValue(KEY_WEBVIEW_TEXT_SIZE,100);
        segment.setSegmentText(new String[]{"小", "中", "大"});
        // Stored values 100, 115 and 130 map to positions 0, 1 and 2. Any other value preselects
        // nothing but stays in size until a segment is tapped.
        switch (size)
        {
            case 100:
                segment.setSelectdPostion(0);
                break;
            case 115:
                segment.setSelectdPostion(1);
                break;
            case 130:
                segment.setSelectdPostion(2);
                break;
        }
        segment.setOnSegmentViewClickListener(new SegmentView.onSegmentViewClickListener() {
            @Override
            public void onSegmentViewClick(View v, int position) {
                 // A position outside 0 to 2 leaves size unchanged.
                 switch (position)
                 {
                     case 0:
                         size=100;
                         break;
                     case 1:
                         size=115;
                         break;
                     case 2:
                         size=130;
                         break;
                 }
            }
        });
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        // Writes the latest choice and reports RESULT_OK before closing. Leaving without this
        // click writes nothing in this class.
        SharedPreferenceUtil.getInstance(getApplication()).putValue(KEY_WEBVIEW_TEXT_SIZE,size);
        setResult(RESULT_OK);
        finish();
    }
}
