package com.valreren.app.data.source

import com.valreren.app.domain.model.Stream

class StreamFilterEngine {
    data class FilterResult(val streams: List<Stream>, val excluded: List<Stream>)

    fun apply(streams: List<Stream>, rules: List<RegexFilterRule>): FilterResult {
        // A pattern that doesn't compile is skipped.
        val compiled = rules.mapNotNull { rule ->
            runCatching { Regex(rule.pattern, RegexOption.IGNORE_CASE) }.getOrNull()?.let { it to rule.exclude }
        }
        val excludes = compiled.filter { it.second }.map { it.first }
        val includes = compiled.filterNot { it.second }.map { it.first }
        val (kept, excluded) = streams.partition { stream ->
            val text = listOfNotNull(stream.name, stream.description).joinToString("\n")
            excludes.none { it.containsMatchIn(text) } && (includes.isEmpty() || includes.any { it.containsMatchIn(text) })
        }
        return FilterResult(kept, excluded)
    }
}
