/*
 * Holds the app-wide settings payload as a plain data model: AppBaseSetting wraps a single Data
 * object through its ApiModel type argument, and Data carries the flat set of setting values plus
 * nested CombineImg, PlanTimeBean, BonusRule, MemberGrade and CombineMaxPercent values. No method
 * computes anything; each accessor reads or writes one field, and the only logic is null handling.
 * Some String getters turn null into an empty string and a few setters also store "" for null,
 * while the rest, and every list and nested-object getter, pass null straight through. Fields
 * declared int, float or double read as zero until set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * AppBaseSetting adds no fields or methods of its own; it only declares the nested classes and
 * fixes the payload type to Data through the type argument.
 */
public class AppBaseSetting extends ApiModel<AppBaseSetting.Data> {
    /**
     * Groups three image settings; its getters never return null, so callers can use the result
     * without a check, but the setters keep whatever they receive, including null.
     */
    public static class CombineImg extends BaseModel{

        /**
         * All three fields follow the same rule: stored exactly as set, and only converted to ""
         * when read back.
         */
        private String ys_android;
        private String yx_android;
        private String js_android;

        public void setYs_android(String ys_android) {
            this.ys_android = ys_android;
        }

        public void setYx_android(String yx_android) {
            this.yx_android = yx_android;
        }

        public void setJs_android(String js_android) {
            this.js_android = js_android;
        }

        /**
         * Returns "" when the field was never set or was set to null, so after setYs_android(null)
         * this yields "" rather than null; the other two getters behave the same way.
         */
        public String getYs_android() {
            return ys_android == null ? "" : ys_android;
        }

        public String getYx_android() {
            return yx_android == null ? "" : yx_android;
        }

        public String getJs_android() {
            return js_android == null ? "" : js_android;
        }
    }

    /**
     * Pairs an intro text with a time value, both as strings; unlike CombineImg, these getters
     * return null when unset, so callers must check. Data keeps lists of these in both plan_time
     * and plan_time_before.
     */
    public static class PlanTimeBean extends BaseModel{
        private String intro;
        private String time;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        /**
         * The time is kept as text; nothing here parses it or checks its format.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds one money and intro pair; money is a String, so any arithmetic needs the caller to
     * parse it, and an unset value comes back as null. Data keeps these in its bonus_rule list.
     */
    public  static class BonusRule extends BaseModel{

        private String money;
        private String intro;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
    /**
     * Settings payload selected by AppBaseSetting's type argument. Each field stands alone: no
     * getter derives its result from another field and no setter checks ranges or touches other
     * fields, so values stay exactly as supplied except where a setter maps null to "".
     */
    public static class Data extends BaseModel{


