/*
 * Holds one order record with its times, car and address details, charges and statuses, and can be
 * passed between Android components as a Parcelable. It is built with either the 18-argument
 * constructor, which leaves imgUrl null, or the 19-argument one, which also sets imgUrl; the
 * setters change fields afterward. writeToParcel writes every field, and the Parcel constructor
 * reads them back in the same sequence. CREATOR uses that constructor to rebuild instances on the
 * receiving side.
 */
package com.torlevan.daolecar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndentHelperInfo implements Parcelable {
    private String statusAfter;//改变后状态
    private long gmtDatetime;//付款时间
    private long returnDatetime;//还车时间
    private long takeCarDatetime;//预约时间
    private long uptDatetime;//上次操作时间或支付时间（同gmt_payment）
    /**
     * orderId is an int while id below is a String, and the constructors and the parcel carry the
     * two separately.
     */
    private int orderId;

    private String driveDistance;//开车距离
    private String driveMinute;//开车时间
    private String formattedAddress;//还车地址
    private String carName;//车名称
    private String licensePlateNumber;//车牌号
    private String address;//取车地址
    //expenseCosts 参数
     private String overtime;//超时时间
     private String mileage;//里程数
     private String id;//扣款ID
     /**
      * statusBefore and statusAfter are stored as given; nothing in this class validates a status
      * string.
      */
     private String statusBefore;
    private String imgUrl;//得到了订单对应的图片，展示在最下面的

    /**
     * These two doubles come last in the parcel, after imgUrl.
     */
    private double deductionPrice;
     private double profitPrice;


    /**
     * Takes its 18 values in declaration order, except that deductionPrice and profitPrice come
     * before overtime, mileage, id and statusBefore; imgUrl is left null.
     */
    public IndentHelperInfo(String statusAfter, long gmtDatetime, long returnDatetime, long takeCarDatetime, long uptDatetime, int orderId, String driveDistance, String driveMinute, String formattedAddress, String carName, String licensePlateNumber, String address, double deductionPrice, double profitPrice, String overtime, String mileage, String id, String statusBefore) {
        this.statusAfter = statusAfter;
        this.gmtDatetime = gmtDatetime;
        this.returnDatetime = returnDatetime;
        this.takeCarDatetime = takeCarDatetime;
        this.uptDatetime = uptDatetime;
        this.orderId = orderId;
        this.driveDistance = driveDistance;
        this.driveMinute = driveMinute;
        this.formattedAddress = formattedAddress;
        this.carName = carName;
        this.licensePlateNumber = licensePlateNumber;
        this.address = address;
        this.deductionPrice = deductionPrice;
        this.profitPrice = profitPrice;

        this.overtime = overtime;
        this.mileage = mileage;
        this.id = id;
        this.statusBefore = statusBefore;
    }

    /**
     * Same parameter order as the 18-argument constructor, with imgUrl appended last.
     */
    public IndentHelperInfo(String statusAfter, long gmtDatetime, long returnDatetime, long takeCarDatetime, long uptDatetime, int orderId, String driveDistance, String driveMinute, String formattedAddress, String carName, String licensePlateNumber, String address, double deductionPrice, double profitPrice, String overtime, String mileage, String id, String statusBefore, String imgUrl) {
        this.statusAfter = statusAfter;
        this.gmtDatetime = gmtDatetime;
        this.returnDatetime = returnDatetime;
        this.takeCarDatetime = takeCarDatetime;
        this.uptDatetime = uptDatetime;
        this.orderId = orderId;
        this.driveDistance = driveDistance;
        this.driveMinute = driveMinute;
        this.formattedAddress = formattedAddress;
        this.carName = carName;
        this.licensePlateNumber = licensePlateNumber;
        this.address = address;
        this.deductionPrice = deductionPrice;
        this.profitPrice = profitPrice;

        this.overtime = overtime;
        this.mileage = mileage;
        this.id = id;
        this.statusBefore = statusBefore;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStatusBefore() {
        return statusBefore;
    }

    public void setStatusBefore(String statusBefore) {
        this.statusBefore = statusBefore;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public double getDeductionPrice() {
        return deductionPrice;
    }

    public void setDeductionPrice(double deductionPrice) {
        this.deductionPrice = deductionPrice;
    }

    public double getProfitPrice() {
        return profitPrice;
    }

    public void setProfitPrice(double profitPrice) {
        this.profitPrice = profitPrice;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<IndentHelperInfo> CREATOR = new Creator<IndentHelperInfo>() {
        @Override
        public IndentHelperInfo createFromParcel(Parcel source) {
            return new IndentHelperInfo(source);
        }

        @Override
        public IndentHelperInfo[] newArray(int size) {
            return new IndentHelperInfo[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR object.
     */
    public static Creator<IndentHelperInfo> getCREATOR() {
        return CREATOR;
    }

    public String getStatusAfter() {
        return statusAfter;
    }

    public void setStatusAfter(String statusAfter) {
        this.statusAfter = statusAfter;
    }

    public long getGmtDatetime() {
        return gmtDatetime;
    }

    public void setGmtDatetime(long gmtDatetime) {
        this.gmtDatetime = gmtDatetime;
    }

    public long getReturnDatetime() {
        return returnDatetime;
    }

    public void setReturnDatetime(long returnDatetime) {
        this.returnDatetime = returnDatetime;
    }

    public long getTakeCarDatetime() {
        return takeCarDatetime;
    }

    public void setTakeCarDatetime(long takeCarDatetime) {
        this.takeCarDatetime = takeCarDatetime;
    }

    public long getUptDatetime() {
        return uptDatetime;
    }

    public void setUptDatetime(long uptDatetime) {
        this.uptDatetime = uptDatetime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getDriveDistance() {
        return driveDistance;
    }

    public void setDriveDistance(String driveDistance) {
        this.driveDistance = driveDistance;
    }

    public String getDriveMinute() {
        return driveMinute;
    }

    public void setDriveMinute(String driveMinute) {
        this.driveMinute = driveMinute;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the wire format. Each field must be read back by the Parcel
        // constructor at the same position with the matching type, so a new field must be added in
        // the same place in both methods.
        dest.writeString(this.statusAfter);
        dest.writeLong(this.gmtDatetime);
        dest.writeLong(this.returnDatetime);
        dest.writeLong(this.takeCarDatetime);
        dest.writeLong(this.uptDatetime);
        dest.writeInt(this.orderId);
        dest.writeString(this.driveDistance);
        dest.writeString(this.driveMinute);
        dest.writeString(this.formattedAddress);
        dest.writeString(this.carName);
        dest.writeString(this.licensePlateNumber);
        dest.writeString(this.address);
        dest.writeString(this.overtime);
        dest.writeString(this.mileage);
        dest.writeString(this.id);
        dest.writeString(this.statusBefore);
        dest.writeString(this.imgUrl);
        dest.writeDouble(this.deductionPrice);
        dest.writeDouble(this.profitPrice);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A String written as null reads
     * back as null, so an unset imgUrl survives the round trip.
     */
    protected IndentHelperInfo(Parcel in) {
        this.statusAfter = in.readString();
        this.gmtDatetime = in.readLong();
        this.returnDatetime = in.readLong();
        this.takeCarDatetime = in.readLong();
        this.uptDatetime = in.readLong();
        this.orderId = in.readInt();
        this.driveDistance = in.readString();
        this.driveMinute = in.readString();
        this.formattedAddress = in.readString();
        this.carName = in.readString();
        this.licensePlateNumber = in.readString();
        this.address = in.readString();
        this.overtime = in.readString();
        this.mileage = in.readString();
        this.id = in.readString();
        this.statusBefore = in.readString();
        this.imgUrl = in.readString();
        this.deductionPrice = in.readDouble();
        this.profitPrice = in.readDouble();
    }


}
