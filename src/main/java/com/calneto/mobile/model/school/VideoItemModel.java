/*
 * Carries one entry of a video course list: identity, display texts, play statistics, two int
 * flags with matching constants, album and teacher links, and playback fields. Every String getter
 * and setter turns null into "" so text can be bound without null checks. The check runs on both
 * sides because a field that was never set is still null. getDuandian_time is the one getter that
 * substitutes "0" instead of "". Numeric fields default to 0, and the nested album object is
 * passed through untouched, so it can be null.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

/**
 * 视频课程列表Item
 *
 */
public class VideoItemModel extends BaseModel {
    private int id;
    private String name;
    private String img;
    private String intro;
    /**
     * Kept as long, so play counts above Integer.MAX_VALUE (2147483647) still fit.
     */
    private long play_count;
    private int is_vip;//是否vip（0：否；1:是）
    /**
     * setIs_vip accepts any int, not only these two values, so compare with VIP_YES rather than
     * testing for nonzero; for example, 2 passes a != VIP_NO test but fails == VIP_YES.
     */
    public static final int VIP_NO=0;
    public static final int VIP_YES=1;
    private int is_zhuanji;//是否专辑（0：否；1:是）
    /**
     * Values for is_zhuanji; 0 is named ZHUAN_JI_VIDEO rather than a _NO form, and setIs_zhuanji
     * does not restrict the flag to these values.
     */
    public static final int ZHUAN_JI_VIDEO = 0;
    public static final int ZHUAN_JI_YES = 1;
    private int course_album_id;
    private int teacher_id;
    private String description;
    private String created_at;
    /**
     * Nested album model, not null-normalized: getAlbum returns null until setAlbum has been given
     * a value.
     */
    private MasterItemInfoModel album;
    private int membership_id;
    private String recordingGroupText;
    private int album_id;
    private String play_time;
    private int is_duandian;
    private String duandian_time;
    private String h5_url;
    private String title;

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro == null ? "" : intro;
    }

    public long getPlay_count() {
        return play_count;
    }

    public void setPlay_count(long play_count) {
        this.play_count = play_count;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_zhuanji() {
        return is_zhuanji;
    }

    public void setIs_zhuanji(int is_zhuanji) {
        this.is_zhuanji = is_zhuanji;
    }

    public int getCourse_album_id() {
        return course_album_id;
    }

    public void setCourse_album_id(int course_album_id) {
        this.course_album_id = course_album_id;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at == null ? "" : created_at;
    }

    public MasterItemInfoModel getAlbum() {
        return album;
    }

    public void setAlbum(MasterItemInfoModel album) {
        this.album = album;
    }

    public int getMembership_id() {
        return membership_id;
    }

    public void setMembership_id(int membership_id) {
        this.membership_id = membership_id;
    }

    public String getRecordingGroupText() {
        return recordingGroupText == null ? "" : recordingGroupText;
    }

    public void setRecordingGroupText(String recordingGroupText) {
        this.recordingGroupText = recordingGroupText == null ? "" : recordingGroupText;
    }

    public String getPlay_time() {
        return play_time == null ? "" : play_time;
    }

    public void setPlay_time(String play_time){
        this.play_time = play_time == null ? "" : play_time;
    }

    public int getIs_duandian() {
        return is_duandian;
    }

    public void setIs_duandian(int is_duandian) {
        this.is_duandian = is_duandian;
    }

    public String getDuandian_time() {
        // Reads "0" whenever StringUtil.isEmpty accepts the stored value. For example,
        // setDuandian_time(null) stores "", so this getter yields "0" if isEmpty counts "" as
        // empty, while "125" reads back unchanged.
        return StringUtil.isEmpty(duandian_time)?"0":duandian_time;
    }

    public void setDuandian_time(String duandian_time) {
        this.duandian_time = duandian_time == null ? "" : duandian_time;
    }

    public String getH5_url() {
        return h5_url == null ? "" : h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url == null ? "" : h5_url;
    }

    public String getTitle(){
        return this.title == null ? "" : this.title;
    }
    public void setTitle(String title){
        this.title = title == null ? "" : title;
    }
}
