/*
 * Options for a camera capture request: a title and whether to show the image editor.
 */
package com.renlavex.api.util;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@Builder
public class CameraImageCriteria implements Serializable {

    private String title;
    /**
     * Builder.Default keeps true when the builder never sets it; without it the builder would give
     * false.
     */
    @Builder.Default
    private boolean showImageEditor = true;

}
