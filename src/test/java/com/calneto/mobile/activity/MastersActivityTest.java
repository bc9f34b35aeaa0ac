/*
 * Starts the recommended-masters screen straight from the main frame with an intent. It checks
 * that masters whose seller type has no entry in the type table are still listed rather than
 * dropped.
 */
package com.calneto.mobile.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 推荐牛人 (MastersActivity, reached from no screen: started with its intent): the recommended masters (data/api.stockapp.example/seller/get.json). */
@RunWith(RobolectricTestRunner.class)
public class MastersActivityTest {

    @Test
    public void mastersWhoseSellerTypeIsNotInTheTypeTableAreListed() {
        MainFrameActivity main = AppStart.toMainFrame();
        main.startActivity(new Intent(main, MastersActivity.class));
        Activity masters = AppStart.next(main);
        // settle lets the seller-get answer fill the list before its texts are collected.
        AppStart.settle();
        List<String> shown = AppStart.shownTexts(masters.findViewById(R.id.masters_listview));
        assertTrue(shown.toString(), shown.contains("陈明远") && shown.contains("刘嘉琪")); // seller types 1 and 2: no type of the table
    }
}
