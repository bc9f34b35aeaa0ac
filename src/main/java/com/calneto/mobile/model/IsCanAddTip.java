/*
 * Carries a check result in Data: the boolean is_available, read through is_available() and false
 * when unset, alongside a message and three price values kept as text. The getters return fields
 * unchanged, so missing text reads as null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class IsCanAddTip extends ApiModel<IsCanAddTip.Data> {

	public static class Data extends BaseModel {
		private String new_price;
		private String stock_rise_price;
		private String stock_fall_price;

		public String getNew_price() {
			return new_price;
		}

		public void setNew_price(String new_price) {
			this.new_price = new_price;
		}

		private boolean is_available;

		private String is_meg;// 提示

		public boolean is_available() {
			return is_available;
		}

		public void setIs_available(boolean is_available) {
			this.is_available = is_available;
		}

		public String getIs_meg() {
			return is_meg;
		}

		public void setIs_meg(String is_meg) {
			this.is_meg = is_meg;
		}

		public String getStock_rise_price() {
			return stock_rise_price;
		}

		public void setStock_rise_price(String stock_rise_price) {
			this.stock_rise_price = stock_rise_price;
		}

		public String getStock_fall_price() {
			return stock_fall_price;
		}

		public void setStock_fall_price(String stock_fall_price) {
			this.stock_fall_price = stock_fall_price;
		}

	}
}
