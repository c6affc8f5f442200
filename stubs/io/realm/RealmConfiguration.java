// Stand-in for Realm's RealmConfiguration: names the (in-memory) Realm that instances open.
package io.realm;

public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The in-memory store keeps no schema, so there is nothing to version or migrate. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
