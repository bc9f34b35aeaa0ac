package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * One cell of the mine page's horizontal menu: its name and icon.
 */
public class Mine extends BaseModel {
    /**
     * Public and mutable; the code building the menu sets name and resId directly.
     */
    public String name;
    /** drawable resource id of the cell's icon */
    public int resId;
}
