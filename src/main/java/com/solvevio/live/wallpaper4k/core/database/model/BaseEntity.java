package com.solvevio.live.wallpaper4k.core.database.model;

/**
 * Common accessors for stored rows: an id plus creation and last-modification timestamps.
 */
public interface BaseEntity {

    long getId();

    long getLastModifiedTime();

    long getCreatedTime();
}
