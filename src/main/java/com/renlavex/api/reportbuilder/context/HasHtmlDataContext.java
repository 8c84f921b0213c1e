/*
 * Base for entry data contexts whose data is one HTML string. hasData reports true only when that
 * string has a character that is not whitespace.
 */
package com.renlavex.api.reportbuilder.context;

import com.renlavex.api.reportbuilder.enums.RbEntryType;

public abstract class HasHtmlDataContext extends RbEntryDataContext {
	private static final long serialVersionUID = -7730280987801176803L;

	protected String html;
	
	/**
	 * This picks the two-argument constructor, which leaves both the entry type and the HTML null.
	 */
	public HasHtmlDataContext() {
		this(null, null);
	}
	
	protected HasHtmlDataContext(HasHtmlDataContext contextToCopy) {
		super(contextToCopy);
		setHtml(contextToCopy.getHtml());
	}
	
	public HasHtmlDataContext(RbEntryType entryType, String html) {
		super(entryType);
		setHtml(html);
	}
	
	public String getHtml() {
		return html;
	}
	
	/**
	 * A string of only spaces, tabs or newlines counts as having no HTML, because trim removes
	 * them before the empty-string check.
	 */
	public boolean hasHtml() {
		return html != null && !html.trim().equals("");
	}
	
	@Override
	public boolean hasData() {
		return hasHtml();
	}
	
	public void setHtml(String html) {
		this.html = html;
	}
}
