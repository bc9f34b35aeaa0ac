/*
 * Posts a certification form built from one ApproveModel. The constructor only stores the model,
 * and createHttpBody reads every field through its getters when the body is built, so changes made
 * to the model after construction are still sent. Text fields that are null go out as empty
 * strings, so the core keys always appear, while the three label keys appear only as a group.
 */
package com.calneto.mobile.net.request.menber;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.ApproveModel;
import com.calneto.mobile.model.ApproveResult;
import com.calneto.mobile.net.request.BaseRichParam;

@HttpUri("https://u.api.fundhub.example/index.php?c=certification&a=post&v=2.0")
public class SubmitApproveParam extends BaseRichParam<ApproveResult>
{
	/**
	 * Held by reference and read only in createHttpBody; it must be non-null by then, since the
	 * first getter call is made on it.
	 */
	private ApproveModel approveModel;

	public SubmitApproveParam(ApproveModel approveModel)
	{
		this.approveModel = approveModel;
	}

	@Override
	protected HttpBody createHttpBody()
	{
		// seller_type_id is joined to "" with no null check, so it is sent in whatever string form
		// that concatenation gives.
		list.add(new NameValuePair("seller_type_id", approveModel.getSeller_type_id() + ""));
		list.add(new NameValuePair("member_truename", approveModel.getMember_truename() == null ? "" : approveModel.getMember_truename()));
		list.add(new NameValuePair("member_sex", approveModel.getMember_sex() == null ? "" : approveModel.getMember_sex()));
		list.add(new NameValuePair("member_mobile2", approveModel.getMember_mobile2() == null ? "" : approveModel.getMember_mobile2()));
		list.add(new NameValuePair("email", approveModel.getEmail() == null ? "" : approveModel.getEmail()));
		list.add(new NameValuePair("identity_card_number", approveModel.getIdentity_card_number() == null ? "" : approveModel.getIdentity_card_number()));
		list.add(new NameValuePair("living_city", approveModel.getLiving_city() == null ? "" : approveModel.getLiving_city()));
		list.add(new NameValuePair("practice_age", approveModel.getPractice_age() == null ? "" : approveModel.getPractice_age()));
		list.add(new NameValuePair("credentials_number", approveModel.getCredentials_number() == null ? "" : approveModel.getCredentials_number()));
		list.add(new NameValuePair("institution_name", approveModel.getInstitution_name() == null ? "" : approveModel.getInstitution_name()));
		list.add(new NameValuePair("weibo_account", approveModel.getWeibo_account() == null ? "" : approveModel.getWeibo_account()));
		list.add(new NameValuePair("identity_card_img", approveModel.getIdentity_card_img() == null ? "" : approveModel.getIdentity_card_img()));
		list.add(new NameValuePair("identity_card_img2", approveModel.getIdentity_card_img2() == null ? "" : approveModel.getIdentity_card_img2()));
		list.add(new NameValuePair("credentials_img", approveModel.getCredentials_img() == null ? "" : approveModel.getCredentials_img()));
		// The chosen labels are sent only when the label step has set them.
		if (approveModel.getSkilful() != null) {
			list.add(new NameValuePair("skilful", approveModel.getSkilful()));
			// ability and seller_style are sent, as "" when null, whenever skilful is set, even if
			// they were never filled in; without skilful, neither is sent even if it is set.
			list.add(new NameValuePair("ability", approveModel.getAbility() == null ? "" : approveModel.getAbility()));
			list.add(new NameValuePair("seller_style", approveModel.getSeller_style() == null ? "" : approveModel.getSeller_style()));
		}
		return super.createHttpBody();
	}
}
