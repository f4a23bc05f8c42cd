/*
 * Draws one day column of the plug board as XML graphic elements: a weekday and date label above
 * the board, a vertical left border, and a blue fill when the production reports a special shift
 * or a holiday for that date. StecktafelGraphics creates one instance per day in appendDays and
 * later calls appendAsXmlTo while building the graphic. Positions come from the calc methods of
 * the parent, so the parent must be a StecktafelGraphics. The column flagged as last also draws
 * the right border of the board.
 */
package beltavia.produktion.xmlgrafix;

import beltavia.produktion.komponente.Produktion;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.transform.MsGfxLine;
import beltavia.system.xmlgrafix.transform.MsGfxRectangle;
import beltavia.system.xmlgrafix.transform.MsGfxText;
import beltavia.system.xmlmessages.XmlElement;

public class SteckTafelDay extends GraphicsElement
{

  /**
   * Date the column stands for. appendAsXmlTo reads it for the label and for the shift and holiday
   * queries, so it must be set before that call.
   */
  protected MsDate date;
  /**
   * Set only for the final column, and makes appendAsXmlTo close the board with a right border
   * line.
   */
  boolean queryLast = false;

/*-----------------------------------------------------------------------------------*/

  public SteckTafelDay ()
  {
  }

/*-----------------------------------------------------------------------------------*/

  public SteckTafelDay (int id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public SteckTafelDay (Integer id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public SteckTafelDay (MsObject parent)
  {
    super(parent);
  }

/*-----------------------------------------------------------------------------------*/

  public SteckTafelDay (MsObject parent, MsDate date)
  {
    this(parent);
    this.date = date;
  }

/*-----------------------------------------------------------------------------------*/

  public SteckTafelDay (MsObject parent, MsDate date, int startZeit, int startTag, boolean queryLast)
  {
    this(parent, date);
    // The column index arrives as startZeit: index 0 gives x = 110 and index 2 gives 330, which
    // leaves the first 110 pixels for row labels.
    this.x = getStecktafelGraphics().calcCellX(startZeit);
    // The line reaches down to the bottom of the last row and is at least the 30-pixel header.
    // calcColumnHeight uses the row count stored by appendArbeitsbereiche, so that must run before
    // appendDays for the line to span all rows.
    this.y = Math.max(StecktafelGraphics.getHeaderCellHeight(), getStecktafelGraphics().calcColumnHeight());
    this.queryLast = queryLast;
  }

/*-----------------------------------------------------------------------------------*/

  public SteckTafelDay (boolean dummy)
  {
    super(dummy);
  }

/*-----------------------------------------------------------------------------------*/

  public void appendAsXmlTo (XmlElement root)
  {
    String stamp = date.ddMMStringWithoutZeros();

    // The label sits 70 pixels above the top edge of the board, with a leading space before the
    // weekday and the date stamp.
    MsGfxText text = new MsGfxText(" "+date.getDayOfWeekAsString()+" "+stamp, x, -70);
    text.querySwing(true);
    root.addXmlElement(text.toXmlElement());

    MsGfxLine line = new MsGfxLine();
    // The left border starts 50 pixels above the board, below the label, and runs down to the
    // column height y.
    line.setStart(new MsPoint(x, -50));
    line.setEnd(new MsPoint(x, y));
    root.addXmlElement(line.toXmlElement());

    if (queryLast)
    {
      appendLastLineAsXmlTo(root);
    }

    // Either flag is enough for appendRectangleTo to shade the column.
    boolean sonderSchicht = Produktion.getProduktion().querySonderschicht(date);
    boolean feiertag = Produktion.getProduktion().queryFeiertag(date);
    appendRectangleTo(root, sonderSchicht, feiertag);

    MsGfxRectangle rect = new MsGfxRectangle();
    rect.setStart(new MsPoint(x+1, 0 ));
    rect.setSize(new MsPoint(StecktafelGraphics.getCellWidth()-2, StecktafelGraphics.getHeaderCellHeight()-1));
    rect.setColor("gradi:cyan");
    rect.setFilled(true);
  }

/*-----------------------------------------------------------------------------------*/

  public void appendLastLineAsXmlTo (XmlElement root)
  {
    MsGfxLine line = new MsGfxLine();
    // The right border lies one cell width further, so x = 330 gives 440, with the same top at -50
    // and bottom at y.
    line.setStart(new MsPoint(x + StecktafelGraphics.getCellWidth(), -50));
    line.setEnd(new MsPoint(x + StecktafelGraphics.getCellWidth(), y));
    root.addXmlElement(line.toXmlElement());
  }

/*-----------------------------------------------------------------------------------*/

  public static void appendLastLineAsXmlTo (XmlElement root, int x)
  {

    // Static variant for a caller that only has an x position; its bottom is fixed at 800 instead
    // of a computed column height.
    MsGfxLine line = new MsGfxLine();
    line.setStart(new MsPoint(x, -50));
    line.setEnd(new MsPoint(x, 800));
    root.addXmlElement(line.toXmlElement());

  }

/*-----------------------------------------------------------------------------------*/

  public void appendRectangleTo (XmlElement root, boolean sonderSchicht, boolean feiertag)
  {
    if (sonderSchicht || feiertag)
    {
      // The blue fill starts below the header at y = 30, spans one cell width and a fixed 750
      // pixels of height, whatever the number of rows.
      MsGfxRectangle rect = new MsGfxRectangle();
      rect.setStart(new MsPoint(x, StecktafelGraphics.getHeaderCellHeight()));
      rect.setSize(new MsPoint(StecktafelGraphics.getCellWidth(), 750));
      rect.setColor("blue");
      rect.setFilled(true);
      root.addXmlElement(rect.toXmlElement());
    }
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics getStecktafelGraphics ()
  {
    // The cast throws ClassCastException if the parent is any other MsObject type, and every
    // position calculation in this class goes through it.
    return (StecktafelGraphics) parent;
  }


}
