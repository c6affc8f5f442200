/*
 * Describes one business type with an Integer code, a name and three Boolean flags, all set by one
 * constructor.
 */
package com.pelvano.wangpay.bean;

public class TemplateBusinessTypeBean {
    Integer type;
    String typeName;
    /**
     * The true initializers never apply, because the only constructor overwrites all three flags
     * and may even set them to null.
     */
    Boolean isPrice=true;
    Boolean isCoins=true;
    Boolean isTime=true;

    public TemplateBusinessTypeBean(Integer type, String typeName, Boolean isPrice, Boolean isCoins, Boolean isTime) {
        this.type = type;
        this.typeName = typeName;
        this.isPrice = isPrice;
        this.isCoins = isCoins;
        this.isTime = isTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The getters drop the "is" prefix and return boxed Boolean. Unboxing a null flag in an if
     * statement throws NullPointerException.
     */
    public Boolean getPrice() {
        return isPrice;
    }

    public void setPrice(Boolean price) {
        isPrice = price;
    }

    public Boolean getCoins() {
        return isCoins;
    }

    public void setCoins(Boolean coins) {
        isCoins = coins;
    }

    public Boolean getTime() {
        return isTime;
    }

    public void setTime(Boolean time) {
        isTime = time;
    }
}
