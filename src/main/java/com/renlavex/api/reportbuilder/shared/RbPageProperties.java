/*
 * Pairs a page index with that page's margins. toString prints only the index.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

public class RbPageProperties implements Serializable {
    private static final long serialVersionUID = -2827534399753512565L;

    /**
     * Stays -1 only when built through the protected no-arg constructor and never set.
     */
    protected int pageIndex = -1;
    protected RbPageMargins pageMargins;

    protected RbPageProperties() {
        super();
    }

    /**
     * The margins are copied side by side, so nothing is shared with the source. A null source
     * throws.
     */
    public RbPageProperties(RbPageProperties pagePropertiesToCopy) {
        this();
        setPageIndex(pagePropertiesToCopy.getPageIndex());
        RbPageMargins marginsToCopy = pagePropertiesToCopy.getPageMargins();
        setPageMargins(marginsToCopy != null ? new RbPageMargins(marginsToCopy) : null);
    }

    /**
     * The margins object is stored as passed, not copied, so later changes made through the
     * caller's reference show up here.
     */
    public RbPageProperties(int pageIndex, RbPageMargins pageMargins) {
        this();
        setPageIndex(pageIndex);
        setPageMargins(pageMargins);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public RbPageMargins getPageMargins() {
        return pageMargins;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageMargins(RbPageMargins pageMargins) {
        this.pageMargins = pageMargins;
    }

    public String toString() {
        return String.valueOf(pageIndex);
    }
}
