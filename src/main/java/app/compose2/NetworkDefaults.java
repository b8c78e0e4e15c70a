package app.compose2;

import s4.EmptyRequestData;

/**
 * Holds a shared {@link EmptyRequestData} instance.
 */
public interface NetworkDefaults {

    /**
     * Interface fields are implicitly static and final, so this one instance is shared by every
     * user.
     */
    EmptyRequestData DEFAULT = new EmptyRequestData();

}
