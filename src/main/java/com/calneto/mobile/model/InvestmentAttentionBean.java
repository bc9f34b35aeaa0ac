/*
 * Describes one response whose Data, a BaseListModel of Attention items, is the type argument
 * given to ApiModel. Each Attention can carry a MasterInfo, a GuJIEntity and lists of ArticleTag,
 * ArticleStock and other entries. Most values are held as strings and read through getters that
 * never return null for plain text, giving an empty string instead, while ids, flags and counts
 * are parsed to int or long on every call and fall back to 0. All nested classes are non-static
 * inner classes, so creating any of them needs an enclosing InvestmentAttentionBean instance.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class InvestmentAttentionBean extends ApiModel<InvestmentAttentionBean.Data> {

	/**
	 * One list item. Only permissions has a setter, and no method of the class assigns any other
	 * field. status and appmodel are already int fields, so their getters return the stored value,
	 * which is 0 when unset.
	 */
	public class Attention extends BaseModel {
		private String id;
		private String title;
		private String content;
		private String policy_content;
		private String type;
		private String price;
		private String member_id;
		private String is_pub;
		private String time;
		private String img;
		private String policy_point;
		private String object_id;
		private String object_type;
		private String object_title;
		private String is_del;
		private boolean is_buy;
		private String mj_id;
		private String plan_rate;
		private String plan_time;
		private String finish_time;
		private int status;
		private String finish_status;
		private String stock_code;
		private String sell_num;
		private String combine_id;
		private String total_rate;
		private String is_stop_loss;
		private String second_win_rate;
		private String cur_rate;
		private String max_rate;
		private String max_total_rate;
		private String pre_sell_time;
		private String run_days;
		private String plan_income_rate;
		private String has_order;
		private String permissions;
		private String is_position;
		private String residue_day;
		private String jn_id;
		private String jn_class;
		private String policy_id;
		private String child_policy_id;
		private String is_tp;
		private int appmodel;
		private String article_url;
		private String show_type;
		private String playtime;
		private String article_type;
		private String is_forwarding;
		private String forwarding_content;
		private String vice_title;
		private String voice_url;
		/**
		 * class_id_list and member_id_list each hold a single nested object rather than a list,
		 * and their getters return it without null substitution.
		 */
		private GuJIEntity class_id_list;
		private MasterInfo member_id_list;
		private List<String> img_up;
		private List<ArticleTag> article_tag;
		private List<ArticleStock> article_stock;
		private QuestionContent question_content;
		private List<TagListModel> combine_id_list;
		private List<RecomendStock> stock_list;

		public String getArticle_url() {
			return article_url == null ? "" : article_url;
		}

		/**
		 * Parses on each call. Null, an empty string, a decimal such as "2.5" and a value past int
		 * range such as "3000000000" all throw and come back as 0, so a failure cannot be told
		 * apart from a stored "0". The other int getters in this class follow the same rule.
		 */
		public int getMj_id() {
			try {
				return Integer.parseInt(mj_id);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getVice_title() {
			return vice_title == null ? "" : vice_title;
		}

		public GuJIEntity getClass_id_list() {
			return class_id_list;
		}

		public String getSell_num() {
			return sell_num == null ? "" : sell_num;
		}

		public int getHas_order() {
			try {
				return Integer.parseInt(has_order);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getPolicy_content() {
			return policy_content == null ? "" : policy_content;
		}

		public int getArticle_type() {
			try {
				return Integer.parseInt(article_type);
			} catch (Exception e) {
				return 0;
			}
		}

		/**
		 * The list getters return the field itself, with no copy and no null guard. Callers get
		 * null when the list was never set, and any change they make to the list is seen by this
		 * object.
		 */
		public List<ArticleTag> getArticle_tag() {
			return article_tag;
		}

		public List<ArticleStock> getArticle_stock() {
			return article_stock;
		}

		public QuestionContent getQuestion_content() {
			return question_content;
		}

		public List<TagListModel> getCombine_id_list() {
			return combine_id_list;
		}

		public List<RecomendStock> getStock_list() {
			return stock_list;
		}

		public int getResidue_day() {
			try {
				return Integer.parseInt(residue_day);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getSecond_win_rate() {
			return second_win_rate == null ? "" : second_win_rate;
		}

		public String getCur_rate() {
			return cur_rate == null ? "" : cur_rate;
		}

		public String getMax_rate() {
			return max_rate == null ? "" : max_rate;
		}

		public int getPermissions() {
			try {
				return Integer.parseInt(permissions);
			} catch (Exception e) {
				return 0;
			}
		}

		/**
		 * Stores the number back as its decimal text, so setPermissions(-1) leaves "-1" and
		 * getPermissions then returns -1.
		 */
		public void setPermissions(int pe) {
			permissions = "" + pe;
		}

		public int getAppmodel() {
			return appmodel;
		}

		public int getCombine_id() {
			try {
				return Integer.parseInt(combine_id);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getTotal_rate() {
			return total_rate == null ? "" : total_rate;
		}

		public String getTitle() {
			return title == null ? "" : title;
		}

		public String getPlan_income_rate() {
			return plan_income_rate == null ? "" : plan_income_rate;
		}

		public String getPre_sell_time() {
			return pre_sell_time == null ? "" : pre_sell_time;
		}

		public String getRun_days() {
			return run_days == null ? "" : run_days;
		}

		/**
		 * intro is declared below this getter, and the order of field declarations has no effect
		 * on it.
		 */
		public String getIntro() {
			return intro == null ? "" : intro;
		}

		private String intro;

		public String getMember_id() {
			return member_id == null ? "" : member_id;
		}

		public int getType() {
			try {
				return Integer.parseInt(type);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getIs_pub() {
			return is_pub == null ? "" : is_pub;
		}

		public String getPlan_time() {
			return plan_time == null ? "" : plan_time;
		}

		public int getStatus() {
			return status;
		}

		/**
		 * Unlike the other text getters, a missing price becomes "0" rather than an empty string,
		 * so a caller that parses the result gets zero instead of a parse failure.
		 */
		public String getPrice() {
			return price == null ? "0" : price;
		}

		public String getFinish_time() {
			return finish_time == null ? "" : finish_time;
		}

		public int getIs_stop_loss() {
			try {
				return Integer.parseInt(is_stop_loss);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getMax_total_rate() {
			return max_total_rate == null ? "" : max_total_rate;
		}

		public int getIs_position() {
			try {
				return Integer.parseInt(is_position);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getId() {
			return id == null ? "" : id;
		}

		public int getJn_id() {
			try {
				return Integer.parseInt(jn_id);
			} catch (Exception e) {
				return 0;
			}
		}

		public int getJn_class() {
			try {
				return Integer.parseInt(jn_class);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getPlan_rate() {
			return plan_rate == null ? "" : plan_rate;
		}

		/**
		 * Parsed as long rather than int, so a 13-digit value such as 1500000000000 is returned
		 * intact where int parsing would fail. Unparsable text gives 0, as getPlaytime does.
		 */
		public long getTime() {
			try {
				return Long.parseLong(time);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getStock_code() {
			return stock_code == null ? "" : stock_code;
		}

		public int getFinish_status() {
			try {
				return Integer.parseInt(finish_status);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getIs_tp() {
			return is_tp == null ? "" : is_tp;
		}

		/**
		 * Read straight from a boolean field, so it is false when unset and is not parsed like the
		 * numeric string fields.
		 */
		public boolean is_buy() {
			return is_buy;
		}

		public int getPolicy_id() {
			try {
				return Integer.parseInt(policy_id);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getIs_forwarding() {
			return is_forwarding == null ? "" : is_forwarding;
		}

		public String getChild_policy_id() {
			return child_policy_id == null ? "" : child_policy_id;
		}

		public String getContent() {
			return content == null ? "" : content;
		}

		public String getVoice_url() {
			return voice_url == null ? "" : voice_url;
		}

		public long getPlaytime() {
			try {
				return Long.parseLong(playtime);
			} catch (Exception e) {
				return 0;
			}
		}

		public String getImg() {
			return img == null ? "" : img;
		}

		public String getObject_id() {
			return object_id == null ? "" : object_id;
		}

		public String getObject_type() {
			return object_type == null ? "" : object_type;
		}

		public String getObject_title() {
			return object_title == null ? "" : object_title;
		}

		public String getPolicy_point() {
			return policy_point == null ? "" : policy_point;
		}

		public String getIs_del() {
			return is_del == null ? "" : is_del;
		}

		public String getForwarding_content() {
			return forwarding_content == null ? "" : forwarding_content;
		}

		public List<String> getImg_up() {
			return img_up;
		}

		/**
		 * 0内容类文章（知道）<br>1语音文章<br>
		 * 2语音聊股<br>3问股<br>4语音问股<br>5播报<br>6图片砖家<br>7媒体转发<br>8视频
		 */
		public int getShow_type() {
			// The explicit null test returns 0 before any parsing, and the catch still covers
			// empty or non-numeric text. A number outside the listed codes, such as "12", is
			// returned unchanged as 12.
			try {
				return show_type == null ? 0 : Integer.parseInt(show_type);
			} catch (Exception e) {
				return 0;
			}
		}

		public MasterInfo getMember_id_list() {
			return member_id_list;
		}
	}

	public class ArticleTag extends BaseModel {

		/**
		 * 标签名称
		 */
		private String tag_name;

		public String getTag_name() {
			return tag_name == null ? "" : tag_name;
		}

	}

	public class ArticleStock extends BaseModel {

		private String stock_name;
		private String stock_code;
		private String stock_crat;

		public String getStock_name() {
			return stock_name == null ? "" : stock_name;
		}

		public String getStock_code() {
			return stock_code == null ? "" : stock_code;
		}

		public String getStock_crat() {
			return stock_crat == null ? "" : stock_crat;
		}

	}

	/**
	 * Here member_id and member_type are int fields read directly, not text parsed on each call as
	 * ids are in Attention. Every other field is text with an empty-string fallback.
	 */
	public class MasterInfo extends BaseModel {

		private int member_id;
		private String automatic_add_num;
		private String fans_base_num;
		private String fans_n_num;
		private String policy_title;
		private String combine_real_rate;
		private int member_type;
		private String jn_win_rate;
		private String signature;
		private String hit_num;
		private String seller_avatar;
		private String fav_num;
		private String is_end_jn;
		private String success_rate;
		private String day_hit_num;
		private String point;
		private String member_name;
		private String is_fav;

		public int getMember_id() {
			return member_id;
		}

		public String getMember_name() {
			return member_name == null ? "" : member_name;
		}

		public int getMember_type() {
			return member_type;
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

		public String getCombine_real_rate() {
			return combine_real_rate == null ? "" : combine_real_rate;
		}

		public String getDay_hit_num() {
			return day_hit_num == null ? "" : day_hit_num;
		}

		public String getPolicy_title() {
			return policy_title == null ? "" : policy_title;
		}

		public String getJn_win_rate() {
			return jn_win_rate == null ? "" : jn_win_rate;
		}

		public String getPoint() {
			return point == null ? "" : point;
		}

		public String getHit_num() {
			return hit_num == null ? "" : hit_num;
		}

		public String getIs_end_jn() {
			return is_end_jn == null ? "" : is_end_jn;
		}

		public String getAutomatic_add_num() {
			return automatic_add_num == null ? "" : automatic_add_num;
		}

		public String getFans_base_num() {
			return fans_base_num == null ? "" : fans_base_num;
		}

		public String getFav_num() {
			return fav_num == null ? "" : fav_num;
		}

		public String getFans_n_num() {
			return fans_n_num == null ? "" : fans_n_num;
		}

		public String getSuccess_rate() {
			return success_rate == null ? "" : success_rate;
		}

	}

	/**
	 * Adds no members; it only fixes BaseListModel's element type to Attention, matching the type
	 * argument in the class declaration.
	 */
	public class Data extends BaseListModel<Attention> {
	}

	/**
	 * The one nested class here that does not extend BaseModel. Its three fields are text read
	 * with an empty-string fallback.
	 */
	public class GuJIEntity {
		private String pc_id;
		private String pc_name;
		private String pc_icon;

		public String getPc_id() {
			return pc_id == null ? "" : pc_id;
		}

		public String getPc_name() {
			return pc_name == null ? "" : pc_name;
		}

		public String getPc_icon() {
			return pc_icon == null ? "" : pc_icon;
		}
	}
}
