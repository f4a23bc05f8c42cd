/*
 * Models one line of a purchase order. It holds a price-and-quantity record, which is the first
 * element of its preiseMengen collection, and a collection of call-offs (Abrufe). It also answers
 * the dialog frames that show, edit and store it. getTheDataFor and getThePageDataFor fill typed
 * ParameterHashtables for a named frame. The getNewDataFor* methods recompute price, discount and
 * sum from the values currently in the dialog. storeThePageDataForEinkaufBestelldaten writes those
 * values back, persists the record and the position, then creates or updates the expected stock
 * receipts. Most quantity and price getters delegate to getPreisMenge(), so the preiseMengen
 * collection needs at least one record before they are called; both the new-position constructor
 * path and importData provide one. The class also writes the position as XML for documents and
 * down payments, imports positions, and copies or moves selected positions to another order or
 * supplier.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractPositionGenerated;
import beltavia.einkauf.komponente.generated.EinkBestellPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsAmounts;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;

public class EinkBestellPosition extends EinkBestellPositionGenerated
{

public EinkBestellPosition()
{
  super();
}

public EinkBestellPosition(Integer objektNummer)
{
  super(objektNummer);
}

		// dieser Konstruktor wird verwendet um eine völlig neue Position zu haben
public EinkBestellPosition(MsObject parentObject)
{
  // Builds a complete new position: it clears the deleted flag, initialises every editable part
  // and both query flags, and only then registers the fully set-up object with the purchasing
  // database.
  super(parentObject);
  setIsGelöscht(false);
    initBeschreibung();
    initNummer();
    initUmsatzsteuer();
    initKategorie();
    initLieferinformation();
    initKostenGruppe();
    setQueryAuftragsbezogen(false);
    setQueryChargenrein(false);
    
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);	
}

/**
 * Creates a position with the no-argument constructor and prints its toString, so the class can be
 * started on its own.
 */
public static void main(String args[])
{
  MsObject obj = new EinkBestellPosition ();
  System.out.println ("Dummy: "+ obj.toString());
}

public String infoString()
{
  return (super.infoString());
}

public EinkBestellPreiseMengen getPreiseMengen()
{
  // The cast holds because initPreiseMengen stores an EinkBestellPreiseMengen in _preiseMengen.
  return (EinkBestellPreiseMengen)_preiseMengen;
} 

public void initPreiseMengen ()
{
  _preiseMengen = new EinkBestellPreiseMengen (this);
}

public void initStatus()
{
}

public MsIvars ivars()
{
  // Takes the inherited field description and calls exchange for the ausgangsPosition and
  // preiseMengen entries, naming the order-specific classes used for those fields here.
  MsIvars v = super.ivars();
  v.exchange ("beltavia.einkauf.komponente.EinkAngebotsPosition", "ausgangsPosition");
  v.exchange ("beltavia.einkauf.komponente.EinkBestellPreiseMengen", "preiseMengen");
  return v;
}

void newMethod ()
{
}

public MsMenge getAngefordertMenge()
{
  // Requested quantity, ordered quantity, unit price, discount amount and sum are all read from
  // the first price-and-quantity record returned by getPreisMenge().
  return (getPreisMenge().getAngefordertMenge());
}


public EinkBestellung getBestellung()
{
  // The owning frame of a position in this class is expected to be an EinkBestellung; any other
  // frame makes this cast throw.
  return (EinkBestellung)getFrame();
}

public MsMenge getMenge()
{
  return (getPreisMenge().getMenge());
}

public MsPreis getPreis()
{
  return (getPreisMenge().getPreisProEinheit());
}


public MsAmount getRabattBetrag ()
{
  return(getPreisMenge().getRabattBetrag());
}

public MsAmount getSumme ()
{
  return (getPreisMenge().getPreis());
}


public ParameterHashtable getThePageDataFor (String parameter)
{
    // Only "EinkaufBestelldatenFrame" is handled here. Any other name is logged as an error and
    // gets an empty table instead of an exception.
    MsSystem.println("EinkBestellPosition getThePageDataFor: "+parameter);

    if (parameter.equals("EinkaufBestelldatenFrame"))
    {
	return (getThePageDataForEinkaufBestelldaten());
    }	 
    else
    {
	MsSystem.printError("EinkBestellPosition getThePageDataFor: Unknown Dialog: "+parameter);
	return (new ParameterHashtable());
    }
}	    


