/*
 * Fills a Swing Icon slot while holding only a path string, which callers read through
 * getIconPath. Painting and both size queries throw UnsupportedOperationException, so an instance
 * must never reach real Swing rendering or layout.
 */
package com.renlavex.api.plugin.icon;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Class to mock {@link javax.swing.Icon} in client plugins; it only carries the icon path
 */
public class PluginIcon implements Icon {

	private final String iconPath;

	public PluginIcon(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getIconPath() {
		return iconPath;
	}
	
	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		throw new UnsupportedOperationException("PluginIcon just icon path, not proper Icon");
	}

	@Override
	public int getIconWidth() {
		throw new UnsupportedOperationException("PluginIcon just icon path, not proper Icon");
	}

	@Override
	public int getIconHeight() {
		throw new UnsupportedOperationException("PluginIcon just icon path, not proper Icon");
	}

}
