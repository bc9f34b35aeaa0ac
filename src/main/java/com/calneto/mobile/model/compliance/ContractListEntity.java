/*
 * Binds ApiModel to the nested Data, a BaseListModel of ContractEntity with no added members.
 */
package com.calneto.mobile.model.compliance;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class ContractListEntity extends ApiModel<ContractListEntity.Data>{
    public static class Data extends BaseListModel<ContractEntity>{

    }
}