public ParameterHashtable getThePageDataForEinkaufBestelldaten()
{
    // The constructor receives alternating type and key strings. Each key the method fills below
    // must appear in this list with a matching type such as Menge, Preis or NamedObjectId.
    ParameterHashtable data = new ParameterHashtable(
	new String[]{
	    "String","betrifft",
	    "ObjectId","anzahlung",
	    "String","anzahlungInfo",
	    "String","abrufeInfo",

	    "Boolean","queryEnableAngeforderteMenge",
	    "Boolean","hasListenpreis",
	    "Boolean","hasLieferinformation",
	    "Boolean","hasLieferinformationen",
	    "NamedObjectIds","alleKategorien",
	    "NamedObjectId","kategorie", 

	    //Lieferinformationen
	    //Artikelnummer, 
	    "String","artikelnummer",  
	    "NamedObjectIds","lieferinformationBezeichnungen",
	    "NamedObjectId","lieferinformationBezeichnung",
	    "String","spezifikation",

	    //freieBezeichnung Material
	    "String","freieBezeichnung",
	    "NamedObjectIds","freieBezeichnungQuickTexte",

	    "Boolean","queryChargenrein",

	    "Menge","bestellposAngeforderteMenge",
	    "String","bestellposBestellMengeEinheit",
	    "String","bestellposBestellMenge",

	    "Preis","bestellposPreis",
	    "FixedDecimal","rabatt_",
	    "Amount","rabattBetrag", 
	    "Amount","summe",

	    "NamedObjectIds","umsatzsteuersaetze",
	    "NamedObjectId","umsatzsteuersatz",

	    "NamedObjectIds","kostengruppen",
	    "NamedObjectId","kostengruppe",
	    "NamedObjectIds","bestellposAngeforderteMengeEinheiten",
	    "NamedObjectIds","bestellposPreisEinheiten",
	    "Boolean","isFakturiert",
	    "ObjectId","rechnungsPosition",
	}
	);

    //betrifft ....
    String betrifft = getBetrifft().get();
    // Builds the subject line in steps. A non-empty text "X" becomes "für X". An order-related
    // position gets "auftragsbezogen " in front, giving "auftragsbezogen für X". When a source
    // offer position exists, the whole text is replaced, for example by "übernommen von 7", and
    // the first two steps are discarded.
    if (!betrifft.equals("")) 
    {
	betrifft = "für "+betrifft;
    }	 
    if (getQueryAuftragsbezogen().get()) betrifft = "auftragsbezogen "+betrifft;
    if (hasAusgangsPosition())
    {
	betrifft = "übernommen von "+getAusgangsPosition().getNummerAsString();
    }	 
    data.putString("betrifft",betrifft);

    data.putObjectId("anzahlung",getGeldAnzahlung());
    data.putString("anzahlungInfo",getInfoAnzahlung());
    
    data.putString("abrufeInfo",getAbrufeInfo());

    data.putBoolean("queryEnableAngeforderteMenge",queryEnableAngeforderteMenge());
    // hasListenpreis is true when the selected delivery information has at least one list price.
    // hasLieferinformationen is true only when more than one delivery information exists, so there
    // is a real choice to offer.
    data.putBoolean("hasListenpreis",!this.getLieferinformation().getListenPreise().isEmpty());
    data.putBoolean("hasLieferinformation",hasLieferinformation());
    data.putBoolean("hasLieferinformationen",getLieferinformationen().size()>1);
    data.putNamedObjectIds("alleKategorien", getLieferant().getKategorien().asNamedObjectIds());
    data.putNamedObjectId("kategorie", getKategorie().asNamedObjectId());
    //Artikelnummer
    data.putString("artikelnummer", getLieferinformation().getArtikelNummerAsString());
    data.putNamedObjectIds("lieferinformationBezeichnungen", getLieferinformationen().asNamedObjectIds());
    data.putNamedObjectId("lieferinformationBezeichnung", getLieferinformation().asNamedObjectId());
    data.putString("spezifikation", getLieferinformation().getSpezifikation());
  
    //freieBezeichnung(Material)
    data.putString("freieBezeichnung",getBezeichnung());
    data.putNamedObjectIds("freieBezeichnungQuickTexte",
			   Einkauf.getEinkauf().getQuickTexte().getFreieBezeichnung().asNamedObjectIds());

    data.putBoolean("queryChargenrein",getQueryChargenrein());
    
    // Both unit selection lists come from the current category: one from its quantity unit
    // category, the other from its price unit category.
    data.putNamedObjectIds("bestellposAngeforderteMengeEinheiten", getKategorie().getMsEinheitenKategorie().asNamedObjectIds());

    data.putMenge("bestellposAngeforderteMenge",getAngefordertMenge());

    data.putString("bestellposBestellMenge",getMenge().mengeString());

    data.putNamedObjectIds("bestellposPreisEinheiten",
			   getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());

    data.putPreis("bestellposPreis",getPreis());
    data.putFixedDecimal("rabatt_",getRabattProzent());
    data.putAmount("rabattBetrag",getRabattBetrag());
    data.putAmount("summe",getSumme());

    data.putNamedObjectIds("umsatzsteuersaetze",
			   Einkauf.getEinkauf().getUmsatzsteuerArten().asNamedObjectIds());
    data.putNamedObjectId("umsatzsteuersatz",getUmsatzsteuer().asNamedObjectId());

    // If the position's own cost group is missing from the collection returned by
    // getKostenGruppen(), it is added there before the list is built. This way the current
    // selection is always among the choices sent to the dialog.
    MsAbstractCollection kostenGruppen = Einkauf.getEinkauf().getKostenGruppen();
    if (kostenGruppen.indexOf(getKostenGruppe()) < 0)
    {
	kostenGruppen.add(getKostenGruppe());
    }	 
    data.putNamedObjectIds("kostengruppen",kostenGruppen.asNamedObjectIds());
    data.putNamedObjectId("kostengruppe",getKostenGruppe().asNamedObjectId());

    data.putObjectId("rechnungsPosition",getRechnungsPositionAsObjectId());
    
    data.putBoolean("isFakturiert",this.isFakturiert());
    
    return (data);  
}



/**
 * Convenience overload that passes "Unsure Nummer:" as the label for the number line. The exact
 * label used is "Unsere Nummer:".
 */
public MsAmounts appendAsXmlTo (XmlElement xmlElement,
				PreisEinheit angezeigteMwst_einheit,
				Wue4hrung mwst_währung,
				String bestellungsAbweichung
				)
{
  return appendAsXmlTo(xmlElement,
		angezeigteMwst_einheit,
		      mwst_währung, 
		      bestellungsAbweichung,
		      "Unsere Nummer:");
}



public MsAmounts appendAsXmlTo (XmlElement el,
				PreisEinheit angezeigteMwst_einheit,
				Wue4hrung mwst_währung,
				String bestellungsAbweichung,
				String kundenNummerText)
{
  // The inherited method writes the position element first. The price-and-quantity records are
  // then appended beneath that element using this position's VAT type, and their returned amounts
  // are passed back to the caller.
  XmlElement xmlPosition = appendAsXmlTo(el, bestellungsAbweichung,kundenNummerText);
  return (getPreiseMengen().appendAsXmlTo(xmlPosition,
		     angezeigteMwst_einheit,
		     mwst_währung, 
		     getUmsatzsteuer()));

}



public void appendDienstleistungBeschreibungAsXmlTo(XmlElement xmlObjekt, XmlElement beschreibungEl)
{
    // Adds three "bezeichnung" children in a fixed order: format, processing, then remark. Each of
    // these getters returns a fixed string defined in this class.
    beschreibungEl.addXmlElement("bezeichnung",getFormat());
    beschreibungEl.addXmlElement("bezeichnung",getVerarbeitung());
    beschreibungEl.addXmlElement("bezeichnung",getBemerkung());
}

public void appendMaterialBeschreibungAsXmlTo(XmlElement xmlObjekt)
{
}

public void appendMaterialBeschreibungAsXmlTo(XmlElement xmlObjekt, XmlElement beschreibungEl)
{
  // For a material category, a description is written only when delivery information exists;
  // without it, nothing is added. For any other category, the free description text is written
  // instead.
  if((getKategorie().getIsMaterialTyp()).get())
  {
    if(hasLieferinformation())
    {
      getLieferinformation().appendBeschreibungAsXmlTo(xmlObjekt,beschreibungEl);
    }
  }
  else  // freie beschreibung
  {
    beschreibungEl.addXmlElement("bezeichnung",getBezeichnung());
  }
}

public void appendPreisArtAsXmlTo(XmlElement xmlObjekt)
{

  // The "preisart" element is always added. Its key and price children are filled only when
  // getPreisArt returns text, which requires delivery information.
  XmlElement preisart = new XmlElement("preisart");
  xmlObjekt.addXmlElement(preisart);

  String pa = getPreisArt(); 

  if(pa.equals(""))
  {
    // irgendwtwas stimmt nicht
  }
  else
  {
    preisart.addXmlElement("key","auf "+pa);
    // The price text is the unit price amount followed by the short unit name, for example
    // "<amount> kg" when the price unit's short name is kg.
    preisart.addXmlElement("preis",""+getPreis().amountString()+" "+getPreis().getEinheit().getShortName());
  }

}

public XmlElement documentAsXml(ParameterHashtable hashtable)
{
  // The document is produced by the owning order, which receives this position so the output can
  // be built around it.
  EinkBestellung einkBestellung = this.getBestellung();
  return (einkBestellung.bestellungAsXml(hashtable,this));
}

public String getBemerkung()
{
  return("Bemerkung hier !!!");
}

public String getFormat()
{
  return("Format hier !!!");
}

public MsMenge getGeliefertMenge ()
{
  // Delivered and returned quantities are totals taken from the call-offs; getRestMenge and the
  // call-off dialog both use them.
  return(getAbrufe().getGeliefertMenge());
}

public EinkLieferPositionen getLieferPositionen ()
{
    return (getFolgePositionen().getLieferPositionen());
}


