package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

/**
 * Four border sides. Any side may be null, and sides may point at the same RbBorder instance.
 */
public class RbBorders implements Serializable {

	private static final long serialVersionUID = -3710785214130034409L;

	protected RbBorder top;
	protected RbBorder right;
	protected RbBorder bottom;
	protected RbBorder left;

	public RbBorders() {
		// Default entry border: style, width and color come from RbConstants, and all four sides
		// share one instance.
		this(new RbBorder(RbConstants.DEFAULT__ENTRY_BORDER_STYLE, RbConstants.DEFAULT__ENTRY_BORDER_WIDTH, RbConstants.DEFAULT__ENTRY_BORDER_COLOR));
	}

	public RbBorders(RbBorders bordersToCopy) {
		// The default sides built by this() are replaced straight away. Each side is copied, so a
		// change to a side of the copy leaves the source alone; a null side stays null.
		this();
		setTop(bordersToCopy.getTop() != null ? new RbBorder(bordersToCopy.getTop()) : null);
		setRight(bordersToCopy.getRight() != null ? new RbBorder(bordersToCopy.getRight()) : null);
		setBottom(bordersToCopy.getBottom() != null ? new RbBorder(bordersToCopy.getBottom()) : null);
		setLeft(bordersToCopy.getLeft() != null ? new RbBorder(bordersToCopy.getLeft()) : null);
	}

	public RbBorders(RbBorder border) {
		// All four sides point at one instance; changing it through any side changes every side.
		this(border, border, border, border);
	}

	public RbBorders(RbBorder top, RbBorder right, RbBorder bottom, RbBorder left) {
		setTop(top);
		setRight(right);
		setBottom(bottom);
		setLeft(left);
	}

	public RbBorder getTop() {
		return top;
	}

	public RbBorder getLeft() {
		return left;
	}

	public RbBorder getRight() {
		return right;
	}

	public RbBorder getBottom() {
		return bottom;
	}

	public void setTop(RbBorder top) {
		this.top = top;
	}

	public void setLeft(RbBorder left) {
		this.left = left;
	}

	public void setRight(RbBorder right) {
		this.right = right;
	}

	public void setBottom(RbBorder bottom) {
		this.bottom = bottom;
	}

	@Override
	public String toString() {
		String s = "";

		// Output is "top, right, bottom, left"; a null side becomes an empty slot, so there are
		// always three separators.
		String topString = top != null ? top.toString() : "";
		s += (topString + ", ");

		String rightString = right != null ? right.toString() : "";
		s += (rightString + ", ");

		String bottomString = bottom != null ? bottom.toString() : "";
		s += (bottomString + ", ");

		String leftString = left != null ? left.toString() : "";
		s += leftString;

		return s;
	}
}
