package app.data.dao;

/** The type PendingWriteFlags is handed on as; it has no members. */
public interface WriteFlagsSource {
}
