package com.elnotro.android.pei.util;

/**
 * 占位类
 */
public class Placeholder {
    //该类不为任何属性占位
}
