/*
 * Holds one plan detail record as plain string fields with getter and setter pairs, doing no
 * parsing or checking. Only the three advice price getters turn a null field into an empty string.
 * Every other getter hands back the stored value, null included. Values pass in through the
 * setters unchanged and out through the getters, so any numeric work on prices or rates is left to
 * callers.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class PlanDetailListBean extends BaseModel{
	/**
	 * The three advice_* fields are the only ones whose getters substitute "" for null. For
	 * example, after setAdvice_buy_price(null), getAdvice_buy_price() returns "" while the field
	 * itself stays null.
	 */
	private String advice_buy_price;
	private String advice_win_price;
	private String advice_lose_price;
	private String intro;
	private String max_price;
	private String stock_name;
	private String stock_code;
	private String stock_scode;
	/**
	 * Rates and prices are strings, so a caller parsing them with Double.parseDouble must expect
	 * it to throw on null, on "" or on non-numeric text.
	 */
	private String day_rate;
	private String now_price;
	private String max_rate;
	private String plan_rate;
	/**
	 * The fist_* and second_* fields come in pairs for buy price, win rate and lose rate. Each
	 * field is read and written on its own, and nothing here keeps a pair consistent.
	 */
	private String fist_buy_price;
	private String second_buy_price;
	private String fist_win_rate;
	private String second_win_rate;
	private String fist_lose_rate;
	private String second_lose_rate;

	public String getAdvice_buy_price() {
		// The null check happens on read, not on write, so the setter can still store null.
		return advice_buy_price == null ? "" : advice_buy_price;
	}
	public void setAdvice_buy_price(String advice_buy_price) {
		this.advice_buy_price = advice_buy_price;
	}
	public String getAdvice_win_price() {
		return advice_win_price == null ? "" : advice_win_price;
	}
	public void setAdvice_win_price(String advice_win_price) {
		this.advice_win_price = advice_win_price;
	}
	public String getAdvice_lose_price() {
		return advice_lose_price == null ? "" : advice_lose_price;
	}
	public void setAdvice_lose_price(String advice_lose_price) {
		this.advice_lose_price = advice_lose_price;
	}
	/**
	 * From here on the getters return the raw field, so a value that was never set reads as null.
	 */
	public String getMax_price() {
		return max_price;
	}
	public void setMax_price(String max_price) {
		this.max_price = max_price;
	}
	public String getIntro() {
		return intro;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public String getStock_name() {
		return stock_name;
	}
	public void setStock_name(String stock_name) {
		this.stock_name = stock_name;
	}
	public String getStock_code() {
		return stock_code;
	}
	public void setStock_code(String stock_code) {
		this.stock_code = stock_code;
	}
	public String getStock_scode() {
		return stock_scode;
	}
	public void setStock_scode(String stock_scode) {
		this.stock_scode = stock_scode;
	}
	public String getDay_rate() {
		return day_rate;
	}
	public void setDay_rate(String day_rate) {
		this.day_rate = day_rate;
	}
	public String getNow_price() {
		return now_price;
	}
	public void setNow_price(String now_price) {
		this.now_price = now_price;
	}
	public String getMax_rate() {
		return max_rate;
	}
	public void setMax_rate(String max_rate) {
		this.max_rate = max_rate;
	}
	public String getPlan_rate() {
		return plan_rate;
	}
	public void setPlan_rate(String plan_rate) {
		this.plan_rate = plan_rate;
	}
	public String getFist_buy_price() {
		return fist_buy_price;
	}
	public void setFist_buy_price(String fist_buy_price) {
		this.fist_buy_price = fist_buy_price;
	}
	public String getSecond_buy_price() {
		return second_buy_price;
	}
	public void setSecond_buy_price(String second_buy_price) {
		this.second_buy_price = second_buy_price;
	}
	public String getFist_win_rate() {
		return fist_win_rate;
	}
	public void setFist_win_rate(String fist_win_rate) {
		this.fist_win_rate = fist_win_rate;
	}
	public String getSecond_win_rate() {
		return second_win_rate;
	}
	public void setSecond_win_rate(String second_win_rate) {
		this.second_win_rate = second_win_rate;
	}
	public String getFist_lose_rate() {
		return fist_lose_rate;
	}
	public void setFist_lose_rate(String fist_lose_rate) {
		this.fist_lose_rate = fist_lose_rate;
	}
	public String getSecond_lose_rate() {
		return second_lose_rate;
	}
	public void setSecond_lose_rate(String second_lose_rate) {
		this.second_lose_rate = second_lose_rate;
	}

}