        private String app_homepage_position;
        private String global_policy_img;
        private String loose_stock;
        private String sxjg_warning;
        /**
         * video_shielding and idcard_shielding are int and read 0 until set, while
         * homeCenter_shielding and all_shielding are Strings read back as "" when null; the two
         * kinds need different checks by callers.
         */
        private int video_shielding;
        private String damaimai_helpful_hints;
        private int idcard_shielding;
        private String homeCenter_shielding;
        private String all_shielding;
        /**
         * Lists here and below are held by reference: the setter keeps the caller's list object
         * and the getter hands back that same object, so adding to or clearing a returned list
         * changes what Data holds. Any of them is null until set.
         */
        private ArrayList<String> news_combine_screening_price;//筛选配置
        private CombineImg combine_img;//图片配置
        private ArrayList<String> news_combine_expected_cycle;//预计运营周期（天）
        private String news_combine_by_instructions;//购买须知
        /**
         * These three are int and news_combine_pre_expire_time is float; all read 0 when never
         * set, so a stored 0 cannot be told apart from a missing value.
         */
        private int news_combine_extend_plan_time;//配单展期限制（天）
        private int news_combine_init_money;//初始资金
        private int news_combine_maxsum;//最大配单数量
        private ArrayList<String> news_combine_operating_cycle;//运行周期（天）
        private float  news_combine_pre_expire_time;//提前时间配置
        private ArrayList<String> news_combine_price;
        private ArrayList<String> news_combine_rate;
        private String news_combine_rule;
        private String popup_window;
        private String goodtips;
        private String risk_warning_copy;
        private String three_party_url;
        private String is_invitation;
        private String report_Intro;
        private String report_notice;
        private int policy_voice_time;
        private String cycle_recommend;
        private String plan_buy_instructions;
        /**
         * plan_time_before and plan_time are separate lists with the same element type; setting
         * one does not touch the other.
         */
        private List<PlanTimeBean> plan_time_before;
        private String policy_ask_sum;
        /**
         * Kept as a String, while mj_xiajia_time further down is a double, so callers handle the
         * two differently.
         */
        private String jn_xiajia_time;
        private String expire_time;
        private String expire_times;
        private String refresh_text;
        /**
         * This and the other count-like values such as max_jn, max_combine, max_ask_num and
         * max_stock_num are stored as text; a caller needing a number parses it itself and
         * receives null if the value was never set.
         */
        private String point_max_num;
        private String reminder;
        private String jn_buy_notes;
        private List<PlanTimeBean> plan_time;
        private String max_jn;
        private String price_analysis;
        private String combine_buy_instructions;
        private ArrayList<String> combine_operation_time;//运营时间选择
        private String seller_money;
        private String max_combine;
        private ArrayList<String> jn_plan_time;
        private ArrayList<String> jn_plan_rate;
        private ArrayList<String> jn_price;
        private String aboutus_wx_service;
        private String aboutus_wx_dingyue;
        private String aboutus_weibo;
        private String im_tel;
        private ArrayList<String> combine_price;
        private ArrayList<String> combine_rate;
        private ArrayList<String> combine_time;
        private String is_recommend_num;
        private String max_ask_num;//最大提问数
        private String max_stock_num;//最大持仓数量
        private String combine_same_stock;//是否允许相同个股
        private ArrayList<MemberGrade> member_grade;//会员投资组合总结配置
        private String nbname;
        private String nbrmb;
        private List<BonusRule> bonus_rule;
        private CombineMaxPercent combine_max_percent;
        private List<String> combine_pre_sell_day;
        private List<String> combine_pre_sell_time;
        /**
         * A String held separately from the int news_combine_init_money; setting one leaves the
         * other unchanged.
         */
        private String combine_init_money;
        private String ephemeral;
        /**
         * Also text, and separate from the int news_combine_extend_plan_time.
         */
        private String combine_extend_plan_time;
        private String report_buy_instructions;
        private String news_combine_intro;
        private String account_risk_tips;

        private List<String> mj_price;
        //麦金相关
        private double mj_xiajia_time;       //下架时间

    /**
     * These two are guarded in both directions: the setters store "" for null and the getters
     * return "" for null, so neither accessor can yield null.
     */
    private String question_expire_time;//问配单到期天数
    private String question_expire_times;//问配单延期天数
    /**
     * Returns "" in place of null, so an unset app_homepage_position reads as "".
     */
    public String getApp_homepage_position() {
        return app_homepage_position == null ? "" : app_homepage_position;
    }

    public void setApp_homepage_position(String app_homepage_position) {
        this.app_homepage_position = app_homepage_position;
    }

    public String getGlobal_policy_img() {
        return global_policy_img == null ? "" : global_policy_img;
    }

    public void setGlobal_policy_img(String global_policy_img) {
        this.global_policy_img = global_policy_img;
    }

    public String getLoose_stock() {
        return loose_stock == null ? "" : loose_stock;
    }

    /**
     * Unlike most setters here, this one also maps null to "", so after any call the field never
     * holds null; before the first call it is still null, which the getter above covers.
     */
    public void setLoose_stock(String loose_stock) {
        this.loose_stock = loose_stock == null ? "" : loose_stock;
    }

    public String getSxjg_warning() {
        return sxjg_warning == null ? "" : sxjg_warning;
    }

    public void setSxjg_warning(String sxjg_warning) {
        this.sxjg_warning = sxjg_warning;
    }

