/*
 * Holds one stock's name and profit_loss_ratio as strings, read through getters that return an
 * empty string instead of null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class RecomendStock extends BaseModel {
    private String stock_name;
    private String profit_loss_ratio;

    public String getStock_name() {
        return stock_name == null ? "" : stock_name;
    }

    public String getProfit_loss_ratio() {
        return profit_loss_ratio == null ? "" : profit_loss_ratio;
    }
}
