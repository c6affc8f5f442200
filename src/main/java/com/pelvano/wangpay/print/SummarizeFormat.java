/*
 * Builds the labelled Chinese text lines for printed summary notes, with each static method adding
 * a label to one value. The methods keep no state. SummarizeNote calls the same formatters for its
 * JSON, list and Bluetooth outputs, so all three read alike. String arguments are concatenated as
 * given, so a null value prints as the text null, except in formatCodeName.
 */
package com.pelvano.wangpay.print;

import android.text.TextUtils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.ExtraConstant;
import com.veldeza.commonlib.base.BaseApplication;

public class SummarizeFormat {
    /*******************************************
     * 蓝牙打印
     *******************************************/

    public static String formatTitle(String time) {
        return "欢迎光临" + time;
    }

    public static String formatOrderId(String time) {
        return "销售单号：" + time;
    }

    public static String formatTotalMoney(Double time) {
        // Always prints two decimals, e.g. 12.5 gives 合计金额：12.50元. The decimal mark follows the
        // default locale, because no Locale is passed.
        return String.format("合计金额：%.2f元", time);
    }

    /**
     * 支付方式
     * payType 2支付宝，
     * 3微信，
     * 4银联,
     * 5百度钱包,
     * 6QQ钱包,
     * 7京东钱包,
     * 8翼支付,
     * 9和包支付,
     * 其他为应用名称
     *
     * @param time
     * @return
     */
    public static String formatPayType(int time) {
        // The app's short name from resources is the fallback for any code without a case below.
        // That lookup needs the BaseApplication context to be available before this runs.
        String pay = BaseApplication.getAppContext().getString(R.string.app_name_sub);
        switch (time) {
            case ExtraConstant.PAY_TYPE_ALIPAY:
                pay = "支付宝";
                break;
            case ExtraConstant.PAY_TYPE_WX:
                pay = "微信";
                break;
            case ExtraConstant.PAY_TYPE_union:
                pay = "银联";
                break;
            case ExtraConstant.PAY_TYPE_BFB:
                pay = "百度钱包";
                break;
            case ExtraConstant.PAY_TYPE_QQ:
                pay = "QQ钱包";
                break;
            case ExtraConstant.PAY_TYPE_JD:
                pay = "京东钱包";
                break;
            case ExtraConstant.PAY_TYPE_YIPAY:
                pay = "翼支付";
                break;
            case ExtraConstant.PAY_TYPE_HEBAO:
                pay = "和包支付";
                break;
        }
        return "付款方式：" + pay;
    }

    /**
     * 收银员
     *
     * @param time
     * @return
     */
    public static String formatCashier(String time) {
        return "收银员：" + time;
    }

    /**
     * 出单列表获取后端时间
     *
     * @param time
     * @return
     */
    public static String formatCreateTime(String time) {
        return "出单时间：" + time;

    }

    public static String formatEnd(String name) {
        return name + "感谢您的惠顾，欢迎下次光临";
    }

    public static String formatStartTime(String time) {
        return "开始时间：" + time;
    }

    public static String formatEndTime(String time) {
        return "结束时间：" + time;
    }

    public static String formatCondition(String time) {
        return "附加信息：" + time;
    }

    public static String formatTradeCount(int time) {
        return "交易笔数：" + time;
    }

    public static String formatShopName(String time) {
        return "商户名称：" + time;
    }

    public static String formatCheckTime(String time) {

        return "汇总时间：" + time;
    }

    public static String formatCodeName(String time) {
        // Null or empty input becomes an empty string, so the label prints alone rather than
        // followed by null.
        if (TextUtils.isEmpty(time)) {
            time = "";
        }
        return "收款码：" + time;
    }

    /**
     * A longer dash run than the one FuiouNoteBuilder.addCutLine uses.
     */
    public static String formatCutLine() {
        return "--------------------------------";
    }

}
