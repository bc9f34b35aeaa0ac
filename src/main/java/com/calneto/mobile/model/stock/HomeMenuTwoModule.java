package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class HomeMenuTwoModule extends ApiModel<HomeMenuTwoModule.Data> {

    /**
     * Exists only to fix the list's item type as MenuTwo, so each entry is parsed into
     * MenuTwoBean.
     */
    public static class Data extends BaseListModel<MenuTwo> {
    }

    public static class MenuTwo extends BaseADSystemModel<MenuTwoBean> {
    }

    /**
     * One menu slot: title, summary line and icon url; getUrl is the jump target.
     */
    public static class MenuTwoBean extends BaseADModel {
        /**
         * The field names are the JSON keys, so renaming title, summary or img stops them being
         * filled.
         */
        private String title;
        private String summary;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getImg() {
            return img;
        }
    }
}
