package com.app.avicrobotcloud.um;

public final class R {
  private R() {}
}
