/*
 * Wraps a list of HotLive items whose HotLiveBean entries carry article_ids, article_content,
 * article_url and an article_time held as a long.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class HomeHotLiveModule extends ApiModel<HomeHotLiveModule.Data> {

    public static class Data extends BaseListModel<HotLive> {
    }

    public static class HotLive extends BaseADSystemModel<HotLiveBean> {
    }

    /**
     * article_time is a primitive long, so a missing key reads as 0 instead of null. article_ids
     * is a single String, not a list, so splitting several ids out of it is left to the caller.
     */
    public static class HotLiveBean extends BaseADModel {
        private String article_ids;

        public String getArticle_ids() {
            return article_ids;
        }
        private String article_content;
        private long article_time;

        public String getArticle_content() {
            return article_content;
        }

        public long getArticle_time() {
            return article_time;
        }
        private String article_url;

        public String getArticle_url() {
            return article_url;
        }
    }
}
