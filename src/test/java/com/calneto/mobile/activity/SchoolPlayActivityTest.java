package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SchoolPlayActivityTest {

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    /** School home (its link), the MACD tag, then the course at {@code index} of the list. */
    static Activity openCourse(int index) throws Exception {
        SchoolActivity school = SchoolActivityTest.openSchool();
        android.widget.ListView list = (android.widget.ListView) school.findViewById(R.id.refresh_list_view);
        list.scrollListBy(list.getHeight());
        AppStart.settle();
        school.findViewById(R.id.button3).performClick();
        Activity courses = AppStart.next(school);
        GridView grid = (GridView) courses.findViewById(R.id.refresh_grid_view);
        grid.getChildAt(index).performClick();
        return AppStart.next(courses);
    }

    @Test
    public void aCourseOpensWithItsIntroTeacherAndRelatedCourses() throws Exception {
        Activity play = openCourse(1);
        assertTrue(play instanceof SchoolPlayActivity);
        List<String> texts = AppStart.shownTexts(play.getWindow().getDecorView());
        // gxsplay/index.json
        assertTrue(texts.toString(), texts.contains("MACD背离实战"));
        assertTrue(texts.toString(), texts.contains("陈明远"));
        assertTrue(texts.toString(), texts.contains("认识K线"));
    }

    @Test
    public void aVipLessonStaysBehindTheVipGateForAMemberWithoutVip() throws Exception {
        Activity play = openCourse(1);
        // logged out: the lesson is marked VIP (membership_id 2), so the open-VIP bar shows
        assertEquals(View.VISIBLE, play.findViewById(R.id.dredge_vip_container).getVisibility());
        int sent = BackendStandIn.received().size();
        play.findViewById(R.id.center_play_btn1).performClick(); // the player's centre play button
        SignIn.through(play);
        List<String> requests = BackendStandIn.received().subList(sent, BackendStandIn.received().size());
        boolean asked = false;
        for (String r : requests) {
            asked |= r.contains("c=gxsvip&a=get_vip_info");
            // gxsvip/get_vip_info.json answers -11 (no VIP): no video address is fetched
            assertTrue(r, !r.contains("a=check_single_video"));
        }
        assertTrue(asked);
        List<String> texts = AppStart.shownTexts(play.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("亲~开通VIP即可任意学财哟！") && texts.contains("立即开通"));

        play.findViewById(R.id.promptly_dredge_vip).performClick();
        Intent pay = shadowOf(play).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }
}
