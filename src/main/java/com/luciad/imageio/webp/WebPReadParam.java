/*
 * Carries a decoder-options object, which the package's readers obtain through the package-private
 * getter.
 */
package com.luciad.imageio.webp;

import javax.imageio.ImageReadParam;

public final class WebPReadParam extends ImageReadParam
{
  private WebPDecoderOptions fOptions = new WebPDecoderOptions();

  WebPDecoderOptions getDecoderOptions()
  {
    return fOptions;
  }
}
