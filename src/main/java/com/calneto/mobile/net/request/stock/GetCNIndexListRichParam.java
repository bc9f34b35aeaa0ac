/*
 * Describes a GET request for the index list, parsed into IndexList. It adds no fields, so the
 * request data is only the shared fields from BaseStockRichParamModel.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.IndexList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=ind_list")
public class GetCNIndexListRichParam extends BaseStockRichParamModel<IndexList> {
  public GetCNIndexListRichParam(Application application) {
    super(application);

  }
  /**
   * The extra String does not change the stored state; both constructors produce the same object.
   */
  public GetCNIndexListRichParam(Application application,String fromapem) {
    super(application);
  }
}
