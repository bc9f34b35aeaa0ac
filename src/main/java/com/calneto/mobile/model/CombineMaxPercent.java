/*
 * Holds an int max_percent and a reason string with plain accessors; the int reads 0 when unset,
 * and getReason does not replace null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class CombineMaxPercent extends BaseModel {

    private int max_percent;
    private String reason;

    public int getMax_percent() {
        return max_percent;
    }

    public void setMax_percent(int max_percent) {
        this.max_percent = max_percent;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
