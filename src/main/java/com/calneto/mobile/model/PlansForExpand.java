/*
 * Holds plans as a list of lists of PloyPlanModule.PloyPlanBean, one inner list per group. Unlike
 * its neighbours, it extends neither ApiModel nor BaseModel.
 */
package com.calneto.mobile.model;

import java.util.ArrayList;

public class PlansForExpand {
     /**
      * Null until setPlans runs. The inner lists are not checked and may themselves be null or
      * empty.
      */
     private ArrayList<ArrayList<PloyPlanModule.PloyPlanBean>> plans;

    public ArrayList<ArrayList<PloyPlanModule.PloyPlanBean>> getPlans() {
        return plans;
    }

    public void setPlans(ArrayList<ArrayList<PloyPlanModule.PloyPlanBean>> plans) {
        this.plans = plans;
    }
}
