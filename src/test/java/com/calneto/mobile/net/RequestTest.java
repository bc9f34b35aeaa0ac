/*
 * Exercises the app's HTTP layer through LiteHttp under Robolectric: the clock sync sent at start,
 * the query parameters a stock request sends, and the failure callback when nothing answers.
 * Requests are read back with AppStart.lastRequest only after settle has let the async calls and
 * their callbacks run on the looper.
 */
package com.calneto.mobile.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calneto.mobile.AppStart;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.net.request.stock.Get7DayMinChartRichParam;
import com.calneto.mobile.net.request.stock.GetMinChartRichParam;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    @Test
    public void startSyncsTheServerClockWithTheSharedFieldsSent() {
        // No request is made here. settle runs the startup's queued work so its clock request has
        // been sent and answered.
        AppStart.settle();

        String request = AppStart.lastRequest("c=time&a=get_current_time");
        assertNotNull(request);
        // The shared fields (app id, version code and version name) must all be in the clock
        // request.
        assertTrue(request, request.contains("appId=android") && request.contains("vcode=516") && request.contains("ver=V3.0.3.18042500"));
        // the stand-in answers the time now in s; the app keeps milliseconds and counts on from there
        assertTrue(Math.abs(BaseApplication.time - System.currentTimeMillis()) < 60000);
    }

    @Test
    public void stockRequestSendsItsFieldsAsQueryParameters() {
        // With Type.five the request must carry type=01, and member_id=0 since no one has signed
        // in.
        Get7DayMinChartRichParam param = new Get7DayMinChartRichParam(BaseApplication.getInstance(), "sh600000",
                GetMinChartRichParam.Type.five, "0930", "5");
        BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<MinChartData>()));
        AppStart.settle();

        String request = AppStart.lastRequest("c=sevenkline_data");
        assertNotNull(request);
        assertTrue(request, request.contains("finalCode=sh600000") && request.contains("type=01")
                && request.contains("appid=STOCK_APP_ID_PLACEHOLDER") && request.contains("member_id=0"));
    }

    @Test
    public void noAnswerReachesOnFailure() {
        final List<Object> outcome = new ArrayList<>();
        // The backend is stopped and the base address property is set to port 9 on the loopback
        // address, so the request finds no server and only onFailure is expected to run.
        BackendStandIn.stop();
        System.setProperty("calneto.api.base", "http://127.0.0.1:9");
        try {
            Get7DayMinChartRichParam param = new Get7DayMinChartRichParam(BaseApplication.getInstance(), "sz000001",
                    GetMinChartRichParam.Type.one, "0930", "5");
            BaseApplication.liteHttp.executeAsync(param.setHttpListener(new HttpListener<MinChartData>() {
                @Override
                public void onSuccess(MinChartData data, Response<MinChartData> response) {
                    outcome.add("success");
                }

                @Override
                public void onFailure(HttpException e, Response<MinChartData> response) {
                    outcome.add(e);
                }
            }));
            AppStart.settle();
        } finally {
            // Cleared in finally so later tests in the same JVM don't inherit the dead address,
            // even if the request throws.
            System.clearProperty("calneto.api.base");
        }
        // Exactly one outcome is allowed: a success, or both callbacks running, would change the
        // count or the type.
        assertEquals(1, outcome.size());
        assertTrue(outcome.get(0) instanceof HttpException);
    }
}
