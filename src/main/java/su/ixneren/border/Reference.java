/*
 * Constants naming the mod (id, display name, version, group), an empty dependency string, and the
 * fully qualified names of its client and common proxy classes.
 */
package su.ixneren.border;

public class Reference {

    public static final String MOD_ID = "metaworldborder";
    public static final String NAME = "MetaWorldBorder";
    public static final String VERSION = "1.0.0";
    public static final String MOD_GROUP = "su.ixneren.border";
    public static final String DEPENDENCIES = "";
    public static final String CLIENT_PROXY_LOCATION = "su.ixneren.border.proxy.ClientProxy";
    public static final String COMMON_PROXY_LOCATION = "su.ixneren.border.proxy.CommonProxy";

}
