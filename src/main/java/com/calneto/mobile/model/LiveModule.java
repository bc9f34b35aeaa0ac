/*
 * Data is a BaseListModel of Live, and each Live is a BaseADSystemModel parameterized with
 * LiveBean; Data in turn is ApiModel's type argument. LiveBean extends BaseADModel with text
 * fields whose getters and setters pass values through unchanged, so missing values read as null.
 * All nested classes are static, so each can be created without an enclosing LiveModule.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;

public class LiveModule  extends ApiModel<LiveModule.Data>{
	public static class Data extends BaseListModel<Live>{

	}

	/**
	 * Declares no members; it only binds LiveBean as BaseADSystemModel's type argument, so Data's
	 * element type can be written as Live.
	 */
	public static class Live extends BaseADSystemModel<LiveBean>{

	}
	public static class LiveBean extends BaseADModel{
		private String total_rate;

		/**
		 * playtime is held as text here with no parsing, unlike the long-returning getPlaytime in
		 * InvestmentAttentionBean.Attention.
		 */
		private String playtime;
		private String avatar;
		private String voice_url;

		public String getPlaytime() {
			return playtime;
		}

		public void setPlaytime(String playtime) {
			this.playtime = playtime;
		}

		public String getVoice_url() {
			return voice_url;
		}

		public void setVoice_url(String voice_url) {
			this.voice_url = voice_url;
		}

		public String getSignature() {
			return signature;
		}

		public void setSignature(String signature) {
			this.signature = signature;
		}

		public String getTotal_rate() {
			return total_rate;
		}

		public void setTotal_rate(String total_rate) {
			this.total_rate = total_rate;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		/**
		 * signature is declared below its accessors, and the order of field declarations has no
		 * effect on these methods.
		 */
		private String signature;
		private String success_rate;
		private String seller_name;
		private String day_hit_num;
		private String fav_num;
		private String content;
		private String time;
		private String seller_policy_id;
		private String seller_id;

		public String getSuccess_rate() {
			return success_rate;
		}

		public void setSuccess_rate(String success_rate) {
			this.success_rate = success_rate;
		}

		public String getSeller_name() {
			return seller_name;
		}

		public void setSeller_name(String seller_name) {
			this.seller_name = seller_name;
		}

		public String getDay_hit_num() {
			return day_hit_num;
		}

		public void setDay_hit_num(String day_hit_num) {
			this.day_hit_num = day_hit_num;
		}

		public String getFav_num() {
			return fav_num;
		}

		public void setFav_num(String fav_num) {
			this.fav_num = fav_num;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getSeller_policy_id() {
			return seller_policy_id;
		}

		public void setSeller_policy_id(String seller_policy_id) {
			this.seller_policy_id = seller_policy_id;
		}

		public String getSeller_id() {
			return seller_id;
		}

		public void setSeller_id(String seller_id) {
			this.seller_id = seller_id;
		}
	}
}
