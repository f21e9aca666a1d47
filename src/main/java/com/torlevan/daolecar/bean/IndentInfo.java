/*
 * Holds one record of a car rental app as a Parcelable set of plain fields, with no logic beyond
 * storing and returning values. The two public constructors fill different subsets of fields. The
 * 26-argument one sets the billing, status and time fields that the field comments describe as
 * order data. The 14-argument one sets vehicle, power and location fields. Whatever a constructor
 * skips keeps its Java default (null, 0, 0.0). writeToParcel and the protected Parcel constructor
 * move all 35 fields in one fixed order, and CREATOR is the entry point Android uses to rebuild an
 * instance from a Parcel.
 */
package com.torlevan.daolecar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets instances travel in an Intent or Bundle. Adding a field means
 * adding it to writeToParcel and to the Parcel constructor at the same position, and also to
 * toString if it should show up there.
 */
public class IndentInfo   implements Parcelable {


    private String imgUrl;
    private String previewImgUrl;
    private String carName;
    private String licensePlateNumber;
    /**
     * id is set only by the order constructor and carId only by the vehicle constructor, so each
     * reads 0 when the other constructor built the object.
     */
    private int id;
    private int carId;

    /**
     * status and statusBefter are free strings; nothing in this class checks them, maps their
     * values or keeps the two consistent.
     */
    private String status;
    private String statusBefter;

    /**
     * The long time fields are stored exactly as passed. This class neither fixes their unit nor
     * converts them, so every caller must use the same unit.
     */
    private long gmtDatetime;
    private long returnDatetime;
    /**
     * 总计费用
     */
    private double price ;
    /**
     * 总费用加超时费
     */
    private double priceAll ;

    /**
     * fullName, like imgUrl, carName, licensePlateNumber and mileage, is set by both public
     * constructors, so it is filled whichever one built the object.
     */
    private String fullName;
    /**
     * 订单时间
     */
    private long gmtDatetime2Indent;
    /**
     * 更新时间
     */
    private long upDataDatetime;
    /**
     * 应还时间
     */
    private long shouldReturnDatetime;

    private String returnFullname;
    /**
     * mileage is kept as text while kilometers and the prices are doubles; nothing here parses it,
     * so any numeric use has to parse it first.
     */
    private String mileage;

    private double mileagePrice;
    private double minutePrice;
    private double insurancePrice;
    private double dotReductionPrice;
    /**
     * powerPercent is filled only by the vehicle constructor; after the order constructor it reads
     * 0.0.
     */
    private double powerPercent;

    /**
     * vehicleType receives the vehicle constructor's chargeStatus argument, so it holds whatever
     * the caller passed there.
     */
    private String vehicleType;
    private String getCarTime;
    private String chargingMode1;
    private String priceName;
    /**
     * distance is the only float field. writeToParcel uses writeFloat and the Parcel constructor
     * uses readFloat for it, so changing its type means changing both calls together.
     */
    private float distance ;
    /**
     * distanceBranch and distanceBranchPrice come only from the order constructor and stay 0.0
     * otherwise.
     */
    private double distanceBranch ;
    private double distanceBranchPrice ;

    /**
     * The coordinates are set only by the vehicle constructor; on an object built by the order
     * constructor both stay 0.0.
     */
    private double latitude;
    private double longitude;

    private double kilometers ;
    /**
     * kilometers and payMorePrice are set only by the order constructor. priceAll is stored as its
     * own value and is not computed from price plus payMorePrice anywhere in this class.
     */
    private double payMorePrice ;

    private int modelId ;

