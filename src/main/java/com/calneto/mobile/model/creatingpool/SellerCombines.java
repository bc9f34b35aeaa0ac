package com.calneto.mobile.model.creatingpool;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.List;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class SellerCombines extends ApiModel<SellerCombines.Data> {

    public static class Data extends BaseModel {
        /**
         * Each list stays null, not empty, when its key is absent.
         */
        private List<Entrust> entrust;
        private List<Position> position;
        public List<Entrust> getEntrust() {
            return entrust;
        }

        public List<Position> getPosition() {
            return position;
        }
    }
}
