package unnamed

import java.time.format.DateTimeFormatter

/** Limits of the top-up reminders. */
object TopUpRules {
    /** The most days ahead of a renewal that a reminder is sent, whatever the lead days setting. */
    const val leadDayLimit = 7L

    /** The lead days when none are set. */
    const val defaultLeadDays = 3
}

/** The renewal date in a reminder's title: "before 5 Mar". */
val reminderDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
