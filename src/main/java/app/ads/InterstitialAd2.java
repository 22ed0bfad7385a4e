package app.ads;

public interface InterstitialAd2 extends FullscreenAd<InterstitialAdListener> {}
