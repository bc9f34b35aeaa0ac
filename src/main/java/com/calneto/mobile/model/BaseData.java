/*
 * Models an API response whose payload is a single Integer value.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;

public class BaseData extends ApiModel<Integer> {
}
