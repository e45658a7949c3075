package dev.chrisbanes.haze;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int haze_noise = 2131230805;

    private drawable() {
    }
  }
}
