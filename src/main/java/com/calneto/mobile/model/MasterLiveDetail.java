/*
 * Carries a single MasterLive.LiveEntity as its payload, sharing every LiveEntity getter.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;

public class MasterLiveDetail extends ApiModel<MasterLive.LiveEntity> {
}
