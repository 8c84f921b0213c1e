/*
 * Mutable, serializable holder for a captured image's raw bytes with its width and height.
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
public class CameraImage implements Serializable {
    private byte[] imageBytes;
    private int width;
    private int height;
}
