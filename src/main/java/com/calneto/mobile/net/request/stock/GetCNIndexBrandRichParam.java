/*
 * Describes a GET request for a sorted index list, parsed into IndexBrandList. Both constructors
 * store only a sort type and a sort field, and the shared fields come from
 * BaseStockRichParamModel.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.IndexBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=ind_sort")
public class GetCNIndexBrandRichParam extends BaseStockRichParamModel<IndexBrandList> {
  private String sortType;
  private String sortField;

  /**
   * The arguments come as sortType then sortField, both Strings, so swapped arguments still
   * compile.
   */
  public GetCNIndexBrandRichParam(Application application, String sortType, String sortField) {
    super(application);
    this.sortType = sortType;
    this.sortField = sortField;
  }
  /**
   * The extra String only gives this constructor a distinct arity, and the stored state is the
   * same as in the first.
   */
  public GetCNIndexBrandRichParam(Application application, String sortType, String sortField,String fromapem) {
    super(application);
    this.sortType = sortType;
    this.sortField = sortField;
  }
}
