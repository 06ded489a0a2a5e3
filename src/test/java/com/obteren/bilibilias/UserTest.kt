package com.obteren.bilibilias

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class UserTest : AppTest() {
    private fun openUserScreen(mid: Long = 1001, name: String = "测试用户甲", level: String = "LV5") {
        enterApp()
        loginAs(mid)
        waitForText(name)
        compose.onNodeWithText(name).performClick()
        waitForText(level)
    }

    @Test
    fun userScreenShowsProfileCountsAndFirstWorks() {
        openUserScreen()
        compose.onNodeWithText("测试用户甲").assertExists()
        waitForText("345")
        waitForText("67890")
        waitForText("示例视频：两个分P")
    }

    @Test
    fun favouritesShowTheFoldersOfTheUser() {
        openUserScreen()
        compose.onNodeWithText("收藏").performClick()
        waitForText("默认收藏夹")
        compose.onNodeWithText("10个内容").assertExists()
    }

    @Test
    fun worksListLoadsTheNextPageAndSearchesByKeyword() {
        openUserScreen()
        compose.onNodeWithContentDescription("更多投稿").performClick()
        waitForText("示例视频：两个分P")
        // 加载更多 sits below the first page, so the list is scrolled to it first.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("加载更多"))
        compose.onNodeWithText("加载更多").performClick()
        waitForText("学习笔记 第8期")

        compose.onNode(hasSetTextAction()).performTextReplacement("学习笔记 第10期")
        compose.onNode(hasSetTextAction()).performImeAction()
        // The search field also holds the keyword, so it is excluded; exactly one other node must
        // contain 学习笔记.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("学习笔记", substring = true) and !hasSetTextAction())
                .fetchSemanticsNodes().size == 1
        }
        compose.onNode(hasText("学习笔记 第10期") and !hasSetTextAction()).assertExists()
    }

    @Test
    fun freezingOneVideoSendsItAndShowsTheMessage() {
        openUserScreen()
        compose.onNodeWithContentDescription("图标").performClick()
        compose.onNodeWithText("冻结某一个视频").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("BV1xx411c7mD")
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "已冻结 BV1xx411c7mD" }
        assertTrue("BV1xx411c7mD" in server.frozenVideos)
    }

    @Test
    fun userWithoutWorksListsNone() {
        openUserScreen(1002, "测试用户乙", "LV3")
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasClickAction() and hasText("")).fetchSemanticsNodes().isEmpty()
        }
        // No node may carry the " 播放" text, which only a listed work would bring.
        compose.onNodeWithText(" 播放", substring = true).assertDoesNotExist()
    }
}
