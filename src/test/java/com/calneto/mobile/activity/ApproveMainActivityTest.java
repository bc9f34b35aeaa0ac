/*
 * Robolectric tests that drive the certification steps and the store page's agency application
 * through real activities. They start from the signed-in personal centre, open each next screen
 * with AppStart.next and hand results back by hand. They play the gallery and cropper by writing
 * JPEG files. They check toasts, the static approveModel the steps share, and the decoded requests
 * the backend received. BackendStandIn.answer swaps a response before the tap that needs it.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ApproveMainActivityTest {

    /**
     * Writes straight into the EditText found by id in the activity's layout. An id missing from
     * that layout gives a NullPointerException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Personal centre → 认证 → an identity → the form: its checks, the city picker, then the photo step and the submit. */
    @Test
    public void certificationFormChecksItsFieldsThenThePhotosAreUploadedAndTheApplicationSent() {
        MainFrameActivity main = AppStart.toMainFrame();
        // signIn returns the personal-centre tab, the screen that holds the 认证 entry.
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.renzhengLin).performClick();
        ApproveMainActivity types = (ApproveMainActivity) AppStart.next(mine);
        GridView grid = (GridView) types.findViewById(R.id.am_grid_view);
        // The grid's four entries are as many as the type list answer gives.
        assertEquals(4, grid.getCount()); // certification/type.json
        assertEquals("分析师", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The tap goes to the cell's approveLin child and not to the cell.
        grid.getChildAt(0).findViewById(R.id.approveLin).performClick();
        Approve1Activity form = (Approve1Activity) AppStart.next(types);
        assertEquals("下一步", ((TextView) form.findViewById(R.id.approve1_next_btn)).getText().toString());

        // With every field empty, the name is the first thing checked.
        form.findViewById(R.id.approve1_next_btn).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        type(form, R.id.nameEt, "王立新");
        // Ten digits, one short of a mobile number, so the phone check fails here and passes with
        // the eleven digits below.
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
        // Every text field is filled now and the city is still empty.
        assertEquals("请选择居住城市", ShadowToast.getTextOfLatestToast());
        AppStart.settle();

        form.findViewById(R.id.approve_city_container).performClick();
        // peek and not get leaves the intent in place for AppStart.next to open. The same intent
        // is kept to hand the result back to the request it belongs to.
        Intent pick = shadowOf(form).peekNextStartedActivity();
        CitySelectActivity cities = (CitySelectActivity) AppStart.next(form);
        ListView list = (ListView) cities.findViewById(R.id.city_listview);
        assertEquals(10, list.getCount()); // assets/city.db
        // This stays -1 if no row is named 上海, and the last match wins.
        int shanghai = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if ("上海".equals(((com.calneto.mobile.model.CityBean) list.getItemAtPosition(i)).getArea_name())) shanghai = i;
        }
        // The click has no row view and id 0, so only the position reaches the list's listener.
        list.performItemClick(null, shanghai, 0);
        // Robolectric does not deliver a finished activity's result by itself. This passes the
        // city screen's result code and intent to the form's onActivityResult.
        shadowOf(form).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("上海", ((TextView) form.findViewById(R.id.live_city)).getText().toString());

        form.findViewById(R.id.approve1_next_btn).performClick();
        // The tap copies the form into the static approveModel, which the later steps read.
        assertEquals("王立新", Approve1Activity.approveModel.getMember_truename());
        // The model keeps the city's code, 310100, and not the name the form shows.
        assertEquals("310100", Approve1Activity.approveModel.getLiving_city());
        Approve_2Activity photos = (Approve_2Activity) AppStart.next(form);
        // no ID-card photo uploaded yet: the application is not sent
        photos.findViewById(R.id.approve2_next_btn).performClick();
        // The front side is checked first.
        assertEquals("上传身份证正面失败,请重试!", ShadowToast.getTextOfLatestToast());
        AppStart.settle();

        // the three photos, each from the gallery; the ID-card sides are cropped, the credential is scaled
        upload(photos, R.id.idCardLinZ, true);
        photos.findViewById(R.id.approve2_next_btn).performClick();
        // With the front uploaded, the back is now the missing one, so the sides are checked in
        // that order.
        assertEquals("上传身份证反面失败,请重试!", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        upload(photos, R.id.idCardLinF, true);
        // The credential goes through without a crop step, so upload is told not to play the
        // cropper.
        upload(photos, R.id.credentials_img, false);
        // Every upload is answered with the same URL, so each photo field is expected to hold it.
        String url = "https://assets-cdn.example/live/2026/1213/a81f.jpg"; // file/post.json
        assertEquals(url, Approve1Activity.approveModel.getCredentials_img());

        // a refused application shows the server's word and keeps the form for another try
        String answer = "u.api.fundhub.example/certification/post.json";
        // A code-0 answer refuses the application, and its message is the toast the user sees.
        BackendStandIn.answer(answer, "{\"code\":0,\"message\":\"身份证号码已被认证\"}");
        photos.findViewById(R.id.approve2_next_btn).performClick();
        AppStart.settle();
        assertEquals("身份证号码已被认证", ShadowToast.getTextOfLatestToast());
        // The uploaded photos stay in the model after a refusal, so a second try needs no new
        // uploads.
        assertEquals(url, Approve1Activity.approveModel.getIdentity_card_img());

        BackendStandIn.answer(answer, "{\"code\":1,\"message\":\"申请已提交\"}");
        photos.findViewById(R.id.approve2_next_btn).performClick();
        AppStart.settle();
        // lastRequest takes the newest certification post, which is the accepted one. Decoding as
        // UTF-8 turns the encoded Chinese values back into text the assertions can match.
        String sent = URLDecoder.decode(AppStart.lastRequest("c=certification&a=post"), StandardCharsets.UTF_8);
        // 82 is the type of the grid entry tapped first. The uploaded URL has to appear both as
        // identity_card_img2 and as credentials_img.
        assertTrue(sent, sent.contains("seller_type_id=82") && sent.contains("member_truename=王立新")
                && sent.contains("living_city=310100") && sent.contains("identity_card_img2=" + url)
                && sent.contains("credentials_img=" + url));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.shownTexts(done.getWindow().getDecorView()).contains("您已成功提交申请，我们会\n尽快处理，请耐心等待！"));
        AppStart.clickText(done.getWindow().getDecorView(), "确定");
        // Confirming the dialog closes the photo step, and the static model is cleared to null, so
        // the next application starts empty.
        assertTrue(photos.isFinishing());
        assertNull(Approve1Activity.approveModel);
    }

    /** The label step of the application: the chosen skill, ability and operation labels go with the form. */
    @Test
    public void theLabelStepSendsTheChosenLabelsWithTheApplication() {
        SignIn.signIn(AppStart.toMainFrame());
        // One list answers both label requests, so every grid shows the same two labels: position
        // 0 is id 3 and position 1 is id 8.
        String labels = "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[{\"other_id\":\"3\",\"skilful\":\"短线\"},{\"other_id\":\"8\",\"skilful\":\"价值\"}]}}";
        BackendStandIn.answer("u.api.quotes.example/member/get_authentication_other_list.json", labels);
        BackendStandIn.answer("u.api.service.example/member/get_seller_style_list.json", labels);
        // The model is built by hand and passed under the extra key "aprove_key", so the test
        // starts at the label step without the form and photo steps.
        com.calneto.mobile.model.ApproveModel model = new com.calneto.mobile.model.ApproveModel();
        model.setSeller_type_id(82);
        model.setMember_truename("王立新");
        // This screen is built directly and not through AppStart.next, so the settle below is what
        // lets its label requests be answered before the grids are tapped.
        Activity step = org.robolectric.Robolectric.buildActivity(Approve3Activity.class,
                new Intent().putExtra("aprove_key", model)).setup().get();
        AppStart.settle();

        ((GridView) step.findViewById(R.id.approve3_grid_view0)).getChildAt(1).performClick(); // operation 价值
        ((GridView) step.findViewById(R.id.approve3_grid_view1)).getChildAt(0).performClick(); // skill 短线
        ((GridView) step.findViewById(R.id.approve3_grid_view2)).getChildAt(0).performClick(); // ability 短线
        ((GridView) step.findViewById(R.id.approve3_grid_view2)).getChildAt(1).performClick(); // and 价值
        step.findViewById(R.id.text_second_title).performClick(); // the agreement
        // The submit sends the labels as ids. The ability grid's two taps join in tap order as
        // "3,8".
        step.findViewById(R.id.approve3_submit_btn).performClick();
        AppStart.settle();
        String sent = URLDecoder.decode(AppStart.lastRequest("c=certification&a=post"), StandardCharsets.UTF_8);
        // The trailing & makes each value end there: for example, skilful=3& would not match
        // skilful=38.
        assertTrue(sent, sent.contains("member_truename=王立新") && sent.contains("skilful=3&")
                && sent.contains("ability=3,8&") && sent.contains("seller_style=8&"));
    }

    /** Certified as 买方 (82): 更换身份 lists the three other identities on a panel; 投顾 starts an empty form of that type. */
    @Test
    public void aCertifiedUserChangesIdentity() throws IOException {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        String file = "u.api.example/certification/type.json";
        // The default type answer file is read and only its status is rewritten, making the user
        // certified as 82. If the replaced text does not match the file exactly, nothing changes
        // and the test runs as an uncertified user.
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8)
                .replace("\"certification_status\": 0, \"certification_type\": \"\"", "\"certification_status\": 1, \"certification_type\": \"82\""));
        mine.findViewById(R.id.renzhengLin).performClick();
        ApproveMainActivity types = (ApproveMainActivity) AppStart.next(mine);
        ((GridView) types.findViewById(R.id.am_grid_view)).getChildAt(0).findViewById(R.id.approveLin).performClick();
        Approve1Activity form = (Approve1Activity) AppStart.next(types);
        TextView change = (TextView) form.findViewById(R.id.view_top_bar_button_right);
        assertEquals("更换身份", change.getText().toString());
        // tap sends a real touch down and up through the window, not performClick, so the button
        // is hit as a finger would hit it.
        AppStart.tap(change);
        AppStart.settle();
        // The identity list opens in a PopupWindow, found as the application's latest one.
        android.view.View list = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The three identities other than the current 82 are listed, in this order.
        assertEquals(java.util.Arrays.asList("私募", "投顾", "名家"), AppStart.shownTexts(list));
        // Every label must sit on an opaque colour different from its own text colour.
        AppStart.assertTextsOnPanel(list);
        AppStart.tap(AppStart.find(list, "投顾"));
        // 79 is the type the chosen entry stands for. The form stays on step one, ready to be
        // filled in for that type.
        assertEquals(79, Approve1Activity.approveModel.getSeller_type_id());
        assertEquals("下一步", ((TextView) form.findViewById(R.id.approve1_next_btn)).getText().toString());
    }

    /** Certified as 买方 (82), the stored application has no city: the form shows the rest of it with the city empty. */
    @Test
    public void aStoredApplicationWithNoCityShowsWithTheCityEmpty() throws IOException {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        String file = "u.api.example/certification/type.json";
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)), StandardCharsets.UTF_8)
                .replace("\"certification_status\": 0, \"certification_type\": \"\"", "\"certification_status\": 1, \"certification_type\": \"82\""));
        // The stored application has no city field at all, only name, sex, mobile and email.
        BackendStandIn.answer("u.api.example/certification/view_info.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":"
                + "{\"member_type\":82,\"member_truename\":\"王立新\",\"member_sex\":\"1\",\"member_mobile2\":\"13800138000\",\"email\":\"wanglx@example.com\"}}}");
        mine.findViewById(R.id.renzhengLin).performClick();
        ApproveMainActivity types = (ApproveMainActivity) AppStart.next(mine);
        ((GridView) types.findViewById(R.id.am_grid_view)).getChildAt(0).findViewById(R.id.approveLin).performClick();
        Approve1Activity form = (Approve1Activity) AppStart.next(types);
        AppStart.settle();
        assertEquals("王立新", ((TextView) form.findViewById(R.id.nameEt)).getText().toString());
        // The city shows an empty string: the missing field leaves the text unset.
        assertEquals("", ((TextView) form.findViewById(R.id.live_city)).getText().toString());
    }

    /** The third-party store from the personal centre; its page calls the app's agencyApplication (the page's own JavaScript does, here through the WebView's interface object). */
    private static OtherServicesActivity agencyPageAsks(String status, String type, String subType, String name, String msg, String tag) {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.thirdLin).performClick();
        OtherServicesActivity store = (OtherServicesActivity) AppStart.next(mine);
        // The object the WebView registered under "third" is the store activity itself, so the
        // cast holds. The call runs on the test's own thread, not a separate script thread.
        Object third = shadowOf((android.webkit.WebView) store.findViewById(R.id.webview)).getJavascriptInterface("third");
        ((OtherServicesActivity) third).agencyApplication(status, type, subType, name, msg, tag);
        return store;
    }

    /** 居住城市 → the city list → a city, handed back to the form. */
    private static void pickCity(Activity form, String city) {
        form.findViewById(R.id.approve_city_container).performClick();
        Intent pick = shadowOf(form).peekNextStartedActivity();
        CitySelectActivity cities = (CitySelectActivity) AppStart.next(form);
        ListView list = (ListView) cities.findViewById(R.id.city_listview);
        for (int i = 0; i < list.getCount(); i++) {
            // There is no break, and no row is clicked if the city is missing. The result handed
            // back is then whatever the city screen set, if anything.
            if (city.equals(((com.calneto.mobile.model.CityBean) list.getItemAtPosition(i)).getArea_name())) list.performItemClick(null, i, 0);
        }
        shadowOf(form).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
    }

    /** A09.2: a personal agency application: the form (with the city picker), both ID-card sides uploaded, the application sent. */
    @Test
    public void agencyApplicationFromTheStorePageSendsTheFormAndTheIdCardPhotos() {
        // The arguments are status, type, category, title, message and tag. The request below
        // shows type 2, category_id 7 and slug famous taken from them, and the title is shown on
        // the form.
        OtherServicesActivity store = agencyPageAsks("0", "2", "7", "个人经纪人入驻", "", "famous");
        ThirdApprove1Activity form = (ThirdApprove1Activity) AppStart.next(store);
        assertTrue(AppStart.shownTexts(form.getWindow().getDecorView()).contains("个人经纪人入驻"));
        type(form, R.id.nameEt, "李晓梅");
        ((android.widget.RadioButton) form.findViewById(R.id.womanRadioBtn)).setChecked(true);
        type(form, R.id.approve_phone, "13912345678");
        type(form, R.id.approveEmailEt, "lixm@example.com");
        type(form, R.id.approve_idCard, "310101198505050026");
        type(form, R.id.approveYearEt, "6");
        type(form, R.id.approveWeibo, "lixm_stock");
        pickCity(form, "上海");
        // a famous-person application needs no certificate number nor agency
        form.findViewById(R.id.approve1_next_btn).performClick();
        ThirdApprove2Activity photos = (ThirdApprove2Activity) AppStart.next(form);
        assertEquals("身份证照片", ((TextView) photos.findViewById(R.id.idcardTv)).getText().toString());
        // This application type hides that upload slot, so only the two ID-card sides are asked
        // for.
        assertEquals(android.view.View.GONE, photos.findViewById(R.id.yingyezhizhaoLin).getVisibility());

        // the screen asks the picker for whole pictures, scaled, not cropped
        upload(photos, R.id.idCardLinZ, false);
        upload(photos, R.id.idCardLinF, false);
        photos.findViewById(R.id.approve2_next_btn).performClick();
        AppStart.settle();
        String sent = URLDecoder.decode(AppStart.lastRequest("c=application&a=apply"), StandardCharsets.UTF_8);
        // The agency application goes to its own backend host, not the one the certification posts
        // use.
        assertTrue(sent, sent.contains("/tps.api.app-backend.example/"));
        String url = "https://assets-cdn.example/live/2026/1213/a81f.jpg"; // file/post.json
        // As in the certification form, the city goes out as its code: 上海 becomes address=310100.
        assertTrue(sent, sent.contains("name=李晓梅") && sent.contains("gender=2") && sent.contains("mobile=13912345678")
                && sent.contains("address=310100") && sent.contains("ages=6") && sent.contains("weibo_account=lixm_stock")
                && sent.contains("category_id=7") && sent.contains("type=2") && sent.contains("slug=famous")
                && sent.contains("id_number_img_zheng=" + url) && sent.contains("id_number_img_fan=" + url));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.shownTexts(done.getWindow().getDecorView()).contains("您已成功提交申请，我们会尽快与\n您联系，请耐心等待!"));
        AppStart.clickText(done.getWindow().getDecorView(), "确定");
        assertTrue(photos.isFinishing());
        assertNull(ThirdApprove1Activity.approveModel);
    }

    /** The page's status 1 (already applied) shows its message and opens nothing; a company form checks the phone and needs its certificate number. */
    @Test
    public void agencyApplicationRefusedByThePageOrStoppedByTheFormsChecks() {
        // Status "1" makes the page's message a toast, and no form opens.
        OtherServicesActivity store = agencyPageAsks("1", "1", "3", "机构入驻", "您已提交过申请，请等待审核", "agency");
        assertEquals("您已提交过申请，请等待审核", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        assertNull(shadowOf(store).getNextStartedActivity());

        // The same activity is called directly with status "0" and type 1, the company case.
        store.agencyApplication("0", "1", "3", "机构入驻", "", "agency");
        ThirdApprove1Activity form = (ThirdApprove1Activity) AppStart.next(store);
        // The company form has no weibo row, so none is filled.
        assertEquals(android.view.View.GONE, form.findViewById(R.id.approveWeiBoLin).getVisibility());
        type(form, R.id.nameEt, "赵敏");
        // The number has eleven digits, but its second digit is 2, so the phone format check
        // refuses it.
        type(form, R.id.approve_phone, "12912345678");
        form.findViewById(R.id.approve1_next_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        AppStart.settle();
        type(form, R.id.approve_phone, "13912345678");
        type(form, R.id.approveEmailEt, "zm@example.com");
        type(form, R.id.approve_idCard, "310101198505050026");
        pickCity(form, "上海");
        type(form, R.id.approveYearEt, "8");
        form.findViewById(R.id.approve1_next_btn).performClick();
        assertEquals("请填写证书编号", ShadowToast.getTextOfLatestToast());
        // With the certificate number missing, the photo step never starts.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Taps a photo slot, picks 从相册选取 and plays the device's part: the gallery's picture and, when asked, the cropper's square. */
    static void upload(Activity photos, int slot, boolean cropped) {
        photos.findViewById(slot).performClick();
        // The photo slot's dialog offers its sources, and the gallery one is tapped by its text.
        AppStart.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选取");
        File picture = new File(photos.getCacheDir(), "picked.jpg");
        // A 1600×1200 picture is written before the gallery's answer points at it, so the screen
        // finds a real file.
        write(picture, 1600, 1200);
        // getNextStartedActivityForResult removes the intent it returns, so the crop request read
        // below is the next one.
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        if (cropped) {
            Intent crop = shadowOf(photos).getNextStartedActivityForResult().intent;
            Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The cropper is played by writing a bitmap of the asked outputX×outputY size to the
            // asked output path. If either size is missing it reads as 0, and creating the bitmap
            // fails.
            write(new File(output.getPath()), crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0));
            // The crop answer carries no data, so the screen must read the picture from the output
            // file.
            shadowOf(photos).receiveResult(crop, Activity.RESULT_OK, null);
        }
        AppStart.settle();
        // Each upload must have sent a file post that carries the picture's content.
        assertTrue(URLDecoder.decode(AppStart.lastRequest("c=file&a=post"), StandardCharsets.UTF_8).contains("file_content="));
    }

    /**
     * Creates a blank ARGB_8888 bitmap of the given size and saves it as a quality-90 JPEG. The
     * stream is closed in every case, and a write error fails the test.
     */
    private static void write(File file, int width, int height) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
