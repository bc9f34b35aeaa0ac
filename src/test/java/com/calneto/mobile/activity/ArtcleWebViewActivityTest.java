/*
 * Robolectric test of the article page: it signs in, opens ArtcleWebViewActivity with an article
 * link in the "url" extra, taps the like and then the favourite button, and checks that each
 * request carries the article id taken from the link and that each button changes state.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A learning article in ArtcleWebViewActivity, with the like, favourite and share bar under it. */
@RunWith(RobolectricTestRunner.class)
public class ArtcleWebViewActivityTest {

    @After
    public void logOut() {
        // setKey is called statically, so without clearing it the sign-in would carry over into
        // the next test.
        BaseApplication.setKey("");
    }

    @Test
    public void theArticleIsLikedAndFavouritedByTheIdInItsLink() {
        SignIn.signIn(AppStart.toMainFrame());
        // Only the url extra is given, so the id 9101 can only come from the link's article_id
        // query parameter.
        Activity page = Robolectric.buildActivity(ArtcleWebViewActivity.class,
                new Intent().putExtra("url", "https://h5.api.app.example/hot_page.html?article_id=9101")).setup().get();

        page.findViewById(R.id.zan_lin).performClick();
        // settle lets the like request run and its answer reach the page before the request log
        // and the selected state are read.
        AppStart.settle();
        String like = AppStart.lastRequest("c=up&a=post");
        // type=4 is the object type that both the like request and the favourite request are
        // expected to send for an article.
        assertTrue(like, like.contains("object_id=9101") && like.contains("type=4"));
        assertTrue(page.findViewById(R.id.zanTv).isSelected());

        page.findViewById(R.id.collect_lin).performClick();
        AppStart.settle();
        String fav = AppStart.lastRequest("c=favorites&a=post");
        assertTrue(fav, fav.contains("object_id=9101") && fav.contains("type=4"));
        // After a favourite succeeds, the label switches to the cancel-favourite text.
        assertEquals("取消收藏", ((android.widget.TextView) page.findViewById(R.id.collectTv)).getText().toString());
    }
}
