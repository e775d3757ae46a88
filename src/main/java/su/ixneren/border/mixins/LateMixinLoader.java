/*
 * Supplies the late mixin phase with exactly one config name, returned as an immutable
 * single-element list from getMixinConfigs.
 */
package su.ixneren.border.mixins;

import io.github.tox1cozz.mixinbooterlegacy.ILateMixinLoader;
import io.github.tox1cozz.mixinbooterlegacy.LateMixin;

import java.util.Collections;
import java.util.List;

@LateMixin
public class LateMixinLoader implements ILateMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixin.metaworldborder.late.json");
    }

}
