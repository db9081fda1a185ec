/*
 * An empty class whose instances carry only their type and identity.
 */
package com.elnotro.android.pei.value;

public class Sentinel {
}
