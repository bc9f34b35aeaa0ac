package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;

import java.util.ArrayList;

/**
 * 敏感词列表
 */
public class AppBadWord extends ApiModel<ArrayList<String>> {
}
