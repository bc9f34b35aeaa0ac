/*
 * Robolectric tests of the push-settings screens, all of which are ReferenceSettingActivity
 * instances. The top list has a vibration header and three message kinds. Each kind has a switch
 * and, while that switch is on, a child row that opens a second screen for the kind. A switch on
 * the top list saves at once with a set_off request and follows the answer's record list. The
 * third-party and adviser screens instead collect their changes, show a save button, and send the
 * changes in one menu=2 request. The helpers reach these screens from the signed-in personal
 * centre.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendStandIn;

/** Personal centre → settings → push settings (消息设置): one switch per kind of message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ReferenceSettingActivityTest {

    @Test
    public void switchesShowTheSavedChoicesAndTurningOneOnSavesIt() {
        ReferenceSettingActivity settings = openPushSettings();
        ListView list = (ListView) settings.findViewById(R.id.listview);
        assertEquals(1 + 3, list.getAdapter().getCount()); // the vibration header and three kinds
        View adviser = list.getChildAt(1);
        assertEquals("投顾参考", text(adviser, R.id.name));
        // A kind that is switched on shows its child row along with the notice about per-adviser
        // settings; the third-party kind starts off, with its child row hidden.
        assertTrue(((CheckBox) adviser.findViewById(R.id.switcher)).isChecked());
        assertTrue(adviser.findViewById(R.id.child_layout).isShown());
        assertEquals("您还可以对每一位投顾进行单独设置", text(adviser, R.id.notice));
        View thirdParty = list.getChildAt(2);
        assertFalse(((CheckBox) thirdParty.findViewById(R.id.switcher)).isChecked());
        assertFalse(thirdParty.findViewById(R.id.child_layout).isShown());

        thirdParty.findViewById(R.id.switcher).performClick();
        AppStart.settle();
        // Turning a kind on sends change=1 together with the kind's object code and its record id
        // 302; turning one off sends change=2 instead, as the next test shows.
        assertTrue(AppStart.sent("c=refer&a=set_off", "change=1", "object=dsf", "id=302"));
        assertTrue(((CheckBox) thirdParty.findViewById(R.id.switcher)).isChecked());
        assertTrue(thirdParty.findViewById(R.id.child_layout).isShown());
    }

    @Test
    public void turningASwitchOffFollowsTheServersAnswer() {
        ReferenceSettingActivity settings = openPushSettings();
        ListView list = (ListView) settings.findViewById(R.id.listview);
        View adviser = list.getChildAt(1);
        // This answer lists one record for gk, with id 309.
        BackendStandIn.answer("u.api.vendor.example/refer/set_off.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[{\"id\":\"309\",\"object\":\"gk\"}]}}");

        adviser.findViewById(R.id.switcher).performClick();
        AppStart.settle();
        assertTrue(AppStart.sent("c=refer&a=set_off", "change=2", "object=gk"));
        assertFalse(((CheckBox) adviser.findViewById(R.id.switcher)).isChecked());
        // Turning the kind off also hides its child row.
        assertFalse(adviser.findViewById(R.id.child_layout).isShown());

        // an answer with no records leaves the switch as the tap left it
        BackendStandIn.answer("u.api.vendor.example/refer/set_off.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        adviser.findViewById(R.id.switcher).performClick();
        AppStart.settle();
        // id=309 comes from the record in the previous answer, so the screen keeps the id that the
        // server returned and uses it in the next request.
        assertTrue(AppStart.sent("c=refer&a=set_off", "change=1", "object=gk", "id=309"));
        assertTrue(((CheckBox) adviser.findViewById(R.id.switcher)).isChecked());
        // The switch shows on but the child row stays hidden, because the empty list leaves the
        // row as the tap left it.
        assertFalse(adviser.findViewById(R.id.child_layout).isShown());
    }

    @Test
    public void theThirdPartyScreenGathersItsSwitchesAndSavesThemInOneRequest() {
        ReferenceSettingActivity settings = openPushSettings();
        View thirdParty = ((ListView) settings.findViewById(R.id.listview)).getChildAt(2);
        thirdParty.findViewById(R.id.switcher).performClick(); // on: its own settings row appears
        AppStart.settle();
        // The child row opens another ReferenceSettingActivity for the same kind, which is told
        // apart by its top-bar title.
        thirdParty.findViewById(R.id.child_layout).performClick();
        ReferenceSettingActivity services = (ReferenceSettingActivity) AppStart.next(settings);
        assertEquals("第三方设置", text(services.findViewById(R.id.topbar), R.id.view_top_bar_text_title));
        ListView rows = (ListView) services.findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("牛股内参", text(rows.getChildAt(0), R.id.name));
        TextView save = (TextView) services.findViewById(R.id.view_top_bar_button_right);
        // Save stays hidden until a switch has changed.
        assertFalse(save.isShown());

        // Two rows are changed before settling, so both changes must be gathered into the single
        // save below.
        rows.getChildAt(1).findViewById(R.id.switcher).performClick();
        rows.getChildAt(0).findViewById(R.id.switcher).performClick();
        AppStart.settle();
        assertTrue(save.isShown());
        assertEquals("保存", save.getText().toString());
        save.performClick();
        AppStart.settle();
        // Both changed rows are sent in one menu=2 request, and the ids 802 and 801 must both
        // appear in it.
        assertTrue(AppStart.sent("c=refer&a=set_off", "menu=2", "object_child=", "802", "801"));
        // A successful save hides the button again.
        assertFalse(save.isShown());
    }

    @Test
    public void theAdviserScreenShowsEachAdvisersSwitchesAndSavesAChangedOne() {
        ReferenceSettingActivity advisers = openAdviserSettings();
        assertEquals("投顾设置", text(advisers.findViewById(R.id.topbar), R.id.view_top_bar_text_title));
        // Opening the adviser screen requests the first page of advisers for object gk.
        assertTrue(AppStart.sent("u.api.example/index.php?c=refer&a=Set_cankao", "object=gk", "curpage=1"));
        ListView rows = (ListView) advisers.findViewById(R.id.listview);
        assertEquals(3, rows.getAdapter().getCount());
        View first = rows.getChildAt(0);
        assertEquals("林志远", text(first, R.id.name));
        assertEquals("十年价值投资，专注消费与医药", text(first, R.id.fans));
        // switcher0 is this adviser's master switch, as the master-switch test below shows;
        // switcher1 to switcher4 are its message kinds.
        assertTrue(checkBox(first, R.id.switcher0).isChecked());
        assertTrue(checkBox(first, R.id.switcher1).isChecked());
        assertFalse(checkBox(first, R.id.switcher2).isChecked());
        assertEquals("组合调仓", checkBox(first, R.id.switcher3).getText().toString());
        // a kind this adviser does not offer is greyed and takes no taps
        assertFalse(checkBox(first, R.id.switcher4).isClickable());
        assertEquals(advisers.getResources().getColor(R.color.cccccc), checkBox(first, R.id.switcher4).getCurrentTextColor());
        // an adviser whose messages are off has all kinds off and locked
        View second = rows.getChildAt(1);
        assertFalse(checkBox(second, R.id.switcher0).isChecked());
        assertFalse(checkBox(second, R.id.switcher3).isEnabled());

        TextView save = (TextView) advisers.findViewById(R.id.view_top_bar_button_right);
        assertFalse(save.isShown());
        checkBox(first, R.id.switcher2).performClick(); // 锦囊 on
        AppStart.settle();
        assertEquals("保存", save.getText().toString());
        assertTrue(save.isShown());
        save.performClick();
        AppStart.settle();
        // The save request names the kind that was turned on, gk_jn, together with 1203.
        assertTrue(AppStart.sent("c=refer&a=set_off", "menu=2", "object_child=", "gk_jn", "1203"));
        assertFalse(save.isShown());
    }

    @Test
    public void anAdvisersMasterSwitchLocksItsKindsAndARefusedSaveKeepsTheChange() {
        ReferenceSettingActivity advisers = openAdviserSettings();
        View first = ((ListView) advisers.findViewById(R.id.listview)).getChildAt(0);
        checkBox(first, R.id.switcher0).performClick(); // all of this adviser off
        AppStart.settle();
        // Turning the master switch off unchecks and disables the kinds checked here before
        // anything is saved.
        assertFalse(checkBox(first, R.id.switcher1).isChecked());
        assertFalse(checkBox(first, R.id.switcher1).isEnabled());
        assertFalse(checkBox(first, R.id.switcher3).isChecked());

        // An answer with an empty list counts as a refused save: the toast appears, and save stays
        // shown because the change is still unsaved.
        BackendStandIn.answer("u.api.vendor.example/refer/set_off.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        TextView save = (TextView) advisers.findViewById(R.id.view_top_bar_button_right);
        save.performClick();
        AppStart.settle();
        // The master switch change goes out under gk_mb rather than as one entry per kind.
        assertTrue(AppStart.sent("c=refer&a=set_off", "menu=2", "gk_mb", "1203"));
        assertEquals("保存失败，请稍后再试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(save.isShown());
    }

    @Test
    public void backWithAChangeTheServerRefusesKeepsTheScreenOpen() {
        ReferenceSettingActivity advisers = openAdviserSettings();
        View first = ((ListView) advisers.findViewById(R.id.listview)).getChildAt(0);
        checkBox(first, R.id.switcher2).performClick(); // 锦囊 on
        AppStart.settle();

        BackendStandIn.answer("u.api.vendor.example/refer/set_off.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":[]}}");
        // Back with an unsaved change sends the save first; when the save is refused, the activity
        // does not finish.
        advisers.onBackPressed();
        AppStart.settle();
        assertTrue(AppStart.sent("c=refer&a=set_off", "menu=2", "gk_jn", "1203"));
        assertEquals("保存失败，请稍后再试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(advisers.isFinishing());
    }

    /** A next page that fails to load is asked for again on the next pull-up, and its advisers are added. */
    @Test
    public void aFailedNextPageIsAskedForAgainOnTheNextPullUp() {
        ReferenceSettingActivity advisers = openAdviserSettings();
        ListView rows = (ListView) advisers.findViewById(R.id.listview);
        // A body that is not JSON makes the page-2 load fail.
        BackendStandIn.answer("u.api.example/refer/Set_cankao.json", "busy");
        AppStart.dragUp(rows);
        assertTrue(AppStart.sent("c=refer&a=Set_cankao", "object=gk", "curpage=2"));
        // The failed page adds no rows.
        assertEquals(3, rows.getAdapter().getCount());

        BackendStandIn.answer("u.api.example/refer/Set_cankao.json", "{\"code\":1,\"message\":\"ok\",\"data\":{\"list\":["
                + "{\"object_id\":\"1150\",\"member_name\":\"韩立诚\",\"avatar\":\"\",\"type_id\":\"1\",\"signature\":\"\",\"gk_list\":["
                + "{\"refer_id\":\"5401\",\"type\":\"gk_mb\",\"type_name\":\"全部\",\"is_open\":\"1\"}]}]}}");
        AppStart.dragUp(rows);
        // A count of 2 means page 2 was requested twice, so the failure did not move the page
        // counter on to 3.
        assertEquals(2, AppStart.count("c=refer&a=Set_cankao", "object=gk", "curpage=2"));
        // The retried page's one adviser is added to the three already listed.
        assertEquals(4, rows.getAdapter().getCount());
    }

    /** Push settings → the adviser kind's own settings row (去设置). */
    private static ReferenceSettingActivity openAdviserSettings() {
        ReferenceSettingActivity settings = openPushSettings();
        // Child 1 of the push-settings list is the adviser kind, after the vibration header at
        // index 0.
        View adviser = ((ListView) settings.findViewById(R.id.listview)).getChildAt(1);
        adviser.findViewById(R.id.child_layout).performClick();
        return (ReferenceSettingActivity) AppStart.next(settings);
    }

    private static CheckBox checkBox(View row, int id) {
        return (CheckBox) row.findViewById(id);
    }

    private static ReferenceSettingActivity openPushSettings() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        // The personal centre's top-bar right button opens the user's own settings, whose push
        // entry leads to the push-settings screen.
        mine.findViewById(R.id.view_top_bar_button_right).performClick();
        Activity mySettings = AppStart.next(mine);
        mySettings.findViewById(R.id.push_setting).performClick();
        return (ReferenceSettingActivity) AppStart.next(mySettings);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
