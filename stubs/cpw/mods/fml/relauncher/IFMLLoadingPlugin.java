/* Stand-in for FML's IFMLLoadingPlugin (Forge 1.7.10): marks a coremod; the stand-in host calls none of its hooks. */
package cpw.mods.fml.relauncher;

public interface IFMLLoadingPlugin {
}
