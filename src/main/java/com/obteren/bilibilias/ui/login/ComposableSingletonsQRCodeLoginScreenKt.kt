/*
 * Keeps the composable pieces of the QR code login screen as fixed lambda values in one object: a
 * preview, a title, icons, button contents, chip labels and a badge. Each property is assigned
 * once, when the object is first used, so every reader gets the same lambda instance back. The
 * lambdas capture nothing, and string resources are only looked up when they are composed. The one
 * dependency between them is that the badge uses the badge text as its content.
 */
package com.obteren.bilibilias.ui.login

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Replay
import androidx.compose.material.icons.outlined.WebAsset
import androidx.compose.material3.Badge
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.obteren.bilibilias.R
import com.obteren.bilibilias.ui.login.navigation.QRCodeLoginRoute

/**
 * The suppression covers every property in the object, including ones no code shown here reads.
 */
@Suppress("FunctionName", "unused")
object ComposableSingletonsQRCodeLoginScreenKt {
    /**
     * Builds the screen with a default route and three empty lambdas passed by position, so the
     * order must match the screen's parameters, and any action taken in the preview does nothing.
     */
    internal val screenPreview: @Composable () -> Unit = {
        QRCodeLoginScreen(
            QRCodeLoginRoute(),
            {},
            {},
            {},
        )
    }

    /**
     * The text is looked up again each time it is composed, so a locale change shows up without
     * rebuilding this value.
     */
    internal val topBarTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.login_qrcode_title))
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and its description gives screen
     * readers a label.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.cd_back),
        )
    }

    internal val moreActionsIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = stringResource(R.string.cd_more_actions),
        )
    }

    internal val cookieLoginText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.login_use_cookie))
    }

    /**
     * The RowScope receiver lets this lambda fill a row-shaped content slot; the icon and text
     * share the onSecondaryContainer color, and the spacer puts the standard button gap between
     * them.
     */
    internal val webDownloadButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Download,
            contentDescription = stringResource(R.string.cd_download_qrcode),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(R.string.login_download_qrcode),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 16.sp,
        )
    }

    /**
     * Same layout as the download content, with an auto-mirrored open-in-new icon and its own
     * description and label.
     */
    internal val webGoScanButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
            contentDescription = stringResource(R.string.cd_go_scan),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(R.string.login_go_scan),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 16.sp,
        )
    }

    /**
     * Same content as webDownloadButtonContent but a separate instance, so editing one leaves the
     * other unchanged.
     */
    internal val tvDownloadButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Download,
            contentDescription = stringResource(R.string.cd_download_qrcode),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(R.string.login_download_qrcode),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 16.sp,
        )
    }

    /**
     * Same content as webGoScanButtonContent, kept as its own instance.
     */
    internal val tvGoScanButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.OpenInNew,
            contentDescription = stringResource(R.string.cd_go_scan),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(R.string.login_go_scan),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 16.sp,
        )
    }

    /**
     * The icon is sized with FilterChipDefaults.IconSize, but the gap after it is
     * ButtonDefaults.IconSpacing, so changing one default does not move the other.
     */
    internal val webChipLabel: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.WebAsset,
            contentDescription = stringResource(R.string.cd_web_scan),
            modifier = Modifier.size(FilterChipDefaults.IconSize),
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = stringResource(R.string.login_web))
    }

    /**
     * Typed with a RowScope receiver because that is the content type applyBadge passes it to.
     */
    internal val applyBadgeText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.login_apply_label))
    }

    /**
     * Reuses applyBadgeText as the badge content; object properties initialize in declaration
     * order, so that label must stay declared above this one.
     */
    internal val applyBadge: @Composable BoxScope.() -> Unit = {
        Badge(content = applyBadgeText)
    }

    /**
     * Uses the same WebAsset icon as the web chip and differs only in its description and label
     * text, so both chips show the same picture.
     */
    internal val tvChipLabel: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.WebAsset,
            contentDescription = stringResource(R.string.cd_tv_scan),
            modifier = Modifier.size(FilterChipDefaults.IconSize),
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = stringResource(R.string.login_tv))
    }

    /**
     * The icon's description comes from the shared common_retry string, not from a login-specific
     * one.
     */
    internal val retryIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Replay,
            contentDescription = stringResource(R.string.common_retry),
        )
    }
}
