package network;

public interface ResultListener {
    void onComplete(Response response);
}
