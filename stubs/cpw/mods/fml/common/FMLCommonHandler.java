/* Stand-in for FML's FMLCommonHandler (Forge 1.7.10): FML's own event bus, the side, and the player events it fires. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus eventBus = new EventBus();
    /**
     * Defaults to SERVER until Loader.loadMods sets it; real FML takes the side from its launch.
     */
    Side side = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return eventBus;
    }

    public Side getSide() {
        return side;
    }

    public void firePlayerLoggedIn(EntityPlayer player) {
        eventBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void firePlayerChangedDimensionEvent(EntityPlayer player, int fromDim, int toDim) {
        eventBus.post(new PlayerEvent.PlayerChangedDimensionEvent(player, fromDim, toDim));
    }
}
