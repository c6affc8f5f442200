package com.pelvano.wangpay.print;

import java.util.List;

/**
 * Root object that FuiouNoteBuilder serializes to JSON; its spos field holds the ordered print
 * notes.
 */
public class FuiouPrint {
    List<FuiouPrintNote> spos;

    public List<FuiouPrintNote> getSpos() {
        return spos;
    }

    public void setSpos(List<FuiouPrintNote> spos) {
        this.spos = spos;
    }


    public static class Builder {
    }
}
