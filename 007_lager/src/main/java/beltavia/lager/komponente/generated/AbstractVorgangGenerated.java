/*
 * Abstract root of the stock movement hierarchy, extending MsObject with a movement reference, a
 * label, a starting quantity, a date and a remark. The constructors create these values themselves
 * rather than relying on field initializers. The String setters for label and remark write into
 * the held MsString objects, while every other setter replaces the reference. childs() publishes
 * the five fields under capitalized keys and ivars() lists their type and field names, both
 * appending after the MsObject entries in the same order.
 */
package beltavia.lager.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

/**
 * Alle <strong>Bewegungen</strong> auf dem Lagerbestand, welche sowohl
 * winkrichtig zu der / den Gegenbuchungen stehen, wie sie auch auf Essentiellen
 * Informationen beharren.
 * 
 */
public abstract class AbstractVorgangGenerated extends MsObject
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected ObjectId _vorgang;
  protected MsString _vorgangBezeichnung;
  /**
   * The quantity the movement started from; setAusgangsMenge stores the caller's object directly,
   * without copying it.
   */
  protected MsMenge _ausgangsMenge;
  protected MsDate _date;
  protected MsString _bemerkung;

  
  //===========================================================================
  // constructors
  //===========================================================================
  public AbstractVorgangGenerated()
  {
    // The no-arg and id constructors both create every field. The parent constructor creates all
    // but _vorgang, so only getVorgang returns null on that path.
    super();
    _vorgang = new ObjectId();
    _vorgangBezeichnung = new MsString();
    _ausgangsMenge = new MsMenge();
    _date = new MsDate();
    _bemerkung = new MsString();
  };
  
  public AbstractVorgangGenerated(Integer id)
  {
    super(id);
    _vorgang = new ObjectId();
    _vorgangBezeichnung = new MsString();
    _ausgangsMenge = new MsMenge();
    _date = new MsDate();
    _bemerkung = new MsString();
  }    
  
  /**
   * Creates every field but _vorgang, so the setters that take a String write into them.
   */
  public AbstractVorgangGenerated(MsObject parent)
  {
    super(parent);
    _vorgangBezeichnung = new MsString();
    _ausgangsMenge = new MsMenge();
    _date = new MsDate();
    _bemerkung = new MsString();
  }    
  
  //===========================================================================
  // getter/setter
  //===========================================================================
  public ObjectId getVorgang()
  {
    return _vorgang;
  }
    
  /**
   * Replaces the reference; on the parent-constructor path this is the only way _vorgang becomes
   * non-null.
   */
  public void setVorgang(ObjectId id)
  {
    _vorgang = id;
  }

  public MsString getVorgangBezeichnung()
  {
    return _vorgangBezeichnung;
  }
    
  /**
   * Replaces the held MsString, so an MsString obtained earlier from the getter is detached from
   * this object.
   */
  public void setVorgangBezeichnung(MsString value)
  {
    _vorgangBezeichnung = value;
  }

  /**
   * Mutates the existing MsString, which every constructor creates.
   */
  public void setVorgangBezeichnung(String value)
  {
    _vorgangBezeichnung.set(value);
  } 

  public MsMenge getAusgangsMenge()
  {
    return _ausgangsMenge;
  }

  public void setAusgangsMenge(MsMenge menge)
  {
    _ausgangsMenge = menge;
  }

  public MsDate getDate()
  {
    return _date;
  }
    
  /**
   * Stores the given MsDate itself, so later changes to that object through the caller's reference
   * appear here.
   */
  public void setDate(MsDate date)
  {
    _date = date;
  }

  public MsString getBemerkung()
  {
    return _bemerkung;
  }
    
  public void setBemerkung(MsString value)
  {
    _bemerkung = value;
  }

  /**
   * Writes into the current _bemerkung; if setBemerkung(MsString) has installed another object,
   * that object receives the value.
   */
  public void setBemerkung(String value)
  {
    _bemerkung.set(value);
  } 

  
  //===========================================================================
  // childs/ivars Methods
  //===========================================================================
  public MsChilds childs()
  {
    // The superclass children come first; each of the five keys here pairs with a lowercased field
    // name in ivars().
    MsChilds myChilds =  super.childs();
    myChilds.add("Vorgang", _vorgang);
    myChilds.add("VorgangBezeichnung", _vorgangBezeichnung);
    myChilds.add("AusgangsMenge", _ausgangsMenge);
    myChilds.add("Date", _date);
    myChilds.add("Bemerkung", _bemerkung);
    return myChilds;
  }
    
  public MsIvars ivars()
  {
    MsIvars myIvars =  super.ivars();
    // The first argument is the fully qualified type name and the second is the field name without
    // its underscore.
    myIvars.add("beltavia.system.ObjectId", "vorgang");
    myIvars.add("beltavia.system.MsString", "vorgangBezeichnung");
    myIvars.add("beltavia.system.MsMenge", "ausgangsMenge");
    myIvars.add("beltavia.system.MsDate", "date");
    myIvars.add("beltavia.system.MsString", "bemerkung");
    return myIvars;
  }
  
  //===========================================================================
  // misc Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }
  
  
  } // AbstractVorgang
