package analytics;

class PrefsStore extends DeviceUtils {
}
