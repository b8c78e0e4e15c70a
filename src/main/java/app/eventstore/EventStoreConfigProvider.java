/*
 * Shares one EventStoreModule_StoreConfigFactory instance as a static constant, created when this
 * class is first initialised.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;

public abstract class EventStoreConfigProvider {
    public static final EventStoreModule_StoreConfigFactory STORE_CONFIG_FACTORY = new EventStoreModule_StoreConfigFactory();
}
