/*
 * Holds a single private string value and offers no accessors.
 */
package com.veldeza.commonlib.widget.step;

public class StepValue {
    private String value;
}
