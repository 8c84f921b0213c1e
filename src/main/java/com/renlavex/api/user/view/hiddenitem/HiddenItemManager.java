package com.renlavex.api.user.view.hiddenitem;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

/**
 * Manager interface for Velox hidden items. For more details see
 * {@link HiddenItemType}
 */
public interface HiddenItemManager extends Remote {

    /**
     * Method for hiding list item (Dashboard, Custom report, etc).
     * List items graying out depends on {@link HiddenItemType}
     * 
     * @param hiddenItemtype
     *        user redefined item type
     * @param itemId
     *        user redefined item id
     * @param user
     *        current user
     * @throws ServerException
     * @throws RemoteException
     */
    <T> void hideItem(HiddenItemType<T> hiddenItemtype, T itemId, User user) throws RemoteException, ServerException;

    /**
     * Method for batched hiding list items (Dashboards, Custom reports, etc).
     * List items graying out depends on {@link HiddenItemType}
     * 
     * @param hiddenItemtype
     *        user redefined item type
     * @param itemIds
     *        user redefined item ids
     * @param user
     *        current user
     * @throws ServerException
     * @throws RemoteException
     */
    <T> void hideItems(HiddenItemType<T> hiddenItemtype, Collection<T> itemIds, User user)
            throws RemoteException, ServerException;

    /**
     * Method for unhiding list item (Dashboard, Custom report, etc)
     * 
     * @param hiddenItemtype
     *        user redefined item type
     * @param itemId
     *        user redefined item id
     * @param user
     *        current user
     * @throws ServerException
     * @throws RemoteException
     */
    <T> void unhideItem(HiddenItemType<T> hiddenItemtype, T itemId, User user)
            throws RemoteException, ServerException;

    /**
     * Method for batched unhiding list item (Dashboard, Custom report, etc)
     * 
     * @param hiddenItemtype
     *        user redefined item type
     * @param itemIds
     *        user redefined item ids
     * @param user
     *        current user
     * @throws ServerException
     * @throws RemoteException
     */
    <T> void unhideItems(HiddenItemType<T> hiddenItemtype, Collection<T> itemIds, User user)
            throws RemoteException, ServerException;

    /**
     * Method for getting all items of specific type that are hidden
     * 
     * @param hiddenItemtype
     *        user redefined item type
     * @return Set of all hidden items
     * @param user
     *        current user
     * @throws ServerException
     * @throws RemoteException
     */
    <T> Set<T> getAllHiddenItems(HiddenItemType<T> hiddenItemtype, User user)
            throws RemoteException, ServerException;

    /**
     * Method for getting the hidden subset of {@code itemIds}
     *
     * @param hiddenItemtype
     *        user redefined item type
     * @param itemIds
     *        item ids to check
     * @return the hidden items among {@code itemIds}
     * @param user
     *        current user
     * @throws ServerException
     * @throws RemoteException
     */
    <T> Set<T> getHiddenItems(HiddenItemType<T> hiddenItemtype, Collection<T> itemIds, User user)
            throws RemoteException, ServerException;
}
