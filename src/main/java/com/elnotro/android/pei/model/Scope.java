package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * One entry of the server's Scope list.
 */
public class Scope implements Serializable {
}
