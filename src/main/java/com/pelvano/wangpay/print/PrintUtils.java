package com.pelvano.wangpay.print;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * ESC/POS commands and text output for a Bluetooth receipt printer.
 */
public class PrintUtils {
    public static final byte[] RESET = {0x1b, 0x40};
    public static final byte[] LINE_SPACING_DEFAULT = {0x1b, 0x32};
    public static final byte[] ALIGN_LEFT = {0x1b, 0x61, 0x00};
    public static final byte[] ALIGN_CENTER = {0x1b, 0x61, 0x01};

    public static void selectCommand(OutputStream outputStream, byte[] command) throws IOException {
        outputStream.write(command);
        outputStream.flush();
    }

    /**
     * Line spacing in dots (ESC 3 n), 0 to 255.
     */
    public static void setLineGap(OutputStream outputStream, int gap) throws IOException {
        selectCommand(outputStream, new byte[]{0x1b, 0x33, (byte) gap});
    }

    /**
     * Prints the text as one line (callers pass one line at a time). Chinese receipt printers read
     * text as GBK.
     */
    public static void printText(OutputStream outputStream, String text) throws IOException {
        outputStream.write((text + "\n").getBytes(Charset.forName("GBK")));
        outputStream.flush();
    }
}
