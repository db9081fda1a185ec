/*
 * Plain bean of recommendation counts, split into factory, seller and standard, plus a total and
 * two text fields. Unlike the two other model classes here, it does not implement Serializable.
 */
package com.elnotro.android.pei.model;

public class RecommendSummary {

    /**
     * The int counts default to 0 and the strings to null until a setter runs.
     */
    private int factoryNum;

    private int sellerNum;

    private int standardNum;

    /**
     * Set on its own. Nothing here checks it against the three counts, so factory 2, seller 3 and
     * standard 1 do not force a total of 6.
     */
    private int totalNum;

    private String explanation;

    private String hint;

    public int getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(int factoryNum) {
        this.factoryNum = factoryNum;
    }

    public int getSellerNum() {
        return sellerNum;
    }

    public void setSellerNum(int sellerNum) {
        this.sellerNum = sellerNum;
    }

    public int getStandardNum() {
        return standardNum;
    }

    public void setStandardNum(int standardNum) {
        this.standardNum = standardNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

}
