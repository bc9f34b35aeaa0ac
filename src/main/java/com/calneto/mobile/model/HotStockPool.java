/*
 * Models a response whose payload groups two single Model highlights, two lists of
 * StockPool.Entity and a list of ConsumpRecord. Data's getters return fields as stored, so any
 * section may be null and callers must check. Model and ConsumpRecord instead turn null strings
 * into "", while their numeric fields read 0 when never assigned.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class HotStockPool extends ApiModel<HotStockPool.Data> {


    /**
     * Unlike the nested entries, these getters do no null substitution, so an absent section comes
     * back as null rather than as an empty list.
     */
    public static class Data extends BaseModel {
        private Model best_stock;
        private Model best_combine;
        /**
         * Reuses the entry type from StockPool, so a change to that class changes how these two
         * lists are read.
         */
        private List<StockPool.Entity> solidly_profitable;
        private List<StockPool.Entity> latest_opportunities;
        private List<ConsumpRecord> consumption_record;

        public Model getBest_stock() {
            return best_stock;
        }

        public Model getBest_combine() {
            return best_combine;
        }

        public List<StockPool.Entity> getSolidly_profitable() {
            return solidly_profitable;
        }

        public List<StockPool.Entity> getLatest_opportunities() {
            return latest_opportunities;
        }

        public List<ConsumpRecord> getConsumption_record() {
            return consumption_record;
        }
    }

    /**
     * Mixes String and primitive fields: the string getters never return null, while time,
     * seller_id, seller_type and status are primitives that read 0 when never assigned.
     */
    public static class Model extends BaseModel {
        private String max_rate;
        private long time;
        private String avatar;
        private String signature;
        private String seller_name;
        private String combine_id;
        private int seller_id;
        private String stock_name;
        private String stock_scode;
        private int seller_type;
        private int status;

        public long getTime() {
            return time;
        }

        public String getMax_rate() {
            return max_rate == null ? "" : max_rate;
        }


        public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public String getStock_scode() {
            return stock_scode == null ? "" : stock_scode;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getSeller_name() {
            return seller_name == null ? "" : seller_name;
        }

        public String getSignature() {
            return signature == null ? "" : signature;
        }

        public String getCombine_id() {
            return combine_id == null ? "" : combine_id;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public int getSeller_type() {
            return seller_type;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Same rule as Model: member_name and member_mobile come back as "" when null, and goods_type
     * is 0 when never assigned.
     */
    public static class ConsumpRecord extends BaseModel {
        private String member_name;
        private String member_mobile;
        private int goods_type;

        public String getMember_name() {
            return member_name == null ? "" : member_name;
        }

        public String getMember_mobile() {
            return member_mobile == null ? "" : member_mobile;
        }

        public int getGoods_type() {
            return goods_type;
        }
    }
}