    /**
     * Returns the raw int, which is 0 when never set.
     */
    public int getVideo_shielding() {
        return video_shielding;
    }

    public void setVideo_shielding(int video_shielding) {
        this.video_shielding = video_shielding;
    }

    public String getDamaimai_helpful_hints() {
        return damaimai_helpful_hints == null ? "" : damaimai_helpful_hints;
    }

    public void setDamaimai_helpful_hints(String damaimai_helpful_hints) {
        this.damaimai_helpful_hints = damaimai_helpful_hints;
    }

    public int getIdcard_shielding() {
        return idcard_shielding;
    }

    public void setIdcard_shielding(int idcard_shielding) {
        this.idcard_shielding = idcard_shielding;
    }

    public String getHomeCenter_shielding() {
        return homeCenter_shielding == null ? "" : homeCenter_shielding;
    }

    public void setHomeCenter_shielding(String homeCenter_shielding) {
        this.homeCenter_shielding = homeCenter_shielding;
    }

    public String getAll_shielding() {
        return all_shielding == null ? "" : all_shielding;
    }

    public void setAll_shielding(String all_shielding) {
        this.all_shielding = all_shielding;
    }

    /**
     * Returns the stored list itself, possibly null; there is no empty-list fallback like the ""
     * fallback of the String getters.
     */
    public ArrayList<String> getNews_combine_screening_price() {
            return news_combine_screening_price;
        }

        public void setNews_combine_screening_price(ArrayList<String> news_combine_screening_price) {
            this.news_combine_screening_price = news_combine_screening_price;
        }

        /**
         * May return null, so callers must check it before reading the image values, whose own
         * getters are null-safe.
         */
        public CombineImg getCombine_img() {
        return combine_img;
    }

    public void setCombine_img(CombineImg combine_img) {
        this.combine_img = combine_img;
    }

    public ArrayList<String> getNews_combine_expected_cycle() {
        return news_combine_expected_cycle;
    }

    public void setNews_combine_expected_cycle(ArrayList<String> news_combine_expected_cycle) {
        this.news_combine_expected_cycle = news_combine_expected_cycle;
    }

    public String getNews_combine_by_instructions() {
        return news_combine_by_instructions == null ? "" : news_combine_by_instructions;
    }

    /**
     * Stores "" for null, so after setNews_combine_by_instructions(null) both the field and its
     * getter give "".
     */
    public void setNews_combine_by_instructions(String news_combine_by_instructions) {
        this.news_combine_by_instructions = news_combine_by_instructions == null ? "" : news_combine_by_instructions;
    }

    public int getNews_combine_extend_plan_time() {
            return news_combine_extend_plan_time;
        }

        public void setNews_combine_extend_plan_time(int news_combine_extend_plan_time) {
            this.news_combine_extend_plan_time = news_combine_extend_plan_time;
        }

        public int getNews_combine_init_money() {
            return news_combine_init_money;
        }

        public void setNews_combine_init_money(int news_combine_init_money) {
            this.news_combine_init_money = news_combine_init_money;
        }

        public int getNews_combine_maxsum() {
            return news_combine_maxsum;
        }

        public void setNews_combine_maxsum(int news_combine_maxsum) {
            this.news_combine_maxsum = news_combine_maxsum;
        }

        public ArrayList<String> getNews_combine_operating_cycle() {
            return news_combine_operating_cycle;
        }

        public void setNews_combine_operating_cycle(ArrayList<String> news_combine_operating_cycle) {
            this.news_combine_operating_cycle = news_combine_operating_cycle;
        }

        /**
         * Reads 0.0 when never set.
         */
        public float getNews_combine_pre_expire_time() {
            return news_combine_pre_expire_time;
        }

        public void setNews_combine_pre_expire_time(float news_combine_pre_expire_time) {
            this.news_combine_pre_expire_time = news_combine_pre_expire_time;
        }

        public ArrayList<String> getNews_combine_price() {
            return news_combine_price;
        }

        public void setNews_combine_price(ArrayList<String> news_combine_price) {
            this.news_combine_price = news_combine_price;
        }

