/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.pelvano.wangpay.service;

public class LocationService     {
}
