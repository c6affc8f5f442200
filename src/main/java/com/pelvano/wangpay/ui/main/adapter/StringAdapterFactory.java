/*
 * Wraps a list of any IStringSelectInterface subtype in a SelectStringAdapter by first copying it
 * into a list typed to the interface itself.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.pelvano.wangpay.bean.IStringSelectInterface;

import java.util.ArrayList;
import java.util.List;

public class StringAdapterFactory {

    public static SelectStringAdapter createAdapter(List<? extends IStringSelectInterface> list){

        // Being a copy, this list does not see later edits to the caller's list.
        List<IStringSelectInterface> objectList = new ArrayList<>();
        objectList.addAll(list);
        return new SelectStringAdapter(objectList);
    }

}
