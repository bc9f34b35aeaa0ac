/*
 * Response wrapper for a plan ranking: the Data payload is a BaseListModel of PlanTopTenBean, and
 * each bean carries five string fields with plain accessors. Nothing here sorts or limits the
 * list, so its order and length are whatever Data holds.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class PlanTopTen extends ApiModel<PlanTopTen.Data>
{
    public static class Data extends BaseListModel<PlanTopTenBean>{

    }

    public static class PlanTopTenBean extends BaseModel
	{
		/**
		 * Every field is a String with no null default, so any unset field reads back as null,
		 * including numeric-looking ones such as max_rate.
		 */
		private String plan_id;
		private String time;
		private String stock_code;
		private String stock_name;
		private String max_rate;

		public String getPlan_id()
		{
			return plan_id;
		}

		public void setPlan_id(String plan_id)
		{
			this.plan_id = plan_id;
		}

		public String getTime()
		{
			return time;
		}

		public void setTime(String time)
		{
			this.time = time;
		}

		public String getStock_code()
		{
			return stock_code;
		}

		public void setStock_code(String stock_code)
		{
			this.stock_code = stock_code;
		}

		public String getStock_name()
		{
			return stock_name;
		}

		public void setStock_name(String stock_name)
		{
			this.stock_name = stock_name;
		}

		public String getMax_rate()
		{
			return max_rate;
		}

		public void setMax_rate(String max_rate)
		{
			this.max_rate = max_rate;
		}
	}

}
