/*
 * Response wrapper whose Data groups plans under a long date and three lists named A, B and C,
 * each a list of Plan.PlanBean. The three lists are independent: setting one leaves the others
 * untouched, and each getter returns the stored list itself.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.ArrayList;

public class Plans extends ApiModel<Plans.Data>
{
	
	public static class Data extends BaseModel
	{
		/**
		 * A primitive long, so it reads 0 when never set rather than null.
		 */
		private long date;
		/**
		 * Each list is null until its setter is called, so callers iterating getA, getB or getC
		 * must check for null first.
		 */
		private ArrayList<Plan.PlanBean> A;
		private ArrayList<Plan.PlanBean> B;
		private ArrayList<Plan.PlanBean> C;
	    public long getDate()
	    {
	        return date;
	    }
	    public void setDate(long date)
	    {
	        this.date = date;
	    }
		public ArrayList<Plan.PlanBean> getA()
        {
            return A;
        }
        /**
         * Stores the given reference, not a copy, so later changes to the caller's list show
         * through getA.
         */
        public void setA(ArrayList<Plan.PlanBean> list)
        {
            A = list;
        }
        public ArrayList<Plan.PlanBean> getB()
        {
            return B;
        }
        public void setB(ArrayList<Plan.PlanBean> list)
        {
            B = list;
        }
        public ArrayList<Plan.PlanBean> getC()
        {
            return C;
        }
        public void setC(ArrayList<Plan.PlanBean> list)
        {
            C = list;
        }
	}
}
