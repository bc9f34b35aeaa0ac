/*
 * Holds one comment record: the author's id, name and avatar, the text and time, a child count,
 * the member being answered, a parent id, and a replys list of the same type. Because replys holds
 * more ReportCommentItemBean objects, one instance can carry a comment together with its nested
 * answers. Almost every accessor is a plain getter or setter. Three string getters return a
 * fallback instead of the stored value when a field is empty, so callers get a usable string
 * without their own checks.
 */
package com.calneto.mobile.model.bulls;

import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

public class ReportCommentItemBean extends BaseModel {
    /**
     * The only constant here; the type field is a plain int, and nothing in this class compares it
     * with this value.
     */
    public static final int TYPE_FIRST = 0x01;

    private int type;

    private long comment_id;
    private int member_id;
    private String member_name;
    private String member_avatar;
    private String content;
    private long time;
    private String seller_type;
    private long child_num;

    private String to_member_name;
    private int to_member_id;
    private String to_member_type;

    private long pid;
    /**
     * Holds objects of this same class, so replies can nest to any depth; stays null until
     * setReplys is called.
     */
    private List<ReportCommentItemBean> replys;
    /**
     * Starts as "false", but setHasmore can replace it with null or an empty string; the getter
     * covers that case.
     */
    private String hasmore = "false";
    private int scorenum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSeller_type() {
        // Returns "0" when StringUtil.isEmpty reports the stored value as empty. Any other value
        // is returned unchanged.
        return StringUtil.isEmpty(seller_type)?"0":seller_type;
    }

    public void setSeller_type(String seller_type) {
        this.seller_type = seller_type;
    }

    public long getChild_num() {
        return child_num;
    }

    public void setChild_num(long child_num) {
        this.child_num = child_num;
    }

    public String getTo_member_name() {
        return to_member_name;
    }

    public void setTo_member_name(String to_member_name) {
        this.to_member_name = to_member_name;
    }

    public int getTo_member_id() {
        return to_member_id;
    }

    public void setTo_member_id(int to_member_id) {
        this.to_member_id = to_member_id;
    }

    public List<ReportCommentItemBean> getReplys() {
        return replys;
    }

    public void setReplys(List<ReportCommentItemBean> replys) {
        this.replys = replys;
    }

    public String getHasmore() {
        // Returns "false" when the stored value is empty, so the initial default still shows after
        // setHasmore(null) or setHasmore("").
        return StringUtil.isEmpty(hasmore) ? "false" : hasmore;
    }

    public void setHasmore(String hasmore) {
        this.hasmore = hasmore;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getScorenum() {
        return scorenum;
    }

    public void setScorenum(int scorenum) {
        this.scorenum = scorenum;
    }

    public String getTo_member_type() {
        // The fallback depends on to_member_name, not on to_member_type. For example, a name of ""
        // gives "0". A non-empty name returns the stored to_member_type as is, which may be null
        // if it was never set.
        return StringUtil.isEmpty(to_member_name)?"0":to_member_type;
    }

    public void setTo_member_type(String to_member_type) {
        this.to_member_type = to_member_type;
    }
}
