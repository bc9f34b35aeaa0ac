/*
 * One history entry with five string fields, where the getters and most setters turn null into an
 * empty string.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class CombinationHistoryItemModel extends BaseModel {
    private String combine_id;
    private String title;
    private String total_rate;
    private String plan_time;
    private String finish_time;

    public String getCombine_id() {
        return combine_id == null ? "" : combine_id;
    }

    /**
     * This setter stores null as given; getCombine_id still returns "" in that case, so reads
     * never return null.
     */
    public void setCombine_id(String combine_id) {
        this.combine_id = combine_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Normalizing on write as well as on read means the field itself never holds null after a set
     * call.
     */
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTotal_rate() {
        return total_rate == null ? "" : total_rate;
    }

    public void setTotal_rate(String total_rate) {
        this.total_rate = total_rate == null ? "" : total_rate;
    }

    public String getPlan_time() {
        return plan_time == null ? "" : plan_time;
    }

    public void setPlan_time(String plan_time) {
        this.plan_time = plan_time == null ? "" : plan_time;
    }

    public String getFinish_time() {
        return finish_time == null ? "" : finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time == null ? "" : finish_time;
    }
}
