/*
 * Holds one earnings log entry: a licence plate, an amount, a time value and an item count, set
 * through the constructor or the setters.
 */
package com.torlevan.daolecar.bean;

/*返回出收益日志实体类*/
public class EarningsData {
    private String licensePlateNumber;// 车牌号
    private double price;//金额（根据status不同，正负号会随之改变）
    private int itemNumb;//每天收益的条目数
    private long uptDatetime;//交易日期

    /**
     * The constructor takes uptDatetime before itemNumb, unlike the field order, so callers pass
     * the time third and the count fourth.
     */
    public EarningsData(String licensePlateNumber, double price, long uptDatetime,int itemNumb){
        this.licensePlateNumber=licensePlateNumber;
        this.price=price;
        this.itemNumb=itemNumb;
        this.uptDatetime=uptDatetime;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getUptDatetime() {
        return uptDatetime;
    }

    public void setUptDatetime(long uptDatetime) {
        this.uptDatetime = uptDatetime;
    }

    public int getItemNumb() {
        return itemNumb;
    }

    public void setItemNumb(int itemNumb) {
        this.itemNumb = itemNumb;
    }
}
