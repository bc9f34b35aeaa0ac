/*
 * Request for the list of seller style labels, typed to LabelsModel; it adds no parameters, so the
 * body comes from the base class alone.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.LabelsModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.service.example/index.php?c=member&a=get_seller_style_list")
public class GetOperationParam extends BaseRichParam<LabelsModel> {

	@Override
	protected HttpBody createHttpBody() {
		return super.createHttpBody();
	}

}
