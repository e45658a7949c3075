/*
 * Stateless helpers for torrent data: checking and normalising info hashes, reading sizes and
 * counts from text, encoding queries, and checking whether a result title matches a ScrapeContext.
 * ScraperHelperApi uses isValidInfoHash, and the field patterns are compiled once.
 */
package com.valreren.app.data.scraper.embedded

import java.net.URLEncoder

object TorrentUtils {
    private val HEX_HASH = Regex("^[0-9a-f]{40}$")
    private val BTIH = Regex("xt=urn:btih:([0-9a-zA-Z]+)", RegexOption.IGNORE_CASE)
    private val SIZE = Regex("""(\d+(?:[.,]\d+)?)\s*([KMGT]i?B)""", RegexOption.IGNORE_CASE)
    private val YEAR = Regex("^(19|20)\\d\\d$")
    private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    /** For a URL path or query: UTF-8, spaces as '+'. */
    fun encodeQuery(query: String): String = URLEncoder.encode(query.trim(), "UTF-8")

    /**
     * Every word of the context's title must appear in [title]. A movie's title, when it names a
     * year, must name one within a year of the context's; an episode's title, when it names a
     * season (SxxEyy, Sxx), must name the context's season and, if given, its episode.
     */
    fun looksRelevant(title: String, context: ScrapeContext): Boolean {
        val words = words(title)
        val wanted = words(context.title)
        // Every word of the context's title must occur, in any order: "The Office" matches
        // "office.the.s02e01".
        if (!words.containsAll(wanted)) return false
        if (context.isSeries) {
            // The first season tag among the words decides, and a title without one passes:
            // "s2e05" gives season 2, episode 5.
            val tag = words.firstNotNullOfOrNull { Regex("^s(\\d{1,2})(?:e(\\d{1,3}))?$").find(it) } ?: return true
            if (tag.groupValues[1].toInt() != context.season) return false
            val episode = tag.groupValues[2].toIntOrNull() ?: return true
            return context.episode == null || episode == context.episode
        }
        val year = context.year ?: return true
        // The context's title words are removed first, so a year in the title itself is not read
        // as a release year; a year of 2010 accepts 2009 to 2011.
        val years = (words - wanted.toSet()).filter { YEAR.matches(it) }.map { it.toInt() }
        return years.isEmpty() || years.any { kotlin.math.abs(it - year) <= 1 }
    }

    /** The info hash of a magnet link as 40 lowercase hex characters (base32 hashes converted). */
    fun magnetToInfoHash(magnet: String?): String? {
        val raw = BTIH.find(magnet ?: return null)?.groupValues?.get(1) ?: return null
        val hex = when (raw.length) {
            // A 40-character hash is lowercased; 32 characters are read as base32 (32 × 5 bits =
            // 160 bits = 40 hex digits).
            40 -> raw.lowercase()
            32 -> base32ToHex(raw.uppercase()) ?: return null
            else -> return null
        }
        // The final check also rejects 40 characters that are not hex.
        return hex.takeIf { isValidInfoHash(it) }
    }

    /** The digits of [text] as a number ("1,234" → 1234); 0 when there are none. */
    fun parseInt(text: String): Int = text.filter { it.isDigit() }.toIntOrNull() ?: 0

    /** "1.4 GB", "700 MiB", "2,5 GB" → bytes (binary units); null when no size is found. */
    fun parseSizeToBytes(text: String): Long? {
        val match = SIZE.find(text) ?: return null
        val value = match.groupValues[1].replace(',', '.').toDoubleOrNull() ?: return null
        // The unit's index in "KMGT" plus one is the power of 1024: "G" gives 3, so "1.4 GB" is
        // 1.4 × 1024³ = 1503238553 bytes.
        val power = "KMGT".indexOf(match.groupValues[2].first().uppercaseChar()) + 1
        return (value * Math.pow(1024.0, power.toDouble())).toLong()
    }

    fun isValidInfoHash(hash: String?): Boolean = hash != null && HEX_HASH.matches(hash)

    private fun words(text: String): List<String> =
        text.lowercase().split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }

    private fun base32ToHex(value: String): String? {
        val bits = StringBuilder()
        for (c in value) {
            val index = BASE32.indexOf(c)
            if (index < 0) return null
            bits.append(Integer.toBinaryString(index).padStart(5, '0'))
        }
        // Each base32 character adds 5 bits, and the bits are read back 4 at a time as hex digits.
        return bits.chunked(4).joinToString("") { Integer.toHexString(it.toInt(2)) }
    }
}
