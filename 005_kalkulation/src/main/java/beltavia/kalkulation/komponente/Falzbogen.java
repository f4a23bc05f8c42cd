/*
 * Models one folding-sheet entry of a FalzBogenGruppe: a start page (Seite) and a count of
 * identical copies (Faktor). Almost every calculation reaches up through getFalzBogenGruppe to the
 * component and its fold scheme. calcFirst derives each copy's first page, and that feeds the
 * colour lists, the range strings, the table ids and the XML graphics. Heft and Buch components
 * step through pages differently from other components. Constructors that receive a parent
 * register the object with the calculation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsInteger;
import beltavia.system.MsIntegers;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsRange;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlmessages.XmlElement;

public class Falzbogen extends beltavia.kalkulation.komponente.generated.FalzbogenGenerated
{
  public Falzbogen()
  {
    super();
  }

  public Falzbogen(MsObject parent)
  {
    super(parent);
    // Registration needs the parent, so it follows super(parent).
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  public Falzbogen(Integer id)
  {
    super(id);
  }

  public Falzbogen(MsObject parent, int seite, int seitenAnzahl)
  {
    // The no-argument constructor does not register, so registration is done here once the parent
    // is set. seitenAnzahl is stored as Faktor, the copy count.
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
    setSeite(seite);
    setFaktor(seitenAnzahl);
  }

  public void appendGraphicsXmlTo(XmlElement farben)
  {
    // Adds one falzbogen element per copy; the loop index is passed as the copy index the graphics
    // use.
    for (int i=0; i < getFaktor().get(); i++)
    {
      farben.addXmlElement(createGraphicsXml(i));
    }
  }

  public MsIntegers asIntegers(int seite)
  {
    MsIntegers integers = new MsIntegers();
    // Produces seite, seite+1, … up to seite+Faktor-1, one value per copy.
    for (int i=0; i < getFaktor().get(); i++)
    {
      integers.add(new MsInteger(seite + i));
    }
    return integers;
  }

  public NamedObjectIds asTableIds(int seite)
  {
    NamedObjectIds ids = new NamedObjectIds();
    for (int i=0; i < getFaktor().get(); i++)
    {
      ids.add(createTableId(seite, i));
    }
    return ids;
  }

  public UsedColors calcFarben(int i, boolean frontSeite)
  {
    // The group lists the pages of copy i on the chosen side from calcFirst(i) up to calcMaxSeite.
    // The component's colour inputs then turn that page list into used colours.
    return getFalzBogenGruppe().getKomponente().getFarbEingaben().calcFarben(getFalzBogenGruppe().calcSeiten(calcFirst(i), frontSeite, calcMaxSeite()));
  }

  public UsedColors calcFarbverbrauch(int i, boolean frontSeite)
  {
    return getFalzBogenGruppe().getKomponente().getFarbEingaben().calcFarbverbrauch(getFalzBogenGruppe().calcSeiten(calcFirst(i), frontSeite, calcMaxSeite()));
  }

  public int calcFirst(int i)
  {
    int seitenProFalzung = 2;
    if (getFalzBogenGruppe().getKomponente().isHeftOrBuch())
    {
      seitenProFalzung = 1;
    }
    // Start page plus i times the scheme's pages per side times 2, or times 1 for Heft or Buch.
    // With Seite 1, 8 pages per side and i=2 this gives 1+8*2*2=33, or 17 for Heft or Buch.
    return getSeite().get() + getFalzBogenGruppe().getFalzSchema().anzahlSeiten() * seitenProFalzung * i;
  }

  public XmlElement createGraphicsXml(int winkel)
  {
    // Page type first, then the front and back graphics of copy winkel.
    XmlElement seiten = new XmlElement("falzbogen");
    XmlElement vorderseite = createPageTypeXml();
    seiten.addXmlElement(vorderseite);
    vorderseite = createPageGraphicsXml(winkel, true);
    seiten.addXmlElement(vorderseite);
    vorderseite = createPageGraphicsXml(winkel, false);
    seiten.addXmlElement(vorderseite);
    return seiten;
  }

  public XmlElement createGraphicsXml(int winkelIndex, int nachStart, boolean vorderseite)
  {
    XmlElement seiten = new XmlElement("falzbogen");
    createPageGraphicsXml(seiten, winkelIndex, nachStart, vorderseite);
    return seiten;
  }

  public XmlElement createGraphicsXmlColors(int winkelIndex, boolean vorderseite)
  {
    XmlElement colors = new XmlElement("farben");
    UsedColors farben = calcFarben(winkelIndex, vorderseite);
    for (int f=0; f < farben.size(); f++)
    {
      farben.get(f).appendAsXmlTo(colors);
    }
    return colors;
  }

  public XmlElement createGraphicsXmlFalzanlagen(boolean frontSide)
  {
    // Front sides place the Falzanlage southeast, back sides southwest.
    String orientation = "southeast";
    if (! frontSide)
    {
      orientation = "southwest";
    }
    XmlElement container = new XmlElement("falzanlagen");
    XmlElement element = new XmlElement("falzanlage");
    container.addXmlElement(element);
    element.addXmlElement("placement", orientation);
    return container;
  }

  public XmlElement createPageGraphicsXml(int winkelIndex, boolean frontSide)
  {
    String name = "frontside";
    if (! frontSide)
    {
      name = "backside";
    }
    XmlElement page = new XmlElement(name);
    page.addXmlElement("name", "Falzbogen1");
    if (getFalzBogenGruppe().getKomponente().hasFalzen())
    {
      page.addXmlElement(createGraphicsXmlFalzanlagen(frontSide));
    }
    page.addXmlElement(createGraphicsXmlColors(winkelIndex, frontSide));
    int first = calcFirst(winkelIndex);
    // Pages are drawn rotated for every component except an Umschlag, starting at offset 0.
    getFalzBogenGruppe().getFalzSchema().appendPageGraphicsXml(page, !getFalzBogenGruppe().getKomponente().isUmschlag(), first, frontSide, calcMaxSeite(), 0);
    return page;
  }

  /**
   * Seiten-Grafik wird an einem Startpunkt hinzugefügt.
   */
  public XmlElement createPageGraphicsXml(XmlElement page, int winkelIndex, int nachStart, boolean frontSide)
  {
    page.addXmlElement("name", "Falzbogen1");
    if (getFalzBogenGruppe().getKomponente().hasFalzen())
    {
      page.addXmlElement(createGraphicsXmlFalzanlagen(frontSide));
    }
    page.addXmlElement(createGraphicsXmlColors(winkelIndex, frontSide));
    int first = calcFirst(winkelIndex);
    boolean verdreht;
    // Unlike the two-argument variant, rotation also requires folds; a component without folds is
    // never drawn rotated.
    if (getFalzBogenGruppe().getKomponente().hasFalzen())
    {
      verdreht = !getFalzBogenGruppe().getKomponente().isUmschlag();
    }
    else
    {
      verdreht = false;
    }
    getFalzBogenGruppe().getFalzSchema().appendPageGraphicsXml(page, verdreht, first, frontSide, calcMaxSeite(), nachStart);
    return page;
  }

  public XmlElement createPageTypeXml()
  {
    String form = "none";
    // Only Heft or Buch main parts get a form: horizontal for a gedreht scheme, vertical
    // otherwise. Schemes unsuited for Heft, and all other components, keep "none".
    if (getFalzBogenGruppe().getKomponente().isHeftHauptteil()
        || getFalzBogenGruppe().getKomponente().isBuchHauptteil())
    {
      if (getFalzBogenGruppe().getFalzSchema().queryFürHeftGeeignet())
      {
        if (getFalzBogenGruppe().getFalzSchema().queryGedreht())
        {
          form = "horizontal";
        }
        else
        {
          form = "vertical";
        }
      }
      else
      {
        form = "none";
      }
    }
    XmlElement pageType = new XmlElement("pages", form);
    return pageType;
  }

  public NamedObjectId createTableId(int seite, int i)
  {
    // The id's number is seite+i, and its display name comes from tableName.
    return new NamedObjectId(tableName(seite, i), seite + i, "Falzbogen");
  }

  public int getAnzahlSeiten()
  {
    // Pages over all copies and both sides; for example, Faktor 3 with 8 pages per side gives 48.
    return getFaktor().get() * getFalzBogenGruppe().getFalzSchema().anzahlSeiten() * 2;
  }

  public MsPoint getColours(int i)
  {
    // X holds the front colour count and Y the back colour count; each call recomputes the
    // colours.
    return new MsPoint(calcFarben(i, true).size(), calcFarben(i, false).size());
  }

  public FalzBogenGruppe getFalzBogenGruppe()
  {
    // Elternobjekt bei Bedarf aus der Datenbank nachladen
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
    return (FalzBogenGruppe)parent();
  }

  public int getSeitenDesFalzSchemas()
  {
    return getFalzBogenGruppe().getFalzSchema().anzahlSeiten() * 2;
  }

  public MsObject getSqlParent()
  {
    return (MsObject)parent();
  }

  public String infoString()
  {
    return "Seite: " + getSeite() + " Faktor: " + getFaktor() + " - " + getRangesAsString();
  }

  public static void main(String[] args)
  {
    MsObject dummy = new Falzbogen();
    System.out.println("Dummy: " + dummy.toString());
  }

  public void newSeiten(int maxSeite)
  {
    // Integer division truncates, so 48 pages with maxSeite 32 gives Faktor 1; a maxSeite of 0
    // throws ArithmeticException.
    setFaktor(getAnzahlSeiten() / maxSeite);
    updateDatabase();
  }

  public int nextSeite()
  {
    // With 48 pages in total, Heft or Buch continues at Seite+24, while other components continue
    // at Seite+48.
    if (getFalzBogenGruppe().getKomponente().isHeftOrBuch())
    {
      return  getSeite().get() + getAnzahlSeiten() / 2;
    }
    else
    {
      return  getSeite().get() + getAnzahlSeiten();
    }
  }

  public String rangeString(int falzbogen)
  {
    int first = calcFirst(falzbogen);
    if (getFalzBogenGruppe().getKomponente().isHeftOrBuch())
    {
      int anzahlSeitenDesFalzSchemas = getFalzBogenGruppe().getFalzSchema().anzahlSeiten();
      int anzahl = getFalzBogenGruppe().getProduktEingaben().calcUmfang();
      // For Heft or Buch, a sheet holds a front block starting at first and a matching back block
      // ending at last = Umfang - first + 1.
      int last = anzahl - first + 1;
      // When the blocks meet, one continuous range is shown: Umfang 16, first 1 and 8 pages give 8
      // == 16-8. With Umfang 32 the result is "1 - 8, 25 - 32".
      if (first + anzahlSeitenDesFalzSchemas - 1 == last - anzahlSeitenDesFalzSchemas)
      {
        return new MsRange(first, first + getSeitenDesFalzSchemas() - 1).infoString();
      }
      else
      {
        String rangeStrings = "";
        rangeStrings = rangeStrings + first + " - " + (first + anzahlSeitenDesFalzSchemas - 1) + ", ";
        rangeStrings = rangeStrings + (last - anzahlSeitenDesFalzSchemas + 1) + " - " + last;
        return rangeStrings;
      }
    }
    else
    {
      return new MsRange(first, first + getSeitenDesFalzSchemas() - 1).infoString();
    }
  }

  public String rangeString(int gesamteSeite, int winkelIndex)
  {
    // gesamteSeite is shown 1-based, followed by front/back colour counts and the page range.
    return (gesamteSeite+1) + "  " + getColours(winkelIndex).asString("/") + "  " + rangeString(winkelIndex);
  }

  public String tableName(int seite, int falzbogen)
  {
    // Pipe-separated parts are the 1-based number, the front/back colour counts, the page range
    // and the leaf range.
    return
    (seite + falzbogen + 1) + "|"
    + getColours(falzbogen).asString("/") + "|"
    + rangeString(falzbogen) + "|"
    + rangeStringBlätter(falzbogen);
  }

  public void copyFrom(Falzbogen falzbogen)
  {
    // Only Faktor and Seite are taken over; parent and id stay as they are.
    setFaktor(falzbogen.getFaktor().createCopy());
    setSeite(falzbogen.getSeite().createCopy());
  }

  public void appendAsXmlTo(XmlElement dataElement)
  {
    XmlElement dataObject = new XmlElement("Falzbogen", toString());
    dataElement.addXmlElement(dataObject);
    dataObject.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    dataObject.addXmlElement(new XmlElement("seite", getSeite().toString()));
    dataObject.addXmlElement(new XmlElement("faktor", getFaktor().toString()));
  }

  public int calcMaxSeite()
  {
    return getFalzBogenGruppe().calcMaxSeite();
  }

  public Falzbuf6gen getFalzBögen()
  {
    return getFalzBogenGruppe().getSeiten();
  }

  public String getRangesAsString()
  {
    String str = "";
    // Lists each copy as "index: range", with copies separated by commas.
    for (int i=0; i < getFaktor().get(); i++)
    {
      if (i > 0)
      {
        str = str + ", ";
      }
      str = str + "" + i + ": " + rangeString(i);
    }
    return str;
  }

  public void importData(ImportedData importedData, XmlElement element)
  {
    MsInteger seite;
    MsInteger faktor;
    // Only the Faktor and Seite children are read; any other child elements are ignored.
    faktor = element.getInteger("Faktor");
    setFaktor(faktor);
    seite = element.getInteger("Seite");
    setSeite(seite);    
  }

  public MsInteger getSeiteAbsolute()
  {
    return this.getSeite();
  }

  public void copyFrom(MsObject object)
  {
    Falzbogen original = (Falzbogen)object;
    setFaktor(original.getFaktor().createCopy());
    setSeite(original.getSeite().createCopy());
  }
  public int getAnzahlSeitenProFalzbogenSeite()
  {
    return getFalzBogenGruppe().getFalzSchema().anzahlSeiten();
  }
  public String rangeStringBlätter(int falzbogenIndex)
  {
    // There are two pages per leaf, so the first leaf is calcFirst/2+1 and the range covers half
    // the scheme's pages. A first page of 17 with 8 pages per side gives leaves 9 to 16.
    int von = calcFirst(falzbogenIndex) / 2 + 1;
    return new MsRange(von, von + getSeitenDesFalzSchemas()/2 - 1).infoString();
  }
}
