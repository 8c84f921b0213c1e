/*
 * Lists the template kinds. Each pairs display text, returned by toString, with the CbTemplate
 * subclass that implements that kind.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;

public enum CbTemplateType implements Serializable {
	WEBPAGE("Webpage", CbWebpageTemplate.class),
	EMAIL("Email", CbEmailTemplate.class);
	
	private String text;
	private Class<? extends CbTemplate> templateClazz;

	@Override
	public String toString() {
		return this.text;
	}

	/**
	 * Matches against display text, ignoring case, so "email" gives EMAIL. Returns null when
	 * nothing matches, including null input.
	 */
	public static CbTemplateType toEnum(String text) {
		CbTemplateType theEnum = null;
		CbTemplateType possibilities[] = CbTemplateType.values();

		for(CbTemplateType possibility : possibilities) {
			if (possibility.toString().equalsIgnoreCase(text)) {
				theEnum = possibility;
				break;
			}
		}
		return theEnum;
	}

	public String getText() {
		return text;
	}
	
	public Class<? extends CbTemplate> getTemplateClazz() {
		return templateClazz;
	}

	private CbTemplateType(final String text, final Class<? extends CbTemplate> templateClazz) {
		this.text = text;
		this.templateClazz = templateClazz;
	}

}
