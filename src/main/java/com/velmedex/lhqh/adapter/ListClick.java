/*
 * Callback that receives the list position of a clicked row.
 */
package com.velmedex.lhqh.adapter;

public interface ListClick {
    void listClick(int position);
}
