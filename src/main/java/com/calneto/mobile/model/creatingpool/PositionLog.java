/*
 * Response whose payload Data is a list of PositionLogEntity trade records with no fields of its
 * own.
 */
package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class PositionLog extends ApiModel<PositionLog.Data> {

    public class Data extends BaseListModel<PositionLogEntity> {
    }
}
