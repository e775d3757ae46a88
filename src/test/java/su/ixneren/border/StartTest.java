package su.ixneren.border;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.brandon3055.draconicevolution.common.entity.EntityCustomArrow;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void mixinsApplied() throws Exception {
        assertNotNull(Game.OVERWORLD);
        EntityCustomArrow arrow = new EntityCustomArrow(Game.OVERWORLD);
        assertInstanceOf(su.ixneren.border.utils.interfaces.IEntityWorldBordered.class, arrow);
        assertInstanceOf(su.ixneren.border.utils.interfaces.IWorldBordered.class, Game.OVERWORLD);
    }
}
