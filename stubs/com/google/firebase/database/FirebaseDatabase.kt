// Stand-in for the Firebase Realtime Database (com.google.firebase.database), which no registry
// here serves: a small working database held in the app's process. A path's value is a plain
// value or, for a parent, the map of its children. Only the members the app calls.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    private val root = mutableMapOf<String, Any?>()
    private var lastPushTime = 0L
    private var pushCount = 0

    fun getReference(path: String) = DatabaseReference(this, path.trim('/'))

    /** Unique and in time order: the time in milliseconds, then a counter within it. */
    @Synchronized
    internal fun newPushKey(): String {
        // A clock set back keeps the last time, so keys never repeat.
        val now = maxOf(System.currentTimeMillis(), lastPushTime)
        pushCount = if (now == lastPushTime) pushCount + 1 else 0
        lastPushTime = now
        return String.format("%013d%04d", now, pushCount)
    }

    @Synchronized
    internal fun read(path: String): Any? {
        var node: Any? = root
        for (key in segments(path)) node = (node as? Map<*, *>)?.get(key)
        return copy(node)
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    internal fun write(path: String, value: Any?) {
        val keys = segments(path)
        var node = root
        for (key in keys.dropLast(1)) {
            node = node[key] as? MutableMap<String, Any?> ?: mutableMapOf<String, Any?>().also { node[key] = it }
        }
        when {
            keys.isEmpty() -> root.apply { clear(); (copy(value) as? Map<String, Any?>)?.let { putAll(it) } }
            value == null -> node.remove(keys.last())
            else -> node[keys.last()] = copy(value)
        }
    }

    /** Maps are copied in and out, so no caller shares one with the database. */
    private fun copy(value: Any?): Any? =
        if (value is Map<*, *>) value.entries.associateTo(mutableMapOf<String, Any?>()) { (k, v) -> k.toString() to copy(v) }
        else value

    private fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

    companion object {
        private val instance = FirebaseDatabase()

        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {
    fun push() = DatabaseReference(database, "$path/${database.newPushKey()}")

    /** Runs the handler on the current value and stores its result when it succeeds. */
    fun runTransaction(handler: Transaction.Handler) {
        val data = MutableData(database.read(path))
        val result = handler.doTransaction(data)
        if (result.isSuccess) database.write(path, result.data.value)
        handler.onComplete(null, result.isSuccess, DataSnapshot(database.read(path)))
    }
}

class MutableData internal constructor(var value: Any?)

class DataSnapshot internal constructor(val value: Any?)

class DatabaseError private constructor(val message: String)

class Transaction private constructor() {
    interface Handler {
        fun doTransaction(currentData: MutableData): Result
        fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?)
    }

    class Result internal constructor(val isSuccess: Boolean, internal val data: MutableData)

    companion object {
        fun success(resultData: MutableData) = Result(true, resultData)
    }
}
