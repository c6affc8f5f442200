/*
 * Lays out a list of print notes as one page on a device PrinterManager, prints it and reports the
 * result. One lazily created instance wraps one PrinterManager. Because print is synchronized on
 * that instance, page setup, drawing and printing for one call finish before another call starts.
 */
package com.pelvano.wangpay.print;

import android.content.Context;
import android.content.Intent;
import android.device.PrinterManager;

import androidx.annotation.NonNull;

import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

public class YouBoXunUtils {

    private static final String TAG = "YouBoPrinterManager";

    private volatile static YouBoXunUtils instance;
    private PrinterManager printer;

    public static YouBoXunUtils getInstance() {
        // Double-checked locking; the volatile field stops other threads from seeing a partly
        // built instance.
        if (instance == null) {
            synchronized (YouBoXunUtils.class) {
                if (instance == null) {
                    instance = new YouBoXunUtils();
                }
            }
        }
        return instance;
    }

    public YouBoXunUtils() {
        printer = new PrinterManager();
    }

    public void print(@NonNull Context context, @NonNull List<FuiouPrintNote> content) {
        synchronized (this) {
            int printHeight = 0;
            printHeight += printer.clearPage();
            printer.setupPage(384, -1);

            // Each note is drawn at the current height, and the returned height is added so the
            // next line starts below it. Only the note's content is read, and every line uses font
            // size 24 across the page width.
            for (FuiouPrintNote fup : content) {
                printHeight += printer.drawTextEx(fup.getContent(), 0, printHeight, 384, -1,
                        "arial", 24, 0, 0, 0);
            }

            int ret = printer.printPage(0);
            // -3：电量过低，-1：打印失败
            if (ret == -3) {
                ToastUitl.showShort("当前电量过低");
                return;
            } else if (ret == -1) {
                ToastUitl.showShort("打印失败");
                return;
            } else {
                printer.paperFeed(50);
                final Intent intent = new Intent("android.prnt.message");
                intent.putExtra("ret", ret);
                context.sendBroadcast(intent);
                printer.paperFeed(100);
                printer.paperFeed(80);
            }
        }
    }

    public Boolean printState() {
        try {
            int status = printer.getStatus();
            // Only a status of 0 counts as ready, and any exception also yields false.
            return status == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
