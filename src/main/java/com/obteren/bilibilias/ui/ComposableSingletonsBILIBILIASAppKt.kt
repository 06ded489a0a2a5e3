/*
 * Holds the Compose content lambdas that screens pass into slots: a navigation host, a small top
 * app bar for the instructions screen, a padded list of instruction texts, button labels, and the
 * icon, title and body parts of two privacy dialogs. Each one is a top-level property, so the same
 * lambda instance is reused wherever it is passed instead of being rebuilt on each recomposition.
 * Text comes from string resources and colors from MaterialTheme, so each piece must run inside a
 * composition. The two HTML bodies are drawn by a classic TextView through AndroidView.
 */
package com.obteren.bilibilias.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.obteren.bilibilias.R
import com.obteren.bilibilias.navigation.BILIBILAISNavDisplay
import com.obteren.bilibilias.ui.weight.ASIconButton
import com.obteren.bilibilias.ui.weight.ASTopAppBar
import com.obteren.bilibilias.ui.weight.BILIBILIASTopAppBarStyle

/**
 * Wraps BILIBILAISNavDisplay as a no-argument slot that a host composable can take.
 */
internal val navDisplayContent: @Composable () -> Unit = { BILIBILAISNavDisplay() }

internal val instructionsTitle: @Composable () -> Unit = @Composable { Text(stringResource(R.string.instructions_title)) }

internal val backIcon: @Composable () -> Unit = @Composable { Icon(imageVector = Icons.Outlined.Info, contentDescription = stringResource(R.string.cd_back)) }

/**
 * Puts backIcon inside ASIconButton, and topAppBarContent uses it as its navigation slot.
 */
internal val navigationIconButton: @Composable () -> Unit = @Composable { ASIconButton(onClick = {}, content = backIcon) }

/**
 * Draws nothing; it is passed as the actions slot of topAppBarContent.
 */
internal val emptyActions: @Composable RowScope.() -> Unit = @Composable { }

internal val topAppBarContent: @Composable () -> Unit = @Composable {
    // topAppBarColors and colorScheme read composition locals, so the colors are built here inside
    // the composable; only the container color changes from the default, to surfaceContainer.
    val colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ASTopAppBar(BILIBILIASTopAppBarStyle.Small, instructionsTitle, navigationIcon = navigationIconButton, actions = emptyActions, colors = colors)
}

/**
 * This item and the next are bold and in the primary color, which sets them apart from the three
 * plain items after them.
 */
internal val instructionsNotBilibiliItem: @Composable LazyItemScope.() -> Unit = @Composable { Text(text = stringResource(R.string.instructions_not_bilibili), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold) }

internal val instructionsNoAuthorizationItem: @Composable LazyItemScope.() -> Unit = @Composable { Text(text = stringResource(R.string.instructions_no_authorization), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold) }

internal val instructionsPurposeItem: @Composable LazyItemScope.() -> Unit = @Composable { Text(stringResource(R.string.instructions_purpose)) }

internal val instructionsNoRedistributionItem: @Composable LazyItemScope.() -> Unit = @Composable { Text(stringResource(R.string.instructions_no_redistribution)) }

internal val instructionsSelfResponsibilityItem: @Composable LazyItemScope.() -> Unit = @Composable { Text(stringResource(R.string.instructions_self_responsibility)) }

internal val instructionsLazyColumn: @Composable () -> Unit = @Composable {
    // Items appear top to bottom in the order of the item calls, with 12dp between neighbours. For
    // example, five items give four 12dp gaps. The whole list is inset 16dp horizontally and 12dp
    // vertically.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            item(content = instructionsNotBilibiliItem)
            item(content = instructionsNoAuthorizationItem)
            item(content = instructionsPurposeItem)
            item(content = instructionsNoRedistributionItem)
            item(content = instructionsSelfResponsibilityItem)
        }
    )
}

/**
 * Runs in a button's RowScope, so the label, the IconSpacing gap and the icon sit in one row. The
 * auto-mirrored icon flips in right-to-left layouts.
 */
internal val goToBilibiliButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.instructions_go_to_bilibili))
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Icon(imageVector = Icons.AutoMirrored.Outlined.OpenInNew, contentDescription = stringResource(R.string.cd_go_to_bilibili))
}

internal val iAgreeButtonContent: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.instructions_i_agree)) }

internal val privacyPolicyIcon: @Composable () -> Unit = @Composable { Icon(imageVector = Icons.Outlined.PrivacyTip, contentDescription = stringResource(R.string.common_privacy_policy)) }

internal val privacyPolicyText: @Composable () -> Unit = @Composable { Text(stringResource(R.string.common_privacy_policy)) }

// Shows the HTML string resource in a TextView so its links are clickable.
internal val privacyPolicyAndroidView: @Composable () -> Unit = @Composable {
    // MaterialTheme can only be read during composition, so the color is taken here as an ARGB int
    // for the TextView's setTextColor.
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()

    // The factory creates the TextView once, and update runs after that and again on
    // recomposition. Each run reads the resource again, strips the common indent, parses the HTML
    // in compact mode and sets LinkMovementMethod. Without that last step the links would show but
    // would not respond to taps.
    AndroidView(
        factory = { TextView(it) },
        update = {
            val tip = it.context.getString(R.string.app_privacy_policy_tip).trimIndent()
            it.setTextColor(textColor)
            it.text = HtmlCompat.fromHtml(tip, HtmlCompat.FROM_HTML_MODE_COMPACT)
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    )
}

internal val agreeTextButtonContent: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.common_agree)) }

internal val refuseTextButtonContent: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.common_refuse)) }

/**
 * Same icon and label as privacyPolicyIcon and privacyPolicyText, kept as separate values for the
 * dialog's slots.
 */
internal val privacyPolicyDialogIcon: @Composable () -> Unit = @Composable { Icon(imageVector = Icons.Outlined.PrivacyTip, contentDescription = stringResource(R.string.common_privacy_policy)) }

internal val privacyPolicyDialogText: @Composable () -> Unit = @Composable { Text(stringResource(R.string.common_privacy_policy)) }

// Shows the HTML string resource in a TextView so its links are clickable.
internal val privacyRefuseAndroidView: @Composable () -> Unit = @Composable {
    // Captured during composition for the same reason as in privacyPolicyAndroidView.
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()

    // Works like privacyPolicyAndroidView but reads privacy_refuse_content.
    AndroidView(
        factory = { TextView(it) },
        update = {
            val tip = it.context.getString(R.string.privacy_refuse_content).trimIndent()
            it.setTextColor(textColor)
            it.text = HtmlCompat.fromHtml(tip, HtmlCompat.FROM_HTML_MODE_COMPACT)
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    )
}

/**
 * Label for the button that acknowledges the refusal text.
 */
internal val iKnowTextButtonContent: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.common_i_know)) }
