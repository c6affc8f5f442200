/*
 * Holds one payment order as a list row grouped under an OrderTag section header, and renders it
 * as a receipt in three ways. Most members are plain accessors. mOrderTag is the shared piece:
 * getHeadSection returns it, and isEquals compares its tag string to decide whether two rows sit
 * under the same header. convert2FuiouNote, convert2YouBoXunNote and printBlueToothNote each emit
 * the same receipt lines in the same order from the current field values. writeToParcel and the
 * Parcel constructor write and read every field in one fixed sequence, so an order sent through a
 * Parcel comes back with the same values.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.print.FuiouNoteBuilder;
import com.pelvano.wangpay.print.FuiouPrintNote;
import com.pelvano.wangpay.print.PrintInterface;
import com.pelvano.wangpay.print.PrintUtils;
import com.pelvano.wangpay.print.SummarizeFormat;
import com.pelvano.wangpay.print.YouBoXunNoteBuilder;
import com.veldeza.commonlib.widget.section.BaseSection;

import java.io.OutputStream;
import java.util.List;

/**
 * The type argument makes OrderTag the header type, so getHeadSection and isEquals work with
 * OrderTag values.
 */
public class OrderInfo extends BaseSection<OrderInfo.OrderTag> implements PrintInterface {
    private String createTime;// 创建时间
    private String payTime; // 付款时间
    private int payInterfacePartyType; //支付类型
    private String orderMark; // 订单备注
    private int orderStatus;//订单状态
    int payInterfaceChannelType; // 支付渠道 300正规渠道
    private String cashierHeadLogo; // 收银员头像
    private String cashierFullName; // 收银员昵称
    private long cashierUserId; //收银员UserId
    String businessName; // 下单商户名称
    String storeName; // 下单门店名称
    /**
     * The header this order is grouped under. It stays null until setOrderTag or setmOrderTag is
     * called, and while it is null isEquals returns false.
     */
    private OrderTag mOrderTag;
    long shopStoreId; // 门店ID

