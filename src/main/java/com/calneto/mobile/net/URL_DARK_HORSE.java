/*
 * Holds four search-related endpoint constants, each built from the private host prefix joined to
 * a query that names a controller and an action.
 */
package com.calneto.mobile.net;

public class URL_DARK_HORSE {
	private static final String HTTP_HOST_DARK_HORSE = "http://192.168.0.222:66/index.php?";

	/***
	 * 搜索黑马
	 */
	public static final String SEARCH_DARK_HORSE = HTTP_HOST_DARK_HORSE + "c=favorites&a=put";

	/***
	 * 获取最外层搜索排行
	 */
	public static final String GET_SEARCH_RANK = HTTP_HOST_DARK_HORSE + "c=favorites&a=put";

	/***
	 * 获取点进来之后的推荐
	 */
	public static final String GET_PERSON_NUMBER_RECOMMEND = HTTP_HOST_DARK_HORSE + "c=favorites&a=put";

	/***
	 * 获取上次搜索
	 */
	public static final String GET_LAST_SEARCH = HTTP_HOST_DARK_HORSE + "c=favorites&a=put";
}
