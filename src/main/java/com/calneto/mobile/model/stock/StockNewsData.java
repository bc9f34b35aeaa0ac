package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.ApiModel;
import java.util.ArrayList;

/**
 * Server answer (code/message/data); data is ArrayList<ArrayList<String, field names being the JSON keys.
 */
public class StockNewsData extends ApiModel<ArrayList<ArrayList<String>>> {
}