public String getPreisArt ()//kommt in die Tabelle
{
  // Returns "" when there is no delivery information. Otherwise it returns "Listenpreis" when the
  // price record reports a list price, or "Tagespreis" when it does not. The same text feeds the
  // price table, the XML price type and the list column "Preisart".
  String preisArt = "";

  if(!hasLieferinformation()) return preisArt;

  if(hasListenPreis())
  {
    preisArt = "Listenpreis";
  }
  else
  {
    preisArt = "Tagespreis";
  }
  return(preisArt);
}


public MsPreis getPreisArtPreis ()
{
  // With a list price, this returns the unit price of the first list price stored in the delivery
  // information. Otherwise it returns the position's own unit price.
  if(hasListenPreis())
  {
    return(getLieferinformation().getListenPreise().first().getPreisProEinheit());
  }
  else
  {
    return(getPreis());
  }
}

public MsMenge getRetourniertMenge ()
{
  return(getAbrufe().getRetourniertMenge());
}

public ParameterHashtable getTheDataForAusgabeDialog()
{
    // Merges the inherited output-dialog data and adds the text blocks offered for this order
    // frame. It then sets queryUmsatzsteuer to true and queryUmsatzsteuer1 to false on every call.
    ParameterHashtable data = new ParameterHashtable(new String[]{"Boolean","queryUmsatzsteuer",
						     "Boolean","queryUmsatzsteuer1"}
	                                         );

 data.addTable(super.getTheDataForAusgabeDialog());

  //alle gültigen Textbausteine für den Frame ausgeben
  MsAbstractCollection alleZurAuswahlStehendeTextBausteine = 
      Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürBestellungen(this.getFrame());

  data.putNamedObjectIdsAndId("alleTextbausteine","textbausteine",alleZurAuswahlStehendeTextBausteine.asNamedObjectIds());

  data.putBoolean("queryUmsatzsteuer",true);
  data.putBoolean("queryUmsatzsteuer1",false);
 
  return(data);
}




public ParameterHashtable getTheDataForEinkaufAbrufe ()
{
  // Shows the first call-off. Because deleteObject adds a new call-off whenever the last one is
  // removed, a first element is present after any such deletion.
  return(getTheDataForEinkaufAbrufe((EinkAbruf)getAbrufe().first()));
}



public String getVerarbeitung()
{
  return("Verarbeitung hier !!!");
}


public EinkAbrufe getZuLieferndeAbrufe ()
{
  return(getAbrufe().getZuLieferndeAbrufe());
}

public boolean hasListenPreis ()
{
  return(getPreisMenge().hasListenPreis());
}


public void setMenge(MsMenge menge)
{
    // The quantity is always stored in the price record. It is also copied to the first call-off,
    // as menge.copy(), only while the requested quantity is still editable and at least one
    // call-off exists. For example, one call-off and no follow-up positions means the call-off
    // follows the order quantity; two call-offs means it does not.
    getPreisMenge().setMenge(menge);
    if (queryEnableAngeforderteMenge() && !this.getAbrufe().isEmpty() )
    {
	this.getAbrufe().first().setMenge(menge.copy());
    }
}

public void setPreis(MsPreis preis)
{
    getPreisMenge().setPreisProEinheit(preis);
}




public ParameterHashtable	storeThePageDataFor (String aFrame, ParameterHashtable data)
{
    MsSystem.println("EinkBestellPosition storeThePageDataFor: "+aFrame);

    // Only "EinkaufBestelldatenFrame" is stored here. Any other frame is logged as an error and
    // gets an empty answer, and nothing is saved.
    if (aFrame.equals("EinkaufBestelldatenFrame"))
    {
	return (storeThePageDataForEinkaufBestelldaten(data));
    }
    else 
    {
	MsSystem.printError("EinkBestellPosition storeThePageDataFor: Unknown Dialog :"+aFrame);
	return (new ParameterHashtable());
    }    
}

public ParameterHashtable storeThePageDataForEinkaufBestelldaten(ParameterHashtable data)
{
    // Writes every dialog field back into the position in a set order. Category and delivery
    // information come first, then the requested quantity, then the order quantity.
    setKategorie((Kategorie)data.getTheObjectFromNamedObjectId("kategorie"));

    setLieferinformation((EinkLieferinformation)data.getTheObjectFromNamedObjectId("lieferinformationBezeichnung"));
    setBezeichnung(data.getString("freieBezeichnung"));
  
    setQueryChargenrein(data.getBoolean("queryChargenrein"));

    MsMenge angefordertMenge = data.getMenge("bestellposAngeforderteMenge");
    getPreisMenge().setAngefordertMenge(angefordertMenge);

    // The order quantity arrives as plain text and takes the unit of the requested quantity. For
    // example, the text "12" with a requested quantity in Stk gives 12 Stk.
    setMenge(new MsMenge(new MsFixedDecimal(data.getString("bestellposBestellMenge")),angefordertMenge.getEinheit()));
   
    setPreis(data.getPreis("bestellposPreis"));
    
    // Discount percent, discount amount and sum are stored exactly as sent; they are not
    // recomputed here. Keeping them consistent relies on the getNewDataFor* methods having already
    // done that in the dialog.
    getPreisMenge().getRabatt().setProzent(data.getFixedDecimal("rabatt_"));
    getPreisMenge().getRabatt().setBetrag(data.getAmount("rabattBetrag"));                     
    getPreisMenge().setPreis(data.getAmount("summe"));

    setUmsatzsteuer((UmsatzsteuerArt)data.getTheObjectFromNamedObjectId("umsatzsteuersatz"));

    setKostenGruppe((EinkKostenGruppe)data.getTheObjectFromNamedObjectId("kostengruppe"));
  
    // The price record is persisted before the position itself. Expected stock receipts are sent
    // only after both are stored, so the stock side sees the saved quantities.
    getPreisMenge().updateDatabase();
    updateDatabase();

    EinkAbruf abruf = this.getAbrufe().first();
    this.querySendNachrichtAnLagerErwarteteZugaenge();

    return (createAnswerForStoreThePageDataFor("Bestellung"));
}

/**
 * Builds one row of the price table as number|date|short name|price type|sum, with the fields
 * separated by "|".
 */
public String tableNamePreis()
{
  // ${nummer}|${datum}|${bezeichnung}|${preisart}|${netto}
  return (getFrameNummerAsString() + "|" +
		getDatum() + "|" +
		tableShortName() + "|" +
		getPreisArt() + "|" +
		getSumme().toString()
	  );
}


