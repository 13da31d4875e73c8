/*
 * A serializable, mutable record of one mall category: its id, name, owning mall id and image
 * URLs, plus the length and width of a pop-up image. Each field has a plain getter and setter with
 * no checks.
 */
package com.calvelio.shop.ui.home.bean;

import java.io.Serializable;

public class HomeMallCatDto implements Serializable {
    /**
     * The primitive ids default to 0 when never set, so an unset id reads the same as an id of 0.
     */
    private int cateId;
    private String cateName;
    private int mallId;
    private String cateImg;
    private String cateImgPop;
    /**
     * Length and width are boxed Integers, so they stay null when never set. Unboxing either into
     * an int without a null check throws NullPointerException.
     */
    private Integer cateImgPopLength;
    private Integer cateImgPopWidth;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getMallId() {
        return mallId;
    }

    public void setMallId(int mallId) {
        this.mallId = mallId;
    }

    public String getCateImg() {
        return cateImg;
    }

    public void setCateImg(String cateImg) {
        this.cateImg = cateImg;
    }

    public String getCateImgPop() {
        return cateImgPop;
    }

    public void setCateImgPop(String cateImgPop) {
        this.cateImgPop = cateImgPop;
    }

    public Integer getCateImgPopLength() {
        return cateImgPopLength;
    }

    public void setCateImgPopLength(Integer cateImgPopLength) {
        this.cateImgPopLength = cateImgPopLength;
    }

    public Integer getCateImgPopWidth() {
        return cateImgPopWidth;
    }

    public void setCateImgPopWidth(Integer cateImgPopWidth) {
        this.cateImgPopWidth = cateImgPopWidth;
    }
}
