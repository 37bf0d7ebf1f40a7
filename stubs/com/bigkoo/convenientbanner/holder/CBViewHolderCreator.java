// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner), which no registry serves.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes a new holder for each banner page.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
