/*
 * Represents a numbered area object that reads and stores frame data for the machine master
 * screens. Objects sort by their number. getTheDataFor sends each known machine frame name to the
 * category returned by getMaschinenKategorie, asking it for the master data of getAbstractApl.
 * NeuerAplFrame has its own read and store path through that category, and every other frame name
 * goes to the superclass. Notes are resolved through the parent object, so a parent must be set
 * before the notes methods are called.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractBereichObjectWithIndexGenerated;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.Notizen;

public class AbstractBereichObjectWithIndex extends AbstractBereichObjectWithIndexGenerated {
  public AbstractBereichObjectWithIndex() {
    super();
  }
  /**
   * Sets the parent before registering the object in the Kalkulation database, so the registered
   * object already has its parent; the Integer constructor below only sets the id and does not
   * register anything.
   */
  public AbstractBereichObjectWithIndex(MsObject parent) {
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }
  public AbstractBereichObjectWithIndex(Integer objectId) {
    this();
    setId(objectId);
  }
  public static void main(String[] args) {
      
    MsObject obj = new AbstractBereichObjectWithIndex();
    System.out.println("Dummy: " + obj.toString());
  }
  public MsObject getSqlParent() {
    return parent();
  }
  public String infoString() {
    return super.infoString();
  }
  /**
   * Any object that is not an AbstractBereichObjectWithIndex makes this one compare as greater
   * (result 1); otherwise the typed overload compares by getNummer.
   */
  public int compareTo(Object obj) { 
    if (obj instanceof AbstractBereichObjectWithIndex) {
      return compareTo((AbstractBereichObjectWithIndex)obj);
    }
    return 1;
  }

  /**
   * Ordering follows the natural order of the two numbers; a null number on this object throws a
   * NullPointerException.
   */
  public int compareTo(AbstractBereichObjectWithIndex obj) {
    return getNummer().compareTo(obj.getNummer());
  }

  /**
   * The collection's sort (getItems) compares MsObjects: by number as well.
   */
  public int compareTo(MsObject obj) {
    // Casting to Object selects the compareTo(Object) overload, which does the type check, instead
    // of calling this method again.
    return compareTo((Object)obj);
  }
  public LeistungDescription getAvg() {
    return null;
  }

  public String getProduktbeschreibungAusführen() {
    return infoString();
  }
  public AbstractApl getAbstractApl() {
    return null;
  }

  /**
   * The category always comes from getVersandApls, whatever kind of area this object is.
   */
  public Maschinenkategorie getMaschinenKategorie() {
    return Kalkulation.getKalkulation().getAlleApls().getVersandApls().getKategorie();
  }
  /**
   * Notes are looked up by the parent's object id, so this needs a parent.
   */
  public Notizen getNotizenFürBereich() {
    return getAlleNotizen().getNotizenFor(parent().getObjectId());
  }


  /**
   * Frame names match ignoring case, and a null name throws. All eleven machine frames get the
   * same call. In this class getAbstractApl returns null, so the category is asked with null
   * unless a subclass overrides getAbstractApl.
   */
  public ParameterHashtable getTheDataFor(String frameName) {
    if(frameName.equalsIgnoreCase("AplsFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("SchneidemaschinenFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("DruckmaschinenBOFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("DruckmaschinenEDFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("DigitaleVorstufeAplsFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("KonventionelleVorstufeAplsFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("MontageAplFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("FalzmaschinenFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("WeiterverarbeitungAplsFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("BuBiAplsFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("VersandAplsFrame")) {
      return getMaschinenKategorie().getTheDataForMaschinenstamm(getAbstractApl());
    }
    else if(frameName.equalsIgnoreCase("NeuerAplFrame")) {
      return getMaschinenKategorie().getTheDataForNeuerApl();
    }
    return super.getTheDataFor(frameName);
  }



  public boolean isBereichsObject() {
    return true;
  }


  /**
   * The parentType argument is ignored; the answer is whatever the parent reports from
   * queryNotizen.
   */
  public boolean queryNotizenFor(String parentType) {return parent().queryNotizen();}

  /**
   * Only NeuerAplFrame is written through the machine category. The machine frames that
   * getTheDataFor reads from the category are stored by the superclass instead.
   */
  public void storeTheDataFor(String frameName, ParameterHashtable values) {
    if(frameName.equalsIgnoreCase("NeuerAplFrame")) {
      getMaschinenKategorie().storeTheDataForNeuerApl(values);
    }
    else 
      super.storeTheDataFor(frameName, values);
  }

}