    /**
     * This is the amount every receipt prints through formatTotalMoney. It is primitive, so an
     * order whose amount was never set carries 0.
     */
    double payMoney; // 金额
    String tradeNo; // 订单编号
    String outTradeNo;
    /**
     * These fields are boxed, unlike most numeric fields here, so they can be null. The Parcel
     * code writes them with writeValue and reads them with readValue so that a null survives the
     * round trip.
     */
    Long moneyCodeId;//付款码ID
    String codeName;//付款码名字
    String moneyNo;// 收款码编号
    Long posTerminalId;// POS设备ID
    String posTerminalNo; // POS终端编号
    String posTerminalName; // POS设备名字
    String saleHeadLogo;// 厂家头像
    String saleFullName;// 厂家昵称
    long saleUserId;// 厂家UserId
    double gainMoney;// 商户所得
    double feeMoney; //服务费
    double shopPromotionTotalPrice; //活动优惠
    String originalTradeNo; //关联订单号
    Double refundMoney; //退款金额
    Integer orderCategory; //订单类型
    float feeRates; //费率

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }


    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public long getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public void setPayInterfacePartyType(int payInterfacePartyType) {
        this.payInterfacePartyType = payInterfacePartyType;
    }

    public int getPayInterfaceChannelType() {
        return payInterfaceChannelType;
    }

    public void setPayInterfaceChannelType(int payInterfaceChannelType) {
        this.payInterfaceChannelType = payInterfaceChannelType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCashierHeadLogo() {
        return cashierHeadLogo;
    }

    public void setCashierHeadLogo(String cashierHeadLogo) {
        this.cashierHeadLogo = cashierHeadLogo;
    }

    public String getCashierFullName() {
        return cashierFullName;
    }

    public void setCashierFullName(String cashierFullName) {
        this.cashierFullName = cashierFullName;
    }

    public long getCashierUserId() {
        return cashierUserId;
    }

    public void setCashierUserId(long cashierUserId) {
        this.cashierUserId = cashierUserId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * getTag, getmOrderTag and getHeadSection all return the same mOrderTag. setOrderTag and
     * setmOrderTag both replace it, so either setter changes the grouping that isEquals sees.
     */
    public OrderTag getTag() {
        return mOrderTag;
    }

    public void setOrderTag(OrderTag mOrderTag) {
        this.mOrderTag = mOrderTag;
    }


    public String getSaleHeadLogo() {
        return saleHeadLogo;
    }

    public void setSaleHeadLogo(String saleHeadLogo) {
        this.saleHeadLogo = saleHeadLogo;
    }

    public String getSaleFullName() {
        return saleFullName;
    }

    public void setSaleFullName(String saleFullName) {
        this.saleFullName = saleFullName;
    }

    public long getSaleUserId() {
        return saleUserId;
    }

    public void setSaleUserId(long saleUserId) {
        this.saleUserId = saleUserId;
    }

    public double getGainMoney() {
        return gainMoney;
    }

    public void setGainMoney(double gainMoney) {
        this.gainMoney = gainMoney;
    }

    public double getFeeMoney() {
        return feeMoney;
    }

    public void setFeeMoney(double feeMoney) {
        this.feeMoney = feeMoney;
    }

    public float getFeeRates() {
        return feeRates;
    }

    public void setFeeRates(float feeRates) {
        this.feeRates = feeRates;
    }

    public Long getMoneyCodeId() {
        return moneyCodeId;
    }

    public void setMoneyCodeId(Long moneyCodeId) {
        this.moneyCodeId = moneyCodeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getMoneyNo() {
        return moneyNo;
    }

    public void setMoneyNo(String moneyNo) {
        this.moneyNo = moneyNo;
    }

    public Long getPosTerminalId() {
        return posTerminalId;
    }

    public void setPosTerminalId(Long posTerminalId) {
        this.posTerminalId = posTerminalId;
    }

    public String getPosTerminalNo() {
        return posTerminalNo;
    }

    public void setPosTerminalNo(String posTerminalNo) {
        this.posTerminalNo = posTerminalNo;
    }

    public String getPosTerminalName() {
        return posTerminalName;
    }

    public void setPosTerminalName(String posTerminalName) {
        this.posTerminalName = posTerminalName;
    }

    public OrderTag getmOrderTag() {
        return mOrderTag;
    }

    public void setmOrderTag(OrderTag mOrderTag) {
        this.mOrderTag = mOrderTag;
    }

    public String getOriginalTradeNo() {
        return originalTradeNo;
    }

    public void setOriginalTradeNo(String originalTradeNo) {
        this.originalTradeNo = originalTradeNo;
    }

    public Double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(Double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public Integer getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(Integer orderCategory) {
        this.orderCategory = orderCategory;
    }

    public double getShopPromotionTotalPrice() {
        return shopPromotionTotalPrice;
    }

    public void setShopPromotionTotalPrice(double shopPromotionTotalPrice) {
        this.shopPromotionTotalPrice = shopPromotionTotalPrice;
    }

    /**
     * Fields are listed from createTime through feeRates. payMoney, tradeNo, outTradeNo,
     * originalTradeNo, refundMoney and orderCategory are not part of the string, so a logged order
     * shows neither its amount nor its trade number.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                "createTime='" + createTime + '\'' +
                ", payTime='" + payTime + '\'' +
                ", payInterfacePartyType=" + payInterfacePartyType +
                ", orderMark='" + orderMark + '\'' +
                ", orderStatus=" + orderStatus +
                ", payInterfaceChannelType=" + payInterfaceChannelType +
                ", cashierHeadLogo='" + cashierHeadLogo + '\'' +
                ", cashierFullName='" + cashierFullName + '\'' +
                ", cashierUserId=" + cashierUserId +
                ", businessName='" + businessName + '\'' +
                ", storeName='" + storeName + '\'' +
                ", mOrderTag=" + mOrderTag +
                ", shopStoreId=" + shopStoreId +
                ", moneyCodeId=" + moneyCodeId +
                ", codeName='" + codeName + '\'' +
                ", moneyNo='" + moneyNo + '\'' +
                ", posTerminalId=" + posTerminalId +
                ", posTerminalNo='" + posTerminalNo + '\'' +
                ", posTerminalName='" + posTerminalName + '\'' +
                ", saleHeadLogo='" + saleHeadLogo + '\'' +
                ", saleFullName='" + saleFullName + '\'' +
                ", saleUserId=" + saleUserId +
                ", gainMoney=" + gainMoney +
                ", feeMoney=" + feeMoney +
                ", shopPromotionTotalPrice=" + shopPromotionTotalPrice +
                ", feeRates=" + feeRates +
                '}';
    }

    /**
     * Supplies the section header to BaseSection. The result is null when no tag was set.
     */
    @Override
    public OrderTag getHeadSection() {
        return mOrderTag;
    }

    /**
     * Two rows share a section when their header tag strings are equal; the total and count in the
     * headers are ignored. A null anywhere returns false: the other section, its header, its tag
     * string, or this order's header. Example: this header has tag "A" and total 10, the other has
     * tag "A" and total 99, and the result is true. If this order has no header, the result is
     * false.
     */
    @Override
    public boolean isEquals(BaseSection<OrderTag> section) {
        if (section != null && section.getHeadSection() != null && section.getHeadSection().getTag() != null && mOrderTag != null) {
            return section.getHeadSection().getTag().equals(mOrderTag.getTag());
        } else {
            return false;
        }
    }

    /**
     * Builds the receipt text with FuiouNoteBuilder in this order: store name as a title passed
     * "center" and "2", a cut line, trade number, amount, pay type, another cut line, cashier,
     * code name, creation time, then a closing line made from the store name. convert2YouBoXunNote
     * and printBlueToothNote follow the same order, so a change to the lines must be made in all
     * three.
     */
    @Override
    public String convert2FuiouNote() {
        FuiouNoteBuilder builder =new FuiouNoteBuilder();
       return  builder.addText(SummarizeFormat.formatTitle(storeName),"center","2")
                .addCutLine()
                .addText(SummarizeFormat.formatOrderId(tradeNo))
                .addText(SummarizeFormat.formatTotalMoney(payMoney))
                .addText(SummarizeFormat.formatPayType(payInterfacePartyType))
                .addCutLine()
                .addText(SummarizeFormat.formatCashier(cashierFullName))
                .addText(SummarizeFormat.formatCodeName(codeName))
                .addText(SummarizeFormat.formatCreateTime(createTime))
                .addText(SummarizeFormat.formatEnd(storeName))
                .build();
    }

    /**
     * Emits the same lines in the same order as convert2FuiouNote. The difference is that
     * YouBoXunNoteBuilder returns them as a list of FuiouPrintNote instead of one string.
     */
    @Override
    public List<FuiouPrintNote> convert2YouBoXunNote() {
        YouBoXunNoteBuilder builder =new YouBoXunNoteBuilder();
        return  builder.addText(SummarizeFormat.formatTitle(storeName),"center","2")
                .addCutLine()
                .addText(SummarizeFormat.formatOrderId(tradeNo))
                .addText(SummarizeFormat.formatTotalMoney(payMoney))
                .addText(SummarizeFormat.formatPayType(payInterfacePartyType))
                .addCutLine()
                .addText(SummarizeFormat.formatCashier(cashierFullName))
                .addText(SummarizeFormat.formatCodeName(codeName))
                .addText(SummarizeFormat.formatCreateTime(createTime))
                .addText(SummarizeFormat.formatEnd(storeName))
                .build();
    }

    /**
     * Writes the receipt straight to the given stream as printer commands followed by text. Any
     * exception is printed and swallowed, so the caller gets no sign of failure. The stream is
     * closed on every path, so the caller cannot write anything more to it afterwards.
     */
    @Override
    public void printBlueToothNote(OutputStream mOutputStream) {
        try {

            // Mode commands go out before any text so that they govern every line after them. The
            // order is reset, default line spacing, left alignment, then a line gap of 72.
            PrintUtils.selectCommand(mOutputStream,
                    PrintUtils.RESET);
            PrintUtils.selectCommand(mOutputStream,
                    PrintUtils.LINE_SPACING_DEFAULT);
            PrintUtils.selectCommand(mOutputStream,
                    PrintUtils.ALIGN_LEFT);
            PrintUtils.setLineGap(mOutputStream,72);
            PrintUtils.printText(mOutputStream, "\n");
            // No centering or size argument is passed for the title here, unlike the two builder
            // methods.
            PrintUtils.printText(mOutputStream, SummarizeFormat.formatTitle(storeName));
            PrintUtils.printText(mOutputStream, SummarizeFormat.formatCutLine());
            PrintUtils.printText(mOutputStream, SummarizeFormat.formatOrderId(tradeNo));
            PrintUtils.printText(mOutputStream , SummarizeFormat.formatTotalMoney(payMoney));
            PrintUtils.printText(mOutputStream , SummarizeFormat.formatPayType(payInterfacePartyType));
            PrintUtils.printText(mOutputStream , SummarizeFormat.formatCutLine());
            PrintUtils.printText(mOutputStream , SummarizeFormat.formatCashier(cashierFullName));
            PrintUtils.printText(mOutputStream , SummarizeFormat.formatCodeName(codeName));
            PrintUtils.printText(mOutputStream , SummarizeFormat.formatCreateTime(createTime));
            PrintUtils.printText(mOutputStream , SummarizeFormat.formatEnd(storeName));
            // Together with the leading newline, this pads the receipt with one blank line above
            // the title and one below the closing line.
            PrintUtils.printText(mOutputStream, "\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally, so the stream is closed even if an earlier write throws.
            try {
                mOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Section header shared by the orders under it: a grouping string plus a total amount and a
     * count. Only mTag takes part in OrderInfo.isEquals; the total and count are stored and
     * parcelled but never compared.
     */
    public static class OrderTag implements Parcelable {
        private String mTag;
        private double mTotalMoney = 0;
        private int mCount = 0;


        public OrderTag(String tag, double totalMoney, int count) {
            mTag = tag;
            mTotalMoney = totalMoney;
            mCount = count;
        }

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public double getTotalMoney() {
            return mTotalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            mTotalMoney = totalMoney;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        /**
         * Writes the tag, then the total, then the count, and the Parcel constructor reads them
         * back in that same order. A null mTag survives because writeString accepts null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTag);
            dest.writeDouble(this.mTotalMoney);
            dest.writeInt(this.mCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The constructor is protected, so outside code rebuilds an OrderTag from a Parcel through
         * CREATOR.
         */
        protected OrderTag(Parcel in) {
            this.mTag = in.readString();
            this.mTotalMoney = in.readDouble();
            this.mCount = in.readInt();

        }

        /**
         * Parcelable requires this field. OrderInfo's readParcelable finds it through OrderTag's
         * class loader to rebuild the header.
         */
        public static final Creator<OrderTag> CREATOR = new Creator<OrderTag>() {
            @Override
            public OrderTag createFromParcel(Parcel source) {
                return new OrderTag(source);
            }

            @Override
            public OrderTag[] newArray(int size) {
                return new OrderTag[size];
            }
        };

    }


    /**
     * Leaves every primitive field at 0 and every reference, mOrderTag included, at null.
     */
    public OrderInfo() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the layout of the data: the Parcel constructor reads the same 32
     * values in the same sequence. Adding, removing or moving a field in only one of the two
     * places shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.payTime);
        dest.writeInt(this.payInterfacePartyType);
        dest.writeString(this.orderMark);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.payInterfaceChannelType);
        dest.writeString(this.cashierHeadLogo);
        dest.writeString(this.cashierFullName);
        dest.writeLong(this.cashierUserId);
        dest.writeString(this.businessName);
        dest.writeString(this.storeName);
        // writeParcelable accepts null, so an order without a header is written as null and read
        // back as null.
        dest.writeParcelable(this.mOrderTag, flags);
        dest.writeLong(this.shopStoreId);
        dest.writeDouble(this.payMoney);
        dest.writeString(this.tradeNo);
        dest.writeString(this.outTradeNo);
        // writeValue tags the value with its type and accepts null, so a null moneyCodeId comes
        // back as null. writeLong would unbox the value and throw on null.
        dest.writeValue(this.moneyCodeId);
        dest.writeString(this.codeName);
        dest.writeString(this.moneyNo);
        dest.writeValue(this.posTerminalId);
        dest.writeString(this.posTerminalNo);
        dest.writeString(this.posTerminalName);
        dest.writeString(this.saleHeadLogo);
        dest.writeString(this.saleFullName);
        dest.writeLong(this.saleUserId);
        dest.writeDouble(this.gainMoney);
        dest.writeDouble(this.feeMoney);
        // feeRates sits between feeMoney and shopPromotionTotalPrice here, which is not its
        // declaration order. The constructor reads it at the same position, and that match is what
        // counts.
        dest.writeFloat(this.feeRates);
        dest.writeDouble(this.shopPromotionTotalPrice);
        dest.writeString(this.originalTradeNo);
        dest.writeValue(this.refundMoney);
        dest.writeValue(this.orderCategory);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Each read takes the next
     * value, so one mismatch misreads every field after it.
     */
    protected OrderInfo(Parcel in) {
        this.createTime = in.readString();
        this.payTime = in.readString();
        this.payInterfacePartyType = in.readInt();
        this.orderMark = in.readString();
        this.orderStatus = in.readInt();
        this.payInterfaceChannelType = in.readInt();
        this.cashierHeadLogo = in.readString();
        this.cashierFullName = in.readString();
        this.cashierUserId = in.readLong();
        this.businessName = in.readString();
        this.storeName = in.readString();
        // The class loader lets the Parcel find OrderTag's CREATOR when it rebuilds the header.
        this.mOrderTag = in.readParcelable(OrderTag.class.getClassLoader());
        this.shopStoreId = in.readLong();
        this.payMoney = in.readDouble();
        this.tradeNo = in.readString();
        this.outTradeNo = in.readString();
        // readValue returns the boxed value, or null if null was written. The cast must match the
        // type that was passed to writeValue.
        this.moneyCodeId = (Long) in.readValue(Long.class.getClassLoader());
        this.codeName = in.readString();
        this.moneyNo = in.readString();
        this.posTerminalId = (Long) in.readValue(Long.class.getClassLoader());
        this.posTerminalNo = in.readString();
        this.posTerminalName = in.readString();
        this.saleHeadLogo = in.readString();
        this.saleFullName = in.readString();
        this.saleUserId = in.readLong();
        this.gainMoney = in.readDouble();
        this.feeMoney = in.readDouble();
        this.feeRates = in.readFloat();
        this.shopPromotionTotalPrice = in.readDouble();
        this.originalTradeNo = in.readString();
        this.refundMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.orderCategory = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcelable requires this field. Each createFromParcel call builds a new OrderInfo through
     * the Parcel constructor, and newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
