/*
 * Compares one face against every stored user and returns the users whose similarity reaches the
 * authentication threshold, keyed by user id. Users with no stored faces are skipped. An exception
 * from storage or comparison aborts the whole call, and no partial map is returned.
 */
package com.dalvinex.verid.core;

import java.util.HashMap;
import java.util.Map;

public class UserIdentification {
    public final VerID environment;

    public UserIdentification(VerID environment) {
        this.environment = environment;
    }

    public Map<String, Float> identifyUsersInFace(RecognizableFace face) throws Exception {
        String[] users = environment.getUserManagement().getUsers();
        Map<String, Float> results = new HashMap<>();
        for (String user : users) {
            IRecognizable[] userRecognizableFaces = environment.getUserManagement().getFacesOfUser(user);
            if (userRecognizableFaces.length == 0) {
                continue;
            }
            float similarity = environment.getFaceRecognition().compareSubjectFacesToFaces(userRecognizableFaces, new RecognizableFace[]{face});
            // The threshold is inclusive: a score exactly equal to it is a match.
            if (similarity >= environment.getFaceRecognition().getAuthenticationThreshold()) {
                results.put(user, similarity);
            }
        }
        return results;
    }

}
