/*
 * Describes a GET request for a sorted sector list, parsed into BoardBrandMainList. Both
 * constructors store the same four strings, and the shared fields come from
 * BaseStockRichParamModel.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.BoardBrandMainList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=bk_sort_all")
public class GetCNBoardBrandMainRichParam extends BaseStockRichParamModel<BoardBrandMainList> {
  private String lzgType;
  private String sortType;
  private String sortField;
  private String pageNo;

  /**
   * The parameters come as sortField then sortType, but the fields are assigned sortType first.
   * Both are Strings, so swapped arguments at a call site still compile.
   */
  public GetCNBoardBrandMainRichParam(Application application, String lzgType, String sortField, String sortType, String pageNo) {
    super(application);
    this.lzgType = lzgType;
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
  }
  /**
   * This constructor differs from the first only by one more String right after application.
   * Because every argument after application is a String, the argument count picks which
   * constructor runs.
   */
  public GetCNBoardBrandMainRichParam(Application application, String fromapge, String lzgType, String sortField, String sortType, String pageNo) {
    super(application);
    this.lzgType = lzgType;
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
  }
}
