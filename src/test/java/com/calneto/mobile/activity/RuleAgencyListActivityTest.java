/*
 * Robolectric tests of the evaluations flow in the signed-in personal centre. The flow lists the
 * member's agencies, each agency opens its list of items, and the identity item opens the identity
 * screen. Both tests start from agencies(), which signs in first. They check the rows and shown
 * texts, and that the agency and verify list requests carry SignIn.PHONE and the agency id. They
 * also check that the id A01 is passed in the intent to each next screen.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RuleAgencyListActivityTest {

    /** Signed in: the personal centre's evaluations entry. */
    static RuleAgencyListActivity agencies() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.investTestLin).performClick();
        return (RuleAgencyListActivity) AppStart.next(mine);
    }

    @Test
    public void evaluationsListTheMembersAgenciesAndOneOpensItsItems() {
        RuleAgencyListActivity agencies = agencies();
        ListView list = (ListView) agencies.findViewById(R.id.listview);
        // agency/list.json: three agencies, asked for with the member's mobile from member/get
        assertEquals(3, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("华信投资顾问"));
        // Besides the agency names, the shown texts include the value 2 that one of the rows
        // displays.
        assertTrue(texts.toString(), texts.contains("2"));
        String request = AppStart.lastRequest("c=agency&a=list");
        assertTrue(request, request.contains(SignIn.PHONE));

        list.getChildAt(0).performClick();
        RuleListActivity rules = (RuleListActivity) AppStart.next(agencies);
        // The tapped row's agency id reaches RuleListActivity as the agency_id extra.
        assertEquals("A01", rules.getIntent().getStringExtra("agency_id"));
    }

    @Test
    public void anAgencysItemsListTheirStatesAndTheIdentityItemOpensItsPhotos() {
        RuleAgencyListActivity agencies = agencies();
        ((ListView) agencies.findViewById(R.id.listview)).getChildAt(0).performClick();
        RuleListActivity rules = (RuleListActivity) AppStart.next(agencies);
        // verify/list.json: the agency's three items
        ListView items = (ListView) rules.findViewById(R.id.listview);
        assertEquals(3, items.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(rules.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("华信投资顾问"));
        assertTrue(texts.toString(), texts.contains("身份认证"));
        assertTrue(texts.toString(), texts.contains("视频双录"));
        String request = AppStart.lastRequest("c=verify&a=list");
        // The items request needs both the agency id taken from the intent and the member's phone.
        assertTrue(request, request.contains("A01") && request.contains(SignIn.PHONE));

        items.getChildAt(0).performClick();
        InvestIdentityActivity identity = (InvestIdentityActivity) AppStart.next(rules);
        // The identity screen receives the same agency id under RuleListActivity.AGENCY_ID.
        assertEquals("A01", identity.getIntent().getStringExtra(RuleListActivity.AGENCY_ID));
        // containsAll checks the form's labels and submit text regardless of their order or of any
        // other texts.
        assertTrue(AppStart.shownTexts(identity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("姓名", "身份证号", "提交")));
        // position/idcard.json: nothing verified yet, the photo hint
        assertEquals("请上传本人身份证正反面照片，四角完整、文字清晰", ((android.widget.TextView) identity.findViewById(R.id.investPhotoTip)).getText().toString());
    }
}
