/*
 * Base of messages that route builder creation and metadata through dynamicMethod by an integer
 * flag; createBuilder passes 5. A static concurrent map holds each message class's default
 * instance, keyed by type. MessageInfo packages a default instance with its encoded info string
 * and its object table.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of a lite message. dynamicMethod(flag, ..) answers by flag: 3 the message info, 4 a new
 * message, 5 a new builder, 6 the default instance.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int dynamicMethodFlag, Object first, Object second);

    public static void registerDefaultInstance(Class<?> type, Object defaultInstance) {
        // Registering a class again replaces its earlier default instance. A null type or instance
        // throws NullPointerException, because ConcurrentHashMap rejects nulls.
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    /**
     * How a message is laid out: its default instance, the encoded field info and the objects it
     * names.
     */
    public static final class MessageInfo {
        public final Object defaultInstance;
        public final String info;
        public final Object[] objects;

        public MessageInfo(Object defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
