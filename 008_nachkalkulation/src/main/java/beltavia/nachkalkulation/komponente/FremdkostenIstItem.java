/*
 * An actual (Ist) external cost item with quantity, price, purchase id, description, Bereich and
 * date. It can be built from a parent and purchase data, copied from a FremdkostenSollItem, or
 * filled from XML. Every parent-taking constructor registers the item with the database, and the
 * setParameter methods write changes back with updateDatabase.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.FremdkostenIstItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class FremdkostenIstItem
	extends FremdkostenIstItemGenerated
{

   // Normaler Konstruktor
   public FremdkostenIstItem()
   {

      // Every value field starts empty and the deleted flag starts false; only constructors that
      // call this() get these defaults.
      _menge = new MsMenge();
      _preis = new MsAmount();
      _einkaufsId = new ObjectId();
      _einkaufsIdBezeichnung = new MsString();
      _kalkulationsId = new ObjectId();
      _isGelöscht = new MsBoolean(false);

   }


   // Konstruktor für die Datenbank
   public FremdkostenIstItem(Integer objectNumber)
   {

      // Passes only the object number on and skips the default values that the no-argument
      // constructor sets.
      super(objectNumber);

   }


   // Konstruktor für den parent
   public FremdkostenIstItem(MsObject parent)
   {

      // this() runs first so the fields exist before the item is registered.
      this();
      setParent(parent);
      MsSystem.getDatabase().addObject(this);

   }

   public FremdkostenIstItem(MsObject parent, ObjectId einkaufsId, MsDate aDatum, Bereich aBereich)
   {
      this();
      setParent(parent);
      // Registration happens before bereich, datum and einkaufsId are set, and this constructor
      // does not call updateDatabase afterwards.
      MsSystem.getDatabase().addObject(this);
      setBereich(aBereich);
      setDatum(aDatum);
      setEinkaufsId(einkaufsId);
   }


   public void createFremdarbeitenIstKosten(XmlElement element)
   {
      // Reads the child elements "menge", "einkaufID", "bezeichnung" and "preis" by name; each one
      // must be present, since getText is called on each result directly.
      MsMenge menge = new MsMenge(element.getChild("menge").getText());
      ObjectId einkaufID = new ObjectId(element.getChild("einkaufID").getText());
      MsString auswahlPositionbezeichnung = new MsString(element.getChild("bezeichnung").getText());
      MsAmount preis = new MsAmount(element.getChild("preis").getText());
      setParameter(menge, einkaufID, auswahlPositionbezeichnung, preis);
	}


public MsDate getIstDatum() {
		return getDatum();
	}


	public MsAmount getIstFremdkosten() {
		return getPreis();
	}


	public MsMenge getIstFremdkostenMenge() {
		return getMenge();
	}


	public MsObject getSqlParent()
   {

      return parent();

   }


   public String infoString()
   {

      return super.infoString();

   }


   public static void main(String[] args)
   {

      MsObject dummy = new FremdkostenIstItem();
      System.out.println("Dummy: " + dummy.toString());

   }


   /**
    * All four values are set first and the database is then updated once.
    */
   public void setParameter(MsMenge menge, ObjectId einkaufID, MsString auswahlPositionbezeichnung, MsAmount preis)
   {
      setMenge(menge);
      setEinkaufsId(einkaufID);
      setEinkaufsIdBezeichnung(auswahlPositionbezeichnung);
      setPreis(preis);
      updateDatabase();
   }


	/**
	 * Returns "Ist" for every instance, matching isIstData returning true.
	 */
	public String getIstOderSollAsString() {
		return "Ist";
	}


	public boolean isIstData() {
		return true;
	}


	/**
	 * Same as the four-argument setParameter, but the purchase id stays unchanged.
	 */
	public void setParameter(MsMenge menge, MsString auswahlPositionbezeichnung,
			MsAmount preis) {
	      setMenge(menge);
	      setEinkaufsIdBezeichnung(auswahlPositionbezeichnung);
	      setPreis(preis);
	      updateDatabase();
		
	}

	public FremdkostenIstItem(MsObject parent, FremdkostenSollItem sollItem)
	   {
	      this();
	      setParent(parent);
	      MsSystem.getDatabase().addObject(this);
	      setMenge(sollItem.getMenge());
	      setPreis(sollItem.getPreis());
	      setBereich(sollItem.getBereich());
	      setKalkulationsId(sollItem.getKalkulationsId());
	      // The date comes from the Nachkalkulation's day date, not from the Soll item; quantity,
	      // price, Bereich, calculation id and purchase id are taken from the Soll item.
	      setDatum(Nachkalkulation.getNachkalkulation().getTagesDatum());
	      setEinkaufsId(sollItem.getEinkaufsId());
	   }
}
