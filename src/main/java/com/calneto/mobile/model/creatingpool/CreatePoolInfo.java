package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.BaseModel;

/**
 * Bean read by Gson from the server's JSON; field names are the JSON keys.
 */
public class CreatePoolInfo extends BaseModel {
    private String intro;
    /**
     * Rate, time and price arrive as strings. Parse them before arithmetic, because "10" sorts
     * before "9" as text.
     */
    private String plan_income_rate;
    private String plan_time;
    private String price;
    private String title;

    public String getIntro() {
        return intro;
    }

    public String getPlan_income_rate() {
        return plan_income_rate;
    }

    public String getPlan_time() {
        return plan_time;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
