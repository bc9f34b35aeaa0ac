/*
 * Describes one advert tile with an id, image, title, and a type code meant to match one of the
 * four TYPE_ constants.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;

public class SchoolAdvModel extends BaseModel {

    public static final int TYPE_ALL_VIDEO = 1;
    public static final int TYPE_MASTER_LIST = 2;
    public static final int TYPE_OPEN_VIP = 3;
    public static final int TYPE_VIDEO_HISTORY = 4;
    private int id;
    private String img;
    private String title;
    /**
     * Defaults to TYPE_ALL_VIDEO (1), so a tile whose type is never set behaves as the all-video
     * kind rather than 0, which matches no constant.
     */
    private int type = TYPE_ALL_VIDEO;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted here, and nothing restricts the value to the four constants.
     */
    public void setType(int type) {
        this.type = type;
    }
}
