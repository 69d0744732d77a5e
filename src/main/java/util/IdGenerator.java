package util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out increasing ids, unique for the life of the process (used for Epoxy model ids).
 */
public final class IdGenerator {

    private static final IdGenerator INSTANCE = new IdGenerator();

    private final AtomicLong lastId = new AtomicLong();

    private IdGenerator() {
    }

    public static IdGenerator getInstance() {
        return INSTANCE;
    }

    public long nextId() {
        return lastId.incrementAndGet();
    }
}
