/*
 * Draws tree rows in bold 12-pt Arial and colours the text of each paper node by its state; other
 * values keep the colours already set.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Color;
import java.awt.Font;

import beltavia.system.tree.TreeRenderer;
import beltavia.system.tree.XmlNode;

public class MaterialbaumPapiereBenutzenTreeRenderer
            extends TreeRenderer
            {

    public Font getFont(XmlNode value, boolean dummy)
        {
        return new Font("Arial", Font.BOLD, 12);
        }

    public void setColour(boolean selected, boolean expanded, Object value)
        {
        if (!(value instanceof MaterialbaumPapiereBenutzenXmlNode)) return;

        // Only the selection background is set here; unselected rows use the renderer's default.
        if (selected) setBackgroundSelectionColor(Color.lightGray);

        // neu zugefügt: grün, nicht mehr benutzen: rot, benutzt: blau, sonst schwarz
        if (((MaterialbaumPapiereBenutzenXmlNode)value).isNowUsed())  setForeground(Color.green);
        else {
            // Reached only when nowUsed is false, so a node flagged both nowUsed and delete shows
            // green.
            if (((MaterialbaumPapiereBenutzenXmlNode)value).isDelete())     setForeground(Color.red);
            else {
                if (((MaterialbaumPapiereBenutzenXmlNode)value).isUsed())   setForeground(Color.blue);
                else      setForeground(Color.black);
                }
            }
        }
    }
