/*
 * Opens the first article of the home feed's news section and exercises its bottom menu: like,
 * favorite and unfavorite. Each action is counted as a request carrying object_id 9001. Counts are
 * read before each action and compared after it, because earlier tests in the same run may already
 * have sent the same requests. signInIfAsked completes the login screen only when a tap opens one,
 * so the tests pass whether or not a sign-in is left over. The third test calls the page's bridge
 * methods directly, then checks the menu texts, the share intent and a picture save.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.view.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** An article of the home feed's news section: like and favorite, behind the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class H5DetailActivityTest {

    @Test
    public void likeAndFavoriteSignInFirstThenSendTheArticle() {
        H5DetailActivity detail = openFirstArticle();
        assertTrue(detail.findViewById(R.id.bottonMenuLin).isShown());
        // Baseline counts are taken here. The request log spans the whole run, so only the
        // increase caused by this test is checked.
        int likes = AppStart.count("c=up&a=post", "object_id=9001");
        int adds = AppStart.count("c=favorites&a=post", "object_id=9001");
        int dels = AppStart.count("c=favorites&a=del", "object_id=9001");

        detail.findViewById(R.id.zan_lin).performClick();
        signInIfAsked(detail); // signed out, the login screen comes first and the like goes out after it
        assertEquals(likes + 1, AppStart.count("c=up&a=post", "object_id=9001"));
        // The selected state of the like label marks the like as done.
        assertTrue(detail.findViewById(R.id.zanTv).isSelected());

        detail.findViewById(R.id.collect_lin).performClick();
        AppStart.settle();
        assertEquals(adds + 1, AppStart.count("c=favorites&a=post", "object_id=9001"));
        assertEquals("已收藏", text(detail, R.id.collectTv));

        // A second tap on the already favorited article removes it: a del request goes out and the
        // label returns to the plain text.
        detail.findViewById(R.id.collect_lin).performClick();
        AppStart.settle();
        assertEquals(dels + 1, AppStart.count("c=favorites&a=del", "object_id=9001"));
        assertEquals("收藏", text(detail, R.id.collectTv));
    }

    @Test
    public void aSecondLikeAndARefusedFavoriteChangeNothing() {
        H5DetailActivity detail = openFirstArticle();
        int likes = AppStart.count("c=up&a=post", "object_id=9001");
        int adds = AppStart.count("c=favorites&a=post", "object_id=9001");
        detail.findViewById(R.id.zan_lin).performClick();
        signInIfAsked(detail);
        // A second like sends no further request, so the count stays at one above the baseline.
        detail.findViewById(R.id.zan_lin).performClick();
        AppStart.settle();
        assertEquals(likes + 1, AppStart.count("c=up&a=post", "object_id=9001"));

        // The favorite endpoint is set to reply with code 0, a refusal. The request still goes
        // out, but the label and its selected state stay unfavorited.
        BackendStandIn.answer("u.api.sample-host.example/favorites/post.json", "{\"code\":0,\"message\":\"收藏失败\"}");
        detail.findViewById(R.id.collect_lin).performClick();
        AppStart.settle();
        assertEquals(adds + 1, AppStart.count("c=favorites&a=post", "object_id=9001"));
        assertEquals("收藏", text(detail, R.id.collectTv));
        assertFalse(detail.findViewById(R.id.collectTv).isSelected());
    }

    @Test
    public void whatThePageReportsFillsTheMenuAndItsSharesAndPicturesGoOut() {
        H5DetailActivity detail = openFirstArticle();
        // the article page reports its counts and texts through the App bridge once loaded
        detail.getData("12860", true, false, "https://static.sampleapp.example/article/9001.png",
                "公开市场操作继续平稳进行，资金面保持宽松", "热点", "央行开展逆回购操作");
        // The count 12860 passed to getData is shown in units of ten thousand as 1万. The true flag
        // shows as favorited, and the passed title fills the top bar.
        assertEquals("1万", text(detail, R.id.zanTv));
        assertEquals("已收藏", text(detail, R.id.collectTv));
        assertEquals("热点", text(detail, R.id.view_top_bar_text_title));

        detail.findViewById(R.id.share_lin).performClick();
        // getNextStartedActivity removes the intent from the queue, unlike the peek used in
        // signInIfAsked.
        android.content.Intent share = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share target URL is the article page for id 9001, with the id added again as a query
        // parameter.
        assertEquals("https://h5.sampleapp.example/article/9001.html?article_id=9001", share.getStringExtra(ShareActivity.SHARE_TARGETURL));
        assertTrue(share.getStringExtra(ShareActivity.SHARE_CONTENT).startsWith("央行开展逆回购操作"));

        // Downloads of the picture are counted by its URL path, so the save can be detected as one
        // more fetch.
        int before = AppStart.count("/static.sampleapp.example/article/9001_1.jpg");
        detail.getUrl("https://static.sampleapp.example/article/9001_1.jpg"); // a long press on a picture
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("是否保存当前图片", ((TextView) ask.findViewById(R.id.message)).getText().toString());
        ask.findViewById(R.id.cancel).performClick(); // the right button, 保存
        AppStart.settle();
        // Confirming the save fetches the picture exactly once more.
        assertEquals(before + 1, AppStart.count("/static.sampleapp.example/article/9001_1.jpg"));
    }

    /**
     * Scrolls the home feed to position 3 and settles, so the articles section is laid out and
     * getChildAt(0) returns a real row before it is clicked.
     */
    private static H5DetailActivity openFirstArticle() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView feed = (ListView) home.findViewById(R.id.scrollview);
        feed.setSelection(3);
        AppStart.settle();
        ListView articles = (ListView) home.findViewById(R.id.view_home_articles_listview);
        articles.performItemClick(articles.getChildAt(0), 0, articles.getItemIdAtPosition(0));
        return (H5DetailActivity) AppStart.next(home);
    }

    /** Signs in on the login screen when the tap opened one (the app keeps a sign-in of an earlier test in its statics). */
    private static void signInIfAsked(H5DetailActivity detail) {
        // peekNextStartedActivity leaves the intent in the queue, so SignIn.through can still act
        // on the login screen.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity();
        if (next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            SignIn.through(detail);
        }
        AppStart.settle();
    }

    private static String text(H5DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
