/*
 * Banner answer: Data is a list of Banner entries, and each Banner is an ad-system entry wrapping
 * BannerBean items that carry an image, a title and a summary.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class BannerModule extends ApiModel<BannerModule.Data> {

    public static class Data extends BaseListModel<Banner> {
    }

    public static class Banner extends BaseADSystemModel<BannerBean> {
    }

    public static class BannerBean extends BaseADModel {
        private String img;
        private String title;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
        /**
         * Declared after the getters, but Gson maps fields by name regardless of their order.
         */
        private String summary;

        public String getSummary() {
            return summary;
        }
    }
}
