package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.io.Serializable;

/**
 * Launch-screen pictures; the list is cached whole under "launch", so every part is Serializable.
 */
public class LaunchPageModel extends ApiModel<LaunchPageModel.Data> {

    public static class Data extends BaseListModel<ListBean> {
    }

    /**
     * One launch page: its picture and the address it opens.
     */
    public static class ListBean extends BaseModel {
        /**
         * Any field added to these beans must be Serializable too, or writing the cached list
         * fails.
         */
        private PicBean pic;
        private String url;

        public PicBean getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class PicBean extends BaseModel {
        /**
         * Only the android_1080 picture is mapped; other keys under pic are ignored.
         */
        private String android_1080;

        public String getAndroid_1080() {
            return android_1080;
        }
    }
}
