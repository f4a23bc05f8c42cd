/*
 * Models a stock receipt from a customer return, on top of a generated base class. Its
 * constructors attach it to a parent, create its movement and register it with the database, then
 * set the process id and, depending on the overload, date, quantity, remark and
 * places-and-quantities. getTheDataFor fills a typed parameter table for the return entry and exit
 * windows. getVorgangBetrifft turns the process id into a short label for that table.
 */
package beltavia.lager.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ZugangWgRetoure
  extends beltavia.lager.komponente.generated.ZugangWgRetoureGenerated
{
  
  public ZugangWgRetoure()
  {
  }
  
  // CopyConstructor einsetzen!!!!
  
  public ZugangWgRetoure(Integer nummer)
  { 
    super(nummer);
  }
  
  public ZugangWgRetoure(MsObject object)
  { 
    super(object);
  }
  
  public static void main(String args[])
  {
    MsObject obj1 = new ZugangWgRetoure();
    System.out.println("Dummy: "+obj1.toString());
  }
  
  public String infoString()
  {
    return super.infoString();
  }
  
  /**
   * A return entry adds its quantity to stock like the other receipts. For example, 3 units raise
   * stock by 3; unlike them, the expected receipts stay unchanged, as nothing expected it.
   */
  public HistorieItem historieItem(HistorieItem vorgaenger)
  {
    HistorieItem item = new HistorieItem(vorgaenger, getDate());
    item.addBestand(getMenge());
    return item;
  }
  
  /**
   * Dates the return with today's warehouse date rather than a date passed in.
   */
  public ZugangWgRetoure(MsObject parent,
    ObjectId bestellungId,
    MsMenge menge,
    LagerPlue4tzeUndMengen plaetzeUndMengen)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung(); // Automatisch Bewegung hinzufügen!!!
    MsSystem.getDatabase().addObject(this);

    setVorgang(bestellungId);
    setDate(Lager.getInstance().getTagesDatum());
    setAusgangsMenge(menge);
    
    setPlätzeUndMengen(plaetzeUndMengen);
    // Each element of the places-and-quantities set is given this receipt as its parent.
    plaetzeUndMengen.parentForAllElements(this);

  } 

  /**
   * The window id is compared ignoring case, and both return windows get the same table. Any other
   * id is passed to the base class.
   */
  public ParameterHashtable getTheDataFor(String fensterId)
  {
    if (fensterId.equalsIgnoreCase("LagerzugangRetoureFrame"))
      return getTheDataForLagerZugangRetoure();
    if (fensterId.equalsIgnoreCase("LagerabgangRetoureFrame"))
      return getTheDataForLagerZugangRetoure();
    else return super.getTheDataFor(fensterId);
  }
  
  /**
   * Declares five typed keys as type-name pairs, then fills them. The quantity goes in twice,
   * under "mengeneinheit" and "mengeneinheit1", and the receipt type is taken from the process id.
   */
  public ParameterHashtable getTheDataForLagerZugangRetoure()
  {
    ParameterHashtable ph = new ParameterHashtable(new String[] {
        "String",  "spezifikation",
        "String",  "zugangstyp",
        "Menge", "mengeneinheit",
        "Menge", "mengeneinheit1",
        "String", "bemerkung"
    });
    ph.putString("spezifikation",
      getLagerteilSpezifikation());
    ph.putString("zugangstyp",
      getVorgangBetrifft());
    ph.putMenge("mengeneinheit",
      getMenge());
    ph.putMenge("mengeneinheit1",
      getMenge());
    ph.putString("bemerkung",
      getBemerkung());
    return ph;
  }
  
  public String getVorgangBezeichnungForBewegungen()
  {
    return "Zugang wegen Retoure: "+getVorgangBezeichnung();
  }
  
  public String getVorgangsTyp()
  {
    return "wg. Retoure";
  }
  
  public String getZugangstyp()
  {
    return "Retoure";
  }
  
  public boolean isBewegZugangWgRetoure()
  {
    return true;
  }
  
  /**
   * Returns the text of the process id up to its first colon, so "Bestellung:42" gives
   * "Bestellung". With no colon, indexOf returns -1 and substring throws
   * StringIndexOutOfBoundsException.
   */
  public String getVorgangBetrifft()
  {
    String vorgangstring = String.valueOf(getVorgang());
    int idx = vorgangstring.indexOf(":");
    return vorgangstring.substring(0, idx);
  }

  /**
   * A minimal form: it sets parent, movement, registration and process id, but no date, quantity
   * or places-and-quantities.
   */
  public ZugangWgRetoure(MsObject parent,
    ObjectId bestellungId)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung(); // Automatisch Bewegung hinzufügen!!!
    MsSystem.getDatabase().addObject(this);

    setVorgang(bestellungId);
  }  

  /**
   * The process id is created from the parent through createObjectId, and the date and remark come
   * from the caller.
   */
  public ZugangWgRetoure(MsObject parent,
    MsMenge menge, MsDate date, MsString bemerkung,
    LagerPlue4tzeUndMengen plaetzeUndMengen)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung(); // Automatisch Bewegung hinzufügen!!!
    MsSystem.getDatabase().addObject(this);

    setVorgang(parent.createObjectId());
    setDate(date);
    setBemerkung(bemerkung);
    
    setPlätzeUndMengen(plaetzeUndMengen);
    plaetzeUndMengen.parentForAllElements(this);

  }  
  
  /**
   * The full form: the caller supplies process id, date, starting quantity, remark and
   * places-and-quantities.
   */
  public ZugangWgRetoure(MsObject parent,
    ObjectId bestellungId,
    MsMenge menge, MsDate date, MsString bemerkung,
    LagerPlue4tzeUndMengen plaetzeUndMengen)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung(); // Automatisch Bewegung hinzufügen!!!
    MsSystem.getDatabase().addObject(this);

    setVorgang(bestellungId);
    setDate(date);
    setAusgangsMenge(menge);
    setBemerkung(bemerkung);
    
    setPlätzeUndMengen(plaetzeUndMengen);
    plaetzeUndMengen.parentForAllElements(this);

  }  
  
  public String getTyp()
  {
    return "Zugang wg.Retoure";
  }
  
}
