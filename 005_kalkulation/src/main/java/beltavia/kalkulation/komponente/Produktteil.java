/*
 * Wraps one AbstractBereichObject as a product part and forwards format, weight, thickness, factor
 * and containment questions to it. Construction with a parent sets the parent, creates an id and
 * registers the part with the database of the current Kalkulation. The two-argument form then
 * attaches the wrapped object. Several readers fall back to empty or fixed values when no object
 * is attached, and the weight methods log failures and return an empty MsMenge.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProduktteilGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class Produktteil extends ProduktteilGenerated {

  /** Default Konstruktor
	 */
  public Produktteil() {
  }

  /** Konstruktor mit Id
	 * @param id Die Object id
	 */
  public Produktteil(Integer id) {
    super(id);
  }

  public Produktteil(MsObject theParent) {
    this();
    setParent(theParent);
    // The id is created before the part is handed to the database, so the part is registered
    // already carrying an id.
    createId();
    ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }
  
  public Produktteil(MsObject theParent, AbstractBereichObject theBereichObjekt) {
    this(theParent);
    setTheObject(theBereichObjekt);
  }  
  
  /**
   * Any exception is logged; the element is attached to xmlElement only once it is fully built.
   */
  public void appendAsXmlTo(XmlElement xmlElement) {
    try {
      XmlElement meXml = new XmlElement("Produktteil", infoString());
      meXml.addXmlElement(new XmlElement("objectId", asObjectIdString()));
      // The theObject child is written only when an object is attached, so a bare part yields just
      // its info text, which is then empty, and the objectId element.
      if (getTheObject() != null) {
        meXml.addXmlElement(new XmlElement("theObject", getTheObject().getObjectId().toString()));
      }
      xmlElement.addXmlElement(meXml);
    } catch (Exception ex) 
      {
      MsSystem.printStackTrace(ex, "appendAsXmlTo");
      }
  }
  
	public String asFormatString() {
		return getTheObject().getFormat()+"";
	}

  public MsMenge calcGesamtgewicht() {
    // Starts from an empty MsMenge. If the attached object throws, or none is attached and the
    // call fails, the empty quantity is returned and nothing propagates.
    MsMenge gesWeight= new MsMenge();
    try {
      gesWeight= getTheObject().calcGesamtGewicht();
    } catch (Exception ex) {
      MsSystem.printStackTrace(ex, "calcGesamtgewicht");
    }
    return gesWeight;
  }

  public MsMenge calcGewicht() {
    // Same fallback as calcGesamtgewicht, but asks the attached object for its own weight.
    MsMenge gesWeight= new MsMenge();
    try {
      gesWeight= getTheObject().calcGewicht();
    } catch (Exception ex) {
      MsSystem.printStackTrace(ex, "calcGewicht");
    }
    return gesWeight;
  }

  public MsFixedDecimal calcProduktstärke() {
    if (getTheObject() == null) {
      // With no attached object it returns a new value built from the string 0,01 instead of
      // calling into the object.
      return new MsFixedDecimal("0,01");
    } else {
    return getTheObject().calcProduktstärke();
    }
  }


  /**
   * True when the attached object is the content itself or contains it; with no object attached
   * the answer is false.
   */
  public boolean contains(AbstractBereichObject content) {
    if (getTheObject() == null) {
      return false;
    }
    if (getTheObject().equals(content)) {
      return true;
    }
    if (getTheObject().contains(content)) {
      return true;
    }

    return false;
}
  public boolean contains(AbstractProduktteil content) {
    return getTheObject().contains(content);
  }

  public boolean containsProduktteil(AbstractProduktteil content) {
    // Compares the wrapped objects, so two distinct parts around equal objects count as a match.
    return getTheObject().equals(content.getTheObject());
  }

  public void copyFrom(MsObject source) {
    try {
      // The source must be a Produktteil. The copy is stored only if it is an AbstractProduktteil,
      // otherwise the current object stays. A failing cast or copy is logged and leaves the state
      // unchanged.
      MsObject copy= getCopyOf(((Produktteil)source).getTheObject());
      if (copy instanceof AbstractProduktteil) {
        setTheObject((AbstractProduktteil)copy);
      }
    } catch (Exception ex) {
      MsSystem.printStackTrace(ex, "copyFrom");
    }
  }
  public MsFormat getBlattFormat() {
    // An empty MsFormat is returned when nothing is attached, the same fallback getFormat uses.
    if (getTheObject() == null) {
      return new MsFormat();
    }
    return getTheObject().getBlattFormat();
  }
  public int getFaktor() {
    // Returns the same value as getFaktorBuBi.
    return getTheObject().getFaktorBuBi();
  }
  public int getFalzlagen() {
    return getTheObject().getFalzlagen();
  }

  public MsFormat getFormat() {
    if (getTheObject() == null) {
      return new MsFormat();
    }
    return getTheObject().getFormat();
  }

  public NutzenBogenGruppe getNutzenBogenGruppe() {
    return getTheObject().getNutzenBogenGruppe();
  }

  public MsObject getSqlParent() {
    // The SQL parent is the ordinary parent object.
    return parent();
  }
  public String infoString() {
    if (getTheObject() == null) {
      return "";
    }
    return getTheObject().teilAsString();
  }
  /**
   * Applies the same equal-or-contains test as contains with an AbstractBereichObject.
   */
  public boolean isNextGruppeFor(AbstractBereichObject content) {
    if (getTheObject().equals(content)) {
      return true;
    }
    if (getTheObject().contains(content)) {
      return true;
    }
    return false;
  }

  public boolean isVersand() {
    // A part with no attached object is never treated as Versand.
    if (getTheObject() == null) {
      return false;
    } else {
      return getTheObject().isVersandAvg();
    }
  }

  public static void main(String[] args) {
    Produktteil dummy = new Produktteil();
    String parInfo = dummy.toString() ;
    System.out.println ("Dummy: " + parInfo);
  }

  public void updateTheObject(AbstractProduktteil newProduktteil) {
		// Stores what getCopyOf returns for the argument's wrapped object, then calls
		// updateDatabase once the new object is set.
		setTheObject((AbstractBereichObject)getCopyOf(newProduktteil.getTheObject()));
    updateDatabase();
  }

  public int getFaktorBuBi() {
    return getTheObject().getFaktorBuBi();
  }


}
