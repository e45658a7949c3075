/*
 * Splits streams into kept and excluded using the user's rules, matched case-insensitively against
 * the name and description joined by a newline; a stream that matches any rule is excluded.
 */
package com.valreren.app.data.source

import com.valreren.app.domain.model.Stream

class StreamFilterEngine {
    data class FilterResult(val streams: List<Stream>, val excluded: List<Stream>)

    fun apply(streams: List<Stream>, rules: List<RegexFilterRule>): FilterResult {
        // A pattern that doesn't compile is skipped.
        val excludes = rules.mapNotNull { rule -> runCatching { Regex(rule.pattern, RegexOption.IGNORE_CASE) }.getOrNull() }
        val (kept, excluded) = streams.partition { stream ->
            val text = listOfNotNull(stream.name, stream.description).joinToString("\n")
            // With no rules, or none that compile, every stream is kept.
            excludes.none { it.containsMatchIn(text) }
        }
        return FilterResult(kept, excluded)
    }
}
