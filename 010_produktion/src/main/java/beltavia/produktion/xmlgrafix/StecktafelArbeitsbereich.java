/*
 * Draws one work-area row of the plug board: the area's name at the left edge and a horizontal
 * line along the top edge of the row, running across the day columns. StecktafelGraphics creates
 * one instance per area in appendArbeitsbereiche and later calls appendAsXmlTo while building the
 * graphic. appendLastLineAsXmlTo can add a bottom line below the row.
 */
package beltavia.produktion.xmlgrafix;

import beltavia.produktion.komponente.Arbeitsbereich;
import beltavia.produktion.komponente.generated.ArbeitsbereichGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.transform.MsGfxLine;
import beltavia.system.xmlgrafix.transform.MsGfxRectangle;
import beltavia.system.xmlgrafix.transform.MsGfxText;
import beltavia.system.xmlmessages.XmlElement;

public class StecktafelArbeitsbereich extends GraphicsElement
{

  /**
   * Area whose name labels the row and whose process count sets the row height.
   */
  protected Arbeitsbereich arbeitsbereich;
  /**
   * True only for the last area passed to appendArbeitsbereiche.
   */
  boolean queryLast = false;

/*-----------------------------------------------------------------------------------*/

  public StecktafelArbeitsbereich ()
  {
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelArbeitsbereich (int id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelArbeitsbereich (Integer id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelArbeitsbereich (MsObject parent)
  {
    super(parent);
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelArbeitsbereich (MsObject parent, Arbeitsbereich arbeitsbereich)
  {
    super(parent);
    this.arbeitsbereich = arbeitsbereich;
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelArbeitsbereich (MsObject parent, Arbeitsbereich arbeitsbereich, int startZeit, int startTag, boolean queryLast)
  {
    this(parent, arbeitsbereich);
    // The row index arrives as startZeit. calcCellY stacks the rows below the 30-pixel header,
    // adding 20 pixels for each process counted before the row and 5 pixels per preceding row: row
    // 2 after three processes lies at 30 + 60 + 10 = 100.
    this.y = getStecktafelGraphics().calcCellY(startZeit);
    // x is where the row line ends: with startTag 4 it is (4 + 1) * 110 = 550.
    this.x = getStecktafelGraphics().calcLineWidth(startTag);
    this.queryLast = queryLast;
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelArbeitsbereich (boolean dummy)
  {
    super(dummy);
  }

/*-----------------------------------------------------------------------------------*/

  public void appendAsXmlTo (XmlElement root)
  {
    // The name is read through ArbeitsbereichGenerated, so the area must be of that type. The text
    // box is one label column wide, 110 by 25 pixels, left-aligned at x 0.
    MsGfxText text = new MsGfxText(((ArbeitsbereichGenerated)arbeitsbereich).getName().get(), 0, y);
    text.querySwing(true);
    text.setAlignment("left");
    text.setSize(new MsPoint(110, 25));
    text.setToolTip("Und nu?");
    root.addXmlElement(text.toXmlElement());

    MsGfxLine line = new MsGfxLine();
    // The line runs along the top edge of the row, from the left margin to x.
    line.setStart(new MsPoint(0, y));
    line.setEnd(new MsPoint(x, y));
    root.addXmlElement(line.toXmlElement());

    MsGfxRectangle rect = new MsGfxRectangle();
    rect.setStart(new MsPoint(0, y+1));
    rect.setSize(new MsPoint(StecktafelGraphics.getCellWidth(), getStecktafelGraphics().calcCellHeight(arbeitsbereich)));
    rect.setColor("gradi:green");
    rect.setFilled(true);
  }

/*-----------------------------------------------------------------------------------*/

  public void appendLastLineAsXmlTo (XmlElement root)
  {
    MsGfxLine line = new MsGfxLine();
    // The bottom line is placed a fixed 60 pixels below the top of the row, using the constant
    // cell height rather than calcCellHeight for this area.
    line.setStart(new MsPoint(0, y + StecktafelGraphics.getCellHeight()));
    line.setEnd(new MsPoint(x, y + StecktafelGraphics.getCellHeight()));
    root.addXmlElement(line.toXmlElement());
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics getStecktafelGraphics ()
  {
    return (StecktafelGraphics) parent;
  }


}
