/*
 * Describes a gradient background as a list of color stops plus a direction, and turns it into a
 * CSS background value. The builder and the no-arg constructor both start from the same two stops
 * and a top-to-bottom fill. copy makes a deep copy of the stop list. The static toBackgroundStyle
 * does the CSS formatting, both for this instance and for callers holding loose values.
 */
package com.renlavex.api.contentbuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Builder.Default;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
public class CbGradientBackgroundStyle extends CbBackgroundStyle {

    /**
     * The builder uses these two default stops when no list is given: the first color at 0% and the
     * second at 100%.
     */
    @Default
    protected List<CbGradientColorStop> gradientColorStops = new ArrayList<>(Arrays.asList(
            new CbGradientColorStop("#cfe2f3", 0.0F),
            new CbGradientColorStop("#fce5cd", 100.0F)
    ));

    @Default
    protected CbGradientFillType fillType = CbGradientFillType.TOP_TO_BOTTOM;

    public CbGradientBackgroundStyle() {
        setGradientColorStops(new ArrayList<>(Arrays.asList(
                new CbGradientColorStop("#cfe2f3", 0.0F)
                , new CbGradientColorStop("#fce5cd", 100F)
        )));

        setFillType(CbGradientFillType.TOP_TO_BOTTOM);
    }

    // copy-constructor
    private CbGradientBackgroundStyle(CbGradientBackgroundStyle toCopy) {
        super(toCopy);

        // Each stop is copied so edits to the copy's stops leave the source untouched; null stops
        // are dropped, and a null source list leaves this list unassigned.
        List<CbGradientColorStop> gradientsToCopy = toCopy.gradientColorStops;
        if (gradientsToCopy != null) {
            this.gradientColorStops = new ArrayList<>();
            for (CbGradientColorStop gradient : gradientsToCopy) {
                if (gradient != null) {
                    this.gradientColorStops.add(gradient.copy());
                }
            }
        }

        this.fillType = toCopy.fillType;
    }

    @Override
    public CbBackgroundStyleType getBackgroundStyleType() {
        return CbBackgroundStyleType.GRADIENT;
    }

    @Override
    public CbGradientBackgroundStyle copy() {
        return new CbGradientBackgroundStyle(this);
    }

    public String toBackgroundStyle() {
        return toBackgroundStyle(this.fillType, this.gradientColorStops);
    }

    /**
     * Returns an empty string when the fill type is null, the list is null or empty, or every stop
     * is null, so callers can test for "" before writing a style.
     */
    public static String toBackgroundStyle(CbGradientFillType fillType
            , List<CbGradientColorStop> gradientColorStops) {
        String backgroundStyle = "";
        String style = "";

        if (fillType != null
                && gradientColorStops != null
                && !gradientColorStops.isEmpty()) {

            for (CbGradientColorStop colorStop : gradientColorStops) {
                if (colorStop == null) {
                    continue;
                }

                if (!style.equals("")) {
                    style += ", ";
                }
                // Percent is written as stored, so the default stops give "#cfe2f3 0.0%, #fce5cd
                // 100.0%".
                style += colorStop.getColor() + " " + colorStop.getPercent() + "%";
            }

            // For example LEFT_TO_RIGHT with the default stops gives "linear-gradient(to right,
            // #cfe2f3 0.0%, #fce5cd 100.0%)", while RADIAL gives "radial-gradient(#cfe2f3 0.0%,
            // #fce5cd 100.0%)" with no direction keyword.
            if (!style.equals("")) {
                String prefix = "linear-gradient(to bottom, ";
                switch (fillType) {
                    case TOP_TO_BOTTOM:
                        // default prefix. just here for visibility
                        break;
                    case LEFT_TO_RIGHT:
                        prefix = "linear-gradient(to right, ";
                        break;
                    case TOP_LEFT_TO_BOTTOM_RIGHT:
                        prefix = "linear-gradient(to bottom right, ";
                        break;
                    case TOP_RIGHT_TO_BOTTOM_LEFT:
                        prefix = "linear-gradient(to bottom left, ";
                        break;
                    case RADIAL:
                        prefix = "radial-gradient(";
                        break;
                    default:
                        // default prefix. just here for visibility
                        break;
                }

                backgroundStyle = prefix + style + ")";
            }
        }
        return backgroundStyle;
    }

}
