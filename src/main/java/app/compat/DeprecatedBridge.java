/*
 * Deprecated interface combining CompatContract and BridgeContract without adding members.
 */
package app.compat;

@Deprecated
public interface DeprecatedBridge extends CompatContract, BridgeContract {

}
