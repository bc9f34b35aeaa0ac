/*
 * Builds the account-opening submission request. The constructor stores ten caller-supplied
 * strings in fields. createHttpBody writes each one into the inherited list as a form pair,
 * passing every value through StringUtil.returnString. It then returns whatever the superclass's
 * createHttpBody produces. The endpoint and its query parameters come from the HttpUri annotation,
 * so only the pair values differ between instances. The response is typed as BaseStringData.
 */
package com.calneto.mobile.net.request.compliance;

import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.calneto.mobile.model.BaseStringData;
import com.calneto.mobile.net.request.BaseRichParam;
import com.calneto.mobile.utils.StringUtil;

@HttpUri("https://compliance.api.stockapp.example/index.php?c=position&a=submit")
public class SubmitInfoRichParam extends BaseRichParam<BaseStringData> {


    /**
     * 机构代码
     */
    private String agency_code;
    /**
     * 手机号
     */
    private String member_mobile;
    /**
     * 昵称
     */
    private String nick_name;
    /**
     * 姓名
     */
    private String real_name;
    /**
     * 身份证号码
     */
    private String idcard_num;
    /**
     * 身份证正面URL
     */
    private String idcard_up_url;

    /**
     * 身份证背面URL
     */
    private String idcard_down_url;

    /**
     * 视频URL
     */
    private String video_url;
    /**
     * 风险测试结果
     */
    private String risk_result;
    /**
     * 适当性测试结果
     */
    private String adapt_result;


    /**
     * 提交用户开户资料
     */
    public SubmitInfoRichParam(String agency_code, String member_mobile,
                               String real_name, String nick_name, String idcard_num,
                               String idcard_up_url, String idcard_down_url, String video_url,
                               String risk_result,  String adapt_result) {
        // The argument order differs from the field order. Callers must pass real_name third and
        // nick_name fourth, even though the fields and the form pairs list nick_name before
        // real_name.
        this.agency_code = agency_code;
        this.member_mobile = member_mobile;
        this.nick_name = nick_name;
        this.real_name = real_name;
        this.idcard_num = idcard_num;
        this.idcard_up_url = idcard_up_url;
        this.idcard_down_url = idcard_down_url;
        this.video_url = video_url;
        this.risk_result = risk_result;
        this.adapt_result = adapt_result;
    }

    /**
     * The key strings, not the Java field names, are what the request carries, so renaming a field
     * here does not change the wire name.
     */
    @Override
    protected HttpBody createHttpBody() {
        // Unlike the data-center requests, each value is wrapped in StringUtil.returnString before
        // it goes into a pair.
        list.add(new NameValuePair("agency_code", StringUtil.returnString(agency_code)));
        list.add(new NameValuePair("member_mobile", StringUtil.returnString(member_mobile)));
        list.add(new NameValuePair("nick_name", StringUtil.returnString(nick_name)));
        list.add(new NameValuePair("real_name", StringUtil.returnString(real_name)));
        list.add(new NameValuePair("idcard_num", StringUtil.returnString(idcard_num)));
        list.add(new NameValuePair("idcard_up_url", StringUtil.returnString(idcard_up_url)));
        list.add(new NameValuePair("idcard_down_url", StringUtil.returnString(idcard_down_url)));
        list.add(new NameValuePair("video_url", StringUtil.returnString(video_url)));
        list.add(new NameValuePair("risk_result", StringUtil.returnString(risk_result)));
        list.add(new NameValuePair("adapt_result", StringUtil.returnString(adapt_result)));
        // The pairs are appended before delegating, so they are already in the inherited list when
        // the superclass method runs; its result is returned unchanged.
        return super.createHttpBody();
    }
}