        public ArrayList<String> getNews_combine_rate() {
            return news_combine_rate;
        }

        public void setNews_combine_rate(ArrayList<String> news_combine_rate) {
            this.news_combine_rate = news_combine_rate;
        }

        public String getNews_combine_rule() {
            return news_combine_rule == null ? "" : news_combine_rule;
        }

    public void setNews_combine_rule(String news_combine_rule) {
        this.news_combine_rule = news_combine_rule == null ? "" : news_combine_rule;
    }

    public String getPopup_window() {
            return popup_window == null ? "" : popup_window;
        }

        public void setPopup_window(String popup_window) {
            this.popup_window = popup_window;
        }
        public String getGoodtips() {
            return goodtips == null ? "" : goodtips;
        }

        public void setGoodtips(String goodtips) {
            this.goodtips = goodtips;
        }

        public String getRisk_warning_copy() {
            return risk_warning_copy == null ? "" : risk_warning_copy;
        }

        public void setRisk_warning_copy(String risk_warning_copy) {
            this.risk_warning_copy = risk_warning_copy;
        }

        public String getThree_party_url() {
            return three_party_url == null ? "" : three_party_url;
        }

        public void setThree_party_url(String three_party_url) {
            this.three_party_url = three_party_url;
        }

        /**
         * Returns the raw value, so null is possible; from here through getReport_buy_instructions
         * no String getter has the "" fallback.
         */
        public String getIs_invitation() {
            return is_invitation;
        }

        public void setIs_invitation(String is_invitation) {
            this.is_invitation = is_invitation;
        }

        public String getReport_Intro() {
        return report_Intro;
    }

    public void setReport_Intro(String report_Intro) {
        this.report_Intro = report_Intro;
    }

    public String getReport_notice() {
        return report_notice;
    }

    public void setReport_notice(String report_notice) {
        this.report_notice = report_notice;
    }

        public int getPolicy_voice_time() {
            return policy_voice_time;
        }

        public void setPolicy_voice_time(int policy_voice_time) {
            this.policy_voice_time = policy_voice_time;
        }

        public String getCycle_recommend() {
            return cycle_recommend;
        }

        public void setCycle_recommend(String cycle_recommend) {
            this.cycle_recommend = cycle_recommend;
        }

        public String getPlan_buy_instructions() {
            return plan_buy_instructions;
        }

        public void setPlan_buy_instructions(String plan_buy_instructions) {
            this.plan_buy_instructions = plan_buy_instructions;
        }

        /**
         * Returns the stored list itself; a caller iterating it should check for null first.
         */
        public List<PlanTimeBean> getPlan_time_before() {
            return plan_time_before;
        }

        public void setPlan_time_before(List<PlanTimeBean> plan_time_before) {
            this.plan_time_before = plan_time_before;
        }

        public String getPolicy_ask_sum() {
            return policy_ask_sum;
        }

        public void setPolicy_ask_sum(String policy_ask_sum) {
            this.policy_ask_sum = policy_ask_sum;
        }

        public String getJn_xiajia_time() {
            return jn_xiajia_time;
        }

