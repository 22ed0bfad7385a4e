/*
 * Sorts candidates by descending score so that hosts with the highest summed history weight come
 * first. For example, scores 3 and 1 compare as -1, which puts 3 ahead of 1.
 */
package net.rallaro;

import java.util.Comparator;

class ScoreComparator implements Comparator<SelectionTask.Candidate> {

    final SelectionTask task;

    ScoreComparator(SelectionTask task) {
        this.task = task;
    }

    public int compareScores(SelectionTask.Candidate lhs, SelectionTask.Candidate rhs) {
        int res = lhs.score - rhs.score;
        if (res > 0)
            return -1;
        if (res < 0)
            return 1;
        return 0;
    }

    @Override
    public int compare(SelectionTask.Candidate lhs, SelectionTask.Candidate rhs) {
        return compareScores(lhs, rhs);
    }
}
