/*
 * RMI remote interface for storing, fetching, listing and deleting homepage layouts, with each
 * call taking the User it acts for. Because every method declares RemoteException as well as
 * ServerException, callers must handle transport failures separately from server-side errors.
 */
package com.renlavex.api.homepage;

import com.renlavex.api.homepage.layout.HomepageLayout;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface HomepageManager extends Remote
{
        public void storeHomepageLayout(HomepageLayout layoutToStore, User user) throws ServerException, RemoteException;

        public HomepageLayout getHomepageLayout(String layoutId, User user) throws ServerException, RemoteException;

        public HomepageLayout getDefaultHomepageLayout(User user) throws ServerException, RemoteException;

        public List<HomepageLayout> getHomepageLayoutList(User user) throws ServerException, RemoteException;

        public void deleteHomepageLayout(String layoutId, User user) throws ServerException, RemoteException;
}
