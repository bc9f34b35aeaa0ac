/*
 * One trade record: stock code and name, traded amount and price, a handle code for buy or sell, a
 * time and a day stamp, and text for grouping, reason and income. All getters return values as
 * stored, so String fields may be null and numeric fields read 0 when unset.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.BaseModel;

public class PositionLogEntity extends BaseModel {
    private String stock_code; //股票代码
    private String stock_name; //股票名称

    private int remark;   //清仓标识
    private int finish_amount; //成交数量
    private float finish_price; //成交价格
    /**
     * An unset handle reads 0, which matches neither the buy code 1 nor the sell code 2, so code
     * branching on it needs a third case.
     */
    private int handle; //交易类型 1：买入  2：卖出
    private long time; //时间戳

    /**
     * Kept as text, separate from the long date below, so grouping by it and grouping by date are
     * not the same check.
     */
    private String groupTime;  //分组时间
    private String reason;        //交易理由
    private String in_come;       //平均收益

    /**
     * Per the field notes, trades from the same day share one date value while their time differs,
     * so equal date values mark the same day.
     */
    private long date; //当天0点的时间戳


    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public int getRemark() {
        return remark;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }

    public int getFinish_amount() {
        return finish_amount;
    }

    public void setFinish_amount(int finish_amount) {
        this.finish_amount = finish_amount;
    }

    public float getFinish_price() {
        return finish_price;
    }

    public void setFinish_price(float finish_price) {
        this.finish_price = finish_price;
    }

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIn_come() {
        return in_come;
    }

    public void setIn_come(String in_come) {
        this.in_come = in_come;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
