/*
 * Binding-variable ids, used as indexes into DataBinderMapperImpl's name array.
 */
package com.vallaro.paperoper;

public class BR {
    public static final int _all = 0;
    public static final int itemEventHandler = 1;
    public static final int model = 2;
    public static final int viewHolder = 3;
}