public ParameterHashtable getNewDataForMenge(ParameterHashtable data)
{
  // Answers a change of the requested quantity with a new order quantity and unit, and also merges
  // the recomputed price fields from getNewDataForPreis.
  ParameterHashtable answer = new ParameterHashtable(new String[]{
      "String",	"bestellposBestellMengeEinheit",
      "String", "bestellposBestellMenge",
  });

  String bestellpositionMengenEinheit ="";
  String bestellpositionMenge ="";
  MsMenge angefordert;  

    EinkLieferinformation lieferinformation= (EinkLieferinformation)data.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");

    angefordert = data.getMenge("bestellposAngeforderteMenge");
    // When the dialog price is zero and delivery information is selected, the price is looked up
    // for the requested quantity. It comes from the list prices when the stored record has a list
    // price, otherwise from the linked offer position's price records. The record is then linked
    // to the offer position the lookup found. When the price is not zero, the quantity is only
    // converted by getMenge.
    if (data.getPreis("bestellposPreis").getBetrag().isZero()
       && hasLieferinformation(lieferinformation)
       )
    {
      EinkBestellvorschlagPreisMenge angebotsPreisMenge=null;
      if (hasListenPreis())
      {
	  angebotsPreisMenge = lieferinformation.getPreisMenge(angefordert);
      }	  
      else
      {
	  angebotsPreisMenge
	    = this.getPreisMenge().getAngebotsPosition().getPreiseMengen().getPreisMenge(angefordert);
      }

      this.getPreisMenge().setAngebotsPosition(
	   angebotsPreisMenge.getAngebotsPosition());

      bestellpositionMengenEinheit = angebotsPreisMenge.getMenge().getEinheit().toString();
      bestellpositionMenge = angebotsPreisMenge.getMenge().mengeString();
      
      answer.putString("bestellposBestellMengeEinheit", bestellpositionMengenEinheit);
      answer.putString("bestellposBestellMenge", bestellpositionMenge);
      
      // The looked-up unit price and discount percent are written into the incoming data, not into
      // the answer. This lets getNewDataForPreis, called below, compute the sum from them.
      data.putPreis("bestellposPreis", angebotsPreisMenge.getPreisProEinheit());
      data.putFixedDecimal("rabatt_",angebotsPreisMenge.getRabattProzent());

    }
    else
    {
	MsMenge bestellpositionMen = this.getMenge(angefordert, lieferinformation);
	bestellpositionMengenEinheit = bestellpositionMen.getEinheit().toString();
	bestellpositionMenge = bestellpositionMen.mengeString();
	answer.putString("bestellposBestellMengeEinheit", bestellpositionMengenEinheit);
	answer.putString("bestellposBestellMenge", bestellpositionMenge);
    }

  answer.addTable(getNewDataForPreis(data));
  return (answer);
}


public ParameterHashtable getNewDataForPreis (ParameterHashtable data)
{
  // Recomputes price fields from the dialog values without storing anything. The gross amount
  // comes from EinkPreisMenge.getGesamtPreis using the converted quantity, the unit price and the
  // delivery information. The discount amount is derived from the percent, and the sum comes from
  // the gross and the discount.
  ParameterHashtable answer = new ParameterHashtable(new String[]{
      "Preis", "bestellposPreis",
      "FixedDecimal","rabatt_",
      "Amount","rabattBetrag",
      "Amount","summe",
  });
    EinkLieferinformation lieferinformation = (EinkLieferinformation)data.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");
    MsMenge menge = this.getMenge(data.getMenge("bestellposAngeforderteMenge"), lieferinformation);
    MsPreis preisProEinheit = data.getPreis("bestellposPreis");

    answer.putPreis("bestellposPreis", preisProEinheit);

    MsAmount betrag = EinkPreisMenge.getGesamtPreis(menge, preisProEinheit,lieferinformation);
    MsFixedDecimal rabattProzent = data.getFixedDecimal("rabatt_");

    answer.putFixedDecimal("rabatt_",
		rabattProzent
		);


    MsAmount rabattBetrag = EinkPreisMenge.getRabattBetrag(betrag,rabattProzent);


    answer.putAmount("rabattBetrag",rabattBetrag);

    answer.putAmount("summe",EinkPreisMenge.getSumme(betrag,rabattBetrag));

  return (answer);
}

public EinkBestellPreisMenge getPreisMenge ()
{
  // Every delegate in this class uses the first record only; any further records in the collection
  // are never read here.
  return getPreiseMengen().first();
}

public ParameterHashtable getNewDataForRabattBetrag(ParameterHashtable d)
{
  // Handles the user typing a discount amount. The gross is computed the same way as in
  // getNewDataForPreis, the percent is derived back from gross and amount, and the sum uses the
  // amount as entered.
  ParameterHashtable answer = new ParameterHashtable(new String[]{
      "FixedDecimal","rabatt_",
      "Amount","summe",
  });

  EinkLieferinformation lieferdaten = (EinkLieferinformation)d.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");
  MsMenge menge = this.getMenge(d.getMenge("bestellposAngeforderteMenge"), lieferdaten);
  MsAmount betrag = EinkPreisMenge.getGesamtPreis(menge, d.getPreis("bestellposPreis"),lieferdaten);
  MsAmount rabattBetrag = d.getAmount("rabattBetrag");

  answer.putFixedDecimal("rabatt_",
	EinkPreisMenge.getRabattProzent(betrag, rabattBetrag)
	);

  answer.putAmount("summe",EinkPreisMenge.getSumme(betrag,rabattBetrag));

  return (answer);
}

public ParameterHashtable getNewDataForRabattProzent(ParameterHashtable d)
{
  // Counterpart of getNewDataForRabattBetrag for an edited percent. It derives the amount from the
  // percent and the same gross, so both edit paths and getNewDataForPreis give the same sum for
  // the same inputs.
  ParameterHashtable answer = new ParameterHashtable(new String[]{
      "Amount", "rabattBetrag",
      "Amount","summe",
  });

    EinkLieferinformation lieferdaten = (EinkLieferinformation)d.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");
    MsMenge menge =this.getMenge(d.getMenge("bestellposAngeforderteMenge"),lieferdaten);
     MsAmount betrag = EinkPreisMenge.getGesamtPreis(menge, d.getPreis("bestellposPreis"),lieferdaten);

  MsAmount rabattBetrag
    = EinkPreisMenge.getRabattBetrag(betrag,d.getFixedDecimal("rabatt_"));

  answer.putAmount("rabattBetrag",rabattBetrag);

  answer.putAmount("summe",EinkPreisMenge.getSumme(betrag,rabattBetrag));

  return (answer);
}

public ParameterHashtable getTheDataForEinkaufAbrufe (EinkAbruf abruf)
{
    // Fills the call-off dialog: the position number, all call-offs as table ids with the given
    // one selected, and the ordered, delivered and returned quantities as text.
    ParameterHashtable answer = new ParameterHashtable(new String[]{
	"String", "posnummer",
	"NamedObjectIds","alleBestellposAbrufe",
	"NamedObjectId","bestellposAbrufe",
	"String", "bestellposMenge",
	"String", "bisherigeLiefermengeBestellpos",
	"String", "bisherretournierteMengeBestellpos",
      
    });

  answer.putString("posnummer", this.getNummerAsString());
  answer.putNamedObjectIds("alleBestellposAbrufe", this.getAbrufe().asTableIds("Abrufe"));
  answer.putNamedObjectId("bestellposAbrufe",(abruf.asTableNamedObjectId("Abrufe")));
  answer.putString("bestellposMenge", this.getMenge().mengeString());
  answer.putString("bisherigeLiefermengeBestellpos", this.getGeliefertMenge().mengeString());
  answer.putString("bisherretournierteMengeBestellpos", this.getRetourniertMenge().mengeString());

  return (answer);
}

public ParameterHashtable getNewDataForKategorie (ParameterHashtable data)
{
  ParameterHashtable answer = new ParameterHashtable(new String[]{
      "Boolean", "hasListenpreis",
    });
  // hasListenpreis reflects the stored price record, not the category just chosen in the dialog.
  // The inherited category answer is merged in after it.
  answer.putBoolean("hasListenpreis",hasListenPreis());
  answer.addTable(super.getNewDataForKategorie(data));

  return (answer);
}






