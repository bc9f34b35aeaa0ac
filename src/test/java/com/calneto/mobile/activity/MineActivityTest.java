/*
 * Exercises the personal centre after signing in through SignIn. It covers the profile, the
 * compliance badges and achievement pages, signing for the day and the sign calendar, a login that
 * was backed out of, and the width of the member and seller grids. BackendStandIn.answer replaces
 * one endpoint's reply and is always called before SignIn.signIn, so the centre loads that reply
 * as it opens. Grid cells are measured against the root view's width at the 360dp qualifier by
 * assertRowSharesTheWidth.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @Test
    public void personalCentreShowsTheSignedInUsersProfileCountsAndAchievements() {
        // signIn returns the personal centre opened after logging in, with its texts already
        // loaded.
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        List<String> texts = AppStart.shownTexts(mine.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("股友阿明"));
        assertTrue(texts.toString(), texts.contains("价值投资"));
        assertTrue(texts.toString(), texts.contains("35C"));
        assertTrue(texts.toString(), texts.contains("签到"));
        // compliance counts: one risk test waiting (badge "1"), no contract (badge hidden)
        TextView investTestNum = (TextView) mine.findViewById(R.id.userGridTopView).findViewById(R.id.investTestNum);
        assertEquals("1", investTestNum.getText().toString());
        // isShown also requires every ancestor to be visible, which getVisibility on the badge
        // alone would not prove.
        assertTrue(investTestNum.isShown());
        assertEquals(View.GONE, mine.findViewById(R.id.userGridTopView).findViewById(R.id.compactNum).getVisibility());
        // eight achievements, six a page
        assertEquals(2, ((ViewPager) mine.findViewById(R.id.view_mine_view_pager)).getAdapter().getCount());
        // gxsucenter/getASubscribeAlbumCount.json: three albums subscribed
        assertEquals("3", ((TextView) mine.findViewById(R.id.userMenuLin).findViewById(R.id.favs2)).getText().toString());
    }

    /** An achievements answer with a success code and no data leaves the list out; the personal centre stays open. */
    @Test
    public void achievementsWithNoDataLeaveThePersonalCentreOpen() {
        MainFrameActivity main = AppStart.toMainFrame();
        // The reply carries a success code but no data field. The test passes only if the centre
        // still opens and shows the profile.
        BackendStandIn.answer("u.api.service.example/achiever/get.json", "{\"code\":1,\"message\":\"ok\"}");
        Activity mine = SignIn.signIn(main);
        assertTrue(AppStart.shownTexts(mine.getWindow().getDecorView()).contains("股友阿明"));
    }

    /** Backing out of the login that the follow entry asked for, then signing in from the log-in button, opens no follow list. */
    @Test
    public void theLogInButtonOpensNoEntryLeftBefore() {
        HomeActivity home = (HomeActivity) AppStart.tab(AppStart.toMainFrame(), 0);
        home.findViewById(R.id.default_avatar).performClick();
        Activity mine = AppStart.next(home);
        mine.findViewById(R.id.userGridTopView).findViewById(R.id.followLin).performClick();
        // When signed out, the follow cell starts the login instead. The started intent is
        // captured so a result can be delivered to it.
        Intent login = shadowOf(mine).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login is cancelled here. The loop below then checks that the later sign-in from the
        // button does not resume the follow entry.
        shadowOf(mine).receiveResult(login, Activity.RESULT_CANCELED, null);
        mine.findViewById(R.id.login_btn).performClick();
        SignIn.through(mine);
        // Drains every started intent in order, so a follow list started at any point fails the
        // test.
        for (Intent started; (started = shadowOf(mine).getNextStartedActivity()) != null; ) {
            assertNotEquals(FollowActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void signingForTheDayShowsThePointsTheBackendGives() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.userGridTopView).findViewById(R.id.signLin).performClick();
        AppStart.settle();
        // sent only proves a sign post went out. The dialog text then carries the points taken
        // from the backend reply.
        assertTrue(AppStart.sent("c=sign&a=post"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.shownTexts(dialog.getWindow().getDecorView()).contains("签到成功，获得5积分"));
    }

    @Test
    public void signedTodayTheSignCellOpensTheMonthsSignCalendar() {
        MainFrameActivity main = AppStart.toMainFrame();
        // Code 3 marks the day as already signed. The cell then reads 已签到 and opens the sign
        // calendar instead of posting.
        BackendStandIn.answer("u.api.sample-host.example/sign/check.json", "{\"code\":3,\"message\":\"今日已签到\"}");
        Activity mine = SignIn.signIn(main);
        TextView signTv = (TextView) mine.findViewById(R.id.userGridTopView).findViewById(R.id.signTv);
        assertEquals("已签到", signTv.getText().toString());
        mine.findViewById(R.id.userGridTopView).findViewById(R.id.signLin).performClick();
        SignActivity sign = (SignActivity) AppStart.next(mine);
        // datamap is read by reflection because the calendar view is only checked through its
        // field here. Its keys are the marked days.
        SparseArray<Integer> marked = ReflectionHelpers.getField(sign.findViewById(R.id.calendarView), "datamap");
        assertEquals(3, marked.size());
        // In the fixture answer, day 9 maps to the value 9.
        assertEquals(Integer.valueOf(9), marked.get(9));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aMembersGridSharesTheWindowsWidthFourCellsARow() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        View grid = mine.findViewById(R.id.userGridTopView);
        assertRowSharesTheWidth(grid, R.id.zixuanLin, R.id.followLin, R.id.touziLin, R.id.inviteContainer);
        assertRowSharesTheWidth(grid, R.id.signLin, R.id.billContainer, R.id.renzhengLin, R.id.schoolLin);
        // The last row holds one cell, so that cell must span the whole width.
        assertRowSharesTheWidth(grid, R.id.customerOnlice);
        // scrollAndTap brings the cell into view first, since a lower row can sit below the fold
        // at this height.
        AppStart.scrollAndTap(grid.findViewById(R.id.inviteContainer));
        assertTrue(AppStart.next(mine) instanceof InvitationActivity);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aSellersGridSharesTheWindowsWidthFourCellsARow() {
        Activity mine = SignIn.signInAsSeller(AppStart.toMainFrame(), "\"seller_limit\":{\"policy\":true}");
        View grid = mine.findViewById(R.id.sellerGridView);
        assertTrue(grid.isShown());
        assertRowSharesTheWidth(grid, R.id.orderLin, R.id.messageLin, R.id.zhangdanLin, R.id.zixuanLin);
        assertRowSharesTheWidth(grid, R.id.guanzhuLin, R.id.guwenLin, R.id.inviteLin, R.id.signLin);
        assertRowSharesTheWidth(grid, R.id.thirdLin);
        AppStart.scrollAndTap(grid.findViewById(R.id.zixuanLin));
        assertTrue(AppStart.next(mine) instanceof AutoSelectActivity);
    }

    /** The cells of one row stand side by side from the window's left edge to its right, each an equal share. */
    private static void assertRowSharesTheWidth(View grid, int... cells) {
        // Integer division spreads any remainder so the cells add up to the full width. For
        // example, a width of 1001 with four cells gives lefts 0, 250, 500 and 750, and widths
        // 250, 250, 250 and 251.
        int width = grid.getRootView().getWidth();
        int[] at = new int[2];
        for (int i = 0; i < cells.length; i++) {
            View cell = grid.findViewById(cells[i]);
            // getLocationInWindow writes the left and top edges into the array; only the left edge
            // is compared.
            cell.getLocationInWindow(at);
            assertEquals(width * i / cells.length, at[0]);
            assertEquals(width * (i + 1) / cells.length - width * i / cells.length, cell.getWidth());
        }
    }
}
