/*
 * Describes a GET request for a paged, sorted sector list, parsed into BoardBrandList. Several
 * constructors fill different subsets of the sort, paging, sector-type and lzgType fields. Fields
 * a constructor skips stay null, except zijin, which starts as the empty string.
 */
package com.calneto.mobile.net.request.stock;

import android.app.Application;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.calneto.mobile.model.stock.BoardBrandList;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://mk2.api.stock-service.example/?mod=quote&a=get&c=bk_sort")
public class GetCNBoardBrandRichParam extends BaseStockRichParamModel<BoardBrandList> {
  private String sortType;
  private String pageNo;
  private String pageSize;
  private String sortField;
  private String bkType;
  private String lzgType;
  /**
   * zijin stays "" unless one of the two constructors that take it as their first argument is
   * used.
   */
  private String zijin = "";


  /**
   * This constructor leaves bkType and lzgType null and zijin empty.
   */
  public GetCNBoardBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField) {
    super(application);
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
  }

  /**
   * Seven Strings follow application here, one more than in the constructor at 493. Note that
   * sortField comes before sortType.
   */
  public GetCNBoardBrandRichParam(Application application, String fromapge,String bkType, String lzgType, String sortField, String sortType, String pageNo, String pageSize) {
    super(application);
    this.bkType = bkType;
    this.lzgType = lzgType;
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
  }

  /**
   * Its arguments match the previous constructor, apart from a leading zijin placed before
   * application.
   */
  public GetCNBoardBrandRichParam(String zijin,Application application,String fromapge,String bkType, String lzgType, String sortField, String sortType, String pageNo, String pageSize) {
    super(application);
    this.bkType = bkType;
    this.lzgType = lzgType;
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.zijin = zijin;
  }

  /**
   * Six Strings follow application; bkType is set, while lzgType stays null.
   */
  public GetCNBoardBrandRichParam(Application application, String sortType, String pageNo, String pageSize, String sortField, String bkType,String fromapge) {
    super(application);
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.bkType = bkType;
  }
  /**
   * This is the previous constructor with a leading zijin, which is the only change to the stored
   * state.
   */
  public GetCNBoardBrandRichParam(String zijin,Application application, String sortType, String pageNo, String pageSize, String sortField, String bkType,String fromapge) {
    super(application);
    this.sortType = sortType;
    this.sortField = sortField;
    this.pageNo = pageNo;
    this.pageSize = pageSize;
    this.bkType = bkType;
    this.zijin = zijin;
  }
  /**
   * The trailing int is what keeps this signature apart from the constructor at 493, which also
   * takes six Strings after application. Here the Strings arrive in the order sortField, sortType,
   * bkType, lzgType, pageNo, pageSize.
   */
  public GetCNBoardBrandRichParam(Application application, String sortField, String sortType, String bkType, String lzgType, String pageNo, String pageSize,int fromapge) {
    super(application);
    this.sortField = sortField;
    this.sortType = sortType;
    this.bkType = bkType;
    this.lzgType = lzgType;
    this.pageNo = pageNo;
    this.pageSize = pageSize;

  }
}
