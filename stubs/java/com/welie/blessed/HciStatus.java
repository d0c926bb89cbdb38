// Stand-in for the blessed BLE central library (com.welie.blessed, not served): called members only,
// talking to the simulated watch in SimulatedWatch instead of the Android GATT stack.
package com.welie.blessed;

public enum HciStatus {
    SUCCESS, CONNECTION_FAILED_ESTABLISHMENT, REMOTE_USER_TERMINATED_CONNECTION, CONNECTION_TERMINATED_BY_LOCAL_HOST
}
