/*
 * Describes a GET request for the sorted stocks inside one sector, bkid, parsed into
 * StockInBoardBrandList. The constructors differ in whether paging and zijin are set. Fields a
 * constructor skips stay null, and zijin starts as the empty string.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.StockInBoardBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=bk_stk_sort")
public class GetCNStockInBoardBrandRichParam extends BaseStockRichParamModel<StockInBoardBrandList> {
  private String bkid;
  private String sortType;
  private String pageNo;
  private String pageSize;
  private String sortField;
  private String zijin = "";

  /**
   * This constructor is the only one that sets pageNo and pageSize. zijin stays empty here.
   */
  public GetCNStockInBoardBrandRichParam(Application application, String bkid, String sortType, String pageNo, String pageSize, String sortField) {
    super(application);
    this.bkid = bkid;
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
  }
  /**
   * pageNo and pageSize stay null with this constructor, so only bkid and the two sort values are
   * stored.
   */
  public GetCNStockInBoardBrandRichParam(Application application, String bkid, String sortType, String sortField,String fromapgr) {
    super(application);
    this.bkid = bkid;
    this.sortType = sortType;
    this.sortField = sortField;
  }
  /**
   * A leading zijin is the only addition to the previous constructor, and paging still stays null.
   */
  public GetCNStockInBoardBrandRichParam(String zijin,Application application, String bkid, String sortType, String sortField,String fromapgr) {
    super(application);
    this.bkid = bkid;
    this.sortType = sortType;
    this.sortField = sortField;
    this.zijin = zijin;
  }
}
