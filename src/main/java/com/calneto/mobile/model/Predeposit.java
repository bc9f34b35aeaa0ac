/*
 * Response wrapper whose Data holds a single float available balance, read and written as is.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class Predeposit extends ApiModel<Predeposit.Data>
{
	public static class Data extends BaseModel{
		/**
		 * A float defaults to 0.0f when unset and cannot hold every decimal exactly, so an amount
		 * like 0.1 is stored as the nearest float.
		 */
		private float available_predeposit;

		public float getAvailable_predeposit() {
			return available_predeposit;
		}

		public void setAvailable_predeposit(float available_predeposit) {
			this.available_predeposit = available_predeposit;
		}
	}
}
