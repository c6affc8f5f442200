package com.pelvano.wangpay.print;

import android.os.Parcelable;

import java.io.OutputStream;
import java.util.List;

/**
 * 打印票据接口
 */
public interface PrintInterface extends Parcelable {

    /**
     * 转化为 富有小票格式
     *
     * @return
     */
    String convert2FuiouNote();

    /**
     * 转为 优博讯小票打印格式
     *
     * @return
     */
    List<FuiouPrintNote> convert2YouBoXunNote();

    /***************************************************
     * 蓝牙打印************************
     ***********************************************/
    /**
     * 蓝牙打印
     *
     * @param printerStream
     */
    void printBlueToothNote(OutputStream printerStream);
}
