/*
 * Models an API response whose payload pairs an int seller_num with a list of AskQuestionModel
 * entries. Data is a non-static inner class, and getList returns the stored list, which may be
 * null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class AskChoicenessModel extends ApiModel<AskChoicenessModel.Data> {
 public class Data extends BaseModel {

     private int seller_num;
     private List<AskQuestionModel> list;

     public int getSeller_num() {
         return seller_num;
     }

     public void setSeller_num(int seller_num) {
         this.seller_num = seller_num;
     }

     public List<AskQuestionModel> getList() {
         return list;
     }

     public void setList(List<AskQuestionModel> list) {
         this.list = list;
     }
 }

}
