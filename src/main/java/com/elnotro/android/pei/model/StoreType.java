package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * One entry of the server's StoreType list.
 */
public class StoreType implements Serializable {
}
