/*
 * Holds the colours for drawing a member card as packed ARGB ints: a start and an end background
 * colour for a gradient, and the colour of the name text. An instance is built either from three
 * ready ints or from a CardColor whose hex strings are parsed with Color.parseColor. A string that
 * is empty or lacks a leading '#' is skipped, and that colour stays 0. The class is Serializable,
 * so instances can be written with Java serialization.
 */
package com.pelvano.wangpay.bean;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

//会员卡配置类
public class VipCardConfig implements Serializable {
    /**
     * This is the fixed serialization stream id; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -8493864854003002527L;

    //会员卡开始背景色
    private int startBackGroundColor;
    //会员卡结束背景色，用于渐变
    private int endBckGroundColor;
    //会员卡台头姓名颜色
    private int nameColor;

    /**
     * Of the two constructors, only the CardColor one sets this id, so the int constructor leaves
     * it null.
     */
    private Long shopMemberCardColorId;

    public VipCardConfig(int startBackGroundColor, int endBckGroundColor, int nameColor) {
        this.startBackGroundColor = startBackGroundColor;
        this.endBckGroundColor = endBckGroundColor;
        this.nameColor = nameColor;

    }

    public Long getShopMemberCardColorId() {
        return shopMemberCardColorId;
    }

    public void setShopMemberCardColorId(Long shopMemberCardColorId) {
        this.shopMemberCardColorId = shopMemberCardColorId;
    }

    public VipCardConfig(CardColor color) {
        this.shopMemberCardColorId = color.getShopMemberCardColorId();
        // For example, "#FF8800" passes the check and parses to 0xFFFF8800, while "FF8800" or null
        // fails it and the field stays 0, which is fully transparent.
        if (checkColorValue(color.getStartValue())) {
            this.startBackGroundColor = Color.parseColor(color.getStartValue());
        }
        if (checkColorValue(color.getEndValue())) {
            this.endBckGroundColor = Color.parseColor(color.getEndValue());
        }

        if (checkColorValue(color.getTextColor())) {
            this.nameColor = Color.parseColor(color.getTextColor());
        }

    }

    /**
     * This only checks for a non-empty string with a leading '#'. A value like "#12" still passes,
     * and Color.parseColor then throws IllegalArgumentException out of the constructor.
     */
    private boolean checkColorValue(String color) {

        return !TextUtils.isEmpty(color) && color.startsWith("#");
    }

    public int getStartBackGroundColor() {
        return startBackGroundColor;
    }

    public void setStartBackGroundColor(int startBackGroundColor) {
        this.startBackGroundColor = startBackGroundColor;
    }

    public int getEndBckGroundColor() {
        return endBckGroundColor;
    }

    public void setEndBckGroundColor(int endBckGroundColor) {
        this.endBckGroundColor = endBckGroundColor;
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

}
