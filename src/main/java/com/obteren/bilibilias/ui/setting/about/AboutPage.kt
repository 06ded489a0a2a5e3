package com.obteren.bilibilias.ui.setting.about

import androidx.compose.runtime.Composable

@Composable
fun AboutScreen(onBack: () -> Unit) {}

@Composable
fun IconArea() {}

@Composable
fun TitleArea() {}

@Composable
fun ButtonArea() {}
