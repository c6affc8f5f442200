/*
 * Holds the totals of a settlement summary and renders them three ways. It builds a JSON string
 * through FuiouNoteBuilder, a list of notes through YouBoXunNoteBuilder, and text written straight
 * to a Bluetooth printer stream through PrintUtils. All three use the SummarizeFormat labels in
 * the same order: title, condition, start, end and summary time, then total money and trade count,
 * with cut lines between the groups. As a Parcelable it can pass between Android components, and
 * the Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.pelvano.wangpay.print;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class SummarizeNote implements PrintInterface {
    private static final long serialVersionUID = -1043694002420370150L;
    //总金额
    double totalMoney = 0;
    //总笔数
    int totalCount = 0;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //商户名称
    private String shopName;
    //附加信息
    private String conditionName;
    //汇总时间
    private String checkTime;

    /**
     * Values are stored as given; a null string later prints as the text null in its labelled
     * line.
     */
    public SummarizeNote(double totalMoney, int totalCount, String startTime, String endTime, String shopName, String conditionName, String checkTime) {
        this.totalMoney = totalMoney;
        this.totalCount = totalCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shopName = shopName;
        this.conditionName = conditionName;
        this.checkTime = checkTime;
    }

    /**
     * Reads must follow writeToParcel exactly: a double, an int, then the five strings startTime,
     * endTime, shopName, conditionName and checkTime. Any change in order shifts every later
     * field.
     */
    protected SummarizeNote(Parcel in) {
        totalMoney = in.readDouble();
        totalCount = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        shopName = in.readString();
        conditionName = in.readString();
        checkTime = in.readString();
    }

    /**
     * Android requires this static field to recreate instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SummarizeNote> CREATOR = new Parcelable.Creator<SummarizeNote>() {
        @Override
        public SummarizeNote createFromParcel(Parcel in) {
            return new SummarizeNote(in);
        }

        @Override
        public SummarizeNote[] newArray(int size) {
            return new SummarizeNote[size];
        }
    };

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public String convert2FuiouNote() {
        FuiouNoteBuilder fb = new FuiouNoteBuilder();
        // Only the title is centered in the LARGE size. Every other line goes through the
        // one-argument addText, so it is left-aligned in the NOMAL size.
        return fb.addText("结算总计单", "center", NoteSize.LARGE).
                addCutLine().
                addText(SummarizeFormat.formatCondition(conditionName)).
                addText(SummarizeFormat.formatStartTime(startTime)).
                addText(SummarizeFormat.formatEndTime(endTime)).
                addText(SummarizeFormat.formatCheckTime(checkTime)).
                addCutLine().
                addText(SummarizeFormat.formatTotalMoney(totalMoney)).
                addText(SummarizeFormat.formatTradeCount(totalCount)).
                addCutLine().
                build();
    }

    @Override
    public List<FuiouPrintNote> convert2YouBoXunNote() {
        YouBoXunNoteBuilder fb = new YouBoXunNoteBuilder();
        // Uses the same line order as the JSON note, but the title also goes through the
        // one-argument addText, so it is left-aligned in the NOMAL size.
        return fb.addText("结算总计单").
                addCutLine().
                addText(SummarizeFormat.formatCondition(conditionName)).
                addText(SummarizeFormat.formatStartTime(startTime)).
                addText(SummarizeFormat.formatEndTime(endTime)).
                addText(SummarizeFormat.formatCheckTime(checkTime)).
                addCutLine().
                addText(SummarizeFormat.formatTotalMoney(totalMoney)).
                addText(SummarizeFormat.formatTradeCount(totalCount)).
                addCutLine().
                build();
    }

    @Override
    public void printBlueToothNote(@NonNull OutputStream printerStream) {
        try {
            // RESET, default line spacing and center alignment are sent before any text, so the
            // title prints centered.
            PrintUtils.selectCommand(printerStream, PrintUtils.RESET);
            PrintUtils.selectCommand(printerStream, PrintUtils.LINE_SPACING_DEFAULT);
            PrintUtils.selectCommand(printerStream, PrintUtils.ALIGN_CENTER);
            // 设置行间距
            PrintUtils.setLineGap(printerStream, 72);
            // 打印空格
            PrintUtils.printText(printerStream, "\n");

            PrintUtils.printText(printerStream, "结算总计单");

            // ============================明细===================================================
            PrintUtils.selectCommand(printerStream, PrintUtils.ALIGN_LEFT);
            PrintUtils.printText(printerStream, SummarizeFormat.formatCutLine());
            PrintUtils.printText(printerStream, SummarizeFormat.formatCondition(conditionName));

            PrintUtils.printText(printerStream, SummarizeFormat.formatStartTime(startTime));
            PrintUtils.printText(printerStream, SummarizeFormat.formatEndTime(endTime));
            PrintUtils.printText(printerStream, SummarizeFormat.formatCheckTime(checkTime));
            PrintUtils.printText(printerStream, SummarizeFormat.formatCutLine());

            PrintUtils.printText(printerStream, SummarizeFormat.formatTotalMoney(totalMoney));
            PrintUtils.printText(printerStream, SummarizeFormat.formatTradeCount(totalCount));
            PrintUtils.printText(printerStream, SummarizeFormat.formatCutLine());

            // 打印空格
            PrintUtils.printText(printerStream, "\n");
            printerStream.close();
        } catch (IOException ex) {
            // Write failures are only logged, and the caller gets no error.
            ex.printStackTrace();
        } finally {
            // The finally block also closes the stream, so it ends up closed whether or not a
            // write throws, and the caller cannot reuse it afterwards.
            try {
                printerStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalMoney);
        dest.writeInt(totalCount);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(shopName);
        dest.writeString(conditionName);
        dest.writeString(checkTime);
    }

}
