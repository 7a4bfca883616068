package app.ui

import app.states.Empty
import app.states.Loading
import app.states.Success
import com.google.firebase.database.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/**
 * Cold flow that emits Loading, reads the query once, then emits Success with a list or Empty when
 * there is no value.
 */
internal class FirebaseSnapshotFlow(private val query: Query) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(Loading)
        query.get().await().apply {
            if (value != null) {
                // Map-shaped data yields its values only, dropping the keys; any other non-null
                // value is cast straight to a list.
                if (value is HashMap<*, *>) collector.emit(Success(ArrayList((value as HashMap<*, *>).values)))
                else collector.emit(Success(value as MutableList<*>))
            } else collector.emit(Empty(null))
        }
    }
}
