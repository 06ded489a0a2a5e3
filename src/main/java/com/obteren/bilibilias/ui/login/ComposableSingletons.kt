/*
 * Holds Compose UI pieces for the login screen as reusable top-level lambda values, each typed for
 * the receiver scope it is placed in. The card pieces nest: outlinedCardItemLambda gives
 * outlinedCardContentLambda to an OutlinedCard as its ColumnScope content, and
 * noticeSurfaceItemLambda gives noticeContentLambda to a Surface. The LazyItemScope receivers mean
 * those two run as lazy list items. All text comes from string resources, so it follows the device
 * locale.
 */
package com.obteren.bilibilias.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obteren.bilibilias.R

/**
 * Shows LoginScreen, passing an empty lambda for each of its two function arguments.
 */
internal val screenLambda: @Composable () -> Unit = @Composable {
          LoginScreen(
            {
              
            },
            {
              
            })
        }

internal val titleLambda: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.login_title))
}

/**
 * This must stay above outlinedCardItemLambda, which reads it. Top-level properties in one file
 * initialize in textual order, so moving it below would hand the card a null content at
 * initialization. The same holds for noticeContentLambda and noticeSurfaceItemLambda.
 */
internal val outlinedCardContentLambda: @Composable ColumnScope.() -> Unit = @Composable {
      Column(
          modifier =
              Modifier.fillMaxWidth().padding(
                  horizontal = 16.dp,
                  vertical = 12.dp,
              ),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        Text(
            text = stringResource(R.string.login_after_you_can),
            fontSize = 14.sp,
        )
        // onSurfaceVariant makes the benefits text read as secondary to the heading line above it.
        Text(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            text = stringResource(R.string.login_benefits),
            fontSize = 14.sp,
        )
      }
    }

internal val outlinedCardItemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
      OutlinedCard(
          modifier = Modifier.fillMaxWidth(),
          colors =
              CardDefaults.cardColors(
                  containerColor = MaterialTheme.colorScheme.surfaceContainer),
          content = outlinedCardContentLambda)
    }

internal val noticeContentLambda: @Composable () -> Unit = @Composable {
        Column(
          modifier =
              Modifier.fillMaxWidth().padding(
                  horizontal = 16.dp,
                  vertical = 12.dp,
              ),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
              color = MaterialTheme.colorScheme.onTertiaryContainer,
              text = stringResource(R.string.login_special_notice),
              fontSize = 14.sp,
          )
        }
      }

/**
 * contentColorFor supplies the matching on-color for tertiaryContainer to children that set no
 * color. noticeContentLambda still sets onTertiaryContainer itself.
 */
internal val noticeSurfaceItemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        Surface(
          modifier = Modifier.fillMaxWidth(),
          shape = CardDefaults.shape,
          color = MaterialTheme.colorScheme.tertiaryContainer,
          contentColor =
              contentColorFor(MaterialTheme.colorScheme.tertiaryContainer),
          content = noticeContentLambda,
        )
      }

/**
 * The RowScope receiver lets this be passed wherever Row content is expected. At 16.sp it is
 * larger than the 14.sp body text.
 */
internal val scanButtonLabelLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(
          color = MaterialTheme.colorScheme.onSecondaryContainer,
          text = stringResource(R.string.login_scan_qrcode),
          fontSize = 16.sp,
        )
      }
