package com.obteren.bilibilias.ui.analysis

/** A video or bangumi id found in a pasted text. */
sealed interface AnalysisId {
    data class Bv(val bvId: String) : AnalysisId
    data class Av(val aid: Long) : AnalysisId
    data class Ep(val epId: Long) : AnalysisId
    data class Ss(val seasonId: Long) : AnalysisId
}

private val BV_REGEX = Regex("BV1[0-9A-Za-z]{9}")
private val AV_REGEX = Regex("(?<![A-Za-z])av(\\d+)", RegexOption.IGNORE_CASE)
private val EP_REGEX = Regex("(?<![A-Za-z])ep(\\d+)")
private val SS_REGEX = Regex("(?<![A-Za-z])ss(\\d+)")

private fun Regex.number(text: String) = find(text)?.groupValues?.get(1)?.toLongOrNull()

/** The first id in [text], looked for in the order BV, av, ep, ss; null when there is none. */
fun parseAnalysisId(text: String): AnalysisId? =
    BV_REGEX.find(text)?.let { AnalysisId.Bv(it.value) }
        ?: AV_REGEX.number(text)?.let { AnalysisId.Av(it) }
        ?: EP_REGEX.number(text)?.let { AnalysisId.Ep(it) }
        ?: SS_REGEX.number(text)?.let { AnalysisId.Ss(it) }
