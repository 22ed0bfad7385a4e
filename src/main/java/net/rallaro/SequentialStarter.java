/*
 * Starts the candidate at the task's current index and, unless that was the last candidate,
 * advances the index and posts itself again.
 */
package net.rallaro;

class SequentialStarter implements Runnable {

    final SequentialSelection task;

    SequentialStarter(SequentialSelection task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Returns at once when there are no candidates left to start, including an empty list.
        if (task.index > task.candidates.length - 1)
            return;

        SelectionTask.Candidate candidate = task.candidates[task.index];
        candidate.index = task.index;
        candidate.request = new Request(candidate.url, task.listener);

        if (task.index >= task.candidates.length - 1)
            return;
        // After index 0 starts, the index becomes 1 and the next start follows 2000 ms later;
        // index 2 then follows after a further 3000 ms.
        task.index++;
        // Start the next candidate after a delay that grows with its position.
        task.mHandler.postDelayed(task.mRunnable, (task.index + 1) * 1000);

    }
}
