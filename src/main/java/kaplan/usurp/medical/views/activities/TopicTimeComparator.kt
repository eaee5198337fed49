/*
 * Orders video chapters by ascending topicTime via compareValues, which places any null topicTime
 * first.
 */
package kaplan.usurp.medical.views.activities

import java.util.Comparator

import mcat.videodb.Videochapters

class TopicTimeComparator : Comparator<Videochapters> {
    override fun compare(o1: Videochapters, o2: Videochapters): Int {
        return compareValues(o1.topicTime, o2.topicTime)
    }

}
