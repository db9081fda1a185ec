package com.elnotro.android.pei.buyer.model;

/**
 * One entry of the buyer's workbench list (workbenchs.htm). No caller reads it yet.
 */
public class Workbench {
}
