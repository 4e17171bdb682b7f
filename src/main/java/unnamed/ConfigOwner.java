/*
 * Reading a flag takes two lookups on runtime: getIdentity().getAppId() gives the id, then
 * getConfig().getValue(id, flag) gives the value.
 */
package unnamed;

/**
 * Owner of a runtime whose configuration is read per app id.
 */
public final class ConfigOwner {
    public final Runtime runtime;

    public ConfigOwner(Runtime runtime) {
        this.runtime = runtime;
    }

    public interface Runtime {
        Config getConfig();

        Identity getIdentity();
    }

    public interface Config {
        Object getValue(String appId, ConfigFlag flag);
    }

    public interface Identity {
        String getAppId();
    }
}
