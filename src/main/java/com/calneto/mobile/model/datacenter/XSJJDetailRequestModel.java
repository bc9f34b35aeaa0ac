/*
 * Binds ApiModel's payload type to XSJJDetailModel and declares no members of its own.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.ApiModel;

public class XSJJDetailRequestModel extends ApiModel<XSJJDetailModel> {
}
