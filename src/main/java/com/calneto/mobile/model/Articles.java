/*
 * Models an API response whose payload is a list of the Article.ArticleBean entries shared with
 * Article.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;

public class Articles extends ApiModel<Articles.Data> {

    public static class Data extends BaseListModel<Article.ArticleBean>{

    }
}
