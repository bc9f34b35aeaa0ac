/*
 * Wraps a plan history response: the ApiModel payload type is Data, which keeps a plain ArrayList
 * of PlanHistory.PlanHistoryBean rather than extending BaseListModel.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class PlanHistories extends ApiModel<PlanHistories.Data>
{

	public static class Data extends BaseModel
	{
		/**
		 * getList returns this same list object, so changes made through it are seen by every
		 * holder of this Data. It is null until setList runs.
		 */
		private ArrayList<PlanHistory.PlanHistoryBean> list;

		public ArrayList<PlanHistory.PlanHistoryBean> getList()
		{
			return list;
		}

		public void setList(ArrayList<PlanHistory.PlanHistoryBean> list)
		{
			this.list = list;
		}
	}

}
