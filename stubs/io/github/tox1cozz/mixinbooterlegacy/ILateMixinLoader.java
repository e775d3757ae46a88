/* Stand-in for MixinBooterLegacy's ILateMixinLoader: names mixin configs applied once the mods are loaded. */
package io.github.tox1cozz.mixinbooterlegacy;

import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();
}
