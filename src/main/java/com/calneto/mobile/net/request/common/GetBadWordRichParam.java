/*
 * Fetches a static JSON word list with a GET, typed as AppBadWord. Unlike the other requests here,
 * it extends HttpRichParamModel directly and adds no parameters.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.request.param.HttpRichParamModel;
import com.calneto.mobile.model.AppBadWord;

@HttpMethod(HttpMethods.Get)
@HttpUri("https://static.sampleapp.example/badwords.json")
public class GetBadWordRichParam extends HttpRichParamModel<AppBadWord> {
}
