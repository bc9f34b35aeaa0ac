/*
 * Holds the values of one comment post to a combine and turns them into form fields: the
 * constructor stores all seven, and createHttpBody appends them as name-value pairs to the
 * inherited list, in a fixed order, before handing over to the base method.
 */
package com.calneto.mobile.net.request.master.handle;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

/**
 * 评论股票池: the seller posts text, an image url or a voice url to a combine; comm_member_id names
 * the member answered (empty for the group). Unused values are sent as empty strings.
 */
@HttpUri("https://seller.api.mobile-host.example/index.php?c=combine_new_comments&a=add")
public class MasterReleaseExchange extends BaseRichParam<ApiModel> {
    private String combine_id;
    private String content;
    private String img;
    private String voice;
    private String comm_member_id;
    private String extra;
    private int playtime;

    public MasterReleaseExchange(String combine_id, String content, String img, String voice,
                                 String comm_member_id, String extra, int playtime) {
        this.combine_id = combine_id;
        this.content = content;
        this.img = img;
        this.voice = voice;
        this.comm_member_id = comm_member_id;
        this.extra = extra;
        this.playtime = playtime;
    }

    @Override
    protected HttpBody createHttpBody() {
        // combine_id is added as given, while the text fields after it pass through
        // StringUtil.returnString first.
        list.add(new NameValuePair("combine_id", combine_id));
        list.add(new NameValuePair("content", StringUtil.returnString(content)));
        list.add(new NameValuePair("img", StringUtil.returnString(img)));
        list.add(new NameValuePair("voice", StringUtil.returnString(voice)));
        list.add(new NameValuePair("comm_member_id", StringUtil.returnString(comm_member_id)));
        list.add(new NameValuePair("extra", StringUtil.returnString(extra)));
        // playtime goes out as decimal text, so 30 becomes "30" and a request built with 0 still
        // sends "0".
        list.add(new NameValuePair("playtime", String.valueOf(playtime)));
        // The base call comes after all seven pairs are in the list.
        return super.createHttpBody();
    }
}
