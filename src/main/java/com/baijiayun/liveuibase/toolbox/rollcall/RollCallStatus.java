package com.baijiayun.liveuibase.toolbox.rollcall;

/** State of the room's roll call. */
public enum RollCallStatus {
    None
}
