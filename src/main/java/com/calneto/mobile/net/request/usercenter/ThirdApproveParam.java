/*
 * Sends an application form, built from the fields of a ThirdApproveModel, to the address on the
 * class annotation and expects an ApiModel back. The constructor only stores the model.
 * createHttpBody copies every field into the name/value list inherited from BaseRichParam and then
 * returns the body the superclass builds.
 */
package com.calneto.mobile.net.request.usercenter;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ThirdApproveModel;
import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://tps.api.app-backend.example/index.php?c=application&a=apply")
public class ThirdApproveParam extends BaseRichParam<ApiModel> {

    /**
     * Read only when the body is created, so the model's values at that moment are what get sent,
     * not those at construction.
     */
    private ThirdApproveModel thirdApproveModel;

    /**
     * A null model is accepted here and only fails, with a NullPointerException, when
     * createHttpBody calls its first getter.
     */
    public ThirdApproveParam(ThirdApproveModel thirdApproveModel) {
        this.thirdApproveModel = thirdApproveModel;
    }

    @Override
    protected HttpBody createHttpBody() {
        // Each string field is added even when unset: a null getter result becomes an empty value,
        // so all 19 keys are added in this fixed order.
        list.add(new NameValuePair("name", thirdApproveModel.getName() == null ? "" : thirdApproveModel.getName()));
        list.add(new NameValuePair("gender", thirdApproveModel.getGender() == null ? "" : thirdApproveModel.getGender()));
        list.add(new NameValuePair("mobile", thirdApproveModel.getMobile() == null ? "" : thirdApproveModel.getMobile()));
        list.add(new NameValuePair("email", thirdApproveModel.getEmail() == null ? "" : thirdApproveModel.getEmail()));
        list.add(new NameValuePair("id_number", thirdApproveModel.getId_number() == null ? "" : thirdApproveModel.getId_number()));
        list.add(new NameValuePair("address", thirdApproveModel.getAddress() == null ? "" : thirdApproveModel.getAddress()));
        list.add(new NameValuePair("ages", thirdApproveModel.getAges() == null ? "" : thirdApproveModel.getAges()));
        list.add(new NameValuePair("job_number", thirdApproveModel.getJob_number() == null ? "" : thirdApproveModel.getJob_number()));
        list.add(new NameValuePair("agency_name", thirdApproveModel.getAgency_name() == null ? "" : thirdApproveModel.getAgency_name()));
        list.add(new NameValuePair("id_number_img_zheng", thirdApproveModel.getId_number_img_zheng() == null ? "" : thirdApproveModel.getId_number_img_zheng()));
        list.add(new NameValuePair("id_number_img_fan", thirdApproveModel.getId_number_img_fan() == null ? "" : thirdApproveModel.getId_number_img_fan()));
        list.add(new NameValuePair("number_img", thirdApproveModel.getNumber_img() == null ? "" : thirdApproveModel.getNumber_img()));
        list.add(new NameValuePair("business_img", thirdApproveModel.getBusiness_img() == null ? "" : thirdApproveModel.getBusiness_img()));
        list.add(new NameValuePair("organize_img", thirdApproveModel.getOrganize_img() == null ? "" : thirdApproveModel.getOrganize_img()));
        // Unlike the neighbouring lines there is no null check here; string concatenation turns
        // whatever the getter returns into its text form.
        list.add(new NameValuePair("member_id", "" + thirdApproveModel.getMember_id()));
        list.add(new NameValuePair("category_id", thirdApproveModel.getCategory_id() == null ? "" : thirdApproveModel.getCategory_id()));
        list.add(new NameValuePair("weibo_account", thirdApproveModel.getWeibo_account() == null ? "" : thirdApproveModel.getWeibo_account()));
        list.add(new NameValuePair("type", "" + thirdApproveModel.getType()));
        list.add(new NameValuePair("slug", thirdApproveModel.getSlug() == null ? "" : thirdApproveModel.getSlug()));
        // The pairs are added to the inherited list before the superclass is asked for the body.
        return super.createHttpBody();
    }
}
