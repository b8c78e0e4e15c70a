/*
 * Immutable set of five event-store limits that is compared, hashed and printed field by field.
 * EventStoreQueryFunction reads loadBatchSize from it as the batch size for one load.
 */
package app.eventstore;

import app.ui.state.UiHelpers;

public final class EventStoreConfig extends EventStoreDefaults {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreDefaults) {
            EventStoreDefaults eventStoreDefaults = (EventStoreDefaults) obj;
            return this.maxStorageSizeInBytes == ((EventStoreConfig) eventStoreDefaults).maxStorageSizeInBytes && this.loadBatchSize == ((EventStoreConfig) eventStoreDefaults).loadBatchSize && this.criticalSectionEnterTimeoutMs == ((EventStoreConfig) eventStoreDefaults).criticalSectionEnterTimeoutMs && this.eventCleanUpAge == ((EventStoreConfig) eventStoreDefaults).eventCleanUpAge && this.maxBlobByteSizePerRow == ((EventStoreConfig) eventStoreDefaults).maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        long cleanUpAge = this.eventCleanUpAge;
        return ((((((((((int) (maxStorage ^ (maxStorage >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        return UiHelpers.appendIntString(builder, this.maxBlobByteSizePerRow, "}");
    }
}
