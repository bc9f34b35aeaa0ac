/*
 * Checks two utilities. SharedPreferenceUtil must keep a named preference file apart from the
 * default one. URLParametersParser must split a link's query into a map and also keep the whole
 * link under url.
 */
package com.calneto.mobile.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilTest {

    @Test
    public void namedFileIsKeptApartAndDefaultComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceUtil.getInstance(app).putValue("app_code", 516);
        SharedPreferenceUtil.getInstance(app, "other").putValue("app_code", 1);

        // Each file returns its own value for the same key. The default of 0 would only show up if
        // the key were missing.
        assertEquals(1, SharedPreferenceUtil.getInstance(app, "other").getValue("app_code", 0));
        assertEquals(516, SharedPreferenceUtil.getInstance(app).getValue("app_code", 0));
    }

    @Test
    public void routerLinkParametersAreSplitAndUrlKept() throws Exception {
        Map<String, String> map = new HashMap<>();
        String link = "calneto://open?ActId=6&id=600000&title=";
        URLParametersParser.parseParameters(map, link, "utf8");

        assertEquals("6", map.get("ActId"));
        assertEquals("600000", map.get("id"));
        // A parameter with nothing after = is kept as an empty string rather than dropped.
        assertEquals("", map.get("title"));
        assertEquals(link, map.get("url"));
    }
}
