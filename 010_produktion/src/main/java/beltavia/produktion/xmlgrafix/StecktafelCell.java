/*
 * Draws the frame for one work area on one day, coloured by how much of the area's planned running
 * time the processes need. StecktafelGraphics creates it in appendProduktionsProzesse with the
 * time from calcTimeSoll of those processes, and later calls appendAsXmlTo. Position and height
 * come from the parent StecktafelGraphics.
 */
package beltavia.produktion.xmlgrafix;

import beltavia.produktion.komponente.Arbeitsbereich;
import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsTime;
import beltavia.system.xmlgrafix.transform.MsGfxRectangle;
import beltavia.system.xmlmessages.XmlElement;

public class StecktafelCell extends GraphicsElement
{

  /**
   * Inset in pixels: the frame is drawn this far inside the cell on every side, and the stroke is
   * twice this value.
   */
  protected static final int THICKNESS = 2;
  protected Arbeitsbereich bereich;
  /**
   * Time needed by the processes in the cell, which is compared against the area's planned running
   * time.
   */
  protected MsTime zeitbedarf;
  protected MsDate date;

/*-----------------------------------------------------------------------------------*/

  public StecktafelCell ()
  {
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelCell (int id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelCell (Integer id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelCell (MsObject parent)
  {
    super(parent);
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelCell (MsObject parent, int time, int day, Arbeitsbereich bereich, MsDate date, MsTime zeitbedarf)
  {
    this(parent);
    // appendProduktionsProzesse passes the day index as time, so x comes from the day column and y
    // from the value passed as day.
    this.x = getStecktafelGraphics().calcCellX(time);
    this.y = getStecktafelGraphics().calcCellY(day);
    this.bereich = bereich;
    this.date = date;
    this.zeitbedarf = zeitbedarf;
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelCell (boolean dummy)
  {
    super(dummy);
  }

/*-----------------------------------------------------------------------------------*/

  public void appendAsXmlTo (XmlElement root)
  {
    MsGfxRectangle rect = new MsGfxRectangle();
    // A cell 110 pixels wide becomes a 106-pixel frame that starts 2 pixels in; its height is the
    // area's cell height minus 4.
    rect.setStart(new MsPoint(x+THICKNESS,y+THICKNESS));
    rect.setSize(new MsPoint(StecktafelGraphics.getCellWidth()-(2*THICKNESS), getStecktafelGraphics().calcCellHeight(bereich)-(2*THICKNESS)));
    // Planned running time of the area on this date; the percentage below divides the needed time
    // by it.
    MsTime t = bereich.getPlanlaufzeit(date);
    // Integer percent: 90 min needed out of 120 min planned gives 75. If the planned time is zero
    // seconds, any time needed counts as 100 and none as 0.
    int prozent = t.getSeconds() == 0 ? (zeitbedarf.getSeconds() > 0 ? 100 : 0)
                                      : (zeitbedarf.getSeconds() * 100) / t.getSeconds();
    // For example, 75 percent gives yellow.
    rect.setColor(getColor(prozent));
    rect.setStrokeSize(THICKNESS*2);
    root.addXmlElement(rect.toXmlElement());
  }

/*-----------------------------------------------------------------------------------*/

  public String getColor (int prozent)
  {
    // Thresholds are below 33 black, 33 to 65 green, 66 to 99 yellow, and 100 or more red, so 32
    // gives black and exactly 100 gives red.
    if (prozent < 33)
      return "black";
    if (prozent < 66)
      return "green";
    if (prozent < 100)
      return "yellow";
    return "red";
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics getStecktafelGraphics ()
  {
    return (StecktafelGraphics) parent;
  }

/*-----------------------------------------------------------------------------------*/

  void newMethod ()
  {
  }


}
