/*
 * Describes a GET request for a paged, sorted stock list, parsed into StockBrandList. Both
 * constructors store sort type, page number, page size and sort field as given. The shared fields
 * come from BaseStockRichParamModel.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.StockBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=stk_sort")
public class GetCNStockBrandRichParam extends BaseStockRichParamModel<StockBrandList> {
  private String sortType;
  private String pageNo;
  private String pageSize;
  private String sortField;

  /**
   * Every argument is a String, so pageNo and pageSize are passed as text, for example "1" and
   * "20".
   */
  public GetCNStockBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField) {
    super(application);
    this.sortType = sortType;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.sortField = sortField;
  }
  /**
   * The extra trailing String only sets this constructor's arity, and the stored fields match the
   * first constructor.
   */
  public GetCNStockBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField,String fromapge) {
    super(application);
    this.sortType = sortType;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.sortField = sortField;
  }
}
