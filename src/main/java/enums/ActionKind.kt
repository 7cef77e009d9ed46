package enums

/** What the folder picker was opened for. */
enum class ActionKind { COPY, MOVE }
