/*
 * Binds ApiModel's payload type to a List of TFPItemModel rows and declares no members.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.ApiModel;

import java.util.List;

public class TFPRequestModel extends ApiModel<List<TFPItemModel>> {
}
