package com.renlavex.api.textsearch;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote service for full-text search; every call can fail with RemoteException from the RMI
 * transport as well as ServerException from the server.
 */
public interface TextSearchManager extends Remote
{

  /**
   * Runs the query for the given user; paging comes from the criteria's first result index and
   * number of results.
   */
  public TextSearchResult queryTextSearch(TextSearchQueryCriteria inTextSearchQueryCriteria, User inUser) throws RemoteException, ServerException;

  /**
 * Checks whether the text search service is licensed by the user
 * if the licensing system is not enabled, then text search is enabled
 *
 * If the text search plugin is not available, then false is returned
 * @return true if text search is licensed by the user
 * @throws RemoteException
 * @throws ServerException if an unexpected error occurs
 */
public boolean isTextSearchLicensed() throws RemoteException, ServerException;
  
}
