// Stand-in for the POS terminal's android.device.PrinterManager: keeps the text drawn on each page in memory (getPrintedPages, stand-in only) and always reports the printer ready (status 0).
package android.device;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterManager {

    private static final List<List<String>> PRINTED = Collections.synchronizedList(new ArrayList<>());

    private final List<String> page = new ArrayList<>();

    public PrinterManager() {
    }

    /** Stand-in only: the lines of every page printed so far, in order. */
    public static List<List<String>> getPrintedPages() {
        synchronized (PRINTED) {
            return new ArrayList<>(PRINTED);
        }
    }

    public int getStatus() {
        return 0;
    }

    public int clearPage() {
        page.clear();
        return 0;
    }

    public int setupPage(int width, int height) {
        page.clear();
        return 0;
    }

    /** Returns the height in dots that the text takes when wrapped to width. */
    public int drawTextEx(String data, int x, int y, int width, int height, String fontName, int fontSize,
                          int rotate, int style, int format) {
        page.add(data);
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        int rows = 0;
        for (String line : (data == null ? "" : data).split("\n", -1)) {
            rows += Math.max(1, (int) Math.ceil(paint.measureText(line) / width));
        }
        return rows * fontSize;
    }

    public int printPage(int rotate) {
        PRINTED.add(new ArrayList<>(page));
        page.clear();
        return 0;
    }

    public int paperFeed(int step) {
        return 0;
    }
}
