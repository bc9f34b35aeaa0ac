/*
 * Sends feedback or a content report with optional contact details. The constructor maps the
 * FeedbackType enum to the fixed text the server receives, and createHttpBody sends content,
 * contact and that text as three pairs.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.sample-host.example/index.php?c=feedback&a=post")
public class SendFeedbackRichParam extends BaseRichParam<BaseData> {
    private String content;
    private String contact;
    private String type;

    /**
     * Each constant is mapped to a fixed string in the constructor rather than being sent by its
     * name.
     */
    public static enum FeedbackType {
        suggestion, reaction, porn
    }

    public SendFeedbackRichParam(String content, String contact,
                                 FeedbackType type) {
        this.content = content;
        this.contact = contact;
        // suggestion becomes the text "feedback", while the other two constants map to fixed
        // Chinese labels; a null type leaves the type field null.
        if (type == FeedbackType.suggestion) {
            this.type = "feedback";
        } else if (type == FeedbackType.reaction) {
            this.type = "反动言语";
        } else if (type == FeedbackType.porn) {
            this.type = "淫秽色情";
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("content", content));
        list.add(new NameValuePair("contact", contact));
        // The type pair is always added, even when the mapping left it null.
        list.add(new NameValuePair("type", type));
        return super.createHttpBody();
    }
}
