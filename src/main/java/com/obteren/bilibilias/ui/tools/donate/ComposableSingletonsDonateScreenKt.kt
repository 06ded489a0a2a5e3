/*
 * Top-level composable lambdas used as slots for the donate screen: scaffold content, payment
 * option rows, a badge, a thanks card and a title. Each lambda's receiver type matches the slot it
 * fills. For example, donateBadge and alipayBadgeText are BoxScope lambdas for BadgedBox, and
 * donateRecommendText is a RowScope lambda for Badge.
 */
package com.obteren.bilibilias.ui.tools.donate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obteren.bilibilias.R

/**
 * Passes the scaffold's inner padding straight to DonateContent, which decides how it is applied.
 */
val donateScreenContent: @Composable ((innerPadding: PaddingValues) -> Unit) = { innerPadding ->
    DonateContent(innerPadding)
}

/**
 * Typed with a RowScope receiver because Badge lays out its content in a row.
 */
val donateRecommendText: @Composable (RowScope.() -> Unit) = { Text(stringResource(R.string.donate_recommend)) }


val donateBadge: @Composable BoxScope.() -> Unit = {
    Badge(content = donateRecommendText)
}

/**
 * Label text is hard-coded here, unlike the WeChat label, which comes from a string resource. The
 * 5dp end padding leaves space beside the text for the badge.
 */
val alipayBadgeText: @Composable BoxScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(end = 5.dp),
        text = "支付宝小荷包",
        fontSize = 18.sp,
    )
}

val alipayRow: @Composable (() -> Unit) = {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes the icon decorative, so the text next to it carries the
        // meaning for accessibility.
        Icon(
            modifier = Modifier.size(30.dp),
            painter = painterResource(R.drawable.ic_xiao_he_bao_24px),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(5.dp))
        BadgedBox(
            badge = donateBadge,
            content = alipayBadgeText,
        )
    }

}

/**
 * Uses the same layout as alipayRow but has no BadgedBox, so only the Alipay option shows the
 * recommend badge.
 */
val wechatRow: @Composable (() -> Unit) = {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            modifier = Modifier.size(30.dp),
            painter = painterResource(R.drawable.ic_weixin_pay_24px),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(stringResource(R.string.donate_wechat), fontSize = 18.sp)
    }
}

/**
 * The ColumnScope receiver lets this fill a column-style slot. The inner Column adds 20dp padding
 * and centres the text.
 */
val thanksCardColumn: @Composable (ColumnScope.() -> Unit) = {
    Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            "BILIBILIAS自运营之初，就有后端支持，我们目前采用的是学生机，但即使如此，每月也会产生费用。" +
                    "\n因此，希望BILIBILIAS的用户们可以支援一些费用，一次早餐钱，一次奶茶钱，一次午饭钱就可以满足BILIBILIAS绝大部分的费用。" +
                    "\n最后，感谢所有为BILIBILIAS捐款和支持AS的用户。\n\n大家可以通过扫码支付宝小荷包查看捐款的资金总数和资金流动原因，公开透明。"
        )
    }
}
val supportTitleText: @Composable (() -> Unit) = { Text("捐助我们") }