public void deleteItem()
{
  // After the inherited deletion, the call-offs are deleted. A position taken over from an offer
  // is also removed from that offer position's follow-up positions, so the offer no longer lists
  // it.
  super.deleteItem();

  this.getAbrufe().deleteItems();
  if(this.hasAusgangsPosition())
  {
    ((EinkAngebotsPosition)getAusgangsPosition()).getFolgePositionen().deleteItem(this);
  }
}

public ParameterHashtable getNewDataFor(String aDialog, ParameterHashtable data)
{
  MsSystem.println("EinkBestellPosition getNewDataFor: "+ aDialog);

  // Each handled frame returns at once, so the two ifs act as one chain; any other frame goes to
  // the inherited handler.
  if(aDialog.equals("EinkaufBestelldatenFrame"))
    {
      return(getNewDataForEinkaufBestelldaten(data));
    }
  if(aDialog.equals("AusgabeDialogBestellungFrame"))
    {
      return(getNewDataForTextbausteine(data));
    }
    else
    {
	return(super.getNewDataFor(aDialog,data));
    }
}

    public ParameterHashtable getNewDataForEinkaufBestelldaten(ParameterHashtable answer)
    {
	// The ChangedObject field says which dialog field triggered the request. "listenpreis" and
	// "anzahlung" have their own handling; every other value goes to the inherited position-data
	// handler.
	if(answer.getString("ChangedObject").equals("listenpreis"))
	    {
		return getNewDataForListenPreis(answer);
	    }
	else if(answer.getString("ChangedObject").equals("anzahlung"))
	    {
		return getNewDataForAnzahlung(answer);		
	    }
	else
	    {
		return(this.getNewDataForEinkaufPositionsdaten(answer));
	    }
    }

public ParameterHashtable getNewDataForListenPreis(ParameterHashtable data)
{
    EinkLieferinformation lieferdaten = (EinkLieferinformation)data.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");
    // From the delivery information's sorted list prices, this picks the record matching the
    // converted requested quantity and writes its unit price into the data. The data is then
    // passed on to getNewDataForPreis.
    data.putPreis("bestellposPreis", (((EinkAbstractAngebotsPreiseMengen)lieferdaten.getListenPreiseSorted()).getPreisMenge(getMenge(data.getMenge("bestellposAngeforderteMenge"),lieferdaten))).getPreisProEinheit());
    
      // Unlike the other getNewDataFor* methods, this one changes stored state: setToListenPreis
      // clears the offer link and persists the record.
      this.setToListenPreis();

    return (getNewDataForPreis(data));
}


    public void storeThePageDataForEinkaufLieferinformationTagespreisZuordnen(EinkBestellvorschlagPreisMenge angebotsPosition, EinkAngebotsPosition newAngebotsposition)
    {
	// Assigns a daily price taken from an offer record. The unit price is set first, because
	// getPreis() below must already return the new value when the gross is computed. The discount
	// amount uses the stored percent, the sum is stored, and the record is linked to the new offer
	// position and persisted.
	this.getPreisMenge().setPreisProEinheit(angebotsPosition.getPreisProEinheit());
	MsAmount betrag = EinkPreisMenge.getGesamtPreis(this.getMenge(), this.getPreis(),this.getLieferinformation());
	MsAmount rabattBetrag = EinkPreisMenge.getRabattBetrag(betrag, this.getRabattProzent());
	this.getPreisMenge().setPreis(EinkPreisMenge.getSumme(betrag, rabattBetrag));
	
	this.getPreisMenge().setAngebotsPosition(newAngebotsposition);
   	this.getPreisMenge().updateDatabase();
    }
    public MsFixedDecimal getRabattProzent ()
{
  return(getPreisMenge().getRabattProzent());
}


public void setAngefordertMenge(MsMenge menge)
{
  getPreisMenge().setAngefordertMenge(menge);
}


public void appendAsXmlTo(XmlElement xml, String parameter)
{
  // "createAnzahlung" and "updateAnzahlung" each add an anzahlung element holding this position's
  // id, number and the supplier's creditor account. The update form also carries the existing
  // down-payment id and uses getNummerAsString(true).
  if(parameter.equals("createAnzahlung"))
    {
      XmlElement anzahlung = new XmlElement("anzahlung");
      xml.addXmlElement(anzahlung);

      anzahlung.addXmlElement("position", this.getObjectId().toString());
      
      anzahlung.addXmlElement("nummer", this.getNummerAsString());
      anzahlung.addXmlElement("kontoID", this.getLieferant().getGeldKreditor().toString());
    }
  else if (parameter.equals("updateAnzahlung"))
    {
      XmlElement anzahlung = new XmlElement("anzahlung");
      xml.addXmlElement(anzahlung);

      anzahlung.addXmlElement("anzahlungFuerPositionID", this.getGeldAnzahlung().toString());
      anzahlung.addXmlElement("position", this.getObjectId().toString());

      anzahlung.addXmlElement("nummer", this.getNummerAsString(true));
      anzahlung.addXmlElement("kontoID", this.getLieferant().getGeldKreditor().toString());
    }
    else if (parameter.equalsIgnoreCase("updateVorgang"))
    {
      XmlElement position = new XmlElement("position");
      position.addXmlElement("nummer", this.getNummerAsString(true));
      position.addXmlElement("bezeichnung", this.getBezeichnung());
  
      // Call-offs are written only for positions with a stock part. The sales and payment ids are
      // added only when the down-payment id is not 0.
      if(this.hasLagerteil())
	  {
          XmlElement abrufe = new XmlElement("abrufe");
          position.addXmlElement(abrufe);
          this.getAbrufe().appendAsXmlTo(abrufe, parameter);
	  }
          
      if(this.getGeldAnzahlung().getIdAsInt() != 0)
      {
          position.addXmlElement("verkaufID",this.getObjectId().toString());
          position.addXmlElement("geldverkehrID",this.getGeldAnzahlung().toString());
      }

      xml.addXmlElement(position);
    }
    else
    {
    // For any other parameter, call-offs are appended straight into xml for stock parts; otherwise
    // nothing is written.
    if(this.hasLagerteil())
    {
      this.getAbrufe().appendAsXmlTo(xml, parameter);
    }
  }
}


public ObjectId getKalkObject()
{
  // The calculation object comes from the source offer position. Without one, an empty ObjectId is
  // returned.
  if(hasAusgangsPosition())
  {
    return(((EinkAngebotsPosition)getAusgangsPosition()).getKalkObject());
  }
  else
  {
    return(new ObjectId());
  }
}

public ParameterHashtable getNewDataForAnzahlung(ParameterHashtable data)
{
    ParameterHashtable answer = new ParameterHashtable(new String[]{
      "ObjectId", "anzahlung"
    });
    // Asks the purchasing component to create a down payment for this position. The answer then
    // reads the new down-payment id back from the position, so the creation must happen before the
    // put.
    Einkauf.getEinkauf().out_createAnzahlungFuerForderung(this);
    answer.putObjectId("anzahlung", this.getGeldAnzahlung());

    return (answer);
}

public boolean hasMaterial()
{
    // Material requires both a material-type category and existing delivery information; either
    // one alone gives false.
    if (this.getKategorie().getIsMaterialTyp().get()
	&& this.hasLieferinformation()
	)
    {
	return (true);
    }
    else
    {
	return (false);
    }
}

