// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which no registry serves;
// written for this app from its callers.
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position of a tapped banner page.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
