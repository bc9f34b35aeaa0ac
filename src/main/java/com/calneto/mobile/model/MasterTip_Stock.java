/*
 * Wraps a list of Entity goods. Each has goods_ fields (id, title, cycle, type, price, type icon),
 * an imgUrl, a plan_income_rate, a vice_title, a type code and three nested lists: MjStock,
 * StockName and TagName. Entity also holds a check flag the caller can flip, so one list can carry
 * a selection state beside the server data.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class MasterTip_Stock extends ApiModel<MasterTip_Stock.Data> {

    public static class Entity extends BaseModel {
        private String goods_cycle;
        private String goods_id;
        private int goods_price;
        private String goods_title;
        private int goods_type;
        private String goods_type_icon;
        private String imgUrl;
        /**
         * mj_stock, stock_name and tag_name are null when their keys are absent. The stock_name
         * field here is a list of StockName objects, not a String as in the nested classes.
         */
        private ArrayList<MjStock> mj_stock;
        private String plan_income_rate;
        private ArrayList<StockName> stock_name;
        private ArrayList<TagName> tag_name;
        private int type;
        private String vice_title;
        /**
         * check starts false and changes only through setCheck unless the JSON carries a check
         * key. imgUrl also has a setter, so these two are the only Entity values that can change
         * after reading.
         */
        private boolean check;

        public String getGoods_cycle() {
            return goods_cycle;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public int getGoods_price() {
            return goods_price;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_type_icon() {
            return goods_type_icon;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public ArrayList<MjStock> getMj_stock() {
            return mj_stock;
        }

        public String getPlan_income_rate() {
            return plan_income_rate;
        }

        public ArrayList<StockName> getStock_name() {
            return stock_name;
        }

        public ArrayList<TagName> getTag_name() {
            return tag_name;
        }

        public int getType() {
            return type;
        }

        public String getVice_title() {
            return vice_title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * MjStock and StockName both read a stock_name string, but only StockName also reads
     * stock_crat, so only its getter has the empty-string default.
     */
    public static class MjStock extends BaseModel {
        private String stock_name;

        public String getStock_name() {
            return stock_name;
        }
    }

    public static class StockName extends BaseModel {
        private String stock_name;

        public String getStock_name() {
            return stock_name;
        }

        /** 个股涨跌幅 */
        private String stock_crat;

        /**
         * A null stock_crat yields "", and a present value such as "2.10" is returned as "2.10".
         */
        public String getStock_crat() {
            return stock_crat == null ? "" : stock_crat;
        }
    }

    public static class TagName extends BaseModel {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }

    public static class Data extends BaseListModel<Entity> {
    }
}
