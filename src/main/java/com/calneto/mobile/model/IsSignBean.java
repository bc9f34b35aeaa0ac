package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;

/**
 * 名称：是否签到<br>
 */
public class IsSignBean extends ApiModel<String> {
	//data 1已经签到 0未签到
}
