/*
 * Typed ApiModel envelope whose payload is a list of history items.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;

import java.util.List;

public class CombinationHistory extends ApiModel<List<CombinationHistoryItemModel>> {

}
