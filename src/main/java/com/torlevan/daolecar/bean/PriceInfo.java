/*
 * Holds one price option as a mutable object with three constructors that fill different subsets
 * of its ten fields. All three set id, name, fixedPrice, sum and timeCompany. The six- and
 * ten-argument ones also set fixedOriginalPrice, and only the ten-argument one sets chargingMode,
 * mileagePrice, minutePrice and payFirst. Fields a constructor skips keep their Java defaults, so
 * a caller must know which constructor built an object before relying on those values. No method
 * computes anything.
 */
package com.torlevan.daolecar.bean;

/**
 * 价格
 */

public class PriceInfo {

    private int id ;
    private String name ;
    private double fixedPrice ;
    private int sum ;
    private String timeCompany ;
    /**
     * fixedOriginalPrice is text while fixedPrice is a double; nothing here converts between them.
     */
    private String fixedOriginalPrice ;

    private String chargingMode ;
    private double mileagePrice ;
    private double minutePrice ;
    /**
     * Stays false unless the ten-argument constructor or the setter sets it.
     */
    private boolean payFirst ;

    public String getFixedOriginalPrice() {
        return fixedOriginalPrice;
    }

    public void setFixedOriginalPrice(String fixedOriginalPrice) {
        this.fixedOriginalPrice = fixedOriginalPrice;
    }

    public String getChargingMode() {
        return chargingMode;
    }

    public void setChargingMode(String chargingMode) {
        this.chargingMode = chargingMode;
    }

    public double getMileagePrice() {
        return mileagePrice;
    }

    public void setMileagePrice(double mileagePrice) {
        this.mileagePrice = mileagePrice;
    }

    public double getMinutePrice() {
        return minutePrice;
    }

    public void setMinutePrice(double minutePrice) {
        this.minutePrice = minutePrice;
    }



    public PriceInfo(int id, String name, double fixedPrice, int sum,String timeCompany,String fixedOriginalPrice) {
        this.id = id;
        this.name = name;
        this.fixedPrice = fixedPrice;
        this.sum = sum;
        this.timeCompany = timeCompany;
        this.fixedOriginalPrice = fixedOriginalPrice;
    }

    /**
     * Leaves fixedOriginalPrice null, unlike the six-argument constructor; chargingMode is also
     * null and the per-unit prices are 0.0.
     */
    public PriceInfo(int id, String name, double fixedPrice, int sum,String timeCompany) {
        this.id = id;
        this.name = name;
        this.fixedPrice = fixedPrice;
        this.sum = sum;
        this.timeCompany = timeCompany;
    }

    /**
     * The parameter order differs from the other constructors: chargingMode comes first and id
     * fourth. Arguments from a call to another constructor therefore cannot be reused in the same
     * positions.
     */
    public PriceInfo(String chargingMode, double mileagePrice, double minutePrice, int id, double fixedPrice, String timeCompany, boolean payFirst, int sum, String name,String fixedOriginalPrice) {
        this.chargingMode = chargingMode;
        this.mileagePrice = mileagePrice;
        this.minutePrice = minutePrice;
        this.id = id;
        this.fixedPrice = fixedPrice;
        this.timeCompany = timeCompany;
        this.payFirst = payFirst;
        this.sum = sum;
        this.name = name;
        this.fixedOriginalPrice = fixedOriginalPrice ;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(double fixedPrice) {
        this.fixedPrice = fixedPrice;
    }


    public String getTimeCompany() {
        return timeCompany;
    }

    public void setTimeCompany(String timeCompany) {
        this.timeCompany = timeCompany;
    }


    public boolean isPayFirst() {
        return payFirst;
    }

    public void setPayFirst(boolean payFirst) {
        this.payFirst = payFirst;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
