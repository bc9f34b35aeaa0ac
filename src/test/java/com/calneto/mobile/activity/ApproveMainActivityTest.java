package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApproveMainActivityTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Personal centre → 认证 → an identity → the form: its checks, the city picker, then the photo step. */
    @Test
    public void certificationFormChecksItsFieldsAndGoesToThePhotoStep() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.renzhengLin).performClick();
        ApproveMainActivity types = (ApproveMainActivity) AppStart.next(mine);
        GridView grid = (GridView) types.findViewById(R.id.am_grid_view);
        assertEquals(4, grid.getCount()); // certification/type.json
        assertEquals("分析师", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        grid.getChildAt(0).findViewById(R.id.approveLin).performClick();
        Approve1Activity form = (Approve1Activity) AppStart.next(types);
        assertEquals("下一步", ((TextView) form.findViewById(R.id.approve1_next_btn)).getText().toString());

        form.findViewById(R.id.approve1_next_btn).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        type(form, R.id.nameEt, "王立新");
        type(form, R.id.approve_phone, "1380013800");
        form.findViewById(R.id.approve1_next_btn).performClick();
        assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        type(form, R.id.approve_phone, "13800138000");
        type(form, R.id.approveEmailEt, "wanglx@example.com");
        type(form, R.id.approve_idCard, "110101198001010012");
        type(form, R.id.approveYearEt, "10");
        type(form, R.id.approve_certificateNo, "A0120230001");
        type(form, R.id.approve_orgName, "示例证券投资顾问有限公司");
        type(form, R.id.approveWeibo, "wanglx_invest");
        form.findViewById(R.id.approve1_next_btn).performClick();
        assertEquals("请选择居住城市", ShadowToast.getTextOfLatestToast());
        AppStart.settle();

        form.findViewById(R.id.approve_city_container).performClick();
        Intent pick = shadowOf(form).peekNextStartedActivity();
        CitySelectActivity cities = (CitySelectActivity) AppStart.next(form);
        ListView list = (ListView) cities.findViewById(R.id.city_listview);
        assertEquals(10, list.getCount()); // assets/city.db
        int shanghai = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if ("上海".equals(((com.calneto.mobile.model.CityBean) list.getItemAtPosition(i)).getArea_name())) shanghai = i;
        }
        list.performItemClick(null, shanghai, 0);
        shadowOf(form).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("上海", ((TextView) form.findViewById(R.id.live_city)).getText().toString());

        form.findViewById(R.id.approve1_next_btn).performClick();
        assertEquals("王立新", Approve1Activity.approveModel.getMember_truename());
        assertEquals("310100", Approve1Activity.approveModel.getLiving_city());
        Approve_2Activity photos = (Approve_2Activity) AppStart.next(form);
        // no ID-card photo uploaded yet: the application is not sent
        photos.findViewById(R.id.approve2_next_btn).performClick();
        assertEquals("上传身份证正面失败,请重试!", ShadowToast.getTextOfLatestToast());
    }
}
