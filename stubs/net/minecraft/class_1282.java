// Stand-in for the game's damage source.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final class_1297 source, attacker;
    private final Set<class_8103> tags;

    public class_1282(class_1297 source, class_1297 attacker, class_8103... tags) {
        this.source = source;
        this.attacker = attacker;
        // Tags are a fixed set given here; the game reads them from the damage type.
        this.tags = Set.of(tags);
    }

    public class_1297 method_5526() { return source; }
    public class_1297 method_5529() { return attacker; }
    public class_243 method_5510() { return source == null ? null : source.method_19538(); }
    public boolean method_48789(class_8103 tag) { return tags.contains(tag); }
}
