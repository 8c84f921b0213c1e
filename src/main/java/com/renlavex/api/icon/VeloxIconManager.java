package com.renlavex.api.icon;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Interface that contains the functions that a VeloxIconManager must expose for all implementations.
 * <p>
 * This manager is used for any kind of add/get/update/remove of icons.
 */
public interface VeloxIconManager extends Remote
{
    /**
     * Deletes an icon
     *
     * @param iconId the id of the icon to delete
     * @param user the user attempting to delete the icon
     * @throws ServerException if an icon with the provided id does not exist or an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    void deleteIcon(String iconId, User user) throws ServerException, RemoteException;

    /**
     * Deletes a collection of icons
     *
     * @param iconIds the ids of the icons to delete
     * @param user the user attempting to delete the icons
     * @throws ServerException if an icon with the provided id does not exist or an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    void deleteIcons(Collection<String> iconIds, User user) throws ServerException, RemoteException;

    /**
     * Adds a new icon with the given data and tags.
     *
     * @param data the icon data as bytes
     * @param tags the tag values to apply to this icon. Tags can then be used for searching.
     * @param user the user attempting this addition
     * @return the Icon after adding it to the system.  The attribute {@link VeloxIcon#getId()} will be filled after its added.
     * @throws ServerException if an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    VeloxIcon addIcon(byte[] data, Collection<String> tags, User user) throws ServerException, RemoteException;

    /**
     * Updates an icon. If the icon id is provided and is a valid id, then the id or date created will not be updated.
     *
     * @param icon the icon to update
     * @param user the user attempting this icon update
     * @throws ServerException if an icon with the id provided does not exist or an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    void updateIcon(VeloxIcon icon, User user) throws ServerException, RemoteException;

    /**
     * Updates a collection of icons. If the icon ids are provided and are valid, then the ids or dates created will not be updated.
     *
     * @param icons the icons to update
     * @param user the user attempting this icon update
     * @throws ServerException if an icon with the id provided does not exist or an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    void updateIcons(Collection<VeloxIcon> icons, User user) throws ServerException, RemoteException;

    /**
     * Queries icons informations by name and tag.
     *
     * @param nameFilter used to filter icons by name. Matches contains and is case insensitive
     * @param tagFilter  used to filter icons by tag. Matches contains and is case insensitive
     * @param user       the user attempting to query icons
     * @return list of icons information that match the name filter and tag filters
     * @throws ServerException if an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    List<VeloxIconInfo> queryIcons(String nameFilter, String tagFilter, User user) throws ServerException, RemoteException;

    /**
     * Gets an icon by its id.
     *
     * @param iconId the id of the icon to get
     * @param user   the user attempting to get the icon
     * @return the VeloxIcon with the given id
     * @throws ServerException if an icon with the provided id does not exist or an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    VeloxIcon getIcon(String iconId, User user) throws ServerException, RemoteException;

    /**
     * Gets the given icons by their corresponding ids.
     *
     * @param iconIds the ids of the icons to get
     * @param user the user attempting to get the icons
     * @return the map from id to the corresponding icon for all valid ids in iconIds
     * @throws ServerException if an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    Map<String, VeloxIcon> getIconsById(Collection<String> iconIds, User user) throws ServerException, RemoteException;

    /**
     * Gets all icon information for all icons.
     *
     * @param user the user attempting to get all icon infos
     * @return list of all icon information
     * @throws ServerException if an error occurs during execution
     * @throws RemoteException if anything goes wrong on the Velox side
     */
    List<VeloxIconInfo> getAllIconInfos(User user) throws ServerException, RemoteException;
}
