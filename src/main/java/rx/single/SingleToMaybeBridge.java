package rx.single;

import b5.c_2;

import v4.i_2;
import v4.l_2;
import v4.s_2;

import y4.b_2;

public abstract class SingleToMaybeBridge  extends l_2 {

  /**
   * Creates an {@link i_2} that passes the result it receives on to the given {@link s_2}.
   *
   * @param source the receiver of the result
   * @return the new {@code i_2} instance
   */
  public static i_2 wrap(s_2 source) {
    return new SingleToMaybeBridge.SingleSubscriber(source);
  }

  @SuppressWarnings("rawtypes")
  static final class SingleSubscriber  extends e5.i_2 implements i_2 {
    private static final long serialVersionUID = 7603343402964826922L;

    b_2 upstream;

    SingleSubscriber(s_2 downstream) {
      super(downstream);
    }

    /**
     * Disposes this subscriber's own state, then the upstream.
     */
    @Override
    public void dispose() {
      super.dispose();
      upstream.dispose();
    }

    @Override
    public void onComplete() {
      b();
    }

    @Override
    public void onError(Throwable e) {
      g(e);
    }

    @Override
    public void onSubscribe(b_2 d) {
      // Only when c_2.l returns true is d stored and this passed on to the downstream.
      if (c_2.l(upstream, d)) {
        this.upstream = d;

        a.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(Object o) {
      c(o);
    }
  }
}