public boolean queryEnableAngeforderteMenge ()
{
    // The requested quantity stays editable only while there are zero or one call-offs and no
    // follow-up positions. For example, two call-offs or one existing delivery position make this
    // false.
    if (this.getAbrufe().size() < 2
	&&  this.getFolgePositionen().isEmpty()
	)
    {
	return (true);
    }
    return (false);
}

public void setToListenPreis()
{
    // Clears the price record's offer position link by setting it to null, then persists the
    // record.
    this.getPreisMenge().setAngebotsPosition(null);
   
    this.getPreisMenge().updateDatabase();
}


public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable data)
{
  ParameterHashtable answer = new ParameterHashtable(new String[]{"NamedObjectIds","alleTextbausteine",
							     "NamedObjectId","textbausteine",
  });
  // Gives the same text block selection as getTheDataForAusgabeDialog, so the list stays the same
  // after a change in the output dialog.
  MsAbstractCollection alleZurAuswahlStehendeTextBausteine =
      Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürBestellungen(this.getFrame());
  answer.putNamedObjectIdsAndId("alleTextbausteine","textbausteine",alleZurAuswahlStehendeTextBausteine.asNamedObjectIds());
  return(answer);
}

public void setPreiseMengenEinheiten(Kategorie kategorie)
{
  this.getPreiseMengen().setEinheiten(kategorie);
}

public void importData(ImportedData importedData, XmlElement positionsXml)        
{
  // The inherited import runs first. The position is then registered in the database, and its
  // call-offs are imported from the "lieferpositionen" child element.
  super.importData(importedData, positionsXml);

  ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);	

  ((EinkBestellPositionGenerated)this).getAbrufe().importData(this, importedData, positionsXml.getChild("lieferpositionen"));

  EinkBestellPreiseMengen preiseMengen = this.getPreiseMengen();
  // A new price record is added, and getPreisMenge() then imports into the first record from the
  // "preismenge" child element.
  EinkBestellPreisMenge preisMenge = new EinkBestellPreisMenge(this);
  preiseMengen.add(preisMenge);
  this.getPreisMenge().importData(importedData, positionsXml.getChild("preismenge"));

  // Imported positions are always marked as not order-related, and numbering is settled last in
  // initImportData.
  setQueryAuftragsbezogen(false);

  initImportData();
}

public void initImportData()
{
    super.initImportData();

  // An imported number of 0 gets a freshly assigned number. Any other number raises the order's
  // last position number when it is larger. For example, last 5 and imported 8 gives last 8, while
  // imported 3 leaves it at 5.
  EinkBestellung bestellung = this.getBestellung();
  MsInteger maxPositionsNummer = bestellung.getLastPositionsNummer();
  int positionsNummer = this.getNummer().get();
  if(positionsNummer == 0)
  {
    this.initNummer();
  }
  else
  {
    bestellung.setLastPositionsNummer(Math.max(maxPositionsNummer.get(), positionsNummer));
  }
}

public String getAsListenElement(ListenElement listenElement)
{
  // Column names are matched ignoring case and must be the same names that getAlleFelder
  // registers; any other name is handled by the superclass.
  if (listenElement.getName().get().equalsIgnoreCase ("angefordert"))
       {
         return (getAngefordertMenge().toString());
       }
       else if (listenElement.getName().get().equalsIgnoreCase ("Bestellmenge"))
       {
        return (this.getMenge().toString());
       }
       else if (listenElement.getName().get().equalsIgnoreCase ("Preis"))
       {
         return (this.getPreis().amountString());
       }
	   else if (listenElement.getName().get().equalsIgnoreCase ("Preisart"))
       {
         return (this.getPreisArt());
       }
       else if (listenElement.getName().get().equalsIgnoreCase ("pro"))
       {
         return (getPreis().getEinheit().getShortName());
       }
       else if (listenElement.getName().get().equalsIgnoreCase ("Rabatt%"))
       {
         return (getRabattProzent().toString());
       }
       else if (listenElement.getName().get().equalsIgnoreCase ("Rabattbetrag"))
       {
         return (getRabattBetrag().toString());
       }
       else if (listenElement.getName().get().equalsIgnoreCase ("Summe"))
       {
         return (getSumme().toString());
       }
       else
       {
           return super.getAsListenElement(listenElement);
       }
}

public MsAbstractCollection getListenObject()
{
  // Collects the order positions of every supplier into a new collection, going through the
  // suppliers in their sorted order.
  MsAbstractCollection returns = new MsCollection();

  EinkLieferanten lieferanten = Einkauf.getEinkauf().getLieferantenSorted();
    for(int i = 0; i<lieferanten.size(); i++)
    {
      EinkLieferant lieferant = lieferanten.get(i);

      returns.addAll(lieferant.getBestellPositionen());
    }
  return(returns);
}

public NamedObjectIds getAlleFelder()
{
  NamedObjectIds felder = super.getAlleFelder();
  // Adds the list columns for this class with their alignment and the ids 21 to 28. The ids follow
  // the column order from requested quantity to sum.
  felder.newItem("angefordert","FeldRechtsbündig",21);
   
  felder.newItem("Bestellmenge","FeldRechtsbündig",22);
  felder.newItem("Preisart","FeldLinksbündig",23);
  felder.newItem("Preis","FeldRechtsbündig",24);
  felder.newItem("pro","FeldLinksbündig",25);
  felder.newItem("Rabatt%","FeldRechtsbündig",26);
  felder.newItem("Rabattbetrag","FeldRechtsbündig",27);
  felder.newItem("Summe","FeldRechtsbündig",28);

  return(felder);
}

public MsMenge getRestMenge ()
{
  // Remaining quantity is ordered minus delivered. For example, 100 ordered and 40 delivered gives
  // 60.
  return(MsMenge.sub(getMenge(), getGeliefertMenge()));
}




public boolean hasLagerteil ()
{
  // A stock part exists only for material positions whose delivery information has a stock part
  // that is not the default one.
  if (hasMaterial()
    	&& !this.getLieferinformation().getLagerTeil().isDefault()
	   ) 
  {  
     return (true);
  }
  else
  {
     return (false);
  }
}

public ParameterHashtable getTheDataFor(String aDialog, String client)
{
  MsSystem.println("EinkBestellPosition getTheDataFor: " + aDialog);

  // Frames that belong to the whole order are answered by the order, with this position passed in.
  // Delivery-information frames go to the delivery information. Unknown frames fall back to the
  // single-argument getTheDataFor.
  if(aDialog.equals("EinkaufBestellungOderAnfrageKopierenOderTransferierenFrame"))
  {
    return(this.getBestellung().getTheDataForEinkaufBestellungKopierenOderTransferieren(this));
  }
  if(aDialog.equals("EinkaufBestelldatenFrame"))
  {
    return(getBestellung().getTheDataForEinkaufBestelldaten(client,this));
  }
  if(aDialog.equals("EinkaufAbrufeFrame"))
  {
    return (getTheDataForEinkaufAbrufe());
  }
  else if (aDialog.equals("EinkaufLieferinformationTagespreisFrame"))
  {
      return(getLieferinformation().getTheDataForEinkaufLieferinformationTagespreis(client));
  }
  if(aDialog.equals("AusgabeDialogBestellungFrame"))
  {
    return(getTheDataForAusgabeDialog());
  }
  else
  {
    return(getTheDataFor(aDialog));
  }
}

