package com.renlavex.api.plugin.remote;

import java.io.Serializable;

/**
 * This class is to serialize plugin to and from server
 * 
 *
 */
public class RemotePlugin implements Serializable {

  private String name;
  
  /**
   * Holds the plugin jar's bytes, which are sent over the wire as part of this serializable
   * object.
   */
  private byte [] jarBytes;
  
}
