/*
 * Describes one stock entry for a pool operation: code, name, entrust amount and price, a hidden
 * flag, a position id, a reason, and a type string matching one of the four TYPE_ constants. The
 * type starts as the add_entrust value, so a new object stands for an add-entrust operation until
 * setType changes it.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.BaseModel;

public class PoolStockModel
		extends BaseModel
{
	/**
	 * setType does not check its argument against these constants, so any string can be stored.
	 */
	public static final String TYPE_ADD_ENTRUST="add_entrust";
	public static final String TYPE_CHANGEPRICE="changeprice";
	public static final String TYPE_ADD="add";
	public static final String TYPE_DEL="del";
	private String stock_code;
	private String stockFCode;
	private String stock_name;
	/**
	 * Primitives default to 0, 0.0f and false, so an unset amount or price reads as zero rather
	 * than absent.
	 */
	private int entrust_amount;
	/**
	 * A float keeps about seven significant digits, so a price such as 12.34 is stored as the
	 * nearest float, not exactly.
	 */
	private float entrust_price;
	private boolean isHibit;//是否隐藏设置
	/**
	 * This literal equals TYPE_ADD_ENTRUST; changing one without the other would make new objects
	 * start with a type that no longer matches the constant.
	 */
	private String type="add_entrust";
	private int position_id;
	private String reason;

	public String getStock_code()
	{
		return stock_code;
	}
	public void setStock_code(String stock_code)
	{
		this.stock_code = stock_code;
	}
	public String getStockFCode()
	{
		return stockFCode;
	}
	public void setStockFCode(String stockFCode)
	{
		this.stockFCode = stockFCode;
	}

	public String getStock_name()
	{
		return stock_name;
	}
	public void setStock_name(String stock_name)
	{
		this.stock_name = stock_name;
	}
	public int getEntrust_amount()
	{
		return entrust_amount;
	}
	public void setEntrust_amount(int entrust_amount)
	{
		this.entrust_amount = entrust_amount;
	}
	public float getEntrust_price()
	{
		return entrust_price;
	}
	public void setEntrust_price(float entrust_price)
	{
		this.entrust_price = entrust_price;
	}
	public boolean isHibit()
	{
		return isHibit;
	}
	public void setHibit(boolean isHibit)
	{
		this.isHibit = isHibit;
	}
	public String getType()
	{
		return type;
	}
	public void setType(String type)
	{
		this.type = type;
	}


    public int getPosition_id()
    {
        return position_id;
    }

    public void setPosition_id(int position_id)
    {
        this.position_id = position_id;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }
}
