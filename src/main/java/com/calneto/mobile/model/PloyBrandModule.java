/*
 * Response wrapper with three nested levels. Data is a BaseListModel of PloyBrand, each PloyBrand
 * is a BaseADSystemModel parameterised by PloyBrandBean, and PloyBrandBean, a BaseADModel, holds
 * the seller fields. Every getter but one returns its field unchanged; getCombine_success_rate
 * substitutes a default. Counters and rates are kept as strings, so any numeric handling falls to
 * callers.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.utils.StringUtil;

public class PloyBrandModule extends ApiModel<PloyBrandModule.Data>
{
    public static class Data extends BaseListModel<PloyBrand>{

    }

    /**
     * Adds no members; setting the bean type parameter is all it does.
     */
    public static class PloyBrand extends BaseADSystemModel<PloyBrandBean>{

    }

    public static class PloyBrandBean extends BaseADModel
    {
        private String avatar;
        private String seller_id;
        private String seller_name;
        private String seller_type;
        /**
         * fav_num is a String here, while PloyLiveModule.PloyLiveBean keeps a field of the same
         * name as an int, so moving values between the two needs a conversion.
         */
        private String fav_num;
        /**
         * A primitive boolean, so it is false unless set. It is read through is_fav() and written
         * through setIs_fav.
         */
        private boolean is_fav;
        private String total_rate;
        private String sign;
        private String success_rate;
        private String satisfy;
        private String join_time;
        private String combine_success_rate;
        private String jn_win_rate;
        private String jn_max_rate;//金牛战绩

        public String getSatisfy()
        {
            return satisfy;
        }

        public void setSatisfy(String satisfy)
        {
            this.satisfy = satisfy;
        }

        public String getSuccess_rate()
        {
            return success_rate;
        }

        public void setSuccess_rate(String success_rate)
        {
            this.success_rate = success_rate;
        }

        public String getJoin_time()
        {
            return join_time;
        }

        public void setJoin_time(String join_time)
        {
            this.join_time = join_time;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public void setAvatar(String avatar)
        {
            this.avatar = avatar;
        }

        public String getSeller_id()
        {
            return seller_id;
        }

        public void setSeller_id(String seller_id)
        {
            this.seller_id = seller_id;
        }

        public String getSeller_name()
        {
            return seller_name;
        }

        public void setSeller_name(String seller_name)
        {
            this.seller_name = seller_name;
        }

        public String getSeller_type()
        {
            return seller_type;
        }

        public void setSeller_type(String seller_type)
        {
            this.seller_type = seller_type;
        }

        public String getFav_num()
        {
            return fav_num;
        }

        public void setFav_num(String fav_num)
        {
            this.fav_num = fav_num;
        }

        public boolean is_fav()
        {
            return is_fav;
        }

        public void setIs_fav(boolean is_fav)
        {
            this.is_fav = is_fav;
        }

        public String getTotal_rate()
        {
            return total_rate;
        }

        public void setTotal_rate(String total_rate)
        {
            this.total_rate = total_rate;
        }

        public String getSign()
        {
            return sign;
        }

        public void setSign(String sign)
        {
            this.sign = sign;
        }

        /**
         * combine_max_rate is declared further down, after its accessors. Java lets methods use a
         * field declared later in the class, so this order has no effect.
         */
        public String getCombine_max_rate()
        {
            return combine_max_rate;
        }

        public void setCombine_max_rate(String combine_max_rate)
        {
            this.combine_max_rate = combine_max_rate;
        }

        private String combine_max_rate;

        public String getCombine_success_rate()
        {
            // When StringUtil.isEmpty reports the stored value as empty, the literal "0.00" is
            // returned instead, while a value such as "12.5" passes through unchanged. The field
            // itself is never modified here.
            return StringUtil.isEmpty(combine_success_rate) ? "0.00":combine_success_rate;
        }

        public void setCombine_success_rate(String combine_success_rate)
        {
            this.combine_success_rate = combine_success_rate;
        }

        public String getJn_win_rate()
        {
            // jn_win_rate and jn_max_rate are plain string passthroughs with no default applied,
            // unlike combine_success_rate.
            return jn_win_rate;
        }

        public void setJn_win_rate(String jn_win_rate)
        {
            this.jn_win_rate = jn_win_rate;
        }

        public String getJn_max_rate()
        {
            return jn_max_rate;
        }

        public void setJn_max_rate(String jn_max_rate)
        {
            this.jn_max_rate = jn_max_rate;
        }
    }
}
