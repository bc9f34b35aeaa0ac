/*
 * Binds ApiModel to a list Data of Home58 items, each a BaseADSystemModel over the shared
 * StockStratagemItemModel, and declares no members of its own.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseADSystemModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;

public class Home58Module extends ApiModel<Home58Module.Data>{
    public static class Data extends BaseListModel<Home58>{

    }
    public static class Home58 extends BaseADSystemModel<StockStratagemItemModel> {

    }
}
