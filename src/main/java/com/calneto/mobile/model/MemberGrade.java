package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

/**
 * One member-grade entry of the app settings (AppBaseSetting.member_grade); no field of it is read
 * by the app, so it carries none.
 */
public class MemberGrade extends BaseModel {
}
