/*
 * Lets a chart read and toggle its show-area flag through one getter and setter.
 */
package com.renlavex.api.charts;

public interface HasArea {

	boolean isShowArea();

	void setShowArea(boolean shouldShowArea);

}
