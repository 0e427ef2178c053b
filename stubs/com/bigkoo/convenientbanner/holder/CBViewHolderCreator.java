// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which no registry serves;
// written for this app from its callers.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes one holder for each banner page.
 */
public interface CBViewHolderCreator<H extends Holder<?>> {
    H createHolder();
}
