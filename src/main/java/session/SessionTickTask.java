package session;

class SessionTickTask implements Runnable {
    final ModuleInitializer session;
    SessionTickTask(ModuleInitializer s) { this.session = s; }

    @Override
    public void run() {
        if (!this.session.active) return;
        this.session.flushInterval();
    }
}
