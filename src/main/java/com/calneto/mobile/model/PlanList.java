/*
 * Response wrapper whose Data payload is a BaseListModel of PlanListBean with nothing added.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class PlanList extends ApiModel<PlanList.Data>
{

	public static class Data extends  BaseListModel<PlanListBean>
	{
	}

}
