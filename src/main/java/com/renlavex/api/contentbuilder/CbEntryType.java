/*
 * Lists entry kinds with their display text, the template types allowing them and the entry class.
 * A null permitted set means any template type, so TEXT is allowed everywhere while FORM is
 * allowed only in WEBPAGE templates.
 */
package com.renlavex.api.contentbuilder;

import java.io.Serializable;
import java.util.EnumSet;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum CbEntryType implements Serializable  {
	
	TEXT("Text", null, CbTextEntry.class),
	FORM("Form", EnumSet.of(CbTemplateType.WEBPAGE), CbFormEntry.class);

	private String text;
	private EnumSet<CbTemplateType> templateTypesPermitted;
	private Class<? extends CbEntry> entryClazz;
	
	public boolean isAllowed(CbTemplateType templateType) {
		return this.templateTypesPermitted == null || this.templateTypesPermitted.contains(templateType);
	}

	@Override
	public String toString() {
		return this.text;
	}
	
	/**
	 * Matches the text against each constant's display text ignoring case, so "form" gives FORM;
	 * unknown or null text returns null.
	 */
	public static CbEntryType toEnum(String text) {
		CbEntryType theEnum = null;
		
		CbEntryType[] possibilities = CbEntryType.values();
		for (CbEntryType possibility : possibilities) {
			if (possibility.toString().equalsIgnoreCase(text)) {
				theEnum = possibility;
				break;
			}
		}

		return theEnum;
	}
}
