package su.ixneren.border.proxy;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

import su.ixneren.border.CommonEventHandler;

public class CommonProxy {

    /**
     * Registers the side's handler on Forge's bus and on FML's own bus (player events).
     */
    public void registerEventHandlers() {
        register(CommonEventHandler.INSTANCE);
    }

    protected void register(Object handler) {
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
    }
}
