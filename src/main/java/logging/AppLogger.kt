package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber. [logger] and [shared] name the same instance; [tag],
 * [forTag] and [getLogger] give a logger that writes under one tag.
 */
object AppLogger {

    @JvmStatic
    val logger: AppLogger
        get() = this

    @JvmStatic
    val shared: AppLogger
        get() = this

    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun d(t: Throwable?) {
        Timber.d(t)
    }

    @JvmStatic
    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun forTag(tag: String): TaggedLogger = TaggedLogger(tag)

    @JvmStatic
    fun getLogger(tag: String): TaggedLogger = TaggedLogger(tag)

    /** Writes every message under [tag]. */
    class TaggedLogger(private val tag: String) {

        fun log(message: String?, vararg args: Any?) {
            Timber.tag(tag).d(message, *args)
        }

        fun debug(message: String?, vararg args: Any?) {
            Timber.tag(tag).d(message, *args)
        }

        fun error(t: Throwable?, message: String?, vararg args: Any?) {
            Timber.tag(tag).e(t, message, *args)
        }
    }
}
