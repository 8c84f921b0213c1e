/*
 * Holds the styling shared by container types: padding, margins, borders and a background style,
 * each defaulting to a fresh instance when built. The copy constructor lets subclasses such as
 * CbColumn copy this styling by calling super(toCopy) from their own copy constructors.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * This is just a parent class for container-y things, like columns...
 * 
 */
@SuperBuilder
@NoArgsConstructor(access = AccessLevel.PROTECTED)
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public abstract class CbContainer implements Serializable {
	
	@Builder.Default
	protected CbSpacing padding = new CbSpacing();
	
	@Builder.Default
	protected CbSpacing margins = new CbSpacing();
	
	@Builder.Default
	protected CbBorders borders = new CbBorders();
		
	@Builder.Default
	protected CbBackgroundStyle backgroundStyle = new CbColorBackgroundStyle();
	
	protected CbContainer(CbContainer toCopy) {
		// Runs the no-argument constructor first, so a null field in the source leaves this field
		// as that constructor set it.
		this();

		// Each part is copied with its own copy method rather than by assigning the reference.
		CbSpacing paddingToCopy = toCopy.padding;
		if (paddingToCopy != null) {
			this.padding = paddingToCopy.copy();
		}

		CbSpacing marginToCopy = toCopy.margins;
		if (marginToCopy != null) {
			this.margins = marginToCopy.copy();
		}

		CbBorders bordersToCopy = toCopy.borders;
		if (bordersToCopy != null) {
			this.borders = bordersToCopy.copy();
		}

		CbBackgroundStyle backgroundStyleToCopy = toCopy.backgroundStyle;
		if (backgroundStyleToCopy != null) {
			this.backgroundStyle = backgroundStyleToCopy.copy();
		}
	}
}
