/*
 * Abstract section item that exposes its header data and an equality check against another
 * section.
 */
package com.veldeza.commonlib.widget.section;

public abstract class BaseSection<T> {

    public abstract T getHeadSection();

    public abstract boolean isEquals(BaseSection<T> target);
}
