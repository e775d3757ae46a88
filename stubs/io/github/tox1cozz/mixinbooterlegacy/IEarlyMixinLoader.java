/* Stand-in for MixinBooterLegacy's IEarlyMixinLoader: a coremod's mixin configs, applied before the game loads. */
package io.github.tox1cozz.mixinbooterlegacy;

import java.util.List;

public interface IEarlyMixinLoader {
    List<String> getMixinConfigs();
}
