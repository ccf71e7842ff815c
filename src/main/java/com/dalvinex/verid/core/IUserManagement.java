package com.dalvinex.verid.core;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * User management
 */

public interface IUserManagement {
    /**
     * Get all user IDs that have face templates associated with them
     * @return Array of user IDs
     * @throws IOException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     */
    String[] getUsers() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;

    /**
     * Delete all faces associated with user IDs
     * @param userIds Array of user IDs
     * @throws Exception If unable to delete faces of any of the listed user IDs
     */
    void deleteUsers(String[] userIds) throws Exception;

    /**
     * Assign faces to a user ID
     * @param faces Faces to assign
     * @param userId User ID to assign the faces to
     * @throws Exception
     */
    void assignFacesToUser(IRecognizable[] faces, String userId) throws Exception;

    /**
     * Get all faces
     * @return Array of recognizable faces
     * @throws Exception
     */
    IRecognizable[] getFaces() throws Exception;

    /**
     * Get faces associated with a user ID
     * @param userId User ID of faces to get
     * @return Array of recognizable faces
     * @throws Exception
     */
    IRecognizable[] getFacesOfUser(String userId) throws Exception;

    /**
     * Delete the faces from the store
     * @param faces Array of recognizable faces to delete
     * @throws Exception
     */
    void deleteFaces(IRecognizable[] faces) throws Exception;

    /**
     * Close the instances and clean up
     */
    void close();
}
