/*
 * Holds endpoint address constants on a separate compliance host, covering system and user limits,
 * investor details, contract assembly, reading and signing, signed-address settings and product
 * matching.
 */
package com.calneto.mobile.net;

/**
 * Holds only static constants; the private prefix below shares its name with the one in URL_COMMON
 * but is a distinct field with a different host, since a private field is visible only inside its
 * own class.
 */
public class URL_COMPLIANCE {

	/**
	 * Ends in a question mark, so every constant appends its c and a pairs directly, and none adds
	 * a version value.
	 */
	private final static String HTTP_HOST_COMMON = "https://compliance.api.service.example/index.php?";

	/**
	 * 获取合规接口状态
	 */
	public final static String IS_START_NEW_HEGUI = HTTP_HOST_COMMON + "c=systemlimit&a=getAllLimit";

	/**
	 * 获取个人权限接口集合
	 */
	public final static String GET_PERMISION = HTTP_HOST_COMMON + "c=userlimit&a=getList";


	/**
	 * 提交投资者信息
	 */
	public final static String SUBMIT_INFO = HTTP_HOST_COMMON + "c=position&a=submit";


	/**
	 * 获取投资者信息
	 */
	public final static String INVEST_IDENTITY_INFO = HTTP_HOST_COMMON + "c=position&a=idcard";

	/**
	 * 获取投资者信息所需公共信息
	 */
	public final static String INVEST_COMMON_DATA = HTTP_HOST_COMMON + "c=settinginfo&a=index";

	/**
	 * 服务协议模板信息
	 */
	public final static String SIGNATURE_INFO = HTTP_HOST_COMMON + "c=contract&a=contract";


	/**
	 * 提交签名后的服务协议
	 */
	public final static String SUBMIT_AGREEMENT = HTTP_HOST_COMMON + "c=contract&a=contractPost";

	/**
	 * 获取OSS签名配置信息
	 */
	public final static String GET_OSS_URL = HTTP_HOST_COMMON + "c=oss_url_sign&a=set_token";

	/**
	 * 提交审核 获取视频文件名
	 */
	public final static String GET_POSITION_VIDEO = HTTP_HOST_COMMON + "c=position&a=video";

	/**
	 * 获取待签名的服务协议合同中 投顾产品列表
	 */
	public final static String GET_AGENCY_LIST = HTTP_HOST_COMMON + "c=agency&a=list";

	/**
	 * 校验规则列表
	 */
	public final static String GET_AGENCY_RULE_LIST = HTTP_HOST_COMMON + "c=verify&a=list";

	/**
	 * 组装合同
	 */
	public final static String GET_CONTRACT_AGREEMENT = HTTP_HOST_COMMON + "c=contract&a=agreement";

	/**
	 * 获取合同列表
	 */
	public final static String GET_CONTRACT_LIST = HTTP_HOST_COMMON + "c=contract&a=contractList";

	/**
	 * 阅读合同
	 */
	public final static String READ_AGREEMENT = HTTP_HOST_COMMON + "c=contract&a=agreementGoDel";

	/**
	 * 匹配产品信息
	 */
	public final static String MATCH_PRODUCT = HTTP_HOST_COMMON + "c=copy&a=getInfo";

	/**
	 * Built the same way as the rest, from the entrance controller and its getApp action.
	 */
	public final static String AGREEMENT_NUM = HTTP_HOST_COMMON + "c=entrance&a=getApp";

}
