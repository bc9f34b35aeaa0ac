/*
 * Response wrapper for one course page, whose Data bundles the album, the current video, tag and
 * hot lists, teacher info, goods type, object id and logo URL. The album nests chapters, and each
 * chapter nests lesson videos, each lesson carrying a breakpoint time. ProgramInfo, ChapterInfo
 * and LessonVideo are inner rather than static classes, so constructing one directly needs an
 * enclosing SchoolInfoModel instance, while Data is static and needs none.
 */
package com.calneto.mobile.model.school;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

public class SchoolInfoModel extends ApiModel<SchoolInfoModel.Data> {
    public static class Data extends BaseModel {
        /**
         * Typed with the non-static inner ProgramInfo, so building an album by hand for this field
         * takes an outer instance, as in outer.new ProgramInfo().
         */
        private ProgramInfo album_info;
        private VideoItemModel video_info;
        private List<VideoItemModel> album_tag_list;//所属标签
        private List<VideoItemModel> album_hot_list;//热门课程
        /**
         * goods_type and logo_url go through the null-to-empty guard. The object and list fields
         * do not, so they can read as null.
         */
        private String goods_type;
        private int object_id;
        private MasterItemInfoModel teacher_info;
        private String logo_url;
        public ProgramInfo getAlbum_info() {
            return album_info;
        }

        public void setAlbum_info(ProgramInfo album_info) {
            this.album_info = album_info;
        }

        public VideoItemModel getVideo_info() {
            return video_info;
        }

        public void setVideo_info(VideoItemModel video_info) {
            this.video_info = video_info;
        }

        public MasterItemInfoModel getTeacher_info() {
            return teacher_info;
        }

        public void setTeacher_info(MasterItemInfoModel teacher_info) {
            this.teacher_info = teacher_info;
        }

        public List<VideoItemModel> getAlbum_tag_list() {
            return album_tag_list;
        }

        public void setAlbum_tag_list(List<VideoItemModel> album_tag_list) {
            this.album_tag_list = album_tag_list;
        }

        public List<VideoItemModel> getAlbum_hot_list() {
            return album_hot_list;
        }

        public void setAlbum_hot_list(List<VideoItemModel> album_hot_list) {
            this.album_hot_list = album_hot_list;
        }

        public int getObject_id() {
            return object_id;
        }

        public void setObject_id(int object_id) {
            this.object_id = object_id;
        }

        public String getGoods_type() {
            return goods_type==null?"":goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type==null?"":goods_type;
        }

        public String getLogo_url() {
            return logo_url==null?"":logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url==null?"":logo_url;
        }
    }

    /**
     * Non-static inner class: every instance holds a hidden reference to an enclosing
     * SchoolInfoModel.
     */
    public class ProgramInfo extends BaseModel {
        private String name;
        private String description;
        private int is_vip;
        private int count;
        /**
         * Despite its name, this holds ChapterInfo entries, and the lesson videos sit one level
         * deeper in each chapter's video list.
         */
        private List<ChapterInfo> video_list;
        private int is_subscribe;

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name==null?"":name;
        }

        public String getDescription() {
            return description==null?"":description;
        }

        public void setDescription(String description) {
            this.description = description==null?"":description;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ChapterInfo> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<ChapterInfo> video_list) {
            this.video_list = video_list;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }

        public void setIs_subscribe(int is_subscribe) {
            this.is_subscribe = is_subscribe;
        }
    }

    public class ChapterInfo extends BaseModel {
        private int id;
        /**
         * name_order and name are separate strings, and both read as empty when unset.
         */
        private String name_order;
        private String name;
        /**
         * Returned as stored, so a chapter without lessons may give null rather than an empty
         * list.
         */
        private List<LessonVideo> video;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name==null?"":name;
        }

        public List<LessonVideo> getVideo() {
            return video;
        }

        public void setVideo(List<LessonVideo> video) {
            this.video = video;
        }

        public String getName_order() {
            return name_order==null?"":name_order;
        }

        public void setName_order(String name_order) {
            this.name_order = name_order==null?"":name_order;
        }
    }

    /**
     * Also a non-static inner class, so it carries an outer-instance reference just like
     * ProgramInfo and ChapterInfo.
     */
    public class LessonVideo extends BaseModel {
        private int id;
        /**
         * chapterId and chapter_id are two independent fields, each with its own getter and
         * setter. Setting one leaves the other at 0, so readers must use the same field the writer
         * filled.
         */
        private int chapterId;
        private int chapter_id;
        private String title;
        private String name;
        private int membership_id;
        private String title_order;
        private int is_duandian;
        private String duandian_time;  //断点时间

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title==null?"":title;
        }

        public void setTitle(String title) {
            this.title = title==null?"":title;
        }

        public int getMembership_id() {
            return membership_id;
        }

        public void setMembership_id(int membership_id) {
            this.membership_id = membership_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getTitle_order() {
            return title_order==null?"":title_order;
        }

        public void setTitle_order(String title_order) {
            this.title_order = title_order==null?"":title_order;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name==null?"":name;
        }

        public int getIs_duandian() {
            return is_duandian;
        }

        public void setIs_duandian(int is_duandian) {
            this.is_duandian = is_duandian;
        }


        /**
         * The fallback here is "0" rather than an empty string, and it is chosen by
         * StringUtil.isEmpty instead of a plain null check, so the stored empty string produced by
         * the setter comes back as whatever this branch gives for it.
         */
        public String getDuandian_time() {
            return StringUtil.isEmpty(duandian_time)?"0":duandian_time;
        }

        /**
         * Stores null as an empty string, which the getter then tests with StringUtil.isEmpty
         * rather than against null.
         */
        public void setDuandian_time(String duandian_time) {
            this.duandian_time = duandian_time==null?"":duandian_time;
        }
    }
}
