/*
 * Contract for a filter option: a display name, an id, and allData text.
 */
package com.pelvano.wangpay.ui.search.adapter;

public interface FiltrateData {
    String getFiltrateName();

    Long getFiltrateId();

    String allData();
}
