/*
 * Declares an empty type with no fields or methods.
 */
package com.vallaro.paperoper.javabean.mainMarketHome;

public class Address {
}
