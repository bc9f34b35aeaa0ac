package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import java.util.List;

/**
 * Server answer (code/message/data); data is Data, field names being the JSON keys.
 */
public class AlbumCommentModel extends ApiModel<AlbumCommentModel.Data> {

    public static class Data extends BaseModel {
        /**
         * Null, not empty, when the albumComments key is missing. This camelCase key must match
         * exactly.
         */
        private List<AlbumCommentItemModel> albumComments;
        public List<AlbumCommentItemModel> getAlbumComments() {
            return albumComments;
        }
    }
}
