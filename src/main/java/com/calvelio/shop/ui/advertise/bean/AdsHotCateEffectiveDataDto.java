/*
 * Carries one effective-price record for an ad slot and lets Android pass it between components as
 * a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all walk the eight fields
 * in the same fixed order, so a record written by the first can be read back by either of the
 * other two.
 */
package com.calvelio.shop.ui.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdsHotCateEffectiveDataDto implements Parcelable {
    private String id;
    /**
     * 广告位置id
     */
    private String slotId;
    /**
     * Price and unit are kept as text; this class does no parsing or arithmetic on them.
     */
    private String unitPrice;
    private String unit;
    /**
     * 生效日期
     */
    private String effectiveDate;
    /**
     * The only primitive field, written with writeInt rather than writeString; it is 0 when never
     * set.
     */
    private int state;
    /**
     * 活动id
     */
    private String actId;
    /**
     * 创建时间
     */
    private String createTime;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: id, slotId, unitPrice, unit, effectiveDate, state,
        // actId, createTime. Adding, removing or reordering a field must be mirrored in
        // readFromParcel and the Parcel constructor, or every later value is read into the wrong
        // field.
        dest.writeString(this.id);
        dest.writeString(this.slotId);
        dest.writeString(this.unitPrice);
        dest.writeString(this.unit);
        dest.writeString(this.effectiveDate);
        dest.writeInt(this.state);
        dest.writeString(this.actId);
        dest.writeString(this.createTime);
    }

    /**
     * Refills this existing instance from a parcel, using the same field order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.slotId = source.readString();
        this.unitPrice = source.readString();
        this.unit = source.readString();
        this.effectiveDate = source.readString();
        this.state = source.readInt();
        this.actId = source.readString();
        this.createTime = source.readString();
    }

    public AdsHotCateEffectiveDataDto() {
    }

    /**
     * Used by CREATOR to rebuild an instance; reads in exactly the order writeToParcel wrote.
     */
    protected AdsHotCateEffectiveDataDto(Parcel in) {
        this.id = in.readString();
        this.slotId = in.readString();
        this.unitPrice = in.readString();
        this.unit = in.readString();
        this.effectiveDate = in.readString();
        this.state = in.readInt();
        this.actId = in.readString();
        this.createTime = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents hold no file descriptors.
        return 0;
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild
     * instances and newArray to make typed arrays of the given size.
     */
    public static final Creator<AdsHotCateEffectiveDataDto> CREATOR = new Creator<AdsHotCateEffectiveDataDto>() {
        @Override
        public AdsHotCateEffectiveDataDto createFromParcel(Parcel source) {
            return new AdsHotCateEffectiveDataDto(source);
        }

        @Override
        public AdsHotCateEffectiveDataDto[] newArray(int size) {
            return new AdsHotCateEffectiveDataDto[size];
        }
    };
}
