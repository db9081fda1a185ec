/*
 * Holds one page. The four counts are fixed by the constructor, while the items are attached
 * afterwards through setData.
 */
package com.elnotro.android.pei.model;

import java.util.List;

/**
 * One page of a paged list as the server sends it: the paging numbers and the page's items.
 */
public class Page<T> {

    private int pageSize;
    private int currentPage;
    private int totalPage;
    private int totalCount;
    private List<T> data;

    /**
     * Does not set data, so getData returns null until setData has been called.
     */
    public Page(int pageSize, int currentPage, int totalPage, int totalCount) {
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getData.
     */
    public void setData(List<T> data) {
        this.data = data;
    }
}
