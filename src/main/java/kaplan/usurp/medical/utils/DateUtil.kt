/*
 * Converts server date strings into Date, LocalDate and display text, and turns millisecond or
 * second counts into timer and duration labels. Each converter accepts exactly one input pattern:
 * date-only, ISO instant, or timestamps with or without fractional seconds and an offset. Expiry
 * checks compare a parsed date against today in the device's default zone, then either return a
 * label or start EnrollmentActivity. The time-window checks compare times of day, all parsed with
 * the same "hh:mm a" pattern. No state is shared between calls, and every formatter is created
 * inside the call that uses it.
 */
package kaplan.usurp.medical.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class DateUtil {
    /**
     * Every helper lives in the companion, so callers use DateUtil.name without an instance.
     */
    companion object {

        /**
         * Turns a "yyyy-MM-dd" string into an expiry label. If calculateDaysForExpiration returns
         * its "false" sentinel, the date is shown as "Expires on MM/dd/yyyy". For example, a date
         * one month and three days ahead gets "Expires on …", and a date ten days ahead gets
         * "Expires in 10 days". An unparseable string makes parse throw ParseException.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun convertToDate(date: String): String {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = simpleDateFormat.parse(date)
            val result = calculateDaysForExpiration(date)
            if (result != "false") return result
            return "Expires on ${SimpleDateFormat("MM/dd/yyyy").format(date)}"
        }


        /**
         * The date is read as midnight UTC and then moved to the fixed -05:00 offset that the
         * "EST" short id maps to. Because midnight UTC is 19:00 on the previous day at -05:00, the
         * returned "yyyy-MM-dd" is always the day before the input.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun convertServerDateTimeToEST(date: String): String {
            var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            val utcDateTime = LocalDate.parse(date, formatter).atStartOfDay(ZoneId.of("UTC"))
            val estDateTime = utcDateTime.withZoneSameInstant(ZoneId.of("EST", ZoneId.SHORT_IDS))
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            return estDateTime.toLocalDate().format(formatter)
        }

        /**
         * Expects an ISO instant such as "…T00:00:00Z". It returns the wall-clock time at -05:00,
         * printed by LocalDateTime.toString. For example, midnight Z becomes "…T19:00" on the
         * previous day, and the seconds are omitted because they are zero.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun convertServerDateTimeToESTMcat(date: String): String {
            val formatter = DateTimeFormatter.ISO_INSTANT
            val zoneOffset = ZoneId.of("EST", ZoneId.SHORT_IDS)
            val parsed = ZonedDateTime.parse(date, formatter.withZone(zoneOffset))
            return parsed.toLocalDateTime().toString()
        }
        /**
         * Returns the default Date.toString form, with a weekday, month name, time and zone, for
         * midnight of the parsed day.
         */
        fun convertToDMYDate(date: String): String {
            val newDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
            return newDate.toString()
        }
        /**
         * The quoted 'Z' is matched as a literal letter, not as an offset. The time is therefore
         * read in the device's default zone, and convertDateToStringObj writes it back the same
         * way, so the two round-trip.
         */
        fun convertToDateObj(date: String): Date {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(date)
        }

        fun convertDateToStringObj(date: Date): String {
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date)
        }

        /**
         * Returns a label when the date is past or within 21 days, and otherwise returns the
         * string "false", which convertToDate tests for. Today comes from LocalDate.now(), and the
         * end date is converted through the default zone.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun calculateDaysForExpiration(date: Date): String {
            val startDate = LocalDate.now()
            val endDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            val period = Period.between(startDate, endDate)
            val days = ChronoUnit.DAYS.between(startDate, endDate)
            // The total day count decides "expired", because a Period can have a zero days part
            // while still being months in the past.
            if (days < 0) {
                return "This Course has expired"
            }
            // Only periods under one month qualify. For example, 0 months and 21 days gives
            // "Expires in 21 days", while 1 month and 0 days falls through to "false".
            if (period.years == 0 && period.months == 0 && period.days <= 21) {
                return if (period.days == 0) {
                    "Your course expires today"
                } else "Expires in ${period.days} days"
            }
            return "false"
        }

        /**
         * The XXX pattern accepts an offset such as "+05:30" or "Z". The output is in the device
         * zone with a 12-hour clock and an am/pm marker.
         */
        fun getFormattedDate(dateObj: String): String {
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").parse(dateObj)
            return SimpleDateFormat("MM/dd/yyyy - hh:mm aa").format(input)
        }

        /**
         * Each field is the total in that unit minus what the larger unit already accounts for.
         * For example, 3,725,000 ms is 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, giving
         * "01:02:05". Under an hour, 125,000 ms gives "02:05".
         */
        fun getTimerCountDown(countTimer: Long): String = if (TimeUnit.MILLISECONDS.toHours(countTimer) > 0)
            String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(countTimer),
                TimeUnit.MILLISECONDS.toMinutes(countTimer) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(countTimer)),
                TimeUnit.MILLISECONDS.toSeconds(countTimer) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(countTimer))
            ) else
            String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(countTimer) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(countTimer)),
                TimeUnit.MILLISECONDS.toSeconds(countTimer) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(countTimer))
            )

        fun getTimerFromMilliSecond(mm: Int): String =
            when {
                // Zero or negative input returns "0m". The widths of 2 pad single digits with a
                // space, not a zero.
                mm > 0 -> {
                    when {
                        TimeUnit.MILLISECONDS.toHours(mm.toLong()) > 0 -> {
                            when {
                                // Minutes are only shown when the total exceeds 60. For example,
                                // 5,400,000 ms gives " 1h 30m", but 3,630,000 ms (60 whole
                                // minutes) gives " 1h".
                                TimeUnit.MILLISECONDS.toMinutes(mm.toLong()) > 60 -> {
                                    String.format("%2dh %2dm",
                                        TimeUnit.MILLISECONDS.toHours(mm.toLong()),
                                        TimeUnit.MILLISECONDS.toMinutes(mm.toLong()) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mm.toLong()))
                                    )
                                }
                                else -> {
                                    String.format("%2dh",
                                        TimeUnit.MILLISECONDS.toHours(mm.toLong()))
                                }
                            }
                        }
                        else -> {
                            // Under an hour the hours term is 0, so 1,500,000 ms gives "25 m",
                            // with a space before the unit.
                            String.format("%2d",
                                TimeUnit.MILLISECONDS.toMinutes(mm.toLong()) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mm.toLong())))+" m"
                        }
                    }
                }
                else -> "0m"
            }


        /**
         * Minutes are not capped at 60, so 3725 s gives "62m  5s".
         */
        fun convertSecondsToMinutesAndSeconds(seconds: Int): String =
            String.format("%2dm %2ds",
                TimeUnit.SECONDS.toMinutes(seconds.toLong()),
                TimeUnit.SECONDS.toSeconds(seconds.toLong()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds.toLong()))
            )

        /**
         * Starts EnrollmentActivity from the given context when the server date, shifted by
         * convertServerDateTimeToEST, lies before today. Any parse or other exception is printed
         * and ignored, so nothing is launched.
         */
        fun isExpired(context: Context, response: String) {
            try {
                val estDate = convertServerDateTimeToEST(response)
                val period = daysInBetween(estDate)
                // Only the days part of the Period is checked. A date exactly one month ago gives
                // days 0, so the Date comparison below is never reached.
                if (period.days < 0) {
                    val currentDate = Date()
                    val date = SimpleDateFormat("yyyy-MM-dd").parse(estDate)
                    if (currentDate.after(date)) {
                        context.startActivity(Intent(context, EnrollmentActivity::class.java))
                        return
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the Period from today to the given "yyyy-MM-dd" date, read in the default zone.
         * It is negative when the date is past.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun daysInBetween(strDate: String): Period {
            val startDate = LocalDate.now()
            val newDate = SimpleDateFormat("yyyy-MM-dd").parse(strDate)
            val endDate = newDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            return Period.between(startDate, endDate)
        }



        /**
         * This is a member extension of the companion, so it can only be called where DateUtil's
         * companion is in scope.
         */
        fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
            val formatter = SimpleDateFormat(format, locale)
            return formatter.format(this)
        }

        fun getCurrentDateTime(): Date =  Calendar.getInstance().time

        /**
         * The input is read as UTC, shown in the device zone, and the am/pm markers are
         * uppercased. On any failure it returns "".
         */
        fun convertDate(date: String): String {
            try {
                var parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                var display = SimpleDateFormat("MMM dd, yyyy hh:mm a")
                parser.timeZone = TimeZone.getTimeZone("UTC")
                var finalDate = display.format(parser.parse(date))
                return finalDate.replace("am","AM").replace("pm","PM")
            } catch (e: Exception) {}
            return ""
        }

        fun convertCompletedDate(date: String): String {

            return try {
                // The Z pattern reads a numeric offset such as "+0000" from the string. The result
                // is shown in the device zone, and "" is returned on failure.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                parser.timeZone = TimeZone.getTimeZone("UTC")
                var display = SimpleDateFormat("MMM dd, yyyy hh:mm a")
                var finalDate = display.format(parser.parse(date))
                finalDate.replace("am","AM").replace("pm","PM")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

        }

        fun convertMilliToMinutes(millis: Int): String {

            // first convert milli seconds to total seconds
            var seconds = millis/1000

            // then convert seconds to minutes
            var minutes = seconds/60

            // Integer division truncates, so 119,999 ms gives "1m".
            return "${minutes}m"
        }

        /**
         * Prints the current instant to standard output before returning it.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun getCurrentTimeStampToInstant() : Instant {
            val now = Timestamp(System.currentTimeMillis())
            val instant = now.toInstant();
            System.out.println(instant);
            return instant;
        }

        /**
         * Both times go through the literal-'Z' pattern in the device zone, and today loses its
         * milliseconds by being formatted and then parsed again. The result is true only when now
         * is strictly later, and an unparseable end date throws ParseException.
         */
        fun isAssignmentExpired(endDateStr : String) : Boolean {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val today = format.parse(getToday())
            val endDate = format.parse(endDateStr)
            return today.time > endDate.time
        }

        fun getToday() : String {
            val today = Date();
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            return format.format(today)
        }

        fun getTodayDateOnly() : String {
            val today = Date();
            val format = SimpleDateFormat("yyyy-MM-dd")
            return format.format(today)
        }

        fun getCurrentDate(): String {
            val current = Date()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return format.format(current)
        }

        /**
         * Returns true when the date is today or earlier, comparing midnights produced by the same
         * "yyyy-MM-dd" format.
         */
        fun datePassed(date: String?): Boolean {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val selectedDate = format.parse(date)
            val currentDate = format.parse(getCurrentDate())
            return !selectedDate.after(currentDate)
        }

        /**
         * Formats the current UTC offset of the device zone. For example, +19800 s gives
         * "GMT+5:30". For -12600 s the sign is taken first and abs is applied to each part, giving
         * "GMT-3:30".
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun showTimeWithOffset(): String {
            val zone = ZoneId.of(ZoneId.systemDefault().toString())
            val currentTime = ZonedDateTime.now(zone)
            val offset = currentTime.offset
            val offsetSeconds =offset.totalSeconds
            val sign = if (offsetSeconds >= 0) "GMT+" else "GMT-"
            val globalOffset =  String.format("%s%1d:%02d",
                sign,
                Math.abs(offsetSeconds / 3600),
                Math.abs((offsetSeconds % 3600) / 60))
            return globalOffset
        }



        @SuppressLint("SimpleDateFormat")
        private fun getCurrentTimeString(): String {
            return try {
                val current = Calendar.getInstance().time
                SimpleDateFormat("hh:mm a").format(current)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * All three values are times of day on the same base date, compared exclusively and at
         * minute precision. With a start of 09:00 AM, the result is false at 09:00 and true at
         * 09:01. A window whose end is earlier than its start never matches, and any parse
         * exception, including a null argument, yields false.
         */
        @SuppressLint("SimpleDateFormat")
        private fun isBetween(startTime: String?, endTime: String?): Boolean {
                var isBetween = false
            return try {
                val format = SimpleDateFormat("hh:mm a")
                val selectedTime = format.parse(getCurrentTimeString())
                val startTimeObj = format.parse(startTime)
                val endTimeObj = format.parse(endTime)
                val isAfter =selectedTime.after(startTimeObj)
                val isBefore =selectedTime.before(endTimeObj)
                if (isAfter && isBefore)
                    isBetween = true
                isBetween
            } catch (e: Exception) {
                e.printStackTrace()
                isBetween
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun isBefore(startTime: String?): Boolean {
            var isBefore = false
            return try {
                val format = SimpleDateFormat("hh:mm a")
                val selectedTime = format.parse(getCurrentTimeString())
                val startTimeObj = format.parse(startTime)
                if (selectedTime.before(startTimeObj))
                    isBefore = true
                isBefore
            } catch (e: Exception) {
                e.printStackTrace()
                isBefore
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun isAfter(endTime: String?): Boolean {
            var isAfter = false
            return try {
                val format = SimpleDateFormat("hh:mm a")
                val selectedTime = format.parse(getCurrentTimeString())
                val endTimeObj = format.parse(endTime)
                if (selectedTime.after(endTimeObj))
                    isAfter = true
                isAfter
            } catch (e: Exception) {
                e.printStackTrace()
                isAfter
            }
        }


        /**
         * startDate must equal today's "yyyy-MM-dd" string exactly before the time window is
         * checked.
         */
        fun checkDataInBetween(startDate: String?, startTime: String?, endTime: String?): Boolean {
            return try {
               if (getTodayDateOnly() == startDate && (isBetween(startTime, endTime)))
                    return true
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        fun formatMillisecondsToTime(milliseconds: Double): String {
            // Round to the nearest second
            val totalSeconds = (milliseconds / 1000).roundToInt()

            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            return if (hours > 0) {
                String.format("%d:%02d:%02d", hours, minutes, seconds) // h:m:s
            } else {
                String.format("%d:%02d", minutes, seconds) // m:s
            }
        }

        /**
         * Seconds are always shown and zero hours are dropped. For example, 3,605,000 ms gives "1h
         * 0m 5s", 65,000 gives "1m 5s" and 5,000 gives "5s".
         */
        fun formatMillisecondsTotalTime(milliseconds: Double): String {
            val totalSeconds = (milliseconds / 1000).roundToInt()

            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val formattedTime = StringBuilder()

            if (hours > 0) {
                formattedTime.append("${hours}h ")
            }
            if (minutes > 0 || hours > 0) { // Always include minutes if there are hours
                formattedTime.append("${minutes}m ")
            }
            formattedTime.append("${seconds}s")

            return formattedTime.toString().trim()
        }
    }
}
