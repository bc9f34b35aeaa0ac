/*
 * Fetches the ad list for one ad position. Callers pick a position from the nested AdvType enum,
 * and the constructor maps it to the server's ap_code string. createHttpBody then sends that code
 * as the only added form field before the base class builds the body.
 */
package com.calneto.mobile.net.request.common;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.Advs;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://content.api.sampleapp.example/index.php?c=adv&a=one")
public class GetAdvListRichParam extends BaseRichParam<Advs> {

    /**
     * Each constant has exactly one branch in the constructor. A new constant needs a new branch
     * there, or its ap_code stays null.
     */
    public enum AdvType {
        Launch,
        Guide,
        BannerHome,
        BannerHomeSchool,
        BannerHomeAsk,
        BannerPloy,
        BannerHq,
        BannerDarkHorse,
        BannerPlan,
        BannerSchool,
        BannerAsk,
        BannerPrePay,
        BannerPaySuccess,
        BannerPayFailure,
    }

    /**
     * Set once in the constructor. Because every constant has a branch, it stays null only when
     * the type passed in is null, and it is then sent as-is.
     */
    private String ap_code;

    /**
     * The type is compared by identity down an if-chain. For example, BannerHomeSchool yields
     * "ap_home_school" with no banner suffix, while BannerSchool yields "ap_school_banner".
     */
    public GetAdvListRichParam(AdvType type) {
        if (type == AdvType.Launch) {
            ap_code = "ap_launch";
        } else if (type == AdvType.Guide) {
            ap_code = "ap_guide";
        } else if (type == AdvType.BannerHome) {
            ap_code = "ap_home_banner";
        } else if (type == AdvType.BannerHomeSchool) {
            ap_code = "ap_home_school";
        } else if (type == AdvType.BannerHomeAsk) {
            ap_code = "ap_home_ask";
        } else if (type == AdvType.BannerPloy) {
            ap_code = "ap_ploy_banner";
        } else if (type == AdvType.BannerHq) {
            ap_code = "ap_hq_banner";
        } else if (type == AdvType.BannerDarkHorse) {
            ap_code = "ap_hm_banner";
        } else if (type == AdvType.BannerPlan) {
            ap_code = "ap_plan_banner";
        } else if (type == AdvType.BannerSchool) {
            ap_code = "ap_school_banner";
        } else if (type == AdvType.BannerAsk) {
            ap_code = "ap_ask_banner";
        } else if (type == AdvType.BannerPrePay) {
            ap_code = "ap_pre_pay_banner";
        } else if (type == AdvType.BannerPaySuccess) {
            ap_code = "ap_pay_success_banner";
        } else if (type == AdvType.BannerPayFailure) {
            ap_code = "ap_pay_failure_banner";
        }
    }

    @Override
    protected HttpBody createHttpBody() {
        list.add(new NameValuePair("ap_code", ap_code));
        return super.createHttpBody();
    }
}
