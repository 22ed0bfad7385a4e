package requests;

import jobs.Job;

// An in-app purchase for the server to check and deliver; kept until the server answers.
public class PendingJob extends Job<PendingJob.Data> {
    public static class Data {
        public String json;
        public String signature;
        public String packageName;
    }

    public PendingJob() {
        // data is never null after construction; callers fill in its fields.
        data = new Data();
    }
}
