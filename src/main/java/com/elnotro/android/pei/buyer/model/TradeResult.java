package com.elnotro.android.pei.buyer.model;

/**
 * A payment trade for an order: tradeNo for Alipay and UnionPay, the other fields for a WeChat Pay
 * request.
 */
public class TradeResult {

    private String tradeNo;
    private float totalCost;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageType;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getTradeNo() {
        return tradeNo;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