        public void setJn_xiajia_time(String jn_xiajia_time) {
            this.jn_xiajia_time = jn_xiajia_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getExpire_times() {
            return expire_times;
        }

        public void setExpire_times(String expire_times) {
            this.expire_times = expire_times;
        }

        public String getRefresh_text() {
            return refresh_text;
        }

        public void setRefresh_text(String refresh_text) {
            this.refresh_text = refresh_text;
        }

        public String getPoint_max_num() {
            return point_max_num;
        }

        public void setPoint_max_num(String point_max_num) {
            this.point_max_num = point_max_num;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public String getJn_buy_notes() {
            return jn_buy_notes;
        }

        public void setJn_buy_notes(String jn_buy_notes) {
            this.jn_buy_notes = jn_buy_notes;
        }

        /**
         * Same behaviour as getPlan_time_before, for the separate plan_time list.
         */
        public List<PlanTimeBean> getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(List<PlanTimeBean> plan_time) {
            this.plan_time = plan_time;
        }

        public String getMax_jn() {
            return max_jn;
        }

        public void setMax_jn(String max_jn) {
            this.max_jn = max_jn;
        }

        public String getPrice_analysis() {
            return price_analysis;
        }

        public void setPrice_analysis(String price_analysis) {
            this.price_analysis = price_analysis;
        }

        public String getCombine_buy_instructions() {
            return combine_buy_instructions;
        }

        public void setCombine_buy_instructions(String combine_buy_instructions) {
            this.combine_buy_instructions = combine_buy_instructions;
        }

        public ArrayList<String> getCombine_operation_time() {
            return combine_operation_time;
        }

        public void setCombine_operation_time(ArrayList<String> combine_operation_time) {
            this.combine_operation_time = combine_operation_time;
        }

        public String getSeller_money() {
            return seller_money;
        }

        public void setSeller_money(String seller_money) {
            this.seller_money = seller_money;
        }

        public String getMax_combine() {
            return max_combine;
        }

        public void setMax_combine(String max_combine) {
            this.max_combine = max_combine;
        }

        public ArrayList<String> getJn_plan_time() {
            return jn_plan_time;
        }

        public void setJn_plan_time(ArrayList<String> jn_plan_time) {
            this.jn_plan_time = jn_plan_time;
        }

        public ArrayList<String> getJn_plan_rate() {
            return jn_plan_rate;
        }

        public void setJn_plan_rate(ArrayList<String> jn_plan_rate) {
            this.jn_plan_rate = jn_plan_rate;
        }

        public ArrayList<String> getJn_price() {
            return jn_price;
        }

        public void setJn_price(ArrayList<String> jn_price) {
            this.jn_price = jn_price;
        }

        public String getAboutus_wx_service() {
            return aboutus_wx_service;
        }

        public void setAboutus_wx_service(String aboutus_wx_service) {
            this.aboutus_wx_service = aboutus_wx_service;
        }

        public String getAboutus_wx_dingyue() {
            return aboutus_wx_dingyue;
        }

        public void setAboutus_wx_dingyue(String aboutus_wx_dingyue) {
            this.aboutus_wx_dingyue = aboutus_wx_dingyue;
        }

        public String getAboutus_weibo() {
            return aboutus_weibo;
        }

        public void setAboutus_weibo(String aboutus_weibo) {
            this.aboutus_weibo = aboutus_weibo;
        }

        public String getIm_tel() {
            return im_tel;
        }

        public void setIm_tel(String im_tel) {
            this.im_tel = im_tel;
        }

        public ArrayList<String> getCombine_price() {
            return combine_price;
        }

        public void setCombine_price(ArrayList<String> combine_price) {
            this.combine_price = combine_price;
        }

        public ArrayList<String> getCombine_rate() {
            return combine_rate;
        }

        public void setCombine_rate(ArrayList<String> combine_rate) {
            this.combine_rate = combine_rate;
        }

        public ArrayList<String> getCombine_time() {
            return combine_time;
        }

        public void setCombine_time(ArrayList<String> combine_time) {
            this.combine_time = combine_time;
        }

        public String getIs_recommend_num() {
            return is_recommend_num;
        }

        public void setIs_recommend_num(String is_recommend_num) {
            this.is_recommend_num = is_recommend_num;
        }

        public String getMax_ask_num() {
            return max_ask_num;
        }

        public void setMax_ask_num(String max_ask_num) {
            this.max_ask_num = max_ask_num;
        }

        public String getMax_stock_num() {
            return max_stock_num;
        }

        public void setMax_stock_num(String max_stock_num) {
            this.max_stock_num = max_stock_num;
        }

        public String getCombine_same_stock() {
            return combine_same_stock;
        }

        public void setCombine_same_stock(String combine_same_stock) {
            this.combine_same_stock = combine_same_stock;
        }

        /**
         * MemberGrade entries are held as supplied; this class neither reads nor checks them.
         */
        public ArrayList<MemberGrade> getMember_grade() {
            return member_grade;
        }

        public void setMember_grade(ArrayList<MemberGrade> member_grade) {
            this.member_grade = member_grade;
        }

        public String getNbname() {
            return nbname;
        }

        public void setNbname(String nbname) {
            this.nbname = nbname;
        }

        public String getNbrmb() {
            return nbrmb;
        }

        public void setNbrmb(String nbrmb) {
            this.nbrmb = nbrmb;
        }

        /**
         * Returns the stored BonusRule list reference, possibly null.
         */
        public List<BonusRule> getBonus_rule() {
            return bonus_rule;
        }

        public void setBonus_rule(List<BonusRule> bonus_rule) {
            this.bonus_rule = bonus_rule;
        }

        /**
         * Returns the CombineMaxPercent object as stored, or null when not set.
         */
        public CombineMaxPercent getCombine_max_percent() {
            return combine_max_percent;
        }

        public void setCombine_max_percent(CombineMaxPercent combine_max_percent) {
            this.combine_max_percent = combine_max_percent;
        }

        public List<String> getCombine_pre_sell_day() {
            return combine_pre_sell_day;
        }

        public void setCombine_pre_sell_day(List<String> combine_pre_sell_day) {
            this.combine_pre_sell_day = combine_pre_sell_day;
        }

        public List<String> getCombine_pre_sell_time() {
            return combine_pre_sell_time;
        }

        public void setCombine_pre_sell_time(List<String> combine_pre_sell_time) {
            this.combine_pre_sell_time = combine_pre_sell_time;
        }

        /**
         * Text form; the int news_combine_init_money is a distinct value with its own accessors.
         */
        public String getCombine_init_money() {
            return combine_init_money;
        }

        public void setCombine_init_money(String combine_init_money) {
            this.combine_init_money = combine_init_money;
        }

        public String getEphemeral() {
            return ephemeral;
        }

        public void setEphemeral(String ephemeral) {
            this.ephemeral = ephemeral;
        }

        public String getCombine_extend_plan_time() {
            return combine_extend_plan_time;
        }

        public void setCombine_extend_plan_time(String combine_extend_plan_time) {
            this.combine_extend_plan_time = combine_extend_plan_time;
        }

        public String getReport_buy_instructions() {
            return report_buy_instructions;
        }

        public void setReport_buy_instructions(String report_buy_instructions) {
            this.report_buy_instructions = report_buy_instructions;
        }

        /**
         * Both this getter and its setter map null to "", so this pair never yields null.
         */
        public String getNews_combine_intro() {
        return news_combine_intro == null ? "" : news_combine_intro;
    }

    public void setNews_combine_intro(String news_combine_intro) {
        this.news_combine_intro = news_combine_intro == null ? "" : news_combine_intro;
    }

    public String getAccount_risk_tips() {
        return account_risk_tips == null ? "" : account_risk_tips;
    }

    /**
     * Only the getter guards null here; the setter stores null as given and the getter turns it
     * into "".
     */
    public void setAccount_risk_tips(String account_risk_tips) {
        this.account_risk_tips = account_risk_tips;
    }

    /**
     * Returns the stored list itself, possibly null.
     */
    public List<String> getMj_price() {
        return mj_price;
    }

    public void setMj_price(List<String> mj_price) {
        this.mj_price = mj_price;
    }

    /**
     * Returns 0.0 when the value was never set.
     */
    public double getMj_xiajia_time() {
        return mj_xiajia_time;
    }

    public void setMj_xiajia_time(double mj_xiajia_time) {
        this.mj_xiajia_time = mj_xiajia_time;
    }
        /**
         * Returns "" for null; combined with the setter below, this accessor never yields null.
         */
        public String getQuestion_expire_time() {
            return question_expire_time == null ? "" : question_expire_time;
        }

        public void setQuestion_expire_time(String question_expire_time) {
            this.question_expire_time = question_expire_time == null ? "" : question_expire_time;
        }

        public String getQuestion_expire_times() {
            return question_expire_times == null ? "" : question_expire_times;
        }

        public void setQuestion_expire_times(String question_expire_times) {
            this.question_expire_times = question_expire_times == null ? "" : question_expire_times;
        }
    }
}
