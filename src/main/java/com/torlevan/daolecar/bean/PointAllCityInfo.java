/*
 * Holds one map point with its position, counts, address text and fence data as a plain mutable
 * object. It is not Parcelable, so it cannot be put into an Intent or Bundle as it stands. The
 * single constructor sets all nine fields, and each field has a getter and setter with no checks.
 */
package com.torlevan.daolecar.bean;

import com.amap.api.maps.model.LatLng;

public class PointAllCityInfo {

    /**
     * Keeps the LatLng reference it is given; neither the constructor nor the setter copies it.
     */
    private LatLng latLng ;
    private int freeSum ;
    private String vehicleNumber ;
    private String fullName ;
    /**
     * The field name starts with a capital letter, so the constructor and setter assign it without
     * this. The accessors are still named getDetailAddress and setDetailAddress.
     */
    private String DetailAddress ;
    private int id ;
    /**
     * fenceGraphical and branchObj are kept as raw strings, and nothing in this class parses them.
     */
    private String fenceGraphical ;
    private String branchObj ;
    private int circleRadius ;

    /**
     * Parameters of the same type sit close together (several Strings, three ints), so an argument
     * put in the wrong slot of the same type compiles without warning.
     */
    public PointAllCityInfo(LatLng latLng, int freeSum, String vehicleNumber, String fullName, String detailAddress, int id,String fenceGraphical,String branchObj ,int circleRadius) {
        this.latLng = latLng;
        this.freeSum = freeSum;
        this.vehicleNumber = vehicleNumber;
        this.fullName = fullName;
        DetailAddress = detailAddress;
        this.id = id;
        this.fenceGraphical = fenceGraphical ;
        this.branchObj = branchObj ;
        this.circleRadius = circleRadius ;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getFreeSum() {
        return freeSum;
    }

    public void setFreeSum(int freeSum) {
        this.freeSum = freeSum;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        DetailAddress = detailAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFenceGraphical() {
        return fenceGraphical;
    }

    public void setFenceGraphical(String fenceGraphical) {
        this.fenceGraphical = fenceGraphical;
    }

    public String getBranchObj() {
        return branchObj;
    }

    public void setBranchObj(String branchObj) {
        this.branchObj = branchObj;
    }

    public int getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }
}
