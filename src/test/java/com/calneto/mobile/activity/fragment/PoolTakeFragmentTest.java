/*
 * These Robolectric tests cover the list of free stock pools the signed-in user follows. Both
 * tests take the same path: AppStart.toMainFrame, then SignIn.signIn, then a click on the follow
 * container. AppStart.next picks up the follow screen, the third tab is selected, and
 * AppStart.settle lets the list's answer arrive. The first test checks the default freeCombine
 * answer, the request that fetched it and where a row leads. The second test swaps in its own
 * answer before the screen opens, so that it can check how a recycled row is redrawn.
 */
package com.calneto.mobile.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.activity.FollowActivity;
import com.calneto.mobile.activity.MainFrameActivity;
import com.calneto.mobile.activity.StockPoolDetailActivityNew1;
import com.calneto.mobile.model.StockPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class PoolTakeFragmentTest {

    /** Personal centre → my follows → 免费股池 tab: the free pools the user subscribed to; a row opens the pool. */
    @Test
    public void myFollowsListsTheSubscribedFreePools() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signIn(main);
        mine.findViewById(R.id.mine_follow_store_person_container).performClick();
        // AppStart.next returns the activity that `mine` started, so the cast fails if the
        // container click opened anything other than the follow screen.
        FollowActivity follow = (FollowActivity) AppStart.next(mine);
        follow.findViewById(R.id.follow_tab3).performClick();
        // Without this settle the list's request has not been answered yet, so getCount would
        // still see an empty adapter.
        AppStart.settle();
        ListView list = (ListView) follow.findViewById(R.id.pullable_list_view);
        // freeCombine.json: a running and an ended pool
        assertEquals(2, list.getCount());
        // Position 1 is the second pool in the answer, so this also checks that the list keeps the
        // answer's order.
        assertEquals("短线热点追踪池", ((StockPool.Entity) list.getItemAtPosition(1)).getTitle());
        // received() returns every request the backend saw, and joining them lets one contains()
        // search all of them for the free-pool call.
        assertTrue(String.join("\n", BackendStandIn.received()).contains("/clb.api.sample-host.example/index.php?c=combine_new&a=freeCombine"));

        // the row as the list's adapter builds it (FollowActivity's own layout gives the frame no height yet)
        View row = list.getAdapter().getView(0, null, list);
        // Passing a null convertView makes the adapter inflate and bind a new row for position 0,
        // which is the first pool in the answer.
        assertEquals("科技成长先锋池", ((TextView) row.findViewById(R.id.goodsName)).getText().toString());
        row.performClick();
        // The row's click starts the pool detail directly, and that detail must carry the row's
        // pool id as the string extra combine_id.
        StockPoolDetailActivityNew1 detail = (StockPoolDetailActivityNew1) AppStart.next(follow);
        assertEquals("3066", detail.getIntent().getStringExtra("combine_id"));
    }

    /** An ended pool with one stock, drawn in the row an ended pool with two stocks left, shows no second stock. */
    @Test
    public void anEndedPoolsRowShowsOnlyItsOwnStocks() {
        MainFrameActivity main = AppStart.toMainFrame();
        Activity mine = SignIn.signIn(main);
        // This must be registered before the follow screen opens, because tab 3 requests the list
        // when clicked. Both pools have status 2: the first has two stocks and the second has one.
        BackendStandIn.answer("clb.api.sample-host.example/combine_new/freeCombine.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"combine_id\":2990,\"title\":\"短线热点追踪池\",\"status\":2,\"plan_time\":60,\"total_rate\":\"8.64\",\"seller_id\":10487,"
                + "\"stock_list\":[{\"stock_name\":\"贵州茅台\",\"profit_loss_ratio\":\"5.00\"},{\"stock_name\":\"五粮液\",\"profit_loss_ratio\":\"3.00\"}]},"
                + "{\"combine_id\":2991,\"title\":\"稳健价值精选池\",\"status\":2,\"plan_time\":60,\"total_rate\":\"2.10\",\"seller_id\":10487,"
                + "\"stock_list\":[{\"stock_name\":\"贵州茅台\",\"profit_loss_ratio\":\"5.00\"}]}]}}");
        mine.findViewById(R.id.mine_follow_store_person_container).performClick();
        FollowActivity follow = (FollowActivity) AppStart.next(mine);
        follow.findViewById(R.id.follow_tab3).performClick();
        AppStart.settle();
        ListView list = (ListView) follow.findViewById(R.id.pullable_list_view);
        assertEquals(2, list.getCount());
        // the list hands the second row the first row's view once it scrolls out
        View first = list.getAdapter().getView(0, null, list);
        // A freshly built first row shows the second entry of its stock_list.
        assertEquals("五粮液", ((TextView) first.findViewById(R.id.secondStockName)).getText().toString());
        // Handing `first` back as convertView makes the adapter rebind a used view. For a pool
        // with one stock it must reset the second-stock field to "--" rather than leave 五粮液 there.
        View second = list.getAdapter().getView(1, first, list);
        assertEquals("--", ((TextView) second.findViewById(R.id.secondStockName)).getText().toString());
    }
}
