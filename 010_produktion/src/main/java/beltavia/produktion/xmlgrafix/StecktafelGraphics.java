/*
 * Lays out the plug board and turns it into one XML graphic description. Callers add rows with
 * appendArbeitsbereiche, columns with appendDays and cells with appendProduktionsProzesse. Each of
 * these creates child elements that compute their pixel positions at construction from the calc
 * methods here, so the row count must be set before days are added. createGraphics then writes the
 * image size, a background image and every element in insertion order, and closes the board with a
 * bottom line. Row heights depend on the process counts supplied by the parent Stecktafel.
 */
package beltavia.produktion.xmlgrafix;

import beltavia.produktion.komponente.AlleArbeitsbereiche;
import beltavia.produktion.komponente.AlleProduktionsprozesse;
import beltavia.produktion.komponente.Arbeitsbereich;
import beltavia.produktion.komponente.Stecktafel;
import beltavia.produktion.komponente.generated.ProduktionsprozessGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDates;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.transform.MsGfxImage;
import beltavia.system.xmlgrafix.transform.MsGfxLine;
import beltavia.system.xmlmessages.XmlElement;

public class StecktafelGraphics extends MsObject
{

  /**
   * Pixel grid: a column or the label area is 110 wide, each process line takes 20 pixels, rows
   * are separated by 5, and the top 30 pixels hold the header.
   */
  protected static final int CELL_WIDTH = 110;
  protected static final int CELL_HEIGHT = 60;
  protected static final int CELL_OFFSET = 5;
  protected static final int PROCESS_HEIGHT = 20;
  protected static final int HEADER_CELL_HEIGHT = 30;

