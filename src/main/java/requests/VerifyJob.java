package requests;

import jobs.Job;

// A subscription purchase for the server to verify.
public class VerifyJob extends Job<VerifyJob.Data> {
    public static class Data {
        public String orderId;
        public String packageName;
        public String signature;
        public String purchaseToken;
    }

    public VerifyJob() {
        // data is never null after construction; callers fill in its fields.
        data = new Data();
    }
}
