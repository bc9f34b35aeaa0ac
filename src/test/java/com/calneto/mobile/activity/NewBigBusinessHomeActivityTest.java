/*
 * Exercises the through-train home screen, NewBigBusinessHomeActivity, which is opened from the
 * home menu entry 直通车 and shows one of two states. Without days left it shows a web page and a buy
 * button that leads through sign-in to the checkout. With the PAID price answer it hides the web
 * layout and lists strategy sections whose links open ShortTermActivity, RadarActivity and
 * SurveyActivity. Each test taps views, lets AppStart move to the activity that was started, and
 * checks the screen against backend answers and the requests AppStart recorded. The row and texts
 * helpers render one adapter row off-screen and collect its visible texts.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class NewBigBusinessHomeActivityTest {

    @Test
    public void withoutDaysLeftTheThroughTrainShowsItsPriceAndBuyingGoesToTheCheckout() {
        // The cast fails the test straight away if the 直通车 entry on a freshly started main frame
        // opens any other screen.
        NewBigBusinessHomeActivity train = (NewBigBusinessHomeActivity) SecretActivityTest.openFromHomeMenu(AppStart.toMainFrame(), "直通车");
        // damaimai/getPrice.json: no days left (unpaid), a quarter costs 398
        assertEquals(View.VISIBLE, train.findViewById(R.id.web_layout).getVisibility());
        // getLastLoadedUrl reports the URL the WebView was last asked to load, not what it
        // rendered.
        assertEquals("http://h5.portal.example/App3.0/bigdeal_index.html", shadowOf((WebView) train.findViewById(R.id.webview)).getLastLoadedUrl());
        // The button text is price, slash, period name and a fixed suffix, so the answer's 398 and
        // 季 give 398/季 交易策略查看.
        assertEquals("398/季 交易策略查看", ((TextView) train.findViewById(R.id.view_detail)).getText().toString());

        // The first tap is made signed out; SignIn.through completes the sign-in from this screen,
        // so the second tap acts for a signed-in user.
        train.findViewById(R.id.view_detail).performClick();
        SignIn.through(train);
        // still no days after signing in: buying opens the checkout for the through-train
        train.findViewById(R.id.view_detail).performClick();
        // mCommodityType is static, so after moving on to the checkout the test reads the type it
        // was opened with and expects 16.
        AppStart.next(train);
        assertEquals(16, PayActivity.mCommodityType);
    }

    /**
     * A getPrice answer with 30 days left, used by openPaid; with days left the home lists its
     * sections instead of the web page.
     */
    private static final String PAID = "{\"code\":1,\"message\":\"ok\",\"data\":{\"period_price\":\"398\",\"days\":\"30\",\"period_name\":\"季\"}}";

    /**
     * Runs after each test and resets the key held by BaseApplication, so a sign-in made in one
     * test does not carry into the next.
     */
    @After
    public void logOut() {
        com.calneto.mobile.application.BaseApplication.setKey("");
    }

    @Test
    public void aSubscriberOpensTheShortTermPicksFromItsSectionAndAddsOneToTheWatchlist() {
        NewBigBusinessHomeActivity train = openPaid();
        ListView home = (ListView) train.findViewById(R.id.listview);
        // damaimai/index.json: order_list 2, 3, 4 gives the short-term, radar and survey sections
        View shortTerm = row(home, 0);
        List<String> texts = texts(shortTerm);
        // The message is the whole text list, so a failed check shows what the row did hold.
        assertTrue(texts.toString(), texts.contains("短线金股") && texts.contains("贵州茅台 600519") && texts.contains("1.69%"));
        // more1 states how many short-term picks there are in all, 5 here, while the section
        // itself shows fewer.
        assertEquals("共5只金股，查看全部", ((TextView) shortTerm.findViewById(R.id.more1)).getText().toString());

        shortTerm.findViewById(R.id.more1).performClick();
        ShortTermActivity picks = (ShortTermActivity) AppStart.next(train);
        // The list asks history_qn for the section's object_id, which is 2 for the short-term
        // section in order_list.
        assertTrue(AppStart.lastRequest("c=damaimai&a=history_qn").contains("object_id=2"));
        ListView list = (ListView) picks.findViewById(R.id.listview);
        // Position 0 of the picks list is a header carrying the success rate, so the dated pick
        // rows start at position 1.
        assertEquals("65%", ((TextView) row(list, 0).findViewById(R.id.success)).getText().toString());
        // history_qn.json: two picks on the 11th (the second under the first's date), none on the 10th
        View first = row(list, 1);
        texts = texts(first);
        assertTrue(texts.toString(), texts.contains("2026-12-11") && texts.contains("入选2只牛股") && texts.contains("4.20%"));
        // The second pick of the 11th has no date view at all, so findViewById returns null rather
        // than an empty text.
        assertEquals(null, row(list, 2).findViewById(R.id.date));
        assertTrue(texts(row(list, 3)).contains("入选0只牛股"));

        // Adding the first pick posts it as sh600519; row is called again for the new text because
        // every call returns a freshly built view.
        first.findViewById(R.id.add_stock).performClick();
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=stock&a=post").contains("sh600519"));
        assertEquals("已添加", ((TextView) row(list, 1).findViewById(R.id.add_stock)).getText().toString());
    }

    @Test
    public void theRadarAndSurveySectionsOpenTheirHistories() {
        NewBigBusinessHomeActivity train = openPaid();
        ListView home = (ListView) train.findViewById(R.id.listview);
        View radarSection = row(home, 1);
        // The radar section is home row 1 and shows the date its sector was found.
        assertTrue(texts(radarSection).contains("发现时间：2026-12-11"));
        radarSection.findViewById(R.id.more2).performClick();
        RadarActivity radar = (RadarActivity) AppStart.next(train);
        ListView sectors = (ListView) radar.findViewById(R.id.listview);
        // Position 0 of the radar list is again a header, so the first sector is at 1.
        List<String> texts = texts(row(sectors, 1));
        // history_bk.json: 白酒 with its 3- and 5-day gains and two of its stocks
        assertTrue(texts.toString(), texts.contains("白酒") && texts.contains("4.10%") && texts.contains("6.25%") && texts.contains("五粮液"));

        // The survey section is home row 2 and opens SurveyActivity through its more3 link.
        row(home, 2).findViewById(R.id.more3).performClick();
        SurveyActivity survey = (SurveyActivity) AppStart.next(train);
        texts = texts(row((ListView) survey.findViewById(R.id.listview), 1));
        assertTrue(texts.toString(), texts.contains("宁德时代") && texts.contains("86"));
    }

    /** A pull-up on the radar history brings its next page below the rows already shown. */
    @Test
    public void theRadarsNextPageIsAddedBelowTheFirst() {
        NewBigBusinessHomeActivity train = openPaid();
        row((ListView) train.findViewById(R.id.listview), 1).findViewById(R.id.more2).performClick();
        RadarActivity radar = (RadarActivity) AppStart.next(train);
        ListView sectors = (ListView) radar.findViewById(R.id.listview);
        // This answer is set only after the radar screen has loaded its first page, so page 1
        // still came from history_bk.json and only the next request gets 半导体.
        BackendStandIn.answer("clb.api.stockservice.example/damaimai/history_bk.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"title\":\"板块雷达\","
                + "\"success_rate\":\"58\",\"strategy_intro\":\"\",\"list\":[{\"selected_time\":\"2026-12-10\",\"bk_name\":\"半导体\",\"bk_code\":\"BK0917\","
                + "\"bk_zdf\":\"1.20\",\"bk_zdf_3days\":\"2.00\",\"bk_zdf_5days\":\"3.00\",\"list\":[]}]}}");
        // dragUp pulls the list past its end, which asks history_bk for page 2.
        AppStart.dragUp(sectors);
        assertTrue(AppStart.lastRequest("history_bk").contains("page=2"));
        List<String> texts = new java.util.ArrayList<>();
        // Starting at 1 skips the header, and walking every adapter row collects both pages
        // whatever the list has on screen.
        for (int i = 1; i < sectors.getAdapter().getCount(); i++) texts.addAll(texts(row(sectors, i)));
        assertTrue(texts.toString(), texts.contains("白酒") && texts.contains("半导体"));
    }

    @Test
    public void aShortTermListAnsweredNotSubscribedClosesAndAFailedOneOffersARetry() {
        NewBigBusinessHomeActivity train = openPaid();
        View shortTerm = row((ListView) train.findViewById(R.id.listview), 0);
        // -3: the subscription ran out meanwhile; opened from the home (no "parms"), the screen just closes
        BackendStandIn.answer("clb.api.stockservice.example/damaimai/history_qn.json", "{\"code\":-3,\"message\":\"无权限\",\"data\":null}");
        // lay1 is another tap target in the short-term section that opens the same list.
        shortTerm.findViewById(R.id.lay1).performClick();
        ShortTermActivity picks = (ShortTermActivity) AppStart.next(train);
        assertTrue(picks.isFinishing());
        // A null next activity shows the screen closed without opening any other screen.
        assertEquals(null, shadowOf(picks).getNextStartedActivity());

        // another code: the empty view offers a retry, and a tap on it asks for page 1 again
        BackendStandIn.answer("clb.api.stockservice.example/damaimai/history_qn.json", "{\"code\":0,\"message\":\"err\",\"data\":null}");
        // intro1 is a third way into the short-term list, here answered with an error code other
        // than -3.
        shortTerm.findViewById(R.id.intro1).performClick();
        picks = (ShortTermActivity) AppStart.next(train);
        assertEquals("出现了点小情况,请点击重试", ((TextView) picks.findViewById(R.id.empty_text)).getText().toString());
        // The count taken before the tap proves that exactly one more history_qn request goes out,
        // and the next check proves it asks for page 1 again.
        int asked = AppStart.count("a=history_qn");
        picks.findViewById(R.id.empty).performClick();
        AppStart.settle();
        assertEquals(asked + 1, AppStart.count("a=history_qn"));
        assertTrue(AppStart.lastRequest("a=history_qn").contains("page=1"));
    }

    /** Signed in, with days left on the through-train: its home lists the strategy sections. */
    private static NewBigBusinessHomeActivity openPaid() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Signing in first and only then setting PAID means the price request made when the home
        // opens gets the answer with 30 days.
        SignIn.signIn(main);
        BackendStandIn.answer("clb.api.stockservice.example/damaimai/getPrice.json", PAID);
        NewBigBusinessHomeActivity train = (NewBigBusinessHomeActivity) SecretActivityTest.openFromHomeMenu(main, "直通车");
        // The web layout being gone confirms the paid state took hold before any test reads the
        // list.
        assertEquals(View.GONE, train.findViewById(R.id.web_layout).getVisibility());
        return train;
    }

    /** Row i of a list as the list draws it (laid out at the list's width, so the lists inside it hold their rows too). */
    static View row(ListView list, int i) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter inflate a new view, so each call returns a separate
        // view that later changes to another call's view do not affect.
        View v = adapter.getView(i, null, list);
        // An exact 1080 px width with an unspecified height lets the row take its full natural
        // height, so the lists nested inside it lay out all their rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Without layout the children keep zero bounds even after measuring.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** The texts of the visible TextViews in a row not yet attached to the list. */
    static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        // A view that is not VISIBLE adds nothing and its children are skipped, so texts inside a
        // hidden container never count.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        // Children are walked depth-first, so texts come in layout order: a title above a price
        // gives [title, price].
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
