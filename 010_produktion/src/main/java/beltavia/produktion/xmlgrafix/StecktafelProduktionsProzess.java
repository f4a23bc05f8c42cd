/*
 * Draws one production process as a text line inside its board cell: the order number and target
 * time, with the customer name and title as tooltip and the process id as reference object.
 * StecktafelGraphics creates one instance per process in appendProduktionsProzesse and passes the
 * process's index within the cell, so the lines stack downward. createGraphics later calls
 * appendAsXmlTo.
 */
package beltavia.produktion.xmlgrafix;

import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.generated.ProduktionsprozessGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.transform.MsGfxText;
import beltavia.system.xmlmessages.XmlElement;

public class StecktafelProduktionsProzess extends GraphicsElement
{

  /**
   * Vertical spacing between the process lines in one cell, equal to the 20-pixel PROCESS_HEIGHT
   * used for row heights.
   */
  public static final int pixelPerItem = 20;
  protected Produktionsprozess produktionsprozess;

/*-----------------------------------------------------------------------------------*/

  public StecktafelProduktionsProzess ()
  {
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelProduktionsProzess (int id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelProduktionsProzess (Integer id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelProduktionsProzess (MsObject parent)
  {
    super(parent);
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelProduktionsProzess (MsObject parent, Produktionsprozess produktionsprozess)
  {
    this(parent);
    this.produktionsprozess = produktionsprozess;
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelProduktionsProzess (MsObject parent, Produktionsprozess produktionsprozess, int startZeit, int startTag, int heightModifier)
  {
    this(parent, produktionsprozess);
    // The day column index arrives as startZeit, and the text sits 5 pixels inside the cell.
    this.x = getStecktafelGraphics().calcCellX(startZeit)+5;
    // The third process (index 2) in a row that starts at y 30 lies at 30 + 5 + 40 = 75.
    this.y = getStecktafelGraphics().calcCellY(startTag)+5+(heightModifier*pixelPerItem);
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelProduktionsProzess (boolean dummy)
  {
    super(dummy);
  }

/*-----------------------------------------------------------------------------------*/

  public void appendAsXmlTo (XmlElement root)
  {
    // The label is the order number and the target time without seconds, joined by a dash; the
    // target time is read through ProduktionsprozessGenerated.
    MsGfxText text = new MsGfxText(
        produktionsprozess.getProduktionsauftrag().getAuftragsnummerString()+
        " - "+
        ((ProduktionsprozessGenerated)produktionsprozess).getZeitbedarfSoll().toStringWithoutSeconds(),
        x, y);
    text.setAlignment("left");
    text.querySwing(true);
    text.setSize(new MsPoint(110, 15));
    text.setToolTip(produktionsprozess.getProduktionsauftrag().getKundenName()+": "
      +produktionsprozess.getProduktionsauftrag().getTitelString());
    // The object id links the text back to this process.
    text.setBezugsObjekt(produktionsprozess.getObjectId().toString());
    root.addXmlElement(text.toXmlElement());
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics getStecktafelGraphics ()
  {
    return (StecktafelGraphics) parent;
  }

}
