/*
 * Holds an image background: its URL, how the image is sized and where it is anchored, defaulting
 * to cover and centered. copy makes a field-by-field copy.
 */
package com.renlavex.api.contentbuilder;

import lombok.Builder.Default;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
public class CbImageBackgroundStyle extends CbBackgroundStyle {

    protected String imageUrl;

    @Default
    protected CbImageFillType fillType = CbImageFillType.COVER;

    @Default
    protected CbImageAlignmentType alignmentType = CbImageAlignmentType.CENTERED;

    public CbImageBackgroundStyle() {
        // The cast picks the String constructor; a bare null would also match the private copy
        // constructor and not compile.
        this((String) null);
    }

    public CbImageBackgroundStyle(String imageUrl) {
        this.imageUrl = imageUrl;

        // Set here because Lombok @Default values reach only builder-made objects.
        this.fillType = CbImageFillType.COVER;
        this.alignmentType = CbImageAlignmentType.CENTERED;
    }

    // copy-constructor
    private CbImageBackgroundStyle(CbImageBackgroundStyle toCopy) {
        super(toCopy);

        this.imageUrl = toCopy.imageUrl;
        this.fillType = toCopy.fillType;
        this.alignmentType = toCopy.alignmentType;
    }

    @Override
    public CbBackgroundStyleType getBackgroundStyleType() {
        return CbBackgroundStyleType.IMAGE;
    }

    @Override
    public CbImageBackgroundStyle copy() {
        return new CbImageBackgroundStyle(this);
    }
}
