package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * One entry of the server's area tree (load_area.htm).
 */
public class Area implements Serializable {
}
