package com.calneto.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;
import com.calneto.mobile.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContractAgreementActivityTest {

    @Test
    public void contractsToSignOpenTheContractWithItsSignButton() {
        Activity mine = SignIn.signIn(AppStart.toMainFrame());
        mine.findViewById(R.id.compactLin).performClick();
        ContractAgreementActivity contracts = (ContractAgreementActivity) AppStart.next(mine);
        ListView list = (ListView) contracts.mViewPager.getChildAt(0).findViewById(R.id.pullable_list_view);
        // contract/contractList.json: two contracts waiting to be signed
        assertEquals(2, list.getAdapter().getCount());
        List<String> texts = AppStart.shownTexts(list);
        assertTrue(texts.toString(), texts.contains("证券投资顾问服务协议"));
        assertTrue(texts.toString(), texts.contains("订阅产品：量化选股服务"));
        assertTrue(texts.toString(), texts.contains("立即重签"));
        assertTrue(texts.toString(), texts.contains("补充签订"));

        list.getChildAt(0).performClick();
        SignAgreementActivity sign = (SignAgreementActivity) AppStart.next(contracts);
        // contract/contract.json: status 3 is still to be signed
        WebView web = (WebView) sign.findViewById(R.id.agreementTv);
        assertEquals("https://h5.webapp.example/contract/CT20261201.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.signBtn).getVisibility());
        String request = PayActivityTest.lastRequestTo("c=contract&a=contract&");
        assertTrue(request, request.contains("CT20261201") && request.contains("A01"));
    }
}
