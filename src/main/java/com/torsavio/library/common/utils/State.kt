package com.torsavio.library.common.utils

/** Whether the process has an activity on screen. */
enum class State {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
