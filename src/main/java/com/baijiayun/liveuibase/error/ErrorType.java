package com.baijiayun.liveuibase.error;

/** What the error dialog's main button does. */
public enum ErrorType {
    ERROR_HANDLE_RECONNECT,
    ERROR_HANDLE_REENTER,
    ERROR_HANDLE_CONFLICT,
    ERROR_HANDLE_FINISH,
    ERROR_HANDLE_NOTHING
}