    /**
     * Order constructor with 26 arguments, in an order that differs from the field order (fullName
     * comes before imgUrl). Several neighbouring arguments share a type, such as the five doubles
     * from mileagePrice to insurancePrice and the two longs gmtDatetime and returnDatetime.
     * Swapped arguments therefore still compile and silently land in the wrong field.
     * previewImgUrl, carId, powerPercent, vehicleType, getCarTime, distance, latitude, longitude
     * and modelId are not assigned here and keep their defaults.
     */
    public IndentInfo(String fullName, String imgUrl, String carName, String licensePlateNumber, int id, String status, long gmtDatetime, long returnDatetime, double price, long gmtDatetime2Indent, String returnFullname, String mileage, double mileagePrice, double minutePrice, double distanceBranch, double distanceBranchPrice, double insurancePrice, String chargingMode1, double dotReductionPrice, String statusBefter, long upDataDatetime, String priceName, long shouldReturnDatetime, double kilometers, double priceAll, double payMorePrice) {
        this.fullName = fullName;
        this.imgUrl = imgUrl;
        this.carName = carName;
        this.licensePlateNumber = licensePlateNumber;
        this.id = id;
        this.status = status;
        this.gmtDatetime = gmtDatetime;
        this.returnDatetime = returnDatetime;
        this.price = price;

        this.gmtDatetime2Indent = gmtDatetime2Indent;

        this.returnFullname = returnFullname;
        this.mileage = mileage;
        this.mileagePrice = mileagePrice;
        this.minutePrice = minutePrice;

        this.distanceBranch = distanceBranch;
        this.distanceBranchPrice = distanceBranchPrice;
        this.insurancePrice = insurancePrice;
        this.chargingMode1 = chargingMode1;

        this.dotReductionPrice = dotReductionPrice;
        this.statusBefter = statusBefter;
        this.upDataDatetime = upDataDatetime;
        this.priceName = priceName;
        this.shouldReturnDatetime =shouldReturnDatetime ;

        this.kilometers = kilometers ;
        this.priceAll = priceAll ;
        this.payMorePrice = payMorePrice ;
    }

    public double getPayMorePrice() {
        return payMorePrice;
    }

    public void setPayMorePrice(double payMorePrice) {
        this.payMorePrice = payMorePrice;
    }

    /**
     * Returns the stored total as given; no addition of price and payMorePrice, or of any other
     * part, happens here.
     */
    public double getPriceAll() {
        return priceAll;
    }

    public void setPriceAll(double priceAll) {
        this.priceAll = priceAll;
    }

    public double getKilometers() {
        return kilometers;
    }

    public void setKilometers(double kilometers) {
        this.kilometers = kilometers;
    }

    public long getShouldReturnDatetime() {
        return shouldReturnDatetime;
    }

    public void setShouldReturnDatetime(long shouldReturnDatetime) {
        this.shouldReturnDatetime = shouldReturnDatetime;
    }

    public void setUpDataDatetime(long upDataDatetime) {
        this.upDataDatetime = upDataDatetime;
    }

