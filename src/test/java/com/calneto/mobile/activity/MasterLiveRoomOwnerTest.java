/*
 * Signs in as a seller and works through the seller's own side: the live room as its owner,
 * renaming it, the post menu (pin, forward, delete), publishing text, product, picture and voice
 * posts, the tips list and the add-tip form, and the list of posts with new comments. Every test
 * starts from signInAsSeller, which passes the SELLER limits, and then goes through the personal
 * centre to the room or the tips list. Requests are checked by decoding the last matching one and
 * by counting, so a refused input is proved by a count that stays at zero. Device steps such as a
 * gallery pick, the stock search and a held microphone are driven through Robolectric shadows. The
 * @After hook clears the session.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.backend.BackendStandIn;


/** A seller's own live room and tips, reached from the personal centre (the member answer is a seller's for these tests). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MasterLiveRoomOwnerTest {

    /**
     * The seller_limit fragment handed to SignIn.signInAsSeller: live posts and tips are allowed,
     * pools and answers are not, which is why the release screen shows tipLin and hides poolLin.
     */
    private static final String SELLER = "\"seller_limit\":{\"policy\":true,\"jn\":true,\"combine\":false,\"answer\":false}";

    /**
     * Runs after every test so the seller's session never carries into another test class.
     */
    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    @Test
    public void mySellersRoomOpensForItsOwner() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        assertTrue(room instanceof MasterLiveRoomActivity);
        // 10086 is the signed-in seller's own id, unlike 10231, the room a visitor opens in
        // MasterLiveActivityTest.
        assertTrue(AppStart.lastRequest("a=getPolicyList").contains("seller_id=10086"));
        // the owner gets the posting bar, not the visitor's follow and ask bar
        assertEquals(View.VISIBLE, room.findViewById(R.id.bottomView).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.paidQuestionLin).getVisibility());
        List<String> shown = AppStart.shownTexts(room.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("收盘点评：指数缩量震荡，明日关注3200点支撑"));
        assertTrue(shown.toString(), shown.contains("粉丝评论")); // the list's header: comments and the viewpoint
    }

    @Test
    public void theOwnerRenamesTheRoomAndAFilteredNameIsNotSent() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        // This name contains a filtered phrase, so no rename request is made.
        rename(room, "保证收益直播间");
        assertEquals(0, AppStart.count("a=updatePolicyName"));
        rename(room, "明远盘中直播");
        // The name goes URL-encoded in the request, so it is decoded before the Chinese text is
        // looked for.
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("a=updatePolicyName"));
        assertTrue(sent, sent.contains("明远盘中直播"));
        // The room title shows the new name once the rename request has gone out.
        assertEquals("明远盘中直播", ((TextView) room.findViewById(R.id.liveRoomLive)).getText().toString());
    }

    @Test
    public void theOwnersPostMenuUnpinsAndDeletesPosts() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        ListView rows = (ListView) room.findViewById(R.id.mLiveList);
        // Rows are reached as laid-out children, so the room list must be measured by now; first
        // is the first post after the header.
        int first = rows.getHeaderViewsCount();
        // the pinned post offers 取消置顶
        rows.getChildAt(first).findViewById(R.id.shareLin).performClick();
        AppStart.settle();
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> items = AppStart.shownTexts(menu.getContentView());
        assertTrue(items.toString(), items.contains("取消置顶") && items.contains("转发") && items.contains("删除"));
        AppStart.assertTextsOnPanel(menu.getContentView());
        AppStart.tap(AppStart.find(menu.getContentView(), "取消置顶"));
        AppStart.settle();
        String top = AppStart.lastRequest("a=PolicyPlacedTop");
        // Unpinning sends PolicyPlacedTop for post 88101 with is_top=2.
        assertTrue(top, top.contains("policy_id=88101") && top.contains("is_top=2"));

        // The number of room loads before the delete, so the reload after it can be counted.
        int loads = AppStart.count("a=getPolicyList");
        rows.getChildAt(first + 1).findViewById(R.id.shareLin).performClick();
        AppStart.settle();
        menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The second post is not pinned, so its menu offers 置顶.
        assertTrue(AppStart.shownTexts(menu.getContentView()).contains("置顶"));
        AppStart.clickText(menu.getContentView(), "删除");
        AppStart.settle();
        // The delete names the post as po_id, here 88102, the second post.
        assertTrue(AppStart.lastRequest("c=policy&a=del").contains("po_id=88102"));
        assertEquals(loads + 1, AppStart.count("a=getPolicyList")); // the room reloads after a delete
    }

    @Test
    public void theOwnerForwardsAPostWithAComment() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        ListView rows = (ListView) room.findViewById(R.id.mLiveList);
        // The third post, 88103, is the one forwarded.
        rows.getChildAt(rows.getHeaderViewsCount() + 2).findViewById(R.id.shareLin).performClick();
        AppStart.settle();
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppStart.clickText(menu.getContentView(), "转发");
        Activity forward = AppStart.next(room);
        assertTrue(forward instanceof TranspondLiveActivity);
        forward.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        // The send button does nothing while the forward text is empty.
        assertEquals(0, AppStart.count("a=forwarding_post_new")); // nothing typed yet
        ((android.widget.EditText) forward.findViewById(R.id.transpondLiveTv)).setText("明天继续关注缩量企稳");
        AppStart.settle();
        forward.findViewById(R.id.view_top_bar_button_right).performClick();
        AppStart.settle();
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("a=forwarding_post_new"));
        // The forward carries the original post's id and the typed comment.
        assertTrue(sent, sent.contains("policy_id=88103") && sent.contains("明天继续关注缩量企稳"));
    }

    @Test
    public void aNewTipWithNoStockChosenIsNotSent() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.ace_pack_lin).performClick();
        Activity tips = AppStart.next(mine);
        tips.findViewById(R.id.view_top_bar_button_right).performClick(); // + : is_add said a tip may be released
        Activity add = AppStart.next(tips);
        assertTrue(add instanceof AddTipActivity);
        assertTrue(AppStart.shownTexts(add.findViewById(R.id.scroll_view)).contains("请选择股票")); // the stock row, inside the form
        android.view.ViewGroup types = (android.view.ViewGroup) add.findViewById(R.id.radio_group_tip);
        // Two tip types, and the second one has a width, so both fit side by side in the row.
        assertTrue(types.getChildCount() == 2 && types.getChildAt(1).getWidth() > 0); // 短线王 and 主升浪 share the row
        add.findViewById(R.id.view_top_bar_button_right).performClick(); // 发布
        AppStart.settle();
        // Publishing with no stock picked shows this toast and sends no postJn request.
        assertEquals("请选择股票信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppStart.count("a=postJn"));
        // st/one.json: the periods to choose from
        assertEquals(3, ((android.widget.RadioGroup) add.findViewById(R.id.radio_group_periodTime)).getChildCount());

        // the stock search hands back its pick; jn/is_stock_jn.json says a tip may be added for it
        pickMoutaiInTheStockSearch(add);
        // After the pick the stock row shows name and code, and the current price comes from the
        // server.
        assertEquals("贵州茅台 600519", ((TextView) add.findViewById(R.id.addTipStockCode)).getText().toString());
        assertEquals("10.52", ((TextView) add.findViewById(R.id.curPriceTv)).getText().toString());
    }

    /** A price field holding only a decimal point asks for a right price; the form stays and nothing is sent. */
    @Test
    public void aTipWithALoneDecimalPointForAPriceIsNotSent() {
        // Same path as the add-tip test; only the first buy price is malformed, the other five
        // prices are valid.
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.ace_pack_lin).performClick();
        Activity tips = AppStart.next(mine);
        tips.findViewById(R.id.view_top_bar_button_right).performClick();
        Activity add = AppStart.next(tips);
        pickMoutaiInTheStockSearch(add);
        ((android.widget.EditText) add.findViewById(R.id.yanjiufenxi)).setText("业绩稳定，回调到位后分批买入");
        ((android.widget.EditText) add.findViewById(R.id.firstBuyPrice)).setText(".");
        ((android.widget.EditText) add.findViewById(R.id.secondBuyPrice)).setText("10.30");
        ((android.widget.EditText) add.findViewById(R.id.firstStopInPrice)).setText("11.00");
        ((android.widget.EditText) add.findViewById(R.id.secondStopInPrice)).setText("11.40");
        ((android.widget.EditText) add.findViewById(R.id.firstStopOutPrice)).setText("10.00");
        ((android.widget.EditText) add.findViewById(R.id.secondStopOutPrice)).setText("9.80");
        AppStart.settle();
        add.findViewById(R.id.view_top_bar_button_right).performClick(); // 发布
        AppStart.settle();
        // A price field holding only "." is refused with a toast asking for a right price.
        assertEquals("请填写正确的价格", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppStart.count("a=postJn"));
        // The form stays open, so the seller can correct the price without losing the rest.
        assertTrue(!add.isFinishing());
    }

    /**
     * Opens the rename dialog, writes into its first EditText found depth-first, and confirms with
     * 确定; each step is settled so the next finds the dialog and the send.
     */
    private static void rename(Activity room, String name) {
        room.findViewById(R.id.updateNameLin).performClick();
        AppStart.settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        ((android.widget.EditText) find(content, android.widget.EditText.class)).setText(name);
        AppStart.clickText(content, "确定");
        AppStart.settle();
    }

    /**
     * Depth-first, preorder search from v itself; returns the first view of the given type, or
     * null when there is none.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void mySellersTipsListAndEndingATipEarly() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.ace_pack_lin).performClick();
        Activity tips = AppStart.next(mine);
        assertTrue(tips instanceof TipListActivity);
        // The seller's tips list asks getListBySellers for the seller's own id.
        assertTrue(AppStart.lastRequest("a=getListBySellers").contains("seller_id=10086"));
        ListView list = (ListView) tips.findViewById(R.id.pullable_list_view);
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("芯片设备龙头短线博弈", ((TextView) first.findViewById(R.id.tipNameF)).getText().toString());

        // a tip that has earned nothing yet cannot be ended early: a notice, no request
        first.findViewById(R.id.overTv).performClick();
        AppStart.settle();
        assertEquals(0, AppStart.count("a=belowShelves"));
        // one that has: confirmed, it is ended and the list reloads
        list.getAdapter().getView(1, null, list).findViewById(R.id.overTv).performClick();
        AppStart.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick(); // the right button: 确定
        AppStart.settle();
        // Ending confirmed sends belowShelves with 6202, the id of the second tip.
        assertTrue(AppStart.lastRequest("a=belowShelves").contains("6202"));
        // Two list loads: the first opening and the reload after ending a tip.
        assertEquals(2, AppStart.count("a=getListBySellers"));
    }

    /** A seller with no tips yet sees the empty list's 发布锦囊, which opens the add-tip form. */
    @Test
    public void anEmptyTipsListOffersToPublishATip() {
        Activity mine = signInAsSeller();
        // An empty list is fed before the tips screen opens, so its first load already shows the
        // empty state.
        BackendStandIn.answer("seller.api.mobile-host.example/jn/getListBySellers.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        mine.findViewById(R.id.ace_pack_lin).performClick();
        Activity tips = AppStart.next(mine);
        TextView release = (TextView) tips.findViewById(R.id.releaseTipTv);
        assertEquals("发布锦囊", release.getText().toString());
        // 发布锦囊 on the empty list leads to the same add-tip form as the top bar's +.
        AppStart.tap(release);
        assertTrue(AppStart.next(tips) instanceof AddTipActivity);
    }

    @Test
    public void theOwnerPublishesAPostAndAnEmptyOneIsNotSent() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        // Tapping the input field in the owner's room opens the full release screen.
        room.findViewById(R.id.inputEt).performClick();
        Activity release = AppStart.next(room);
        assertTrue(release instanceof ReleaseLiveActivity);

        release.findViewById(R.id.releaseTv).performClick();
        AppStart.settle();
        // Publishing with no text and nothing attached shows this toast and sends no add_live
        // request.
        assertEquals("请先输入内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppStart.count("a=add_live"));

        ((android.widget.EditText) release.findViewById(R.id.liveEdit)).setText("午盘点评：半导体设备延续强势");
        AppStart.settle();
        release.findViewById(R.id.releaseTv).performClick();
        AppStart.settle();
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("a=add_live"));
        assertTrue(sent, sent.contains("午盘点评：半导体设备延续强势"));
        // A sent post closes the release screen.
        assertTrue(release.isFinishing());
    }

    @Test
    public void theOwnerPublishesATipAsAProductPost() {
        Activity release = releaseScreen(R.id.addCheck);
        // the seller may link tips, not pools (seller_limit)
        assertEquals(View.VISIBLE, release.findViewById(R.id.tipLin).getVisibility());
        // tipLin is shown and poolLin hidden because SELLER allows jn and not combine.
        assertEquals(View.GONE, release.findViewById(R.id.poolLin).getVisibility());
        release.findViewById(R.id.tipCheck).performClick();
        AppStart.settle();
        android.widget.GridView grid = (android.widget.GridView) release.findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());
        // Row 1 of the tips grid is 6202, the tip the post links to.
        View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("消费电子回暖波段", ((TextView) row.findViewById(R.id.productName)).getText().toString());
        row.findViewById(R.id.checkBox).performClick();
        release.findViewById(R.id.releaseTv).performClick(); // no words needed beside a product
        AppStart.settle();
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("a=add_live"));
        // The post carries the linked tip as object_id 6202 with object_type 3 and its title,
        // without any text.
        assertTrue(sent, sent.contains("object_id=6202") && sent.contains("object_type=3") && sent.contains("object_title=消费电子回暖波段"));
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAndPostedAndAProductIsThenRefused() throws Exception {
        Activity release = releaseScreen(R.id.addCheck);
        release.findViewById(R.id.imgFromGallery).performClick();
        // the device's part: the gallery hands back a picture (this screen scales it, it asks for no crop)
        java.io.File picture = new java.io.File(release.getCacheDir(), "live.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(release);
        // The gallery was started for a result, so the intent is taken from the shadow and
        // answered with RESULT_OK and the file's Uri.
        android.content.Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        AppStart.settle();
        // A picked picture is uploaded straight away with a file post, before the post is
        // published.
        assertTrue(AppStart.lastRequest("c=file&a=post").length() > 0);

        // with a picture chosen, a tip cannot be added as well
        release.findViewById(R.id.tipCheck).performClick();
        AppStart.settle();
        android.widget.GridView grid = (android.widget.GridView) release.findViewById(R.id.gridView);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.checkBox).performClick();
        // A post may carry a picture or a product, not both, so ticking a tip now shows the limit
        // toast.
        assertEquals(release.getString(R.string.release_live_limit_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        release.findViewById(R.id.releaseTv).performClick();
        AppStart.settle();
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("a=add_live"));
        // The published post carries the uploaded picture's address in img and an empty object_id,
        // so the refused tip was not attached.
        assertTrue(sent, sent.contains("img=[\"https://assets-cdn.example/live/2026/1213/a81f.jpg\"]") && sent.contains("object_id=&"));
    }

    @Test
    public void theOwnerRecordsAndPublishesAVoicePost() {
        Activity release = releaseScreen(R.id.recodeImg);
        release.findViewById(R.id.releaseTv).performClick();
        AppStart.settle();
        // Publishing a voice post before anything is recorded shows this toast and sends no
        // voice_post.
        assertEquals("请先录入语音!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppStart.count("a=voice_post"));

        // the device's part: the finger is held on the microphone for five seconds
        View mic = release.findViewById(R.id.micImgBg);
        // Down, five seconds of looper time, then up at 5000 ms, so the recorder sees a
        // five-second hold.
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 5000, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        AppStart.settle();
        release.findViewById(R.id.releaseTv).performClick();
        AppStart.settle();
        // The recording is first uploaded with voice_post; add_live then carries the address that
        // reply returned.
        assertTrue(AppStart.lastRequest("a=voice_post").contains("voice_content"));
        String sent = java.net.URLDecoder.decode(AppStart.lastRequest("a=add_live"));
        assertTrue(sent, sent.contains("voice_url=https://assets-cdn.example/voice/2026/1213/v5520.mp3"));
    }

    @Test
    public void theOwnerOpensThePostsWithNewComments() {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        room.findViewById(R.id.commendLin).performClick(); // the comments entry in the room's header
        Activity commends = AppStart.next(room);
        assertTrue(commends instanceof MasterLiveCommendActivity);
        ListView list = (ListView) commends.findViewById(R.id.commendListView);
        // Twelve posts with new comments; rows 3 to 11 are forwarded posts.
        assertEquals(12, list.getAdapter().getCount());
        // the forwarded posts of each kind (text, image, product, voice, articles, 股机, a deleted one) show the forwarding text
        for (int i = 3; i < 12; i++) {
            assertTrue(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.transpondContentTv)).getText().toString().startsWith("转发："));
        }
        View row = list.getAdapter().getView(1, null, list);
        // The row's content ends with the post text; the start of the field is not checked.
        assertTrue(((TextView) row.findViewById(R.id.content)).getText().toString().endsWith("午盘点评：半导体设备延续强势"));
        row.performClick();
        AppStart.next(commends);
        // Tapping row 1 opens the post's detail for 88102, the post the owner published in the
        // release test.
        assertTrue(AppStart.lastRequest("a=details").contains("policy_id=88102"));
    }

    @Test
    public void aForwardedProductPostWithoutTextShowsInTheComments() throws Exception {
        Activity mine = signInAsSeller();
        String file = "seller.api.example/live_comment/getSellerComments.json"; // the product post 88106 sent without its text
        BackendStandIn.answer(file, new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/backend/data", file)),
                java.nio.charset.StandardCharsets.UTF_8).replace("\"content\": \"加仓设备股\", ", ""));
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        room.findViewById(R.id.commendLin).performClick();
        Activity commends = AppStart.next(room);
        ListView list = (ListView) commends.findViewById(R.id.commendListView);
        View row = list.getAdapter().getView(5, null, list);
        // Row 5 is that post: the forwarding line falls back to the product's title.
        assertEquals("转发：组合调仓说明", ((TextView) row.findViewById(R.id.transpondContentTv)).getText().toString());
        // With no text, the content view is hidden instead of shown empty.
        assertEquals(View.GONE, row.findViewById(R.id.content).getVisibility());
    }

    /**
     * The button chosen in the room sets which kind of post the release screen opens for, such as
     * addCheck for a product or picture and recodeImg for voice.
     */
    private static Activity releaseScreen(int button) {
        Activity mine = signInAsSeller();
        mine.findViewById(R.id.myliveLin).performClick();
        Activity room = AppStart.next(mine);
        room.findViewById(button).performClick();
        Activity release = AppStart.next(room);
        assertTrue(release instanceof ReleaseLiveActivity);
        return release;
    }

    /** The tip form's stock search hands back 贵州茅台. */
    private static void pickMoutaiInTheStockSearch(Activity add) {
        // The stock row starts the search for a result; the pick is handed back under the "data"
        // extra, as the form reads it.
        add.findViewById(R.id.addTipStockCodeLin).performClick();
        android.content.Intent search = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        com.calneto.mobile.model.stock.StockBase pick = new com.calneto.mobile.model.stock.StockBase();
        pick.setFcode("sh600519");
        pick.setScode("600519");
        pick.setSname("贵州茅台");
        org.robolectric.Shadows.shadowOf(add).receiveResult(search, Activity.RESULT_OK, new android.content.Intent().putExtra("data", pick));
        AppStart.settle();
    }

    /**
     * Every test here goes through this, so all of them run as a seller with the SELLER limits.
     */
    private static Activity signInAsSeller() {
        MainFrameActivity main = AppStart.toMainFrame();
        return SignIn.signInAsSeller(main, SELLER);
    }
}
