/*
 * Models a feed of published posts as an ApiModel whose payload is a list of HotStockLive entries.
 * Each entry's getters hide nulls: string fields come back as "", the numeric strings time and
 * member_type are parsed on every call with 0 on failure, and the image list is reduced to its
 * first element.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class HotStockLiveModel extends ApiModel<HotStockLiveModel.Data> {

    public class Data extends BaseListModel<HotStockLive> {
    }

    public class HotStockLive extends BaseModel {

        private String id;
        private String policy_id;
        private String member_id;
        //发布人头像 用设卖家头像
        private String seller_avatar;
        //发布内容
        private String content;
        //发布时间
        private String time;
        private String img;
        private String member_name;
        private String member_type;
        /**
         * Only the first element is reachable through this class, via getImg_up.
         */
        private List<String> img_up;

        /**
         * Returns img_up.get(0), or "" when the list is null or empty.
         */
        public String getImg_up() {
            if(img_up!=null && img_up.size()>0){
                return img_up.get(0);
            }
            return "";
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getPolicy_id() {
            return policy_id == null ? "" : policy_id;
        }

        public String getMember_id() {
            return member_id == null ? "" : member_id;
        }


        public String getContent() {
            return content == null ? "" : content;
        }


        /**
         * Parses the stored string on every call: "1574669400" gives 1574669400L, while null or
         * non-digit text throws and yields 0, so 0 marks a missing time.
         */
        public long getTime() {
            try {
                return Long.parseLong(time);
            } catch (Exception e) {
                return 0;
            }
        }


        public String getImg() {
            return img == null ? "" : img;
        }

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }


        /**
         * Same fallback as getTime: "2" gives 2, while null or "x" gives 0.
         */
        public int getMember_type() {
            try {
                return Integer.parseInt(member_type);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getSeller_avatar() {
            return seller_avatar == null ? "" : seller_avatar;
        }

    }
}
