/*
 * Composable content callback that draws one LabelComposable icon, given the primary size through
 * SizeModifiers. When darkTheme is true it takes the icon held by Locals.defaultIcon; otherwise it
 * looks up the icon for the category's key. The composer and the flags arrive as the two arguments
 * of invoke.
 */
package unnamed;

public final class ConditionalContentLambda implements TwoArgHandler {
   public final byte kind;
   public final boolean darkTheme;
   public final Category category;

   public ConditionalContentLambda(boolean darkTheme, Category category, byte kind) {
      this.kind = kind;
      this.darkTheme = darkTheme;
      this.category = category;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      // Both branches run the same code, so kind only chooses between identical paths.
      switch (this.kind) {
         case 0: {
            ComposeContext composer = (ComposeContext)arg;
            int bits = (Integer)flags;
            // The low bit of flags and whether its two low bits differ from 2 decide rendering.
            // For example, flags 2 gives (0, false) and flags 3 gives (1, true); a declined render
            // calls skip() instead.
            if (composer.shouldRender(bits & 1, (bits & 3) != 2)) {
               IconImage icon;
               if (this.darkTheme) {
                  icon = (IconImage)Locals.defaultIcon.getValue();
               } else {
                  // category is read only on this path, so it may be null only while darkTheme is
                  // true.
                  icon = CategoryIcons.iconFor(this.category.iconKey);
               }

               LabelComposable.render(icon, null, SizeModifiers.sized(ModifierCompanion.DEFAULT, Colors.PRIMARY), 0L, composer, 48, 8);
            } else {
               composer.skip();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            ComposeContext composer = (ComposeContext)arg;
            int bits = (Integer)flags;
            if (composer.shouldRender(bits & 1, (bits & 3) != 2)) {
               IconImage icon;
               if (this.darkTheme) {
                  icon = (IconImage)Locals.defaultIcon.getValue();
               } else {
                  icon = CategoryIcons.iconFor(this.category.iconKey);
               }

               LabelComposable.render(icon, null, SizeModifiers.sized(ModifierCompanion.DEFAULT, Colors.PRIMARY), 0L, composer, 48, 8);
            } else {
               composer.skip();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
