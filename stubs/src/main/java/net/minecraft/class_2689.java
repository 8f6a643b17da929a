// Stand-in for Minecraft's StateManager (here only its Builder, which collects a block's properties).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2689 {
    private class_2689() {
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... props) {
            // Only duplicate names are checked; Minecraft also rejects bad names and properties
            // with under two values.
            for (class_2769<?> property : props) {
                for (class_2769<?> existing : properties) {
                    if (existing.method_11899().equals(property.method_11899())) {
                        throw new IllegalArgumentException(owner + " has duplicate property " + property.method_11899());
                    }
                }
                properties.add(property);
            }
            return this;
        }

        List<class_2769<?>> properties() {
            return properties;
        }
    }
}