  /**
   * Elements in the order they were added, which is the order createGraphics writes them.
   */
  protected GraphicsElements graphicsElements = new GraphicsElements(this);
  /**
   * Number of day columns, set by appendDays and used for the image width and the length of the
   * closing line.
   */
  protected int days;
  /**
   * Number of work-area rows, set by appendArbeitsbereiche. SteckTafelDay reads it through
   * calcColumnHeight while it is being constructed.
   */
  protected int arbeitsbereiche;

/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics ()
  {
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics (int id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics (Integer id_nummer)
  {
    super(id_nummer);
  }
 
/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics (MsObject parent)
  {
    super(parent);
  }

/*-----------------------------------------------------------------------------------*/

  public StecktafelGraphics (boolean dummy)
  {
    super(dummy);
  }

/*-----------------------------------------------------------------------------------*/

  public void appendArbeitsbereiche (AlleArbeitsbereiche arbeitsbereiche, int startTag)
  {
    // Stored before the loop so the count is in place for any position calculation that follows.
    this.arbeitsbereiche = arbeitsbereiche.size();
    for (int i=0; i<arbeitsbereiche.size(); i++)
    {
      // Row index i places the row, and only the last row gets the queryLast flag.
      graphicsElements.add(new StecktafelArbeitsbereich(this, arbeitsbereiche.get(i), i, startTag, i==arbeitsbereiche.size()-1));
    }
  }

/*-----------------------------------------------------------------------------------*/

  public void appendDays (MsDates days, int startZeit)
  {
    this.days = days.size();
    for (int i=0; i<days.size(); i++)
    {
      // Index i becomes the column position; with three days only the element at index 2 is
      // flagged last.
      graphicsElements.add(new SteckTafelDay(this, days.get(i), i, startZeit, i==days.size()-1));
    }
  }

/*-----------------------------------------------------------------------------------*/

  public void appendLastLineAsXmlTo (XmlElement root, int x, int y)
  {
    MsGfxLine line = new MsGfxLine();
    // This is the bottom of the last row; with 5 days the line reaches x = (5 + 1) * 110 = 660.
    int posY = calcCellY(y);
    int posX = calcLineWidth(x);
    line.setStart(new MsPoint(0, posY));
    line.setEnd(new MsPoint(posX, posY));
    root.addXmlElement(line.toXmlElement());
  }

/*-----------------------------------------------------------------------------------*/

  public void appendProduktionsProzesse (AlleProduktionsprozesse prozesses,  MsDate startDatum, MsDates days, Arbeitsbereich arbeitsbereich, int startZeit)
  {
    if (prozesses.isEmpty())
      return;

    // the start date of the first process overrides the passed one
    startDatum = ((ProduktionsprozessGenerated) prozesses.get(0)).getStartDatum();
    // proDay becomes -1 if the date is not in days. The cell and its processes are then not
    // drawn.
    int proZeit = startZeit;
    int proDay = days.indexOf(startDatum);
    if (proDay < 0)
      return;
    // One cell frame per call, with the time from calcTimeSoll as the time needed.
    graphicsElements.add(new StecktafelCell(this, proDay, proZeit, arbeitsbereich, startDatum, prozesses.calcTimeSoll()));

    for (int i=0; i<prozesses.size(); i++)
    {
      // Index i stacks the processes 20 pixels apart inside the cell.
      graphicsElements.add(new StecktafelProduktionsProzess(this,  prozesses.get(i), proDay, proZeit, i));
    }
  }

/*-----------------------------------------------------------------------------------*/

  public int calcCellHeight (Arbeitsbereich bereich)
  {
    // For example, at most four processes give 4 * 20 + 5 = 85 pixels.
    return (getStecktafel().getMaxProzesse(bereich) * PROCESS_HEIGHT) + CELL_OFFSET;
  }

/*-----------------------------------------------------------------------------------*/

  public int calcCellX (int pos)
  {
    // Column 0 starts at 110, which leaves the first column for row labels; calcLineWidth computes
    // the same value statically.
    return (pos+1) * CELL_WIDTH;
  }

/*-----------------------------------------------------------------------------------*/

  public int calcCellY (int pos)
  {
    // Top of a row: the header plus 20 pixels per process counted before the row plus 5 pixels per
    // preceding row.
    return HEADER_CELL_HEIGHT +
           (getStecktafel().getProzesseBefore(pos) * PROCESS_HEIGHT) +
           (pos * CELL_OFFSET);
  }

/*-----------------------------------------------------------------------------------*/

  public int calcColumnHeight ()
  {
    // Top of the row after the last one, which is the bottom of the board.
    return calcCellY(arbeitsbereiche);
  }

/*-----------------------------------------------------------------------------------*/

  public static int calcLineWidth (int pos)
  {
    return (pos+1) * CELL_WIDTH;
  }

/*-----------------------------------------------------------------------------------*/

  public XmlElement createBackgroundImage ()
  {
    MsGfxImage image = new MsGfxImage();
    image.setStart(new MsPoint(0, 0));
    image.setSize(new MsPoint(800, 600));
    // The background is a fixed 800 by 600 image from the global image path, added before all
    // other elements.
    image.setUrl(MsSystem.getGlobalImagePath()+ "div/paper01.gif");
    return image.toXmlElement();
  }

/*-----------------------------------------------------------------------------------*/

  public XmlElement createGraphics ()
  {
    // Structure: items holds name and image-size, then an item holding name and graphic-elements.
    XmlElement xml = new XmlElement("items");
    XmlElement itemElement = createGraphicsXmlRoot(xml);
    itemElement.addXmlElement("name", "Stecktafel");
    XmlElement graphicsRoot = itemElement.appendXmlElement("graphic-elements");
    graphicsRoot.addXmlElement(createBackgroundImage());

    for (int i=0; i<graphicsElements.size(); i++)
    {
      graphicsElements.get(i).appendAsXmlTo(graphicsRoot);
    }
    // The closing line is added after all elements, along the bottom edge of the last row.
    appendLastLineAsXmlTo(graphicsRoot, days, arbeitsbereiche);

    return xml;
  }

/*-----------------------------------------------------------------------------------*/

  public XmlElement createGraphicsXmlRoot (XmlElement xml)
  {
    xml.addXmlElement("name", "Stecktafel: ");
    XmlElement dimensions = xml.appendXmlElement("image-size");
    // The width covers the label column plus all days, so 5 days give 660; the height is the
    // bottom of the last row.
    dimensions.addXmlElement("width", ""+(calcCellX(days)));
    dimensions.addXmlElement("height", ""+calcCellY(arbeitsbereiche));
    XmlElement stateObjects = xml.appendXmlElement("item");
    return stateObjects;
  }

/*-----------------------------------------------------------------------------------*/

  public static int getCellHeight ()
  {
    return CELL_HEIGHT;
  }

/*-----------------------------------------------------------------------------------*/

  public static int getCellWidth ()
  {
    return CELL_WIDTH;
  }

/*-----------------------------------------------------------------------------------*/

  public static int getHeaderCellHeight ()
  {
    return HEADER_CELL_HEIGHT;
  }

/*-----------------------------------------------------------------------------------*/

  public Stecktafel getStecktafel ()
  {
    // calcCellY and calcCellHeight rely on this cast, so the parent must be a Stecktafel.
    return (Stecktafel) parent;
  }

/*-----------------------------------------------------------------------------------*/

  void newMethod ()
  {
  }

}
