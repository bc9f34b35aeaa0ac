/* Stand-in for lite-http 3.0 (not served by any registry): settings of a LiteHttp, set in a chain and ended by create().
 * Timeouts, user agent, default method, default retries, concurrency and schedule policy take effect;
 * the cache settings (NetOnly only), network detection, statistics, debug and overload policy are kept only. */
package com.litesuits.http;

import android.content.Context;

import com.litesuits.http.concurrent.OverloadPolicy;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

public class HttpConfig {
    final Context context;
    int concurrentSize = Runtime.getRuntime().availableProcessors() + 1;
    int connectTimeout = 20000;
    int socketTimeout = 20000;
    String userAgent;
    HttpMethods defaultHttpMethod = HttpMethods.Get;
    int defaultMaxRetryTimes;
    SchedulePolicy schedulePolicy = SchedulePolicy.FirstInFistRun;
    OverloadPolicy overloadPolicy = OverloadPolicy.DiscardCurrentTask;
    boolean debugged;
    boolean detectNetwork;
    boolean doStatistics;
    String defaultCacheDir;
    long defaultCacheExpireMillis;
    CacheMode defaultCacheMode = CacheMode.NetOnly;

    HttpConfig(Context context) {
        this.context = context;
    }

    public HttpConfig setConcurrentSize(int concurrentSize) {
        this.concurrentSize = Math.max(1, concurrentSize);
        return this;
    }

    public HttpConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpConfig setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }

    public HttpConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public HttpConfig setDefaultHttpMethod(HttpMethods defaultHttpMethod) {
        this.defaultHttpMethod = defaultHttpMethod;
        return this;
    }

    public HttpConfig setDefaultMaxRetryTimes(int defaultMaxRetryTimes) {
        this.defaultMaxRetryTimes = defaultMaxRetryTimes;
        return this;
    }

    public HttpConfig setSchedulePolicy(SchedulePolicy schedulePolicy) {
        this.schedulePolicy = schedulePolicy;
        return this;
    }

    public HttpConfig setOverloadPolicy(OverloadPolicy overloadPolicy) {
        this.overloadPolicy = overloadPolicy;
        return this;
    }

    public HttpConfig setDebugged(boolean debugged) {
        this.debugged = debugged;
        return this;
    }

    public HttpConfig setDetectNetwork(boolean detectNetwork) {
        this.detectNetwork = detectNetwork;
        return this;
    }

    public HttpConfig setDoStatistics(boolean doStatistics) {
        this.doStatistics = doStatistics;
        return this;
    }

    public HttpConfig setDefaultCacheDir(String defaultCacheDir) {
        this.defaultCacheDir = defaultCacheDir;
        return this;
    }

    public HttpConfig setDefaultCacheExpireMillis(long defaultCacheExpireMillis) {
        this.defaultCacheExpireMillis = defaultCacheExpireMillis;
        return this;
    }

    public HttpConfig setDefaultCacheMode(CacheMode defaultCacheMode) {
        this.defaultCacheMode = defaultCacheMode;
        return this;
    }

    public LiteHttp create() {
        return new LiteHttp(this);
    }
}
