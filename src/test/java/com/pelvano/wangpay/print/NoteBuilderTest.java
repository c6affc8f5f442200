/*
 * Checks how SummarizeNote and OrderInfo lay out printed notes for three printer paths, under
 * Robolectric with TestApp. convert2FuiouNote returns JSON whose spos array holds one text object
 * per line. convert2YouBoXunNote returns FuiouPrintNote objects with the same lines but a longer
 * cut line. printBlueToothNote writes ESC/POS bytes in GBK to a stream. All three are compared
 * line by line against summaryLines or a receipt list.
 */
package com.pelvano.wangpay.print;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.base.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receipts and settlement summaries, as the built-in (Fuiou, YouBoXun) and Bluetooth printers get
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NoteBuilderTest {
    /**
     * The Fuiou cut line. The YouBoXun and Bluetooth checks swap in their own cut line wherever
     * this one appears.
     */
    private static final String FUIOU_CUT = "-----------------------------";

    /**
     * The amount 1234.5 comes back as 1234.50元 with two decimals. 店铺 appears in no summary line.
     */
    private final SummarizeNote summary = new SummarizeNote(1234.5, 3, "2018-08-01 00:00:00",
            "2018-08-02 23:59:59", "店铺", "支付宝", "2018-08-03 10:00:00");

    private final List<String> summaryLines = Arrays.asList("结算总计单", FUIOU_CUT, "附加信息：支付宝",
            "开始时间：2018-08-01 00:00:00", "结束时间：2018-08-02 23:59:59", "汇总时间：2018-08-03 10:00:00",
            FUIOU_CUT, "合计金额：1234.50元", "交易笔数：3", FUIOU_CUT);

    /**
     * A paid order for tests that vary the pay interface type, which picks the payment name. The
     * money 100 prints as 100.00元.
     */
    private OrderInfo order(int payType, String codeName) {
        OrderInfo order = new OrderInfo();
        order.setStoreName("店铺");
        order.setTradeNo("T001");
        order.setPayMoney(100);
        order.setPayInterfacePartyType(payType);
        order.setCashierFullName("张三");
        order.setCodeName(codeName);
        order.setCreateTime("2018-08-02 18:41:00");
        return order;
    }

    /**
     * The Fuiou output is a JSON object, and its lines sit in the spos array.
     */
    private JsonArray fuiouNotes(String json) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("spos");
    }

    private List<String> contents(JsonArray notes) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < notes.size(); i++) {
            lines.add(notes.get(i).getAsJsonObject().get("content").getAsString());
        }
        return lines;
    }

    @Test
    public void fuiouSummaryIsJsonTextLinesWithALargeCentredTitleAndSmallCutLines() {
        JsonArray notes = fuiouNotes(summary.convert2FuiouNote());
        assertEquals(summaryLines, contents(notes));
        for (int i = 0; i < notes.size(); i++) {
            JsonObject note = notes.get(i).getAsJsonObject();
            String line = note.get("content").getAsString();
            assertEquals("txt", note.get("contenttype").getAsString());
            // Only the first line, the title, is centred and large. Cut lines are small, and every
            // other line is normal size.
            assertEquals(i == 0 ? "center" : "left", note.get("position").getAsString());
            assertEquals(i == 0 ? NoteSize.LARGE : FUIOU_CUT.equals(line) ? NoteSize.SMALL : NoteSize.NOMAL,
                    note.get("size").getAsString());
        }
    }

    @Test
    public void youBoXunSummaryHasTheSameLinesWithItsLongerCutLine() {
        List<String> lines = new ArrayList<>();
        for (FuiouPrintNote note : summary.convert2YouBoXunNote()) {
            lines.add(note.getContent());
        }
        List<String> expected = new ArrayList<>();
        for (String line : summaryLines) {
            expected.add(FUIOU_CUT.equals(line) ? "-----------------------------------------------------" : line);
        }
        assertEquals(expected, lines);
    }

    @Test
    public void receiptNamesThePayTypeAndLeavesAMissingCodeNameBlank() {
        // Type 3 reads 微信, and a null code name leaves 收款码： empty. Index 4 is the payment line,
        // which the checks below read for types 2, 9 and 1.
        assertEquals(Arrays.asList("欢迎光临店铺", FUIOU_CUT, "销售单号：T001", "合计金额：100.00元", "付款方式：微信",
                FUIOU_CUT, "收银员：张三", "收款码：", "出单时间：2018-08-02 18:41:00", "店铺感谢您的惠顾，欢迎下次光临"),
                contents(fuiouNotes(order(3, null).convert2FuiouNote())));
        assertEquals("付款方式：支付宝", contents(fuiouNotes(order(2, "A").convert2FuiouNote())).get(4));
        // The YouBoXun builder gives the same payment names as the Fuiou one.
        assertEquals("付款方式：和包支付", order(9, "A").convert2YouBoXunNote().get(4).getContent());
        assertEquals("付款方式：WangPay", order(1, "A").convert2YouBoXunNote().get(4).getContent());
    }

    @Test
    public void bluetoothNotesResetThePrinterAndPrintEachLineOnItsOwnLineInGbk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream must begin with ESC @ (0x1b 0x40), the ESC/POS printer reset.
        summary.printBlueToothNote(out);
        byte[] bytes = out.toByteArray();
        assertEquals(0x1b, bytes[0]);
        assertEquals(0x40, bytes[1]);
        String text = new String(bytes, Charset.forName("GBK"));
        List<String> expected = new ArrayList<>();
        for (String line : summaryLines) {
            // The Bluetooth cut line comes from SummarizeFormat rather than a literal.
            expected.add(FUIOU_CUT.equals(line) ? SummarizeFormat.formatCutLine() : line);
        }
        // Text is taken from the title on, which drops the reset and any command bytes before it.
        String body = text.substring(text.indexOf("结算总计单"));
        // ESC a 0 and ESC a 1 (left and centre alignment) are stripped. Lines are split on runs of
        // newlines, so blank feed lines do not count.
        assertEquals(expected, Arrays.asList(body.replaceAll("\u001b\\x61[\\x00\\x01]", "").trim().split("\n+")));
    }
}
