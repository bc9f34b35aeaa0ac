/*
 * Data holds one int, up_id, which is read and written directly and is 0 when never set.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class LikeResult extends ApiModel<LikeResult.Data> {
	public static class Data extends BaseModel{
		private int up_id;

		public int getUp_id() {
			return up_id;
		}

		public void setUp_id(int up_id) {
			this.up_id = up_id;
		}
	}

}
