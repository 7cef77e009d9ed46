package app.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A DAO flow as the listing collects it: a re-run of the query that finds the same rows is not sent again. */
fun <T> collectableFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
