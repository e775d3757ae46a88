package su.ixneren.border.proxy;

import su.ixneren.border.client.ClientEventHandler;

public class ClientProxy extends CommonProxy {

    /**
     * ClientEventHandler inherits the common handlers, so it is registered in place of CommonEventHandler and each
     * handler runs once.
     */
    @Override
    public void registerEventHandlers() {
        register(ClientEventHandler.INSTANCE);
    }
}
