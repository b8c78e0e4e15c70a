/*
 * UuidKeyedSetBase subclass whose constructor passes the UUID, the ComparisonUtils and the Set
 * straight to its superclass.
 */
package app.worker;

import java.util.Set;
import java.util.UUID;

import app.utils.ComparisonUtils;

public final class UuidKeyedSet extends UuidKeyedSetBase {

    public UuidKeyedSet(final UUID uuid, final ComparisonUtils u, final Set uuids)  {
        super(uuid, u, uuids);
    }
}
