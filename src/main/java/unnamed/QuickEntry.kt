package unnamed

import java.time.LocalDate
import java.util.Locale
import java.util.regex.Pattern
import kotlin.ranges.IntRange
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind

/**
 * The quick-entry parser's patterns and word lists. LedgerSuspendLambda kind 1 parses a typed
 * phrase such as "lunch 1,500 cash yesterday" with them and merges the result into the form.
 */
class QuickEntryParser {
    /** Filler patterns, compiled on first use and kept by phrase. */
    @JvmField val regexCache = HashMap<String, RegexWrapper>()

    companion object {
        /** A number with thousands commas and decimals (group 1), then a multiplier word (group 2). */
        @JvmField val AMOUNT_PATTERN =
            RegexWrapper(Pattern.compile("(?<![\\w.,])(\\d[\\d,]*(?:\\.\\d+)?)(\\s*(?:k|thousand|lakhs?|lacs?)(?!\\w))?"))

        /** Tried in this order; the first keyword found as a word decides the payment method. */
        @JvmField val PAYMENT_KEYWORDS = listOf(
            ValuePair("cash", PaymentMethod.CASH),
            ValuePair("credit", PaymentMethod.CREDIT),
            ValuePair("debit", PaymentMethod.DEBIT),
        )

        /** Matched as plain substrings: any of them makes the entry income. */
        @JvmField val INCOME_KEYWORDS = listOf("salary", "income", "received", "refund")

        /** Dropped from either end of the note. */
        @JvmField val STOP_WORDS = setOf("for", "on", "at", "in", "of", "to", "the", "a", "an", "and", "with", "via", "by", "rs", "rupees", "pkr")

        /** Dropped from the front of the note only. */
        @JvmField val LEADING_WORDS = setOf("spent", "paid", "bought", "add")

        /** Removed wherever they stand in the note. */
        @JvmField val FILLER_PHRASES = listOf("paid with", "paid by", "paid in", "spent on")

        @JvmField val SEPARATOR = RegexWrapper(Pattern.compile("\\s+"))

        /** [phrase] as a whole word or words. */
        @JvmStatic
        fun wordPattern(phrase: String, ignoreCase: Boolean) =
            RegexWrapper(Pattern.compile("(?<!\\w)" + Pattern.quote(phrase) + "(?!\\w)", if (ignoreCase) Pattern.CASE_INSENSITIVE else 0))

        /** Where [word] first stands as a whole word in [text], both ends inclusive. */
        @JvmStatic
        fun findWord(text: String, word: String): IntRange? {
            val matcher = wordPattern(word, false).pattern.matcher(text)
            return if (matcher.find()) matcher.start() until matcher.end() else null
        }

        /** A word lower-cased, without the punctuation around it: "Rs." gives "rs". */
        @JvmStatic
        fun normalizeToken(token: String) = token.lowercase(Locale.ROOT).trim { !it.isLetterOrDigit() }
    }
}

/** One recognised part of the phrase and where it stands. */
class ParsedSpan(@JvmField val value: Any?, @JvmField val range: IntRange)

/** What a phrase gave: amount in rupees, kind, category, payment method, date and note; null where it said nothing. */
class QuickEntryResult(
    @JvmField val amount: Long?,
    @JvmField val kind: TxKind,
    @JvmField val categoryId: String?,
    @JvmField val method: PaymentMethod?,
    @JvmField val date: LocalDate?,
    @JvmField val note: String?,
)

/** The shrunk build's merged comparators; kind 28 puts longer category names first, so the most specific name wins. */
typealias SortComparators = DescriptorComparator
