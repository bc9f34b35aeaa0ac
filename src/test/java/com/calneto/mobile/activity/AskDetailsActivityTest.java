/*
 * Opens a question's detail screen from an app link (ActId 17 with a question id) and checks that
 * the screen requests that question. It then checks that the question, its answer, the asker's
 * rating text and the rating stars are all shown, and that the no-answer block is hidden.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AskDetailsActivityTest {

    @Test
    public void aQuestionLinkShowsTheQuestionItsAnswerAndTheRating() throws Exception {
        Activity details = AppStart.launchLink("calneto://app?ActId=17&id=88215&title=%E5%AE%81%E5%BE%B7%E6%97%B6%E4%BB%A3");
        assertTrue(details instanceof AskDetailsActivity);
        // The link's id parameter must reach the question request as question_id.
        assertTrue(AppStart.sent("c=question&a=one", "question_id=88215"));
        List<String> texts = AppStart.shownTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("宁德时代跌破年线，是否需要止损？"));
        assertTrue(texts.toString(), texts.contains("宁德时代年线附近缩量，180元为止损位，可继续持有。"));
        assertTrue(texts.toString(), texts.contains("分析很到位，谢谢老师"));
        // score 4 of 5: five stars
        assertEquals(5, ((LinearLayout) details.findViewById(R.id.rating_bar_container)).getChildCount());
        // The no-answer container is GONE because this question has an answer.
        assertEquals(View.GONE, details.findViewById(R.id.answer_not_container).getVisibility());
    }
}
