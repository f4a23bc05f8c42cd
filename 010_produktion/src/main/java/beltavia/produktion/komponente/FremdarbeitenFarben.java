/*
 * Hands out display color names from a fixed cycle of five: red, green, orange, blue, yellow. The
 * no-argument variant advances a static counter that all callers share, so successive calls rotate
 * through the cycle. The int variant maps a given index to the same sequence and leaves the
 * counter untouched.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class FremdarbeitenFarben extends MsObject {

  /**
   * Static, so there is one cycle position for the whole class; the no-argument method keeps it
   * within 0 to 4.
   */
  private static int color = 0;

  private static String yellow = "yellow";
  private static String blue   = "blue";
  private static String orange = "orange";
  private static String red    = "red";
  private static String green  = "green";

  public static String getTheNextColor() {
  
      String next;
      
      switch (color) {
      
          case 0 : next = red;    break;
          
          case 1 : next = green;  break;
          
          case 2 : next = orange; break;
          
          case 3 : next = blue;   break;
          
          case 4 : next = yellow; break;
          
          // Only reachable if the counter leaves 0 to 4; it reports an error and returns a fixed
          // fallback color string.
          default : MsSystem.error("FremdarbeitenFarben: getTheNextColor(): wrong color!");
          
              next = "#eeeeee";
          
      }
      
      // Weiterschalten auf die naechste Farbe (zyklisch)
      if (color == 4) {
          
          // Wraps after yellow, so five calls starting from 0 give red, green, orange, blue,
          // yellow, and the sixth gives red again.
          color = 0;
      
      } else {
          
          color++;
      
      }
      
      return next;
  
  }

  public static String getTheNextColor(int colorArgument) {
  
      String next;
      
      // An index outside 0 to 4, such as 5 or -1, reports an error and yields the fallback string.
      switch (colorArgument) {
      
          case 0 : next = red;    break;
          
          case 1 : next = green;  break;
          
          case 2 : next = orange; break;
          
          case 3 : next = blue;   break;
          
          case 4 : next = yellow; break;
          
          default : MsSystem.error("FremdarbeitenFarben: getTheNextColor(): wrong color!");
          
              next = "#eeeeee";
          
      }
      
      return next;
  
  }

}
