/*
 * Response wrapper for a position list: Data is a BaseListModel of PositionModel plus an int
 * status, and each PositionModel holds one holding's codes, name, value, profit and price fields.
 * Both nested classes are inner rather than static, so creating either needs an enclosing
 * PositionListModel instance. String fields are normalised to "" on write and again on read, so
 * they never reach callers as null. The int fields default to 0.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class PositionListModel extends ApiModel<PositionListModel.Data> {


	/**
	 * As a non-static inner class it is created as outer.new Data(), tied to a PositionListModel
	 * instance.
	 */
	public class Data extends BaseListModel<PositionModel>{
		/**
		 * An int, so an unset status reads 0.
		 */
		private int status;

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}
	}

	public class PositionModel extends BaseModel {
		/**
		 * The String fields have a double guard: setters store "" for null, and getters return ""
		 * for a null field. For example, after setCost_price(null), getCost_price() returns "".
		 */
		private String stock_fcode;
		private String stock_name;
		private String market_value; //市值
		private String profit_loss;  //盈亏
		private String profit_loss_ratio;  //盈亏比例
		private String cost_price; //成本价
		private String now_price;
		/**
		 * stock_real, use_balance, msgnums and combine_id are ints with no guard, and they read 0
		 * when unset.
		 */
		private int stock_real;
		private int use_balance;
		private int msgnums;
		private int combine_id;
		private String stock_scode;

		public int getCombine_id() {
			return combine_id;
		}

		public void setCombine_id(int combine_id) {
			this.combine_id = combine_id;
		}

		public String getStock_fcode() {
            // The read-side check is still needed because a field that never went through its
            // setter stays null.
            return stock_fcode == null ? "" : stock_fcode;
        }

        public void setStock_fcode(String stock_fcode) {
            this.stock_fcode = stock_fcode == null ? "" : stock_fcode;
        }

		public String getStock_scode() {
			return stock_scode == null ? "" : stock_scode;
		}

		public void setStock_scode(String stock_scode) {
			this.stock_scode = stock_scode == null ? "" : stock_scode;
		}

		public String getStock_name() {
            return stock_name == null ? "" : stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name == null ? "" : stock_name;
        }

        public String getMarket_value() {
            return market_value == null ? "" : market_value;
        }

        public void setMarket_value(String market_value) {
            this.market_value = market_value == null ? "" : market_value;
        }

        public String getProfit_loss() {
            return profit_loss == null ? "" : profit_loss;
        }

        public void setProfit_loss(String profit_loss) {
            this.profit_loss = profit_loss == null ? "" : profit_loss;
        }

        public String getProfit_loss_ratio() {
            return profit_loss_ratio == null ? "" : profit_loss_ratio;
        }

        public void setProfit_loss_ratio(String profit_loss_ratio) {
            this.profit_loss_ratio = profit_loss_ratio == null ? "" : profit_loss_ratio;
        }

        public String getCost_price() {
            return cost_price == null ? "" : cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price == null ? "" : cost_price;
        }

        public String getNow_price() {
            return now_price == null ? "" : now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price == null ? "" : now_price;
        }

        public int getStock_real() {
            return stock_real;
        }

        public void setStock_real(int stock_real) {
            this.stock_real = stock_real;
        }

        public int getUse_balance() {
            return use_balance;
        }

        public void setUse_balance(int use_balance) {
            this.use_balance = use_balance;
        }

        public int getMsgnums() {
            return msgnums;
        }

        public void setMsgnums(int msgnums) {
            this.msgnums =msgnums;
        }
    }
}
