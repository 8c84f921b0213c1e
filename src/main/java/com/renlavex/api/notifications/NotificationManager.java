package com.renlavex.api.notifications;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Remote interface; every call can fail with RemoteException in addition to the server's own
 * permission errors.
 */
public interface NotificationManager extends Remote
{

    /**
     * Gives the {@link VeloxNotification list of notifications} available since {@code lastNotificationId}
     *
     * @param lastNotificationId : the last notification id known
     * @return The list of new notifications
     * @throws ServerException : Missing permission to access the information
     */
    List<? extends VeloxNotification> getNotificationList(Long lastNotificationId, User user) throws RemoteException, ServerException;

    /**
     * @param lastNotificationId  : the last notification id known
     * @param allowedTypeList     : the only type of notifications allowed to be returned by this call
     * @param user the current user.
     * @return : see {@link NotificationManager#getNotificationList(Long, User)}
     * @throws ServerException : see {@link NotificationManager#getNotificationList(Long, User)}
     */
    List<? extends VeloxNotification> getNotificationList(Long lastNotificationId, Collection<NotificationType> allowedTypeList, User user) throws RemoteException, ServerException;

}
