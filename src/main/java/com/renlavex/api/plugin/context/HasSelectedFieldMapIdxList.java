/*
 * Standalone capability supplying a list of Integer indexes through one getter.
 */
package com.renlavex.api.plugin.context;

import java.util.List;

public interface HasSelectedFieldMapIdxList {

    List<Integer> getSelectedFieldMapIdxList();
}
