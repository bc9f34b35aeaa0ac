/*
 * Describes a response whose Data holds four separate lists: GoldStock, WonderfulLive, CombineInfo
 * and Navigation entries. Each GoldStock links to a MasterInfo through seller_id_list. GoldStock
 * and WonderfulLive also carry public boolean flags that start false and that no method here
 * changes. Text getters give an empty string for null and numeric getters parse on each call with
 * 0 as the fallback, but the Data list getters return null when a list is absent.
 */
package com.calneto.mobile.model;

import android.text.TextUtils;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class InvestmentRecomendBean extends
		ApiModel<InvestmentRecomendBean.Data> {
	public class GoldStock extends BaseModel {
		/**
		 * Public and outside the getter pattern. It starts false, and nothing in this class reads
		 * or writes it afterward.
		 */
		public boolean showAll = false;
		private String question_id;
		private String stock_code;
		private String stock_name;
		private String question;
		private String add_time;
		private String answer_time;
		private String answer;
		private String seller_id;
		private String type_id;
		private String stock_scode;
		private MasterInfo seller_id_list;

		public String getStock_scode() {
			return stock_scode == null ? "" : stock_scode;
		}

		public String getQuestion_id() {
			return question_id == null ? "" : question_id;
		}

		public String getStock_code() {
			return stock_code == null ? "" : stock_code;
		}

		public String getStock_name() {
			return stock_name == null ? "" : stock_name;
		}

		public String getQuestion() {
			return question == null ? "" : question;
		}

		/**
		 * Returns an empty string unless both stock_code and stock_name are non-empty. For
		 * display, a code longer than six characters loses its first two characters, while the
		 * href keeps the full code. For example, stock_code "xy123456" with stock_name "N" gives
		 * "<a href='index.php?shares_id=xy123456'>N 123456 </a>". A six-character code is shown
		 * unchanged.
		 */
		public String getTextLink() {
			if (TextUtils.isEmpty(stock_code) || TextUtils.isEmpty(stock_name))
				return "";
			String code = stock_code;
			if (code.length() > 6)
				code = code.substring(2, code.length());

			return "<a href='index.php?shares_id=" + stock_code + "'>"
					+ stock_name + " " + code + " </a>";
		}

		public String getAdd_time() {
			return add_time == null ? "" : add_time;
		}

		public String getAnswer() {
			return answer == null ? "" : answer;
		}

		/**
		 * Parsed as long, and null or non-numeric text gives 0.
		 */
		public long getAnswer_time() {
			try {
				return Long.parseLong(answer_time);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getSeller_id() {
			return seller_id == null ? "" : seller_id;
		}

		public String getType_id() {
			return type_id == null ? "" : type_id;
		}

		public MasterInfo getSeller_id_list() {
			return seller_id_list;
		}

	}

	/**
	 * Unlike InvestmentAttentionBean.MasterInfo, member_id stays text here, and member_type is
	 * parsed from text on each call, giving 0 for null or bad input.
	 */
	public class MasterInfo extends BaseModel {

		private String member_id;
		private String member_name;
		private String seller_avatar;
		private String signature;
		private String member_type;
		private String is_fav;

		public String getMember_id() {
			return member_id == null ? "" : member_id;
		}

		public String getMember_name() {
			return member_name == null ? "" : member_name;
		}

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

		public String getIs_fav() {
			return is_fav == null ? "" : is_fav;
		}

		public String getSignature() {
			return signature == null ? "" : signature;
		}

	}

	public class WonderfulLive extends BaseModel {

		/**
		 * Has a getter but no setter in this class, so it starts false and changes only if outside
		 * code writes the field directly.
		 */
		public boolean showBig = false;
		private String point_text;
		private String member_name;
		private String member_type;
		private String fans_base_num;
		private String fans_n_num;
		private String automatic_add_num;
		private String fav_num;
		private String seller_avatar;
		private String member_id;
		private String url;

		public boolean isShowBig() {
			return showBig;
		}

		/**
		 * member_id is stored as text but read as int, so "42" gives 42 while null or "" gives 0.
		 */
		public int getMember_id() {
			try {
				return Integer.parseInt(member_id);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getMember_name() {
			return member_name == null ? "" : member_name;
		}

		public String getPoint_text() {
			return point_text == null ? "" : point_text;
		}

		public int getMember_type() {
			try {
				return Integer.parseInt(member_type);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getFans_base_num() {
			return fans_base_num == null ? "" : fans_base_num;
		}

		public String getFans_n_num() {
			return fans_n_num == null ? "" : fans_n_num;
		}

		public String getAutomatic_add_num() {
			return automatic_add_num == null ? "" : automatic_add_num;
		}

		public String getFav_num() {
			return fav_num == null ? "" : fav_num;
		}

		public String getSeller_avatar() {
			return seller_avatar == null ? "" : seller_avatar;
		}

		public String getUrl() {
			return url == null ? "" : url;
		}

	}

	/**
	 * The list getters return the stored lists with no null check and no copy, so an absent list
	 * comes back as null.
	 */
	public class Data extends BaseModel {
		private List<GoldStock> gold_stock;
		private List<WonderfulLive> wonderful_live;
		private List<CombineInfo> combine;
		private List<Navigation> navigation;

		public List<Navigation> getNavigation() {
			return navigation;
		}

		public List<WonderfulLive> getWonderful_live() {
			return wonderful_live;
		}

		public List<CombineInfo> getCombine() {
			return combine;
		}

		public List<GoldStock> getGold_stock() {
			return gold_stock;
		}

	}

	/**
	 * Carries two link fields, url and url_web, which are read independently; neither falls back
	 * to the other when empty.
	 */
	public class Navigation extends BaseModel {
		private String img;
		private String smallimg;
		private String url;
		private String title;
		private String summary;
		private String url_web;

		public String getUrl() {
			return url == null ? "" : url;
		}

		public String getUrl_web() {
			return url_web == null ? "" : url_web;
		}

		public String getImg() {
			return img == null ? "" : img;
		}

		public String getSmallimg() {
			return smallimg == null ? "" : smallimg;
		}

		public String getTitle() {
			return title == null ? "" : title;
		}

		public String getSummary() {
			return summary == null ? "" : summary;
		}
	}

}
