/*
 * Binds ApiModel's payload type to an empty subclass of StratagemStockModel, adding no fields of
 * its own.
 */
package com.calneto.mobile.model.stratagem;

import com.calneto.mobile.model.base.ApiModel;

public class CheckStockAvailableModel extends ApiModel<CheckStockAvailableModel.Data> {

    public static class Data extends StratagemStockModel {
    }
}
