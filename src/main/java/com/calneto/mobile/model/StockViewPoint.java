/*
 * Wraps a response whose Data payload holds a single viewpoint_content string, declared without
 * any getter or setter.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class StockViewPoint extends ApiModel<StockViewPoint.Data> {

    public static class Data extends BaseModel
    {
        private String viewpoint_content;
    }
}
