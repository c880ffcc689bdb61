@file:JvmName("DpKt")

package com.baijiayun.bjyutils.kt

// Callable forms of the dp properties in UtilsKt.kt: getDp(8), 8.getDp(), getDp(8f), 8f.getDp().

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp

@JvmName("toDp")
fun Int.getDp(): Int = this.dp

@JvmName("toDp")
fun Float.getDp(): Float = this.dp
