/*
 * Wraps another okio FileSystem and forwards each operation to it, with three changes: directory
 * listings come back sorted, metadata that carries a symlink target is copied into a new
 * FileMetadata, and sink creates the file's parent directories before opening. Every other call,
 * and any exception the delegate throws, passes through unchanged.
 */
package app.fs

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/**
 * File system that forwards every call to [delegate], sorts directory listings and creates
 * missing parent directories before opening a sink.
 */
class DelegatingFileSystem(
    private val delegate: FileSystem,
) : FileSystem() {

    override fun appendingSink(file: Path): Sink =
        delegate.appendingSink(file)

    override fun atomicMove(source: Path, target: Path) =
        delegate.atomicMove(source, target)

    override fun createDirectory(dir: Path) =
        delegate.createDirectory(dir)

    override fun delete(path: Path) =
        delegate.delete(path)

    /**
     * Sorting uses Path's natural ordering, so the order of a listing does not depend on how the
     * delegate enumerates entries.
     */
    override fun list(dir: Path): List<Path> =
        delegate.list(dir).sorted()

    override fun metadataOrNull(path: Path): FileMetadata? {
        // A path the delegate cannot find yields null here.
        val delegatedMetadata = delegate.metadataOrNull(path) ?: return null
        // Without a symlink target, the delegate's own object is returned as is; only symlinks get
        // the copy built below.
        val symlinkTarget = delegatedMetadata.symlinkTarget ?: return delegatedMetadata

        // Rebuild the metadata with the same properties and symlink target.
        return FileMetadata(
            isRegularFile = delegatedMetadata.isRegularFile,
            isDirectory = delegatedMetadata.isDirectory,
            symlinkTarget = symlinkTarget,
            size = delegatedMetadata.size,
            createdAtMillis = delegatedMetadata.createdAtMillis,
            lastModifiedAtMillis = delegatedMetadata.lastModifiedAtMillis,
            lastAccessedAtMillis = delegatedMetadata.lastAccessedAtMillis,
            extras = delegatedMetadata.extras,
        )
    }

    override fun source(file: Path): Source =
        delegate.source(file)

    override fun openReadOnly(file: Path): FileHandle =
        delegate.openReadOnly(file)

    /**
     * Only this method creates parent directories; appendingSink, openReadWrite and the rest
     * forward without creating any. createDirectories is called on this wrapper, and a path with
     * no parent, such as a root, skips the step.
     */
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // Make sure the parent directory exists before writing.
        file.parent?.let { createDirectories(it) }
        return delegate.sink(file, mustCreate)
    }

    override fun openReadWrite(file: Path): FileHandle =
        delegate.openReadWrite(file)

    /**
     * Produces the class name followed by the delegate's own toString in parentheses.
     */
    override fun toString() = describe()

    fun describe(): String =
        "${DelegatingFileSystem::class.simpleName}($delegate)"
}
