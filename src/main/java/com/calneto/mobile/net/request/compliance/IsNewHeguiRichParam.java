package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;

/**
 * 获取全部系统合规限制
 */
@HttpUri("https://compliance.api.stockapp.example/index.php?c=systemlimit&a=getAllLimit")
public class IsNewHeguiRichParam extends BaseRichParam<BaseStringData> {
}
