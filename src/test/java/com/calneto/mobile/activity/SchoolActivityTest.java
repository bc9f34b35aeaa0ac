package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.school.VideoItemModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchoolActivityTest {

    @After
    public void logOut() {
        BaseApplication.setKey("");
    }

    static SchoolActivity openSchool() throws Exception {
        return (SchoolActivity) AppStart.launchLink("calneto://app?ActId=22");
    }

    @Test
    public void schoolHomeShowsNoticeEntriesColumnsAndHotTags() throws Exception {
        SchoolActivity school = openSchool();
        ListView list = (ListView) school.findViewById(R.id.refresh_list_view);
        List<String> texts = AppStart.shownTexts(list);
        // column_app/column.json
        assertTrue(texts.toString(), texts.contains("财学堂VIP会员全场课程免费学"));
        assertTrue(texts.toString(), texts.contains("全部课程") && texts.contains("播放记录"));
        assertTrue(texts.toString(), texts.contains("新手必修课"));
        assertTrue(texts.toString(), texts.contains("认识K线") && texts.contains("12,860人观看"));

        list.scrollListBy(list.getHeight());
        AppStart.settle();
        texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("名师专栏") && texts.contains("陈明远的价值课"));
        assertTrue(texts.toString(), texts.contains("K线") && texts.contains("价值投资"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured: a name squeezed into a narrow cell takes one line a character
    public void aHotTagOpensTheCourseListFilteredByIt() throws Exception {
        SchoolActivity school = openSchool();
        ListView list = (ListView) school.findViewById(R.id.refresh_list_view);
        list.scrollListBy(list.getHeight());
        AppStart.settle();
        school.findViewById(R.id.button3).performClick(); // MACD
        Activity courses = AppStart.next(school);
        assertTrue(courses instanceof SchoolListActivity);
        String request = AppStart.lastRequest("a=get_list");
        assertTrue(request, request.contains("tag=13") && request.contains("order=1"));
        List<String> texts = AppStart.shownTexts(courses.getWindow().getDecorView());
        // gxsgeneric_list/get_list.json; the filter bar names the tag
        assertTrue(texts.toString(), texts.contains("MACD") && texts.contains("共3门课程"));
        assertTrue(texts.toString(), texts.contains("MACD金叉死叉") && texts.contains("4,310人观看"));

        // its three filter tabs drop down on a panel; 名家 names each teacher on one line
        for (int tab : new int[] {R.id.filter_type_container, R.id.filter_mj_container, R.id.filter_other_container}) {
            AppStart.tap(courses.findViewById(tab));
            android.widget.PopupWindow pop = shadowOf(courses.getApplication()).getLatestPopupWindow();
            AppStart.assertTextsOnPanel(pop.getContentView());
            if (tab == R.id.filter_mj_container) assertEquals(1, ((TextView) AppStart.find(pop.getContentView(), "赵思琳")).getLineCount());
            pop.dismiss();
        }
    }

    @Test
    public void playHistoryAsksALoggedOutUserToLogInThenListsTodayYesterdayAndEarlier() throws Exception {
        SchoolActivity school = openSchool();
        ViewGroup entries = (ViewGroup) school.findViewById(R.id.adv_list);
        entries.getChildAt(3).performClick(); // 播放记录
        SignIn.through(school);
        Activity history = AppStart.next(school);
        assertTrue(history instanceof SchoolPlayHistoryListActivity);
        List<String> texts = AppStart.shownTexts(history.getWindow().getDecorView());
        // gxsucenter/get_play_reocrding.json
        assertTrue(texts.toString(), texts.contains("今天") && texts.contains("昨天") && texts.contains("更早"));
        assertTrue(texts.toString(), texts.contains("MACD背离实战") && texts.contains("观看至12:30"));
        assertTrue(texts.toString(), texts.contains("成交量的秘密"));
    }

    @Test
    public void theSearchBoxShowsHotCoursesThenSearchesByName() throws Exception {
        SchoolActivity school = openSchool();
        school.findViewById(R.id.school_search).performClick();
        AggregateSearchActivity search = (AggregateSearchActivity) AppStart.next(school);
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(search.getWindow().getDecorView());
        // gxssearch/index.json with no keyword: the hot courses
        assertTrue(texts.toString(), texts.contains("热门课程") && texts.contains("认识K线"));

        search.mSearchText.setText("MACD");
        search.mSearchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.settle();
        assertTrue(AppStart.lastRequest("c=gxssearch").contains("keyword=MACD"));
        texts = AppStart.shownTexts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), !texts.contains("热门课程") && texts.contains("搜索结果"));
        ListView results = (ListView) search.findViewById(R.id.refresh_list_view);
        assertTrue(results.isShown());
        assertTrue(((VideoItemModel) results.getAdapter().getItem(1)).getName().equals("MACD背离实战"));
    }

    @Test
    public void aCourseGridWithAnEvenNumberOfCoursesShowsThemWithoutABanner() throws Exception {
        SchoolActivity school = openSchool();
        // pulled to refresh, the page now has a type-12 column of two courses: both go to the grid, none is taken for the wide banner
        ListView list = refreshTo(school, column("精选好课", 12, course(5101, "认识K线", 12860), course(5102, "成交量的秘密", 8421)));
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("精选好课") && texts.contains("认识K线") && texts.contains("成交量的秘密"));
        assertTrue(!school.findViewById(R.id.school_list_item_layout).isShown());
    }

    @Test
    public void aCourseGridWithAnEvenNumberOfCoursesShowsNoBannerOfTheColumnAboveIt() throws Exception {
        SchoolActivity school = openSchool();
        // pulled to refresh: a type-12 column of three courses (the first taken for its wide banner), then one of two courses (no banner)
        ListView list = refreshTo(school,
                column("每日一课", 12, course(5201, "均线的用法", 3150), course(5202, "MACD金叉死叉", 4310), course(5203, "MACD背离实战", 2675)),
                column("精选好课", 12, course(5101, "认识K线", 12860), course(5102, "成交量的秘密", 8421)));
        list.scrollListBy(list.getHeight());
        AppStart.settle();
        View grid = (View) AppStart.find(list, "精选好课").getParent().getParent();
        assertTrue(AppStart.shownTexts(grid).toString(), grid.isShown() && !grid.findViewById(R.id.school_list_item_layout).isShown());
    }

    @Test
    public void aCourseGridsBannerOpensItsOwnCourseAfterAnotherGridIsShown() throws Exception {
        SchoolActivity school = openSchool();
        // pulled to refresh: two type-12 columns of one course each, each course taken for its column's wide banner
        ListView list = refreshTo(school, column("每日一课", 12, course(5201, "均线的用法", 3150)), column("精选好课", 12, course(5101, "认识K线", 12860)));
        while (AppStart.find(list, "精选好课") == null) { // scrolled down until the second column shows
            list.scrollListBy(list.getHeight() / 4);
            AppStart.settle();
        }
        View first = (View) AppStart.find(list, "每日一课").getParent().getParent();
        AppStart.tap(first.findViewById(R.id.school_list_item_layout));
        android.content.Intent play = shadowOf(school).getNextStartedActivity();
        assertEquals(SchoolPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(5201, play.getIntExtra("PARAM_VIDEO_ID", 0));
        assertEquals("均线的用法", play.getStringExtra("PARAM_TITLE"));
    }

    @Test
    public void aCourseColumnOfMoreThanSixCoursesShowsThemAll() throws Exception {
        SchoolActivity school = openSchool();
        // pulled to refresh, the page now has a column of seven courses
        String[] courses = new String[7];
        for (int i = 1; i <= 7; i++) courses[i - 1] = course(5300 + i, "第" + i + "课", 100);
        ListView list = refreshTo(school, column("新手必修课", 10, courses));
        list.scrollListBy(list.getHeight());
        AppStart.settle();
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("第6课") && texts.contains("第7课"));
        // the seventh tile takes half the row, as the six before it do
        assertEquals(AppStart.find(list, "第6课").getWidth(), AppStart.find(list, "第7课").getWidth());
    }

    @Test
    public void columnsRefreshedToNoCoursesKeepNoneOfTheCoursesShownBefore() throws Exception {
        SchoolActivity school = openSchool();
        ListView list = (ListView) school.findViewById(R.id.refresh_list_view);
        list.scrollListBy(list.getHeight()); // both columns show
        AppStart.settle();
        // pulled to refresh: a type-12 column whose one course is taken for its wide banner, and a master column with no courses
        refreshTo(school, column("每日一课", 12, course(5201, "均线的用法", 3150)), column("名师专栏", 1));
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("均线的用法") && texts.contains("名师专栏"));
        assertTrue(texts.toString(), !texts.contains("认识K线") && !texts.contains("陈明远的价值课"));
    }

    /** Pulls the school page to refresh, answered with these columns, and returns its list. */
    private static ListView refreshTo(SchoolActivity school, String... columns) {
        standin.backend.BackendStandIn.answer("api.study-portal.example/column_app/column.json",
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"column\":[" + String.join(",", columns) + "]}}");
        school.onRefresh((com.pulltorefresh.PullToRefreshLayout) school.findViewById(R.id.refresh_layout));
        AppStart.settle();
        return (ListView) school.findViewById(R.id.refresh_list_view);
    }

    /** A column of the given type holding these courses, as the column request answers it. */
    private static String column(String name, int type, String... courses) {
        return "{\"name\":\"" + name + "\",\"type\":" + type + ",\"column_item\":[" + String.join(",", courses) + "]}";
    }

    /** A free single-video course, as a column lists it. */
    private static String course(int id, String title, int plays) {
        return "{\"type\":1,\"relation_id\":" + id + ",\"img_url\":\"\",\"video_id\":" + id + ",\"title\":\"" + title
                + "\",\"membership_id\":0,\"play_count\":" + plays + "}";
    }
}
