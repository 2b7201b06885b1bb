/*
 * One callback whose kind selects among 30 behaviours, and it casts its argument per kind, so a
 * mismatched argument throws ClassCastException. Kinds 0 to 21 trace a fixed outline into the
 * given VectorPathBuilder, with all listed points between 0 and 24, and then return the unit
 * value. The remaining kinds act on other argument types: they return a text length, clear a
 * subscription, register two listeners, stringify a wrapped value or filter an Effect. Relative
 * arcs take the x and y radii, the large-arc and sweep flags, and then an offset from the current
 * point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class IconPathFactory implements ClickHandler {
   public final byte kind;

   public IconPathFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      UnitValue unit = UnitValue.INSTANCE;
      VectorPathBuilder path;
      switch (this.kind) {
         // Three open arcs of shrinking radius (13, 8.2, 3.4), each drawn left to right and placed
         // lower as it narrows, then a closed dot.
         case 0:
            path = (VectorPathBuilder)arg;
            path.moveTo(3.2F, 9.4F);
            path.arcToRelative(13.0F, 13.0F, false, true, 17.6F, 0.0F);
            path.moveTo(6.6F, 13.0F);
            path.arcToRelative(8.2F, 8.2F, false, true, 10.8F, 0.0F);
            path.moveTo(9.9F, 16.5F);
            path.arcToRelative(3.4F, 3.4F, false, true, 4.2F, 0.0F);
            path.moveTo(13.1F, 19.9F);
            // Two large arcs of radius 1.1 with offsets -2.2 and then +2.2 return to the start,
            // which draws a full circle 2.2 across. The same pair recurs in later kinds with other
            // radii.
            path.arcToRelative(1.1F, 1.1F, true, true, -2.2F, 0.0F);
            path.arcToRelative(1.1F, 1.1F, true, true, 2.2F, 0.0F);
            path.close();
            break;
         case 1:
            path = (VectorPathBuilder)arg;
            PathShapes.moveAndLine(path, 12.0F, 2.4F, 20.0F, 5.4F);
            path.lineTo(20.0F, 11.6F);
            // These two cubics meet at (12, 21.6) and mirror each other about x = 12, since 20
            // maps to 4 and 16.5 maps to 7.5.
            path.curveTo(20.0F, 16.6F, 16.5F, 20.1F, 12.0F, 21.6F);
            path.curveTo(7.5F, 20.1F, 4.0F, 16.6F, 4.0F, 11.6F);
            path.lineTo(4.0F, 5.4F);
            path.close();
            break;
         case 2:
            path = (VectorPathBuilder)arg;
            // A closed 18 by 11 box through (21, 6.5), (21, 17.5) and (3, 17.5), then open lines
            // at y 10.5 across the full width and at y 14.5, 4 units long.
            PathShapes.moveAndLine(path, 3.0F, 6.5F, 21.0F, 6.5F);
            path.lineTo(21.0F, 17.5F);
            path.lineTo(3.0F, 17.5F);
            path.close();
            path.moveTo(3.0F, 10.5F);
            path.lineTo(21.0F, 10.5F);
            path.moveTo(6.5F, 14.5F);
            path.lineTo(10.5F, 14.5F);
            break;
         case 3:
            path = (VectorPathBuilder)arg;
            PathShapes.moveAndLine(path, 18.6F, 3.6F, 15.2F, 7.0F);
            path.lineTo(17.0F, 8.8F);
            path.lineTo(20.4F, 5.4F);
            // The arc lands relative to the current point, so from (20.4, 5.4) the offset (-7.8,
            // 7.6) reaches (12.6, 13.0).
            path.arcToRelative(6.0F, 6.0F, false, true, -7.8F, 7.6F);
            path.lineTo(5.4F, 20.2F);
            path.arcToRelative(2.3F, 2.3F, false, true, -3.6F, -3.6F);
            path.lineTo(11.0F, 11.4F);
            path.arcToRelative(6.0F, 6.0F, false, true, 7.6F, -7.8F);
            path.close();
            break;
         case 4:
            path = (VectorPathBuilder)arg;
            // Lines run to (19.6, 2.6), down to (19.6, 15.6), and across at y 8.6. Each stem
            // bottom then starts a closed ellipse 5.2 wide and 4.2 tall, drawn from its rightmost
            // point.
            PathShapes.moveAndLine(path, 9.4F, 17.6F, 9.4F, 4.6F);
            path.lineTo(19.6F, 2.6F);
            path.lineTo(19.6F, 15.6F);
            path.moveTo(9.4F, 8.6F);
            path.lineTo(19.6F, 6.6F);
            path.moveTo(9.4F, 17.6F);
            path.arcToRelative(2.6F, 2.1F, true, true, -5.2F, 0.0F);
            path.arcToRelative(2.6F, 2.1F, true, true, 5.2F, 0.0F);
            path.close();
            path.moveTo(19.6F, 15.6F);
            path.arcToRelative(2.6F, 2.1F, true, true, -5.2F, 0.0F);
            path.arcToRelative(2.6F, 2.1F, true, true, 5.2F, 0.0F);
            path.close();
            break;
         case 5:
            path = (VectorPathBuilder)arg;
            // Unconnected open bars: verticals at x 3, 6.5, 17.5 and 21, where the outer two span
            // only 9.5 to 14.5, plus a horizontal bar at y 12 between the inner two.
            PathShapes.moveAndLine(path, 3.0F, 9.5F, 3.0F, 14.5F);
            path.moveTo(6.5F, 6.5F);
            path.lineTo(6.5F, 17.5F);
            path.moveTo(17.5F, 6.5F);
            path.lineTo(17.5F, 17.5F);
            path.moveTo(21.0F, 9.5F);
            path.lineTo(21.0F, 14.5F);
            path.moveTo(6.5F, 12.0F);
            path.lineTo(17.5F, 12.0F);
            break;
         case 6:
            path = (VectorPathBuilder)arg;
            // From the point (12, 2.6) a curve reaches (5.2, 14.6), a radius 6.8 half-circle spans
            // 13.6 units, and a curve with mirrored controls returns to the start.
            path.moveTo(12.0F, 2.6F);
            path.curveTo(12.0F, 2.6F, 5.2F, 10.2F, 5.2F, 14.6F);
            path.arcToRelative(6.8F, 6.8F, false, false, 13.6F, 0.0F);
            path.curveTo(18.8F, 10.2F, 12.0F, 2.6F, 12.0F, 2.6F);
            path.close();
            break;
         case 7:
            path = (VectorPathBuilder)arg;
            // Four closed ellipses 3.8 wide and 4.6 tall, then a closed blob of four cubics
            // symmetric about x 12.4, with controls 3.2 units to each side.
            path.moveTo(7.2F, 7.6F);
            path.arcToRelative(1.9F, 2.3F, true, true, -3.8F, 0.0F);
            path.arcToRelative(1.9F, 2.3F, true, true, 3.8F, 0.0F);
            path.close();
            path.moveTo(12.6F, 5.6F);
            path.arcToRelative(1.9F, 2.3F, true, true, -3.8F, 0.0F);
            path.arcToRelative(1.9F, 2.3F, true, true, 3.8F, 0.0F);
            path.close();
            path.moveTo(18.0F, 5.6F);
            path.arcToRelative(1.9F, 2.3F, true, true, -3.8F, 0.0F);
            path.arcToRelative(1.9F, 2.3F, true, true, 3.8F, 0.0F);
            path.close();
            path.moveTo(21.4F, 10.4F);
            path.arcToRelative(1.9F, 2.3F, true, true, -3.8F, 0.0F);
            path.arcToRelative(1.9F, 2.3F, true, true, 3.8F, 0.0F);
            path.close();
            path.moveTo(12.4F, 11.6F);
            path.curveTo(15.6F, 11.6F, 18.2F, 14.4F, 18.2F, 17.2F);
            path.curveTo(18.2F, 20.0F, 15.6F, 20.6F, 12.4F, 20.6F);
            path.curveTo(9.2F, 20.6F, 6.6F, 20.0F, 6.6F, 17.2F);
            path.curveTo(6.6F, 14.4F, 9.2F, 11.6F, 12.4F, 11.6F);
            path.close();
            break;
         case 8:
            path = (VectorPathBuilder)arg;
            // Offsets equal to the 2.3 radius give quarter arcs. The closed panel runs (4, 4.8),
            // (6.3, 2.5), (20, 2.5), (20, 18), (6.3, 18), (4, 20.3), and the open strip below it
            // goes through (6.3, 22.6) to end at (20, 18).
            path.moveTo(4.0F, 4.8F);
            path.arcToRelative(2.3F, 2.3F, false, true, 2.3F, -2.3F);
            path.lineTo(20.0F, 2.5F);
            path.lineTo(20.0F, 18.0F);
            path.lineTo(6.3F, 18.0F);
            path.arcToRelative(2.3F, 2.3F, false, false, -2.3F, 2.3F);
            path.close();
            path.moveTo(4.0F, 20.3F);
            path.arcToRelative(2.3F, 2.3F, false, false, 2.3F, 2.3F);
            path.lineTo(20.0F, 22.6F);
            path.lineTo(20.0F, 18.0F);
            break;
         case 9:
            path = (VectorPathBuilder)arg;
            // An offset of 16, twice the radius of 8, makes each arc a half-ellipse; the first
            // pair closes a full ellipse, and the later arcs bottom the sides at y 17.5 and y 12.
            path.moveTo(4.0F, 6.5F);
            path.arcToRelative(8.0F, 3.2F, true, false, 16.0F, 0.0F);
            path.arcToRelative(8.0F, 3.2F, true, false, -16.0F, 0.0F);
            path.close();
            path.moveTo(4.0F, 6.5F);
            path.lineTo(4.0F, 17.5F);
            path.arcToRelative(8.0F, 3.2F, false, false, 16.0F, 0.0F);
            path.lineTo(20.0F, 6.5F);
            path.moveTo(4.0F, 12.0F);
            path.arcToRelative(8.0F, 3.2F, false, false, 16.0F, 0.0F);
            break;
         case 10:
            path = (VectorPathBuilder)arg;
            PathShapes.moveAndLine(path, 2.0F, 3.0F, 4.6F, 3.0F);
            // Radius 1.5 arcs round two lower corners before the outline ends open at (5.2, 7).
            // Two closed circles of radius 1.4 follow, centred at (9, 20) and (18, 20).
            path.lineTo(6.8F, 14.2F);
            path.arcToRelative(1.5F, 1.5F, false, false, 1.5F, 1.2F);
            path.lineTo(17.4F, 15.4F);
            path.arcToRelative(1.5F, 1.5F, false, false, 1.5F, -1.2F);
            path.lineTo(21.0F, 7.0F);
            path.lineTo(5.2F, 7.0F);
            path.moveTo(10.4F, 20.0F);
            path.arcToRelative(1.4F, 1.4F, true, true, -2.8F, 0.0F);
            path.arcToRelative(1.4F, 1.4F, true, true, 2.8F, 0.0F);
            path.close();
            path.moveTo(19.4F, 20.0F);
            path.arcToRelative(1.4F, 1.4F, true, true, -2.8F, 0.0F);
            path.arcToRelative(1.4F, 1.4F, true, true, 2.8F, 0.0F);
            path.close();
            break;
         case 11:
            path = (VectorPathBuilder)arg;
            // The closed body has a radius 6 half-circle top from (6, 8) to (18, 8) and radius 2
            // quarter-arc lower corners. An open loop from x 9 to 15 and a 5-unit line at y 14
            // follow.
            path.moveTo(6.0F, 8.0F);
            path.arcToRelative(6.0F, 6.0F, false, true, 12.0F, 0.0F);
            path.lineTo(18.0F, 19.0F);
            path.arcToRelative(2.0F, 2.0F, false, true, -2.0F, 2.0F);
            path.lineTo(8.0F, 21.0F);
            path.arcToRelative(2.0F, 2.0F, false, true, -2.0F, -2.0F);
            path.close();
            path.moveTo(9.0F, 8.0F);
            path.lineTo(9.0F, 6.0F);
            path.arcToRelative(3.0F, 3.0F, false, true, 6.0F, 0.0F);
            path.lineTo(15.0F, 8.0F);
            path.moveTo(9.5F, 14.0F);
            path.lineTo(14.5F, 14.0F);
            break;
         case 12:
            path = (VectorPathBuilder)arg;
            // Open strokes only: a vertical line up to (12, 5) and a chevron from (6, 11) through
            // that same point to (18, 11).
            PathShapes.moveAndLine(path, 12.0F, 20.0F, 12.0F, 5.0F);
            path.moveTo(6.0F, 11.0F);
            path.lineTo(12.0F, 5.0F);
            path.lineTo(18.0F, 11.0F);
            break;
         case 13:
            path = (VectorPathBuilder)arg;
            path.moveTo(12.0F, 20.5F);
            // From (12, 20.5) this cubic ends at (3.5, 9.2). The arcs then reach (12, 6.4) and
            // (20.5, 9.2), and the last cubic returns to the start, so the outline is symmetric
            // about x 12.
            path.curveToRelative(0.0F, 0.0F, -8.5F, -5.5F, -8.5F, -11.3F);
            path.arcToRelative(4.7F, 4.7F, false, true, 8.5F, -2.8F);
            path.arcToRelative(4.7F, 4.7F, false, true, 8.5F, 2.8F);
            path.curveToRelative(0.0F, 5.8F, -8.5F, 11.3F, -8.5F, 11.3F);
            path.close();
            break;
         case 14:
            path = (VectorPathBuilder)arg;
            // Two open diagonals crossing at (12, 12).
            PathShapes.moveAndLine(path, 6.0F, 6.0F, 18.0F, 18.0F);
            path.moveTo(18.0F, 6.0F);
            path.lineTo(6.0F, 18.0F);
            break;
         case 15:
            path = (VectorPathBuilder)arg;
            // A shape from x 4.5 to 13.5 with rounded top corners of radius 2.5, and a base from x
            // 3 to 15 at y 21. A side branch bends with radius 1.5, crosses a 3-wide half-circle
            // and rises to y 9, and a separate line sits at y 9.
            PathShapes.moveAndLine(path, 4.5F, 21.0F, 4.5F, 5.5F);
            path.arcToRelative(2.5F, 2.5F, false, true, 2.5F, -2.5F);
            path.lineTo(11.0F, 3.0F);
            path.arcToRelative(2.5F, 2.5F, false, true, 2.5F, 2.5F);
            path.lineTo(13.5F, 21.0F);
            path.moveTo(3.0F, 21.0F);
            path.lineTo(15.0F, 21.0F);
            path.moveTo(13.5F, 9.5F);
            path.lineTo(17.0F, 9.5F);
            path.arcToRelative(1.5F, 1.5F, false, true, 1.5F, 1.5F);
            path.lineTo(18.5F, 17.0F);
            path.arcToRelative(1.5F, 1.5F, false, false, 3.0F, 0.0F);
            path.lineTo(21.5F, 9.0F);
            path.moveTo(6.0F, 9.0F);
            path.lineTo(12.0F, 9.0F);
            break;
         case 16:
            path = (VectorPathBuilder)arg;
            // A closed six-point polygon through (13, 2.5), (5, 13.5), (11, 13.5), (10, 21.5),
            // (18, 10.5) and (12, 10.5).
            PathShapes.moveAndLine(path, 13.0F, 2.5F, 5.0F, 13.5F);
            path.lineTo(11.0F, 13.5F);
            path.lineTo(10.0F, 21.5F);
            path.lineTo(18.0F, 10.5F);
            path.lineTo(12.0F, 10.5F);
            path.close();
            break;
         case 17:
            path = (VectorPathBuilder)arg;
            // One open V from (6, 9) down to (12, 15) and up to (18, 9).
            PathShapes.moveAndLine(path, 6.0F, 9.0F, 12.0F, 15.0F);
            path.lineTo(18.0F, 9.0F);
            break;
         case 18:
            path = (VectorPathBuilder)arg;
            path.moveTo(21.0F, 12.0F);
            // Starting at (21, 12) with offset -18 centres a radius 9 circle on (12, 12). The
            // three dots that follow are centred at x 8.5, 12 and 15.5.
            path.arcToRelative(9.0F, 9.0F, true, true, -18.0F, 0.0F);
            path.arcToRelative(9.0F, 9.0F, true, true, 18.0F, 0.0F);
            path.close();
            path.moveTo(9.6F, 12.0F);
            path.arcToRelative(1.1F, 1.1F, true, true, -2.2F, 0.0F);
            path.arcToRelative(1.1F, 1.1F, true, true, 2.2F, 0.0F);
            path.close();
            path.moveTo(13.1F, 12.0F);
            path.arcToRelative(1.1F, 1.1F, true, true, -2.2F, 0.0F);
            path.arcToRelative(1.1F, 1.1F, true, true, 2.2F, 0.0F);
            path.close();
            path.moveTo(16.6F, 12.0F);
            path.arcToRelative(1.1F, 1.1F, true, true, -2.2F, 0.0F);
            path.arcToRelative(1.1F, 1.1F, true, true, 2.2F, 0.0F);
            path.close();
            break;
         case 19:
            path = (VectorPathBuilder)arg;
            // Radius 2 arcs round the upper corners of the closed outline. It is followed by a
            // divider at y 12, two legs below y 18, and two 0.01-long segments at (8, 15) and (16,
            // 15).
            PathShapes.moveAndLine(path, 3.5F, 12.0F, 5.2F, 6.6F);
            path.arcToRelative(2.0F, 2.0F, false, true, 1.9F, -1.4F);
            path.lineTo(16.9F, 5.2F);
            path.arcToRelative(2.0F, 2.0F, false, true, 1.9F, 1.4F);
            path.lineTo(20.5F, 12.0F);
            path.lineTo(20.5F, 18.0F);
            path.lineTo(3.5F, 18.0F);
            path.close();
            path.moveTo(3.5F, 12.0F);
            path.lineTo(20.5F, 12.0F);
            path.moveTo(7.0F, 18.0F);
            path.lineTo(7.0F, 20.5F);
            path.moveTo(17.0F, 18.0F);
            path.lineTo(17.0F, 20.5F);
            path.moveTo(8.0F, 15.0F);
            path.lineTo(8.01F, 15.0F);
            path.moveTo(16.0F, 15.0F);
            path.lineTo(16.01F, 15.0F);
            break;
         case 20:
            path = (VectorPathBuilder)arg;
            PathShapes.moveAndLine(path, 6.0F, 3.0F, 6.0F, 9.0F);
            // Open strokes: a radius 2.5 half-circle joins (6, 9) to (11, 9), then a stem runs at
            // x 8.5. The relative cubics from (17.5, 3) reach (15, 8.5) and then (17.5, 11.1),
            // followed by a stem at x 17.5.
            path.arcToRelative(2.5F, 2.5F, false, false, 5.0F, 0.0F);
            path.lineTo(11.0F, 3.0F);
            path.moveTo(8.5F, 11.0F);
            path.lineTo(8.5F, 21.0F);
            path.moveTo(17.5F, 3.0F);
            path.curveToRelative(-1.7F, 1.3F, -2.5F, 3.1F, -2.5F, 5.5F);
            path.curveToRelative(0.0F, 1.7F, 0.8F, 2.6F, 2.5F, 2.6F);
            path.moveTo(17.5F, 11.0F);
            path.lineTo(17.5F, 21.0F);
            break;
         case 21:
            path = (VectorPathBuilder)arg;
            path.moveTo(17.5F, 11.0F);
            // A closed circle of radius 6.5 centred on (11, 11), plus an open diagonal from (16,
            // 16) to (20.5, 20.5).
            path.arcToRelative(6.5F, 6.5F, true, true, -13.0F, 0.0F);
            path.arcToRelative(6.5F, 6.5F, true, true, 13.0F, 0.0F);
            path.close();
            path.moveTo(16.0F, 16.0F);
            path.lineTo(20.5F, 20.5F);
            break;
         case 22:
            StringHolder holder = (StringHolder)arg;
            // Returns the length as a boxed Integer, not the unit value.
            return holder.text.length();
         case 23:
            // Only the cast runs, so a wrong argument type throws; otherwise unit is returned.
            // Kind 28 behaves the same for Marker.
            ReceiverScope scope = (ReceiverScope)arg;
            break;
         case 24:
            StateSubscriber subscriber = (StateSubscriber)arg;
            // The subscriber must also be a SubscriptionState, or this cast throws. active is
            // cleared before Ranges.invalidate runs, and the result is Boolean false.
            SubscriptionState state = (SubscriptionState)subscriber;
            state.active = false;
            Ranges.invalidate(state);
            return false;
         case 25:
            ReceiverScopes.configure((ReceiverScope)arg, 1);
            break;
         case 26:
            PluginBuilder builder = (PluginBuilder)arg;
            RegistryDsl registry = (RegistryDsl)builder.config;
            ArrayList entries = registry.entries;
            Set keySet = registry.keys;
            // Both listeners get the same builder, a null second argument, and the registry's own
            // entries list and key set objects. The primary listener is registered first.
            PrimaryListener primaryListener = new PrimaryListener(builder, null, entries, keySet);
            builder.register(Keys.PRIMARY, primaryListener);
            SecondaryListener secondaryListener = new SecondaryListener(builder, null, entries, keySet);
            builder.register(AppTheme.SECONDARY, secondaryListener);
            break;
         case 27:
            Wrapper wrapper = (Wrapper)arg;
            // A null wrapped value throws NullPointerException here.
            return wrapper.value.toString();
         case 28:
            Marker marker = (Marker)arg;
            break;
         default:
            // Kinds above 28 and negative bytes land here. A null argument, or an Effectful that
            // is not an Effect, returns null.
            Effectful effectful = (Effectful)arg;
            return effectful instanceof Effect ? (Effect)effectful : null;
      }

      return unit;
   }
}
