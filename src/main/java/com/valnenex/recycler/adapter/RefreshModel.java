/*
 * Plain holder of a public title and detail; the one-argument constructor sets only the title.
 */
package com.valnenex.recycler.adapter;

public class RefreshModel {

    public RefreshModel() {
    }

    public RefreshModel(String title) {
        this.title = title;
    }

    public String title;
    public String detail;

}
