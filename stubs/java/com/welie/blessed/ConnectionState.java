// Stand-in for the blessed BLE central library (com.welie.blessed, not served): called members only,
// talking to the simulated watch in SimulatedWatch instead of the Android GATT stack.
package com.welie.blessed;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
}
