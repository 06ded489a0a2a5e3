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
 * Each member is a composable lambda stored once in this object, so every use passes the same
 * instance rather than building a new lambda on each recomposition.
 */
@Suppress("FunctionName", "unused")
object ComposableSingletonsQRCodeLoginScreenKt {
    /**
     * Shows the screen with a default route and three no-op callbacks, so nothing happens when
     * those actions fire.
     */
    internal val `lambda$-1523456668`: @Composable () -> Unit = {
        QRCodeLoginScreen(
            QRCodeLoginRoute(),
            {},
            {},
            {},
        )
    }

    internal val `lambda$-1033666687`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.login_qrcode_title))
    }

    internal val `lambda$2037180243`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.cd_back),
        )
    }

    internal val `lambda$-1238572963`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = stringResource(R.string.cd_more_actions),
        )
    }

    internal val `lambda$-1818587080`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.login_use_cookie))
    }

    /**
     * Icon, a ButtonDefaults.IconSpacing gap, then the label; icon tint and text share
     * onSecondaryContainer so both render in one color.
     */
    internal val `lambda$1896484251`: @Composable RowScope.() -> Unit = {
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

    internal val `lambda$-1275949742`: @Composable RowScope.() -> Unit = {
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
     * Same content as lambda$1896484251 but a separate instance, so editing one leaves the other
     * unchanged.
     */
    internal val `lambda$1112807254`: @Composable RowScope.() -> Unit = {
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
     * Same content as lambda$-1275949742, kept as its own instance.
     */
    internal val `lambda$221835277`: @Composable RowScope.() -> Unit = {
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
     * Icon sized to FilterChipDefaults.IconSize to match a chip's leading icon.
     */
    internal val `lambda$-829479998`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.WebAsset,
            contentDescription = stringResource(R.string.cd_web_scan),
            modifier = Modifier.size(FilterChipDefaults.IconSize),
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = stringResource(R.string.login_web))
    }

    internal val `lambda$-1888515825`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.login_apply_label))
    }

    /**
     * Reuses lambda$-1888515825 as the badge content; object properties initialize in declaration
     * order, so that label must stay declared above this one.
     */
    internal val `lambda$1170160796`: @Composable BoxScope.() -> Unit = {
        Badge(content = `lambda$-1888515825`)
    }

    /**
     * Uses the same WebAsset icon as the web option; only the description and label differ.
     */
    internal val `lambda$-965130052`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.WebAsset,
            contentDescription = stringResource(R.string.cd_tv_scan),
            modifier = Modifier.size(FilterChipDefaults.IconSize),
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = stringResource(R.string.login_tv))
    }

    /**
     * Icon with no label, so the retry content description is its only text for accessibility
     * services.
     */
    internal val `lambda$-1466647002`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Replay,
            contentDescription = stringResource(R.string.common_retry),
        )
    }
}
