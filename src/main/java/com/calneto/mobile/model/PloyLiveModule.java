/*
 * Response wrapper built in the same three levels as the brand module. Data is a BaseListModel of
 * PloyLive, PloyLive is a BaseADSystemModel over PloyLiveBean, and PloyLiveBean, a BaseADModel,
 * carries seller, balance and activity fields. Every accessor passes its value straight through,
 * with no default or conversion. Ids, counts and times are numeric primitives while balances and
 * rates stay strings, so the two kinds behave differently when absent.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class PloyLiveModule extends ApiModel<PloyLiveModule.Data>
{
    public static class Data extends BaseListModel<PloyLive>{

    }

    /**
     * Adds nothing beyond fixing the bean type parameter.
     */
    public static class PloyLive extends BaseADSystemModel<PloyLiveBean>{

    }

    public static class PloyLiveBean extends BaseADModel
    {
        /**
         * avatar and seller_avatar are separate fields with separate accessors, and setting one
         * does not update the other.
         */
        private String avatar;
        private String seller_avatar;
        /**
         * stock_real is a String in this bean, while PositionListModel.PositionModel keeps a field
         * of the same name as an int.
         */
        private String stock_real;
        /**
         * seller_id, seller_type, fav_num and stock_num are ints, and join_time and day_hit_num
         * are longs. Each reads 0 when unset, which cannot be told apart from a real zero, whereas
         * the String fields read null.
         */
        private int seller_id;
        private String seller_name;
        private int seller_type;
        private String last_policy;
        private String sign;
        private int fav_num;
        /**
         * False unless set. It is read through is_fav() and written through setIs_fav.
         */
        private boolean is_fav;
        private long join_time;
        /**
         * Balances and rates are strings, so callers must parse them, and Double.parseDouble
         * throws on null or non-numeric text.
         */
        private String available_balance;
        private String blocked_balance;
        private int stock_num;
        private String total_win_rate;
        private String yesterday_balance;
        private String total_rate;
        /**
         * A long, so hit counts above the int limit of 2147483647 still fit.
         */
        private long day_hit_num;


        public String getSeller_avatar()
        {
            return seller_avatar;
        }

        public void setSeller_avatar(String seller_avatar)
        {
            this.seller_avatar = seller_avatar;
        }

        public long getDay_hit_num()
        {
            return day_hit_num;
        }

        public void setDay_hit_num(long day_hit_num)
        {
            this.day_hit_num = day_hit_num;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public void setAvatar(String avatar)
        {
            this.avatar = avatar;
        }

        public int getSeller_id()
        {
            return seller_id;
        }

        public void setSeller_id(int seller_id)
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

        public int getSeller_type()
        {
            return seller_type;
        }

        public void setSeller_type(int seller_type)
        {
            this.seller_type = seller_type;
        }

        public String getLast_policy()
        {
            return last_policy;
        }

        public void setLast_policy(String last_policy)
        {
            this.last_policy = last_policy;
        }

        public String getSign()
        {
            return sign;
        }

        public void setSign(String sign)
        {
            this.sign = sign;
        }

        public int getFav_num()
        {
            return fav_num;
        }

        public void setFav_num(int fav_num)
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

        public long getJoin_time()
        {
            return join_time;
        }

        public void setJoin_time(long join_time)
        {
            this.join_time = join_time;
        }

        public String getAvailable_balance()
        {
            return available_balance;
        }

        public void setAvailable_balance(String available_balance)
        {
            this.available_balance = available_balance;
        }

        public String getBlocked_balance()
        {
            return blocked_balance;
        }

        public void setBlocked_balance(String blocked_balance)
        {
            this.blocked_balance = blocked_balance;
        }

        public int getStock_num()
        {
            return stock_num;
        }

        public void setStock_num(int stock_num)
        {
            this.stock_num = stock_num;
        }

        public String getTotal_win_rate()
        {
            return total_win_rate;
        }

        public void setTotal_win_rate(String total_win_rate)
        {
            this.total_win_rate = total_win_rate;
        }

        public String getYesterday_balance()
        {
            return yesterday_balance;
        }

        public void setYesterday_balance(String yesterday_balance)
        {
            this.yesterday_balance = yesterday_balance;
        }

        public String getTotal_rate()
        {
            return total_rate;
        }

        public void setTotal_rate(String total_rate)
        {
            this.total_rate = total_rate;
        }

        public String getStock_real()
        {
            return stock_real;
        }

        public void setStock_real(String stock_real)
        {
            this.stock_real = stock_real;
        }
    }
}
