/*
 * Names the border update actions carried by packets, each paired with a string tag that is
 * compared when an action is parsed.
 */
package su.ixneren.border.utils.util;

public enum BorderEnum {

    SET_SIZE("SET_SIZE"),

    LERP_SIZE("LERP_SIZE"),

    SET_CENTER("SET_CENTER"),

    INITIALIZE("INITIALIZE"),

    SET_WARNING_TIME("SET_WARNING_TIME"),

    SET_WARNING_BLOCKS("SET_WARNING_BLOCKS");

    public String ActionType;

    BorderEnum(String ActionType) {
        this.ActionType = ActionType;
    }

    /**
     * Linear scan over all six constants; an unknown or null tag matches nothing and falls back to
     * INITIALIZE rather than failing.
     */
    public static BorderEnum getEnumByType(String actionType) {
        for (BorderEnum borderEnum : BorderEnum.values()) {
            if (borderEnum.ActionType.equals(actionType)) {
                return borderEnum;
            }
        }
        return BorderEnum.INITIALIZE;
    }

    public String getActionType() {
        return ActionType;
    }
}
