/*
 * Declares an empty type with no fields or methods.
 */
package com.vallaro.paperoper.javabean.taskRepair.repairList;

public class Address {
}
