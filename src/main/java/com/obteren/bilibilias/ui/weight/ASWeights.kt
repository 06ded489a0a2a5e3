/*
 * Shared Compose building blocks: a top app bar chosen by style, icon buttons, a network image, a
 * search field on a card, a switch and two settings-list rows. Each one wraps a Material 3 or Coil
 * component and fixes the layout, colours or content that the screens repeat. The caller keeps the
 * state and the callbacks.
 */
package com.obteren.bilibilias.ui.weight

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage

/**
 * The styles ASTopAppBar can draw; Small is the only one.
 */
enum class BILIBILIASTopAppBarStyle {
    Small,
}

@Composable
fun ASIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier, content = content)
}

@Composable
fun AsBackIconButton(onClick: () -> Unit) {
    // Reuses ASIconButton with its content taken from
    // ComposableSingletonsAsBackIconButton.backIcon; onClick is the caller's back action.
    ASIconButton(onClick = onClick, content = ComposableSingletonsAsBackIconButton.backIcon)
}

/**
 * navigationIcon and actions default to content from ComposableSingletonsASTopAppBar, and colors
 * defaults to TopAppBarDefaults.topAppBarColors().
 */
@Composable
fun ASTopAppBar(
    style: BILIBILIASTopAppBarStyle,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = ComposableSingletonsASTopAppBar.emptyNavigationIcon,
    actions: @Composable RowScope.() -> Unit = ComposableSingletonsASTopAppBar.emptyActions,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    // One branch per style. The Small branch hands title, modifier, navigationIcon and actions to
    // TopAppBar by position and colors by name.
    when (style) {
        BILIBILIASTopAppBarStyle.Small -> TopAppBar(title, modifier, navigationIcon, actions, colors = colors)
    }
}

/** A network image; nothing shows while it loads or when it fails. */
@Composable
fun ASAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    // ContentScale.Crop fills the whole modifier bounds and trims whatever overflows, so the
    // caller's fixed size or aspect ratio sets the shape, not the picture. A null model is passed
    // on as it is.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        loading = { ComposableSingletonsASAsyncImage.emptyLoading() },
        error = { ComposableSingletonsASAsyncImage.emptyError() },
    )
}

/** A one-line text field on a card, with a search button; the keyboard's search key searches too. */
@Composable
fun ASCardTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    onSearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(modifier) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the field whatever width the button leaves. singleLine keeps Enter
            // from adding a line, so with ImeAction.Search the key fires onSearch instead. The
            // transparent container colours let the card's surface show behind the text.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                label = { Text(label) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                ),
            )
            // The button calls the same onSearch, so the keyboard key and the button run the same
            // search.
            FilledIconButton(onClick = onSearch, content = ComposableSingletonsASCardTextField.searchIcon)
        }
    }
}

@Composable
fun ASCheckThumbSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // thumbContent is the check icon only while the switch is checked; null gives the plain thumb.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = if (checked) ComposableSingletonsASCheckThumbSwitch.checkIcon else null,
    )
}

@Composable
fun BaseSettingsItem(
    icon: Painter,
    mainTitleText: String,
    minorTitleText: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the touch target, and
    // fillMaxWidth makes the whole row tappable.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the two texts beside it carry the meaning for
        // accessibility.
        Icon(icon, contentDescription = null)
        Column {
            Text(mainTitleText, style = MaterialTheme.typography.bodyLarge)
            Text(
                minorTitleText,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

@Composable
fun CategorySettingsItem(txt: String) {
    // A section header over the settings rows, in the primary colour with more space above than
    // below.
    Text(
        txt,
        Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
    )
}