public ParameterHashtable getTheDataFor(XmlMessage data)
{
  return(this.getTheDataFor(data.getDialog(), data.getClient()));
}

    public boolean isGeliefert ()
{

  // True only when the ordered quantity equals the quantity summed over the delivery positions. A
  // partial delivery gives false, and so does a delivery larger than the order.
  return(getMenge().equals(getLieferPositionen().getMenge()));
}



public ParameterHashtable createNewObject(XmlMessage nachricht)
{
  String parameter = nachricht.getDialog();

  // Order-level frames and the delivery-information frame return the result of the object they
  // delegate to.
  if(parameter.equals("EinkaufBestelldatenFrame"))
  {
    return(getBestellung().createNewObject(nachricht));
  }
  else if(parameter.equals("AnschriftenAuswählenFrame") || parameter.equals("AnsprechpartnerAuswählenFrame"))
  {
    return(this.getBestellung().createNewObject(nachricht));
  }
  else if (parameter.equals("EinkaufLieferinformationTagespreisFrame"))
  {
      return(this.getLieferinformation().createNewObject(nachricht));
  }
  else if (parameter.equals("EinkaufAbrufeFrame"))
  {
      // A new call-off is created and, for stock parts, its expected receipt is created right
      // away. This branch then continues into the inherited createNewObject, just as unknown
      // frames do.
      EinkAbruf abruf =this.getAbrufe().newItem();
      if (abruf.getBestellPosition().hasLagerteil())
      {
	  Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(abruf);
      }
  }

  return(super.createNewObject(nachricht));
}


public ParameterHashtable deleteObject(XmlMessage nachricht)
{
  String parameter = nachricht.getDialog();

  if (parameter.equals("EinkaufLieferantenauswahlFrame"))
   {
       return(getBestellung().deleteObject(nachricht));
   }
   else if(parameter.equals("EinkaufBestelldatenFrame"))
   {
    return(getBestellung().deleteObject(nachricht));
   }
   else if (parameter.equals("EinkaufAbrufeFrame"))
   {
       // The expected receipt is removed before the call-off is detached and deleted. If the last
       // call-off is removed, a fresh one is created, so the position always keeps at least one.
       EinkAbruf abruf = (EinkAbruf)Einkauf.getEinkauf().getTheObject(nachricht.getObjectId("theObject"));

      Einkauf.getEinkauf().out_removeErwarteteZugaengeWgBestellungen(abruf);
       this.getAbrufe().remove(abruf);
       abruf.deleteItem();
       if (this.getAbrufe().isEmpty())
       {
	   this.getAbrufe().newItem();
       }
   }

  return(super.deleteObject(nachricht));
}

public String getAbrufeInfo()
{
    // Compares only the whole-number parts. For example, ordered 10.5 against call-offs totalling
    // 8 returns "8", while 10.2 against 10.9 returns "" because both parts are 10.
    if (this.getMenge().getAnzahl().getVorKomma()
	!= this.getAbrufe().getMenge().getAnzahl().getVorKomma())
    {
	return this.getAbrufe().getMenge().getAnzahl().vorKommaString();
    }
    else
    {
	return ("");
    }
}

public MsPreis getRechnungsPreis()
    // von Nettopreis auf Rechnungspreis
{
    // An empty order quantity gives an empty price. Otherwise MsAmount.mulDiv receives the sum,
    // the price unit's divisor and the quantity count; the result is rounded and expressed in the
    // position's price unit.
    if (this.getMenge().isEmpty())
    {
	return (new MsPreis());
    }
    else
    {
	return 
	    (new MsPreis(
		MsAmount.mulDiv(
		    this.getSumme(),
		    new MsFixedDecimal(this.getPreis().getEinheit().getDivisor()),
		    this.getMenge().getAnzahl()
		    )
		.round(),
		this.getPreis().getEinheit()
		)
	     );
    }
}
public boolean queryFakturierbarAlsBestellposition ()
    // testet ob die Bestellposition nicht geliefert und nicht verrechnet ist;
{
    // Requires that there is neither a delivery position nor an invoice position among the
    // follow-up positions.
    if (!this.getFolgePositionen().hasLieferPosition()
	&& !this.getFolgePositionen().hasRechnungsPosition()
	)
    {
	return (true);
    }
    return (false);
}
public boolean queryFakturierbarAlsLieferposition ()
    // Verrechnen kann nur gemacht werden wenn die Position noch nicht verrechnet ist
{
    // Requires only that no invoice position exists yet, so a delivered position can still be
    // invoiced.
    if (!this.getFolgePositionen().hasRechnungsPosition()
	)
    {
	return (true);
    }
    return (false);
}

public String tableName(String list)
{
    // Both invoice-creation lists, with and without returns, use the same row layout; any other
    // list uses the inherited layout.
    if (list.equals("RechnungspositionenAnlegen") 
	|| list.equals("RechnungspositionenAnlegenRetouren")
	)
    {
	return tableNameRechnungsPositionenAnlegen();
    }
    else
    {
	return super.tableName(list);
    }
}

public String tableNameRechnungsPositionenAnlegen()
{
    // The default is a row of empty columns separated by "|". Any exception while building the
    // real row is logged, and this default is returned instead.
    String tableElement = "||||||||";

    try
    {
	tableElement = 
	    this.getNummerAsString()+ "|" +			    //nummer
	    this.getPositionsBezeichnung() + "||" +  //bezeichnung 
	    this.getMenge().mengeString() + "|" +	//menge (Bestellposition, "auflieferung")
	    "" +
	    this.getRechnungsPreis().amountString()  //netto
	    ;
    }
    catch(Exception ex)
    {
	MsSystem.printError("EinkBestellPosition - tableNameRechnungsPositionenAnlegen");
    }
    return tableElement;

}

public boolean isFakturiert ()
{
    // Being invoiced is decided by the follow-up positions; querySelectionStatus and
    // getRechnungsPositionAsObjectId both depend on it.
    return (getFolgePositionen().isFakturiert());
}
public boolean querySelectionStatus()
{
    //ist false, wenn weitere Verarbeitungsschritte (von dieser Position aus) durchgeführt worden sind
    return (!isFakturiert())
	;
}

public void initPreiseMengenEinheiten()
{
  // Resets the price and quantity units to those of the current category; it has to run after a
  // category change.
  setPreiseMengenEinheiten(this.getKategorie());
}

public String getPrintJobBetreff(String viewName, ParameterHashtable memberData)
{
 // The order builds the print subject and is told whether there are no further reference objects
 // for this view.
 return (((EinkBestellung)this.getFrame()).getPrintJobBetreff(getPrintJobWeitereBezugsObjekte(viewName, memberData).isEmpty()));
}

