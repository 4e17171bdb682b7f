/*
 * Mobile is the scope MobileInfo passes to UdidHelper.getTypeInfo.
 */
package unnamed;

/**
 * Which records a global parameter of the analytics agent goes with; All goes with every one.
 */
public enum ParamScope {
    All, EventSub, Mobile, Event
}
