package com.dradedor.bleu122utils.daos

/**
 * Marker for the DAOs of synchronized tables; SyncUtils finds them by entity name.
 */
interface SynchronizableDao
