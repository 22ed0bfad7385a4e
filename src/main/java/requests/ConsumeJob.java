package requests;

import jobs.Job;

// Tells the server that the game consumed a delivered order.
public class ConsumeJob extends Job<ConsumeJob.Data> {
    public static class Data {
        public String purchaseToken;
    }

    public ConsumeJob() {
        // data is never null after construction; callers fill in its fields.
        data = new Data();
    }
}