    public long getUpDataDatetime() {
        return upDataDatetime;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    /**
     * Vehicle constructor with 14 arguments covering the images, power, plate, mileage text,
     * distance, getCarTime text, modelId and position. All order fields keep their defaults, so on
     * such an object getId() returns 0, getStatus() returns null and every price getter returns
     * 0.0. latitude and longitude are adjacent doubles, so passing them the wrong way round
     * compiles without warning.
     */
    public IndentInfo(String imgUrl, String chargeStatus, double powerPercent, String carName, String licensePlateNumber, int carId, String fullName, String mileage, float distance,String getCarTime ,int modelId ,   double latitude, double longitude, String previewImgUrl) {
          this.imgUrl = imgUrl ;
          // There is no chargeStatus field; this argument is stored in vehicleType.
          this.vehicleType = chargeStatus ;
          this.powerPercent = powerPercent;
          this.carName = carName ;
          this.licensePlateNumber = licensePlateNumber ;
          this.carId = carId ;
          this.fullName = fullName ;
          this.mileage = mileage ;
          this.distance = distance ;
          this.getCarTime = getCarTime ;
        this.modelId = modelId ;
        this.latitude = latitude ;
        this.longitude = longitude ;
        this.previewImgUrl = previewImgUrl ;

    }

    /**
     * Prints each of the 35 fields, including those the chosen constructor left at their defaults.
     * A null or 0 in the output can therefore mean the field was never set, not that the value was
     * received.
     */
    @Override
    public String toString() {
        return "IndentInfo{" +
                "imgUrl='" + imgUrl + '\'' +
                ", previewImgUrl='" + previewImgUrl + '\'' +
                ", carName='" + carName + '\'' +
                ", licensePlateNumber='" + licensePlateNumber + '\'' +
                ", id=" + id +
                ", carId=" + carId +
                ", status='" + status + '\'' +
                ", statusBefter='" + statusBefter + '\'' +
                ", gmtDatetime=" + gmtDatetime +
                ", returnDatetime=" + returnDatetime +
                ", price=" + price +
                ", priceAll=" + priceAll +
                ", fullName='" + fullName + '\'' +
                ", gmtDatetime2Indent=" + gmtDatetime2Indent +
                ", upDataDatetime=" + upDataDatetime +
                ", shouldReturnDatetime=" + shouldReturnDatetime +
                ", returnFullname='" + returnFullname + '\'' +
                ", mileage='" + mileage + '\'' +
                ", mileagePrice=" + mileagePrice +
                ", minutePrice=" + minutePrice +
                ", insurancePrice=" + insurancePrice +
                ", dotReductionPrice=" + dotReductionPrice +
                ", powerPercent=" + powerPercent +
                ", vehicleType='" + vehicleType + '\'' +
                ", getCarTime='" + getCarTime + '\'' +
                ", chargingMode1='" + chargingMode1 + '\'' +
                ", priceName='" + priceName + '\'' +
                ", distance=" + distance +
                ", distanceBranch=" + distanceBranch +
                ", distanceBranchPrice=" + distanceBranchPrice +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", kilometers=" + kilometers +
                ", payMorePrice=" + payMorePrice +
                ", modelId=" + modelId +
                '}';
    }

    public String getPreviewImgUrl() {
        return previewImgUrl;
    }

    public void setPreviewImgUrl(String previewImgUrl) {
        this.previewImgUrl = previewImgUrl;
    }

    public String getStatusBefter() {
        return statusBefter;
    }

    public void setStatusBefter(String statusBefter) {
        this.statusBefter = statusBefter;
    }

    public double getDotReductionPrice() {
        return dotReductionPrice;
    }

    public void setDotReductionPrice(double dotReductionPrice) {
        this.dotReductionPrice = dotReductionPrice;
    }

    public String getChargingMode1() {
        return chargingMode1;
    }

    public void setChargingMode1(String chargingMode1) {
        this.chargingMode1 = chargingMode1;
    }

    public double getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(double insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public double getDistanceBranch() {
        return distanceBranch;
    }

    public void setDistanceBranch(double distanceBranch) {
        this.distanceBranch = distanceBranch;
    }

    public double getDistanceBranchPrice() {
        return distanceBranchPrice;
    }

    public void setDistanceBranchPrice(double distanceBranchPrice) {
        this.distanceBranchPrice = distanceBranchPrice;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getGetCarTime() {
        return getCarTime;
    }

    public void setGetCarTime(String getCarTime) {
        this.getCarTime = getCarTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public double getMinutePrice() {
        return minutePrice;
    }

    public void setMinutePrice(double minutePrice) {
        this.minutePrice = minutePrice;
    }

    public double getMileagePrice() {
        return mileagePrice;
    }

    public void setMileagePrice(double mileagePrice) {
        this.mileagePrice = mileagePrice;
    }

    /**
     * Static accessor that returns the single shared CREATOR instance.
     */
    public static Creator<IndentInfo> getCREATOR() {
        return CREATOR;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getReturnFullname() {
        return returnFullname;
    }

    public void setReturnFullname(String returnFullname) {
        this.returnFullname = returnFullname;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getGmtDatetime2Indent() {
        return gmtDatetime2Indent;
    }

    public void setGmtDatetime2Indent(long gmtDatetime2Indent) {
        this.gmtDatetime2Indent = gmtDatetime2Indent;
    }

    public double getPowerPercent() {
        return powerPercent;
    }

    public void setPowerPercent(double powerPercent) {
        this.powerPercent = powerPercent;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data carries no field names, only positions. Each write here must match, in type and
     * order, the read at the same position in the Parcel constructor. A field inserted in one list
     * but not the other shifts every later read, so values land in the wrong fields or the reads
     * run past the written data. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.previewImgUrl);
        dest.writeString(this.carName);
        dest.writeString(this.licensePlateNumber);
        dest.writeInt(this.id);
        dest.writeInt(this.carId);
        dest.writeString(this.status);
        dest.writeString(this.statusBefter);
        dest.writeLong(this.gmtDatetime);
        dest.writeLong(this.returnDatetime);
        dest.writeDouble(this.price);
        dest.writeDouble(this.priceAll);
        dest.writeString(this.fullName);
        dest.writeLong(this.gmtDatetime2Indent);
        dest.writeLong(this.upDataDatetime);
        dest.writeLong(this.shouldReturnDatetime);
        dest.writeString(this.returnFullname);
        dest.writeString(this.mileage);
        dest.writeDouble(this.mileagePrice);
        dest.writeDouble(this.minutePrice);
        dest.writeDouble(this.insurancePrice);
        dest.writeDouble(this.dotReductionPrice);
        dest.writeDouble(this.powerPercent);
        dest.writeString(this.vehicleType);
        dest.writeString(this.getCarTime);
        dest.writeString(this.chargingMode1);
        dest.writeString(this.priceName);
        dest.writeFloat(this.distance);
        dest.writeDouble(this.distanceBranch);
        dest.writeDouble(this.distanceBranchPrice);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.kilometers);
        dest.writeDouble(this.payMorePrice);
        dest.writeInt(this.modelId);
    }

    /**
     * Rebuilds an instance by reading the 35 values in exactly the order writeToParcel wrote them.
     * Because the constructor is protected, code outside the package that is not a subclass
     * reaches it through CREATOR.
     */
    protected IndentInfo(Parcel in) {
        this.imgUrl = in.readString();
        this.previewImgUrl = in.readString();
        this.carName = in.readString();
        this.licensePlateNumber = in.readString();
        this.id = in.readInt();
        this.carId = in.readInt();
        this.status = in.readString();
        this.statusBefter = in.readString();
        this.gmtDatetime = in.readLong();
        this.returnDatetime = in.readLong();
        this.price = in.readDouble();
        this.priceAll = in.readDouble();
        this.fullName = in.readString();
        this.gmtDatetime2Indent = in.readLong();
        this.upDataDatetime = in.readLong();
        this.shouldReturnDatetime = in.readLong();
        this.returnFullname = in.readString();
        this.mileage = in.readString();
        this.mileagePrice = in.readDouble();
        this.minutePrice = in.readDouble();
        this.insurancePrice = in.readDouble();
        this.dotReductionPrice = in.readDouble();
        this.powerPercent = in.readDouble();
        this.vehicleType = in.readString();
        this.getCarTime = in.readString();
        this.chargingMode1 = in.readString();
        this.priceName = in.readString();
        this.distance = in.readFloat();
        this.distanceBranch = in.readDouble();
        this.distanceBranchPrice = in.readDouble();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.kilometers = in.readDouble();
        this.payMorePrice = in.readDouble();
        this.modelId = in.readInt();
    }

    /**
     * Android looks up a public static final field named CREATOR to unmarshal a Parcelable, so
     * this field must keep its name and modifiers. createFromParcel passes the Parcel straight to
     * the protected constructor.
     */
    public static final Parcelable.Creator<IndentInfo> CREATOR = new Parcelable.Creator<IndentInfo>() {
        @Override
        public IndentInfo createFromParcel(Parcel source) {
            return new IndentInfo(source);
        }

        // Returns an array of the requested size whose slots are all null.
        @Override
        public IndentInfo[] newArray(int size) {
            return new IndentInfo[size];
        }
    };
}
