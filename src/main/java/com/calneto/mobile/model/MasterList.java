/*
 * Describes one response whose payload, MasterArray, is a BaseListModel of Master entries. Each
 * Master holds one author's profile, latest content, an optional voice clip and a set of rate and
 * satisfaction figures. The figures are kept as strings exactly as stored, so callers format or
 * parse them themselves. Most fields have both a getter and a setter, but content, voice_url,
 * playtime and show_type have getters only, so nothing in this class's API can write them.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

/**
 * 名家列表
 */
public class MasterList extends ApiModel<MasterList.MasterArray> {
    /**
     * One author entry; it is a static nested class, so it can be created without an enclosing
     * MasterList instance.
     */
    public static class Master extends BaseModel{
        /** 作者属性 */
        private int seller_type;
        /** 作者iD */
        private String seller_id;
        /** 作者姓名 */
        private String seller_name;
        /** 作者头像 */
        private String seller_avatar;

        /** 最新发布内容 */
        private String content;

        /**
         * rate, total_rate and the combine_* rates are plain strings with no parsing here, so an
         * empty or non-numeric value passes through unchanged to callers.
         */
        private String rate;

        /** 语音链接 */
        private String voice_url;
        /** 语音时长 */
        private String playtime;
        /** 内容显示模式 */
        private int show_type;
        /**
         * fav_num is kept as a string and can be replaced through setFav_num; nothing here keeps
         * it in step with is_fav.
         */
        private String  fav_num;

        /** 是否关注 */
        private boolean is_fav;
        /** 金蝉成功率 */
        private String success_rate;
        /** 金蝉赢算率 **/
        private String jn_win_rate;
        /** 金蝉最大盈利 **/
        private String jn_max_rate;
        /** 满意度 **/
        private String satisfy;
        private String combine_success_rate;
        private String combine_max_rate;
        /** 作者签名 */
        private String sign;
        private String total_rate;
        public String getContent() {
            return content;
        }

        public String getVoice_url() {
            return voice_url;
        }

        /**
         * Returns an empty string instead of null when no play time was set, so callers can show
         * or measure it without a null check; every other getter in Master returns its field as
         * is, null included.
         */
        public String getPlaytime() {
            return playtime==null?"":playtime;
        }

        public int getShow_type() {
            return show_type;
        }

        public String getSeller_avatar() {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar) {
            this.seller_avatar = seller_avatar;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public void setSeller_type(int seller_type) {
            this.seller_type = seller_type;
        }

        public String getFav_num() {
            return fav_num;
        }

        public void setFav_num(String fav_num) {
            this.fav_num = fav_num;
        }

        /**
         * Boolean accessor for is_fav, paired with setIs_fav; both act only on this object.
         */
        public boolean is_fav() {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav) {
            this.is_fav = is_fav;
        }


        public String getTotal_rate() {
            return total_rate;
        }

        public void setTotal_rate(String total_rate) {
            this.total_rate = total_rate;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getCombine_max_rate() {
            return combine_max_rate;
        }

        public void setCombine_max_rate(String combine_max_rate) {
            this.combine_max_rate = combine_max_rate;
        }

        public String getCombine_success_rate() {
            return combine_success_rate;
        }

        public void setCombine_success_rate(String combine_success_rate) {
            this.combine_success_rate = combine_success_rate;
        }

        public String getJn_win_rate() {
            return jn_win_rate;
        }

        public void setJn_win_rate(String jn_win_rate) {
            this.jn_win_rate = jn_win_rate;
        }

        public String getJn_max_rate() {
            return jn_max_rate;
        }

        public void setJn_max_rate(String jn_max_rate) {
            this.jn_max_rate = jn_max_rate;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }

        public String getSatisfy() {
            return satisfy;
        }

        public void setSatisfy(String satisfy) {
            this.satisfy = satisfy;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

    }
    /**
     * Concrete payload type that binds BaseListModel to Master, so MasterList can name it as its
     * ApiModel type argument.
     */
    public static class MasterArray extends BaseListModel<Master>{}
}
