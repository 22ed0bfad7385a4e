/*
 * Sort order used by HostSelector.load; the stored selector is never read by the comparison.
 */
package app.torlelio;

import java.util.Comparator;

/**
 * Orders candidates by their accumulated score, highest first.
 */
class ScoreComparator implements Comparator<HostSelector.Candidate> {

    final HostSelector selector;

    ScoreComparator(HostSelector hostSelector) {
        this.selector = hostSelector;
    }

    public int compareScores(HostSelector.Candidate candidate1, HostSelector.Candidate candidate2) {
        // Example: scores 5 and 2 give differ 3 and return -1, placing 5 first; equal scores give
        // 0, so Collections.sort keeps their host order.
        int differ = candidate1.score - candidate2.score;

        if (differ > 0) {
            return -1;
        }

        if (differ < 0) {
            return 1;
        }

        return 0;
    }

    @Override
    public int compare(HostSelector.Candidate candidate, HostSelector.Candidate candidate2) {
        return compareScores(candidate, candidate2);
    }
}