public void querySendNachrichtAnLagerErwarteteZugaenge()
{
  // Only stock-part positions notify the stock side. If the first call-off already has an expected
  // stock transaction, it is updated; otherwise it is created.
  if(hasLagerteil())
    {
	EinkAbruf abruf = this.getAbrufe().first();
	if(abruf.hasLagerErwarteterVorgang())
	{
	    Einkauf.getEinkauf().out_updateErwarteteZugaengeWgBestellungen(this);
	}
	else
	{
	    Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(this);
	}
    }
}

    public void storeTheDataFor(String aDialog, String client, ParameterHashtable tableData)
    {
	MsSystem.println("EinkBestellPosition storeTheData: "+aDialog);

	// Order-level dialogs are stored by the order. Copy or transfer is handled in this class, and
	// every other dialog goes to the two-argument storeTheDataFor.
	if(aDialog.equals("EinkaufBestelldatenFrame"))
	    {
		getBestellung().storeTheDataForEinkaufBestelldaten(tableData);
	    }
	else if(aDialog.equals("AusgabeDialogBestellungFrame"))
	    {
		((EinkAbstractPositionenFrame)this.getBestellung()).storeTheDataForAusgabeDialog(tableData);
	    }
	else if(aDialog.equals("EinkaufBestellungOderAnfrageKopierenOderTransferierenFrame"))
	    {
		this.storeTheDataForEinkaufBestellungKopierenOderTransferieren(client, tableData);
	    }
	else
	{
   	    storeTheDataFor(aDialog, tableData);
	}
    }


public void storeTheDataForEinkaufBestellungKopierenOderTransferieren(String viewName , ParameterHashtable stabilizedTableData)
{
  // An empty selection returns at once, without changing the searched object for the view.
  MsCollection selectedPositionen = stabilizedTableData.getTheObjectsFromNamedObjectIds("aktuellePositionen");
  if (selectedPositionen.isEmpty())
  {

     return;
  }
  EinkLieferant selLieferant = ((EinkLieferant)stabilizedTableData.getTheObjectFromNamedObjectId("einLieferant"));
  EinkBestellung newBestellung = null;

  // Copying creates a new order for the selected supplier on behalf of the current user. Each
  // selected position is copied into it, selection status is refreshed, and expected receipts are
  // created for the new order.
  if (stabilizedTableData.getBoolean("kopieren").get())
  {
    //neue Bestellung erzeugen
    Mitarbeiter user = ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().searchMitarbeiter(Einkauf.getEinkauf().getUserID(viewName));

    newBestellung = selLieferant.getBestellungen().newItem(user);

    for(int i=0; i<selectedPositionen.size();i++)
    {
      EinkBestellPosition tempPosition = (EinkBestellPosition)selectedPositionen.get(i);
      newBestellung.getPositionen().newItem(tempPosition);
    }
    ((TwPositionenFrame)newBestellung).updateSelectionStatus();
    Einkauf.getEinkauf().out_createErwarteteZugaengeWgBestellungen(newBestellung);

  }
  if(stabilizedTableData.getBoolean("transferieren").get())
  {

    EinkBestellung oldBestellung= this.getBestellung();
    // Compares counts to decide between splitting and moving. For example, 2 of 5 positions
    // selected creates a new order and moves the 2 into it, while 5 of 5 moves the whole order.
    if(oldBestellung.getPositionen().size() != selectedPositionen.size())
    {
      newBestellung =  selLieferant.getBestellungen().newItem(oldBestellung);

      for(int i=0; i<selectedPositionen.size();i++)
      {
        EinkBestellPosition tempPosition = (EinkBestellPosition)selectedPositionen.get(i);
        (tempPosition.getBestellung().getPositionen()).remove(tempPosition);
        (newBestellung.getPositionen()).add(tempPosition);

        // Each moved position is removed from its old order's list, added to the new one,
        // re-parented and persisted, so list membership and parent agree.
        tempPosition.setParent(newBestellung);        
        tempPosition.updateDatabase();
      }
    }
    else// vollständige auswahl der bestellposi......
    {
      (oldBestellung.getLieferant().getBestellungen()).remove(oldBestellung);
      (selLieferant.getBestellungen()).add(oldBestellung);
      // Moving the whole order re-parents it under the new supplier's processes and re-initialises
      // the address and contact person for that supplier before persisting.
      oldBestellung.setParent(selLieferant.getVorgänge());
      oldBestellung.initAnschrift();
      ((EinkAbstractPositionenFrame)oldBestellung).initAnsprechPartner();
      oldBestellung.updateDatabase();
	newBestellung = oldBestellung;
    }
    for(int i=0; i<selectedPositionen.size();i++)
    {
      EinkBestellPosition tempPosition = (EinkBestellPosition)selectedPositionen.get(i);

           // The category is reset only when it is not valid for the new supplier, and the units
           // follow it. Delivery information and cost group are always re-initialised for the new
           // supplier.
           if(!((EinkAbstractPositionGenerated)tempPosition).getKategorie().isKategorieFor(selLieferant))
       {
               ((EinkAbstractPosition)tempPosition).initKategorie();
               tempPosition.initPreiseMengenEinheiten();//wichtig!!
            }
            ((EinkAbstractPosition)tempPosition).initLieferinformation();
            ((EinkAbstractPosition)tempPosition).initKostenGruppe();
        tempPosition.updateDatabase();
    }
    Einkauf.getEinkauf().out_updateErwarteteZugaengeWgBestellungen(newBestellung);


 }

  // If both copy and transfer are chosen, newBestellung holds the transfer result. With
  // queryJumpTo, the view switches to the selected supplier and that order; otherwise it stays on
  // this position's order.
  if(stabilizedTableData.getBoolean("queryJumpTo").get())
  {
    Einkauf.getEinkauf().setLieferantFor(viewName, selLieferant);
    Einkauf.getEinkauf().setSearchedObjectFor(viewName,newBestellung);
  }
  else
  {
    Einkauf.getEinkauf().setSearchedObjectFor(viewName,getBestellung());
  }
}


public String getInfoAnzahlung()
{
    // Asks the purchasing component for information only when a down payment with a non-zero id
    // exists. Non-empty text gets the prefix "Anz.", and an empty answer stays empty.
    if ((this.getGeldAnzahlung() != null) && (this.getGeldAnzahlung().getIdAsInt() != 0))
    {
	ParameterHashtable data = Einkauf.getEinkauf().out_getInfoAnzahlung(this.getGeldAnzahlung());
	String info = data.getString("info").get();
	
	if (!info.equals(""))
	{
	    return ("Anz."+info);
	}
	else
	{
	    return (info);
	}
    }
    else
    {
	return ("");
    }
} 

public NamedObjectIds getPrintJobWeitereBezugsObjekte (String viewName, ParameterHashtable memberData)
{
    // For the order output dialog, the supplier's order collection provides the extra reference
    // objects; other views use the inherited ones.
    if (viewName.equalsIgnoreCase ("AusgabeDialogBestellungFrame"))
    {
      return (((EinkAbstractPositionenFrames)this.getLieferant().getBestellungen()).getPrintJobWeitereBezugsObjekte(this, memberData));
    }
    else
    {
	return (super.getPrintJobWeitereBezugsObjekte(viewName, memberData));
    }	
}

public ObjectId getRechnungsPositionAsObjectId()
{
    // Returns an empty ObjectId until the position is invoiced. After that, it returns the id of
    // the first invoice position among the follow-up positions.
    if (!isFakturiert())
    {
	return (new ObjectId());
    }	
    else
    {
	return (getFolgePositionen().getRechnungsPositionen().first().getObjectId());
    }	
}

}
