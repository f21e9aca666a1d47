/*
 * Holds one bank card entry as five String fields set by the constructor, each with a plain getter
 * and setter.
 */
package com.torlevan.daolecar.bean;

public class UserBankCardInfo {

    private String logoUrl ;
    private String bankName ;
    /**
     * The card number is kept as text exactly as given; no masking, formatting or check is done
     * here.
     */
    private String cardNumb ;
    private String id ;
    private String cardTypeAfter ;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumb() {
        return cardNumb;
    }

    public void setCardNumb(String cardNumb) {
        this.cardNumb = cardNumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardTypeAfter() {
        return cardTypeAfter;
    }

    public void setCardTypeAfter(String cardTypeAfter) {
        this.cardTypeAfter = cardTypeAfter;
    }

    /**
     * All five parameters are String, so swapped arguments compile and go to the wrong fields.
     */
    public UserBankCardInfo(String logoUrl, String bankName, String cardNumb, String id, String cardTypeAfter) {
        this.logoUrl = logoUrl;
        this.bankName = bankName;
        this.cardNumb = cardNumb;
        this.id = id;
        this.cardTypeAfter = cardTypeAfter;
    }
}
