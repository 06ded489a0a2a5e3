/*
 * Renders a horizontal row of chips, one for each login platform in the given list and in list
 * order, with each chip labelled by the platform's name and showing an outlined icon chosen by
 * platform. The chips are spaced 4dp apart and aligned to the top of the row.
 */
package com.obteren.bilibilias.weight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhoneIphone
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material.icons.outlined.WebAsset
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obteren.bilibilias.database.entity.LoginPlatform

@Composable
fun ASLoginPlatformFilterChipRow(
    loginPlatforms: List<LoginPlatform>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each list entry yields its own chip, so a duplicate platform shows twice, and an empty
        // list gives an empty row.
        loginPlatforms.forEach { platform ->
            AssistChip(
                label = { Text(platform.name) },
                onClick = { },
                leadingIcon = {
                    val imageVector = when (platform) {
                        // This when is used as an expression and has no else branch, so it must
                        // cover every LoginPlatform value: a new value needs its own icon here.
                        LoginPlatform.WEB -> Icons.Outlined.WebAsset
                        LoginPlatform.MOBILE -> Icons.Outlined.PhoneIphone
                        LoginPlatform.TV -> Icons.Outlined.Tv
                    }
                    Icon(
                        imageVector = imageVector,
                        contentDescription = platform.name,
                        modifier = Modifier.size(FilterChipDefaults.IconSize)
                    )
                },
            )
        }
    }
}
