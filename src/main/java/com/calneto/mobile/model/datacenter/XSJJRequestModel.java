/*
 * Binds ApiModel's payload type to XSJJModel and declares no members of its own.
 */
package com.calneto.mobile.model.datacenter;

import com.calneto.mobile.model.base.ApiModel;

public class XSJJRequestModel extends ApiModel<XSJJModel> {
}
