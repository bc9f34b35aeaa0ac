package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** A08.4: the older route to a pool's screen (ActId 9), which asks the pool's state first. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTypeActivityTest {

    /**
     * Path of the pool-state answer, replaced by tests that need another state.
     */
    static final String STATE = "api.stockapp.example/combine/getCombineById.json";

    /** Home banner → the discover page, whose banner for pool 3101 links ActId=9. */
    static Activity openDiscoverPage(MainFrameActivity main) {
        // Tab 0 is the home tab; its banner with ActId=14 opens the discover page.
        HomeActivity home = (HomeActivity) AppStart.tab(main, 0);
        HomeShellTest.tapBanner(((ListView) home.findViewById(R.id.scrollview)).getChildAt(0), "ActId=14");
        return AppStart.next(home);
    }

    /** Taps the discover page's banner for pool 3101 and returns the route screen it opens. */
    static LoadingTypeActivity tapPoolBanner(Activity ploy) {
        // Child 0 of the list is the banner row.
        HomeShellTest.tapBanner(((ListView) ploy.findViewById(R.id.refresh_scrollview)).getChildAt(0), "ActId=9");
        ShadowLooper.idleMainLooper(); // the router posts the start of a pool's screen
        return (LoadingTypeActivity) AppStart.next(ploy);
    }

    @Test
    public void discoverBannerRoutesARunningPoolToItsDetail() {
        LoadingTypeActivity loading = tapPoolBanner(openDiscoverPage(AppStart.toMainFrame()));
        // Every request received, joined so a failed assertion prints them all.
        String asked = String.join("\n", BackendStandIn.received());
        assertTrue(asked, asked.contains("/api.stockapp.example/index.php?c=combine&a=getCombineById"));
        assertTrue(asked, asked.contains("combine_id=3101"));
        // The route screen only asks and forwards, so it finishes itself.
        assertTrue(loading.isFinishing());
        // combine/getCombineById.json: public, status 1 (running)
        StockPoolDetailActivity1 detail = (StockPoolDetailActivity1) AppStart.next(loading);
        assertEquals("3101", detail.getIntent().getStringExtra("combine_id"));
        // 12.47 comes from the pool's running data.
        assertTrue(AppStart.shownTexts(detail.getWindow().getDecorView()).contains("12.47"));
    }

    /** A pool still in pre-sale (status 0) opens the older pool detail; one not public opens nothing. */
    @Test
    public void poolStateChoosesTheScreenOrRefusesAPoolNotPublic() {
        Activity ploy = openDiscoverPage(AppStart.toMainFrame());
        // Public but still in pre-sale: routes to the older StockPoolDetailActivity.
        BackendStandIn.answer(STATE, "{\"code\":1,\"message\":\"ok\",\"data\":{\"is_pub\":1,\"status\":0}}");
        LoadingTypeActivity loading = tapPoolBanner(ploy);
        assertEquals(StockPoolDetailActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());

        // Not public: refused with a toast even though status is 1.
        BackendStandIn.answer(STATE, "{\"code\":1,\"message\":\"ok\",\"data\":{\"is_pub\":0,\"status\":1}}");
        LoadingTypeActivity again = tapPoolBanner(ploy);
        assertTrue(again.isFinishing());
        assertEquals("该股池暂未公开", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Home news flash, a master's live (article_url 3) → the route asks the master's state: a master opens his page, member type 0 the error screen. */
    @Test
    public void masterFromTheNewsFlashOpensHisPageOrTheErrorScreen() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        ListView list = (ListView) home.findViewById(R.id.scrollview);
        // setSelection(6) brings the news-flash row into view.
        list.setSelection(6);
        AppStart.settle();
        // getChildAt counts from the first visible row, so position 6 becomes 6 minus
        // getFirstVisiblePosition().
        ListView flashes = (ListView) list.getChildAt(6 - list.getFirstVisiblePosition()).findViewById(R.id.listview);
        // The third flash is the master's live item.
        flashes.getChildAt(2).performClick();
        LoadingTypeActivity loading = (LoadingTypeActivity) AppStart.next(home);
        String asked = String.join("\n", BackendStandIn.received());
        assertTrue(asked, asked.contains("/content.api.example/index.php?c=member&a=getState") && asked.contains("seller_id=2031"));
        android.content.Intent master = shadowOf(loading).getNextStartedActivity();
        assertEquals(MasterDetailActivity.class.getName(), master.getComponent().getClassName());
        // The master page receives the same id, 2031, that was asked about.
        assertEquals(2031, master.getIntExtra("id", 0));

        // With member_type "0", the route opens the error screen instead.
        BackendStandIn.answer("content.api.example/member/getState.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"seller_state\":\"0\",\"member_type\":\"0\"}}");
        flashes.getChildAt(2).performClick();
        LoadingTypeActivity again = (LoadingTypeActivity) AppStart.next(home);
        assertTrue(again.isFinishing());
        assertEquals(MasterInfoErrorActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
