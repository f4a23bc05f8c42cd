/*
 * Draws every tree node in bold 12-point Arial. When a node's text contains "!" after its first
 * character, its unselected background is cyan; otherwise it is white. Selected nodes use light
 * gray.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Color;
import java.awt.Font;

import beltavia.system.tree.TreeRenderer;
import beltavia.system.tree.XmlNode;

public class MaterialbaumBogenpapiereTreeRenderer extends TreeRenderer {
  public Font getFont(XmlNode node, boolean expanded) {
    return new Font("Arial", Font.BOLD, 12);
  }

  public void setColour(boolean selected, boolean sel, Object value) {
    // indexOf must be greater than 0, so "!A" stays white while "A!" turns cyan.
    if(((XmlNode)value).toString().indexOf("!") > 0) {
 setBackgroundNonSelectionColor(Color.cyan);
}else {
      setBackgroundNonSelectionColor(Color.white);
    }
    if (selected) {
       setBackgroundSelectionColor(Color.lightGray);
   }

  }

}
