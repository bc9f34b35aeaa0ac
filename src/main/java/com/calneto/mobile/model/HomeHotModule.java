/*
 * Wraps a list of HomeHot items whose HomeHotBean entries each hold an ac_code, an article title,
 * image and url, a long article_time and an int up.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class HomeHotModule extends ApiModel<HomeHotModule.Data> {

    public static class Data extends BaseListModel<HomeHot> {
    }

    public static class HomeHot extends BaseADSystemModel<HomeHotBean> {
    }

    /**
     * article_time and up are primitives, so when their keys are missing they read as 0 rather
     * than null. ac_code uses the same key name as HotPointType.ListBean.
     */
    public static class HomeHotBean extends BaseADModel {
        private String ac_code;
        private String article_img;
        private long article_time;
        private String article_title;
        private String article_url;
        private int up;

        public String getAc_code() {
            return ac_code;
        }

        public String getArticle_img() {
            return article_img;
        }

        public long getArticle_time() {
            return article_time;
        }

        public String getArticle_title() {
            return article_title;
        }

        public String getArticle_url() {
            return article_url;
        }

        public int getUp() {
            return up;
        }
    }
}
