/*
 * Read-only id and name; being Serializable, an entry can go into an Intent extra or a Bundle.
 */
package com.elnotro.android.pei.model;

import java.io.Serializable;

/**
 * One entry of the server's business scope tree (business_scope.htm); its id is sent as scopeId.
 */
public class Scope implements Serializable {

    private long scopeId;
    private String scopeName;

    public long getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }
}
