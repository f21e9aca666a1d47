/*
 * Holds one money record as nine String fields and makes it Parcelable. Every value, including the
 * amount and both time values, is kept as text, so parsing and formatting happen wherever the
 * values are used. writeToParcel and the protected Parcel constructor move the nine strings in the
 * same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.torlevan.daolecar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyDetailInfo implements Parcelable {

    /**
     * amount is a String, so this class does no rounding, range check or numeric validation.
     */
    private String amount ;
    private String dealType ;
    private String gmtDatetime ;
    private String payType ;
    private String status ;
    /**
     * dealTypeChinses and statusChinese are stored beside dealType and status. Nothing here
     * derives one from the other, so a caller must set both to keep them in step.
     */
    private String dealTypeChinses ;
    private String statusChinese ;
    private String id ;

    /**
     * All nine parameters are String, so passing them in the wrong order compiles and silently
     * fills the wrong fields; gmtLongDatetime comes last.
     */
    public MoneyDetailInfo(String amount, String dealType, String gmtDatetime, String payType, String status, String dealTypeChinses, String statusChinese, String id, String gmtLongDatetime) {
        this.amount = amount;
        this.dealType = dealType;
        this.gmtDatetime = gmtDatetime;
        this.payType = payType;
        this.status = status;
        this.dealTypeChinses = dealTypeChinses;
        this.statusChinese = statusChinese;
        this.id = id;
        this.gmtLongDatetime = gmtLongDatetime;
    }

    public String getGmtLongDatetime() {
        return gmtLongDatetime;
    }

    public void setGmtLongDatetime(String gmtLongDatetime) {
        this.gmtLongDatetime = gmtLongDatetime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusChinese() {
        return statusChinese;
    }

    public void setStatusChinese(String statusChinese) {
        this.statusChinese = statusChinese;
    }

    public String getDealTypeChinses() {
        return dealTypeChinses;
    }

    public void setDealTypeChinses(String dealTypeChinses) {
        this.dealTypeChinses = dealTypeChinses;
    }

    /**
     * Although it is declared after several accessors, this is an ordinary instance field. It is
     * written and read last in the Parcel order.
     */
    private String gmtLongDatetime ;
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getGmtDatetime() {
        return gmtDatetime;
    }

    public void setGmtDatetime(String gmtDatetime) {
        this.gmtDatetime = gmtDatetime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor one for one, because Parcel
     * values are read back by position; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.dealType);
        dest.writeString(this.gmtDatetime);
        dest.writeString(this.payType);
        dest.writeString(this.status);
        dest.writeString(this.dealTypeChinses);
        dest.writeString(this.statusChinese);
        dest.writeString(this.id);
        dest.writeString(this.gmtLongDatetime);
    }

    protected MoneyDetailInfo(Parcel in) {
        this.amount = in.readString();
        this.dealType = in.readString();
        this.gmtDatetime = in.readString();
        this.payType = in.readString();
        this.status = in.readString();
        this.dealTypeChinses = in.readString();
        this.statusChinese = in.readString();
        this.id = in.readString();
        this.gmtLongDatetime = in.readString();
    }

    /**
     * Android finds the unmarshalling factory through this public static final field named
     * CREATOR. createFromParcel delegates to the protected constructor, and newArray returns an
     * array of nulls.
     */
    public static final Creator<MoneyDetailInfo> CREATOR = new Creator<MoneyDetailInfo>() {
        @Override
        public MoneyDetailInfo createFromParcel(Parcel source) {
            return new MoneyDetailInfo(source);
        }

        @Override
        public MoneyDetailInfo[] newArray(int size) {
            return new MoneyDetailInfo[size];
        }
    };
}
