package com.renlavex.api.internal.datarecord.paging;

import java.io.Serializable;

/**
 * Used together with synchronization to prevent accessing new pages during loading and do not request a page that was already loaded
 */
class PagingLock implements Serializable {
}
