/*
 * Response wrapper whose Data is a BaseListModel of Plans.Data, so each list element carries its
 * own date and its own A, B and C lists.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class PlansList extends ApiModel<PlansList.Data>
{
	
	public static class Data extends BaseListModel<Plans.Data>
	{

	}
}
