/*
 * Builds a nested response type: the outer class is an ApiModel parameterized with Data, Data is a
 * BaseListModel of Plan, and Plan is a BaseADSystemModel of PlanBean. Only PlanBean declares
 * fields. The other nested classes add no members and exist only to fix the generic parameters of
 * their base classes.
 */
package com.calneto.mobile;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class HomePlanModule extends ApiModel<HomePlanModule.Data> {
	/**
	 * Has no body of its own; it only sets the list element type to Plan.
	 */
	public static class Data extends BaseListModel<Plan> {

	}

	/**
	 * Has no body of its own; it only sets the wrapped entry type to PlanBean.
	 */
	public static class Plan extends BaseADSystemModel<PlanBean> {

	}

	public static class PlanBean extends BaseADModel{

		/**
		 * Every field is a String with a plain getter and setter and no parsing or checks, so
		 * rate-, price- and flag-like values such as rate, rprice, nprice and is_buy reach callers
		 * as text and stay null until set.
		 */
		private String plan_id;
		private String plan_class_id;
		private String plan_class_name;
		private String rate;
		private String pc_color;
		private String time;
		private String rprice;
		private String nprice;
		private String is_buy;
		private String img;
		private String available_activitepoints;
		public String getAvailable_activitepoints() {
			return available_activitepoints;
		}

		public void setAvailable_activitepoints(String available_activitepoints) {
			this.available_activitepoints = available_activitepoints;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getIs_buy() {
			return is_buy;
		}

		public void setIs_buy(String is_buy) {
			this.is_buy = is_buy;
		}

		public String getNprice() {
			return nprice;
		}

		public void setNprice(String nprice) {
			this.nprice = nprice;
		}

		public String getPc_color() {
			return pc_color;
		}

		public void setPc_color(String pc_color) {
			this.pc_color = pc_color;
		}

		public String getPlan_class_id() {
			return plan_class_id;
		}

		public void setPlan_class_id(String plan_class_id) {
			this.plan_class_id = plan_class_id;
		}

		public String getPlan_class_name() {
			return plan_class_name;
		}

		public void setPlan_class_name(String plan_class_name) {
			this.plan_class_name = plan_class_name;
		}

		public String getPlan_id() {
			return plan_id;
		}

		public void setPlan_id(String plan_id) {
			this.plan_id = plan_id;
		}

		public String getRate() {
			return rate;
		}

		public void setRate(String rate) {
			this.rate = rate;
		}

		public String getRprice() {
			return rprice;
		}

		public void setRprice(String rprice) {
			this.rprice = rprice;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}
	}
}
