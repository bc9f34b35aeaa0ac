/*
 * Response wrapper whose Data payload is a BaseListModel of Plan.PlanBean that adds no members of
 * its own.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class PlanHistorys extends ApiModel<PlanHistorys.Data>
{

	public static class Data extends BaseListModel<Plan.PlanBean>{
	}
}
