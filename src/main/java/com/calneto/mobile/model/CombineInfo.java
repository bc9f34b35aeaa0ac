/*
 * Describes one combination with text fields, a nested operator record, a tag list and a stock
 * list. Flag-like and count fields are stored as strings but read back as int through getters that
 * parse them and fall back to 0 on any failure. Text getters turn null into "", while the three
 * nested getters return their values unchanged, possibly null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class CombineInfo extends BaseModel {
    private String combine_id;//组合id
    private String title;//标题
    private String total_rate;//最新累计收益率
    private String plan_income_rate;//计划年化收益率
    private String pre_sell_time;//预计发车时间
    private String run_days;//运行天数
    private String intro;//简介
    private String member_id;//操盘者
    private String type;//是否可以查看股票推荐，1 普通组合没有｜2 是增强组合可以看推荐股票和直播
    private String plan_time;//定义运行时间
    private String status;//是否上架，1是上架0是未上架3未发布
    private String price;//价格
    private String is_stop_loss;//是否支持止盈止损'你是否可以查看止盈止损，1是可以2是不可以'
    private String max_total_rate;//最大累计收益率
    private String is_position;//是否显示仓位图 ，1是显示，显示仓位图，0是不显示
    private String permissions;//用户权限，1可以看，0不可以看
    private String run_start_time;//开始运行时间
    private String run_expire_time;//过期时间
    private String residue_day;//剩余天数
    private MasterInfoModel member_id_list;//操盘者信息
    private List<TagListModel> combine_id_list;//组合标签
    private List<RecomendStock> stock_list;//荐股信息(增强组合才有此数据)

    public List<RecomendStock> getStock_list() {
        return stock_list;
    }

    /**
     * Takes an int but stores its decimal text, so setPermissions(1) makes getPermissions() parse
     * "1" back to 1; a negative value round-trips the same way.
     */
    public void setPermissions(int permissions) {
        this.permissions = permissions + "";
    }

    public String getCombine_id() {
        return combine_id == null ? "" : combine_id;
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

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    /**
     * Integer.parseInt throws for null, blank, padded or non-numeric text, and the catch maps all
     * of these to 0. For example, "2" gives 2, but " 2" or null gives 0. Since 0 is not one of the
     * listed type codes, callers can treat it as unknown.
     */
    public int getType() {
        try {
            return Integer.parseInt(type);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getPlan_time() {
        return plan_time == null ? "" : plan_time;
    }

    /**
     * An absent or unparsable status reads as 0, the same as an explicit "0", so the two cases
     * cannot be told apart here.
     */
    public int getStatus() {
        try {
            return Integer.parseInt(status);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getPrice() {
        return price == null ? "" : price;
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

    /**
     * Pairs with setPermissions(int): any int that was set parses back unchanged, while other
     * stored text that is not a plain integer reads as 0.
     */
    public int getPermissions() {
        try {
            return Integer.parseInt(permissions);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getRun_start_time() {
        return run_start_time == null ? "" : run_start_time;
    }

    public String getRun_expire_time() {
        return run_expire_time == null ? "" : run_expire_time;
    }

    /**
     * A fractional value such as "3.5" fails to parse and yields 0 rather than 3.
     */
    public int getResidue_day() {
        try {
            return Integer.parseInt(residue_day);
        } catch (Exception e) {
            return 0;
        }
    }

    public MasterInfoModel getMember_id_list() {
        return member_id_list;
    }

    public List<TagListModel> getCombine_id_list() {
        return combine_id_list;
    }
}
