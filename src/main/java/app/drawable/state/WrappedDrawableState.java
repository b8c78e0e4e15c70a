/*
 * Constant state that reports its stored changingConfigurations; each newDrawable call builds a
 * new zak, passing this state object to it.
 */
package app.drawable.state;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zak;

public final class WrappedDrawableState extends Drawable.ConstantState {
   public int changingConfigurations;
   public int flags;

   @Override
   public final int getChangingConfigurations() {
      return this.changingConfigurations;
   }

   @Override
   public final Drawable newDrawable() {
      return new zak(this);
   }
}
