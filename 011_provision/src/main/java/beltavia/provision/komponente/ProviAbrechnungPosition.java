/*
 * Models one position of a commission settlement: order price, price without commission,
 * commission rate, amount, VAT percentage and commission group, with the parent being the
 * settlement it belongs to. UI frames call the getThePageDataFor, getNewDataFor and
 * storeThePageDataFor methods, which dispatch on the frame name "ProvisionAbrechnungsdatenFrame"
 * and exchange values through ParameterHashtables. Storing may recompute the amount from a changed
 * rate and refresh the parent's total, then sends XML requests to the accounting component. Most
 * derived values go through getAbrechnung, which reloads the parent first, and through the
 * recipient's searchGutschriftPos, which supplies the credit-note positions subtracted from this
 * position's amount.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAbrechnungPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

/**
 * The fields assigned below and their getters and setters are inherited from
 * ProviAbrechnungPositionGenerated; this class adds frame handling, amount derivation and
 * accounting messages.
 */
public class ProviAbrechnungPosition extends ProviAbrechnungPositionGenerated
{
  /**
   * Gives every inherited field an empty value object and starts the deletion flag at false, but
   * neither sets a parent nor registers the object in the database; callers needing persistence
   * use the constructors that take a parent.
   */
  public ProviAbrechnungPosition()
  {
     _rechnungsDatum = new MsDate();
      _nummer = new MsInteger();
      _bezeichnung = new MsString();
      _beschreibung = new MsString();
      _betrag = new MsAmount();
      _umsatzsteuerProzent = new MsProzent();
      _buchung = new ObjectId();
      _provisionsSatz = new MsProzent();
      _auftragPreis = new MsAmount();
  	_menge = new MsMenge();
  	_auftragsNummer = new MsString();
  	_laufendeNummer = new MsInteger();
  	_isGelöscht = new MsBoolean(false);
  	   	_gutschriftsPositionen = new ProviGutschriftsPositionen(this);
  }

  /**
   * Passes straight to the generated superclass and skips the field initialisation done by the
   * no-argument constructor.
   */
  public ProviAbrechnungPosition(Integer dummy)
  {
  super(dummy);
  }

  /**
   * Runs the default initialisation first, then attaches the parent before registering with the
   * database, so the registered object already knows its settlement.
   */
  public ProviAbrechnungPosition(MsObject parent)
  {
  this();
  setParent(parent);
  MsSystem.getDatabase().addObject(this);
   	_gutschriftsPositionen = new ProviGutschriftsPositionen(this);
  }

  /**
   * The constructor array lists type and key in pairs; the answer carries this position's table
   * row plus the parent settlement's net and gross totals as text.
   */
  public ParameterHashtable createAnswerForStoreThePageDataForAbrechnungsdaten()
  {
    ParameterHashtable phOut = new ParameterHashtable(new String[] { "String", 
                                       "TableString", 
                                       "String", 
                                       "Abrechnungsnetto", 
                                       "String", 
                                       "Abrechnungsbrutto"});
    phOut.putString("TableString", tableName());
    phOut.putString("Abrechnungsnetto", getAbrechnung().getNettoSumme().toString());
    phOut.putString("Abrechnungsbrutto", getAbrechnung().getBruttoSumme().toString());
    return phOut;
  }

  public ProviAbrechnung getAbrechnung()
  {
    // The parent is loaded from the database before the cast, so the settlement's fields are
    // current when callers read totals or the recipient; the cast requires the parent to be a
    // ProviAbrechnung.
    MsSystem.getDatabase().queryLoadObject(parent()); 
    return (ProviAbrechnung)parent();
  }

  public ProviAbrechnungPosition getAusgangsPosition()
  {
    return null;
  }

  public MsDate getDatum()
  {
    return getFrame().getDatum();
  }

  public ProviNummer getFrameNummer()
  {
  return getFrame().getNummer();
  }

  public String getFrameNummerAsString()
  {
  return getFrame().getNummerAsString();
  }

  public MsInteger getGeschäftsJahrAnfangAsInt()
  {
  // Keeps only the last five characters of the fiscal-year start date's text and parses them as an
  // MsInteger, so the result depends entirely on the format MsDate.asString produces.
  String geschäftsJahrAnfang= getGeschäftsJahr().getZeitraum().getFrom().asString();
  geschäftsJahrAnfang=geschäftsJahrAnfang.substring(geschäftsJahrAnfang.length()-5);
  return new MsInteger(geschäftsJahrAnfang);
  }

  public MsInteger getGeschäftsJahrAsInt()
  {
  // Computes exactly the same value as getGeschäftsJahrAnfangAsInt, from the start date rather
  // than the end date.
  String geschäftsJahrAnfang= getGeschäftsJahr().getZeitraum().getFrom().asString();
  geschäftsJahrAnfang=geschäftsJahrAnfang.substring(geschäftsJahrAnfang.length()-5);
  return new MsInteger(geschäftsJahrAnfang);
  }

  public MsInteger getGeschäftsJahrEndeAsInt()
  {
  // Same five-character tail rule as the start-date variants, applied to the end of the fiscal
  // year's period.
  String geschäftsJahrEnde = getGeschäftsJahr().getZeitraum().getTo().asString();
  geschäftsJahrEnde=geschäftsJahrEnde.substring(geschäftsJahrEnde.length()-5);
  return new MsInteger(geschäftsJahrEnde);
  }

  public String getLaufendenummer()
  {
    return getLaufendeNummer().toString();
  }

  public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable inPars)
  {
  // Frame names are compared without case; any frame other than the settlement-data frame receives
  // the ordinary store answer instead of a recalculation.
  if (frameName.equalsIgnoreCase("ProvisionAbrechnungsdatenFrame"))
    {
    return getNewDataForPositionUMs(inPars);
    }
  return createAnswerForStoreThePageDataForAbrechnungsdaten();
  }

  public ParameterHashtable getNewDataForPositionUMs(ParameterHashtable pars)
  {
    ParameterHashtable newPars=new ParameterHashtable(new String[] {"String", "steuersatz", 
															  "String", "Abrechnungsbrutto"});
    // The VAT type chosen in the frame arrives as a named object id and is mapped to its
    // percentage, so the frame can show the new rate before anything is stored.
    UmsatzsteuerArt ust=(UmsatzsteuerArt)pars.getTheObjectFromNamedObjectId("umsatzsteuersatz");
    newPars.putString("steuersatz", searchProzent(ust).toString());
    newPars.putString("Abrechnungsbrutto", getAbrechnung().getBruttoSumme().toString());
    return newPars;
  }

  public String getNummerAsString()
  {
    // Frame number and position number joined by a hyphen; for frame number 12 and position 3 the
    // result is "12-3".
    return getFrameNummerAsString()+"-"+getNummer();
  }

  public MsString getNummerTitel()
  {
  return new MsString(getNummerAsString()+" "+getBezeichnung().get());
  }

  public MsObject getSqlParent()
  {
  return parent();
  }

  public ParameterHashtable getThePageDataFor(String frameName)
  {
  if (frameName.equalsIgnoreCase("ProvisionAbrechnungsdatenFrame"))
  {
    return getThePageDataForProvisionAbrechnungsdaten();
  }
  return new ParameterHashtable();
  }

  public ParameterHashtable getThePageDataForProvisionAbrechnungsdaten()
  {
  // Each entry is a type and key pair; amounts are sent as two strings, value and currency, while
  // the commission rate goes as a FixedDecimal.
  ParameterHashtable pht =  new ParameterHashtable(new String [] { "String", "auftragspostitel",
                                                       "String", "auftragsposnettowertWaerung",
                                                       "String", "auftragsposnettowertBetrag",
                                                       "String", "wertOhneProvisionWaerung",
                                                       "String", "wertOhneProvisionBetrag",
					               "FixedDecimal", "provisionssatz",
                                                       "String", "berechnungsregel",
                                                       "String", "provisionsbetragWaerung",
                                                       "String", "provisionsbetragBetrag",
						         "NamedObjectId", "umsatzsteuersatz",
						         "NamedObjectIds", "alleUmsatzsteuer",
						         "NamedObjectId", "provisionsgruppe",
						         "NamedObjectIds", "provisionsgruppen",
                                                                  "String", "steuersatz",
						       "boolean", "hasKeineGutschriften"});

  pht.putString("auftragspostitel", getBezeichnung().get());
  pht.putString("auftragsposnettowertBetrag", getAuftragPreis().toString());
  pht.putString("auftragsposnettowertWaerung", getAuftragPreis().getWährung().toString());
  pht.putString("wertOhneProvisionBetrag",getAuftragPreisOhneProvision().toString());
  pht.putString("wertOhneProvisionWaerung",getAuftragPreisOhneProvision().getWährung().toString());
  pht.putFixedDecimal("provisionssatz",getProvisionsSatz());
  pht.putString("berechnungsregel", getBerechnungsregel().infoString());
  pht.putString("provisionsbetragBetrag", getBetrag().toString());
  pht.putString("provisionsbetragWaerung", getBetrag().getWährung().toString());
  pht.putNamedObjectIds("alleUmsatzsteuer", 
		      Provision.getProvision().getFirma().getUmsatzsteuerArten().asNamedObjectIds());
  // The stored VAT percentage is turned back into its VAT type object so the frame can preselect
  // it among all types of the company.
  pht.putNamedObjectId("umsatzsteuersatz", getUmsatzsteuerProzentAsObject(getUmsatzsteuerProzent()).asNamedObjectId());
  pht.putString("steuersatz", getUmsatzsteuerProzent().toString());
  pht.putNamedObjectIds("provisionsgruppen", Provision.getProvision().getProvisionsGruppen().asNamedObjectIds());
  pht.putNamedObjectId("provisionsgruppe", getProvisionsGruppe().asNamedObjectId());
  // The frame is told whether credit-note positions exist for this position; when the recipient
  // has none, hasKeineGutschriften is true.
  MsAbstractCollection co  = getAbrechnung().getEmpfänger().searchGutschriftPos(this);
  pht.putBoolean("hasKeineGutschriften", new MsBoolean(co.isEmpty()));
  return pht;
  }

  public String infoString()								
  {
  return getNummerAsString();
  }

  public boolean isProviAbrechnungPosition()
  {
  return true;
  }

  public boolean isProviGutschriftPosition()
  								
  {
  return false;
  }

  public static void main(String[] args)
  {
  // Builds an unattached position and prints its toString, without a parent or database.
  ProviAbrechnungPosition test = new ProviAbrechnungPosition();
  System.out.println("Dummy: "+test.toString());  
  }

  public ParameterHashtable storeThePageDataAbrechnungsdaten(ParameterHashtable pars)
  {
  // Stores first, so the answer's table row and parent totals reflect the values just written.
  storeThePageDataForProvisionAbrechnungsdaten(pars);
  return createAnswerForStoreThePageDataForAbrechnungsdaten();
  }

  public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable pars)
  {
  if (frameName.equalsIgnoreCase("ProvisionAbrechnungsdatenFrame"))
  {
    return storeThePageDataAbrechnungsdaten(pars);
  }
  // For other frames nothing is stored and the generic answer from the superclass is returned.
  return createAnswerForStoreThePageDataFor();
  }

  public void storeThePageDataForProvisionAbrechnungsdaten(ParameterHashtable pars)
  {
  setBezeichnung(pars.getString("auftragspostitel"));
  // The new amount is computed before the comparison but only applied when the rate actually
  // changed, so an unchanged rate keeps any amount set elsewhere.
  MsProzent prozent=new MsProzent(new MsFixedDecimal(pars.getFixedDecimal("provisionssatz")));
  MsAmount neuerBetrag=getNeuerBetrag(prozent);
  if (!(getProvisionsSatz().equals(prozent)))//änderung im Provisionsprozentsatz
    {
    setBetrag(neuerBetrag);
    setProvisionsSatz(prozent);
    // Runs after setBetrag so that, if the settlement total reads this position's amount, it sees
    // the new value; the parent is then written and the cost update is sent.
    MsAmount betragFürAbrechnung=new MsAmount(getAbrechnung().getGesamtBetragFürAbrechnung());
    getAbrechnung().setBetrag(betragFürAbrechnung);
    getAbrechnung().updateDatabase();
    createNachrichtUpdateIstProvisionsKosten();
    } 
  // The VAT percentage is replaced on every store, whether or not it changed.
  UmsatzsteuerArt ust=(UmsatzsteuerArt)pars.getTheObjectFromNamedObjectId("umsatzsteuersatz");
  setUmsatzsteuerProzent(searchProzent(ust));
  MsObject provisionsGruppeAlt=getProvisionsGruppe();
  ProviProvisionsGruppe provisionsGruppe=(ProviProvisionsGruppe)pars.getTheObjectFromNamedObjectId("provisionsgruppe");
  // The commission group is saved at once only when a different group was chosen; the booking
  // update after it is sent in every case and followed by a final save.
  if (!(provisionsGruppeAlt.equals(provisionsGruppe)))
  {
    setProvisionsGruppe(provisionsGruppe);
    updateDatabase();
    }  
  createNachrichtUpdateBuchungAbrechnung();
  updateDatabase();
  }

  public String tableName ()
  {
  // Table row with two columns: description, then amount.
  return getBezeichnung().get()+"|"+getBetrag().toString();
  }

  public String tableName(String s)
  {
  // The full listing uses five columns, number, description, settlement date, quantity and amount,
  // each followed by "|"; any other table name goes to the superclass.
  if (s.equalsIgnoreCase("alleAbrechnungspositionen"))
    {
    String tableName=getNummerAsString()+"|"; 
    tableName+=getBezeichnung().get()+"|";
    tableName+=getAbrechnung().getDatum()+"|";
    tableName+=getMenge()+"|";
    tableName+=getBetrag()+"|";
    return tableName;   
    }
  return super.tableName(s);
  }

  public String tableShortName()
  {
  // Short row with description and the quantity's own text form.
  String tableName=getBezeichnung()+"|";    	 
  tableName+=getMenge().mengeString();
  return tableName;
  }

  public void createNachrichtUpdateBuchungProvisionsgruppeEinerAbrechnungsPosition()
  {
  XmlElement in=out_updateBuchungProvisionsgruppeEinerAbrechnungsPosition();
  XmlMessage request=new XmlMessage(MsObject.komponenteProvision(),MsObject.komponenteBuchhaltung(),"request",
                                   "updateBuchungProvisionsgruppeEinerAbrechnungsPosition",in);
  XmlMessage answer=new XmlMessage();
  // Sent without waiting for an answer; a failure is only printed and the method returns, so
  // callers never see an exception.
  try{
    ((MsClient)(((MsKomponentenObject)Provision.getProvision()).getKomponente())).sendRequest(MsObject.komponenteBuchhaltung(),"updateBuchungProvisionsgruppeEinerAbrechnungsPosition", in );
  }
  catch (Exception e)
  {
  MsSystem.printError ("No answer from Buchhaltung!!! updateBuchungProvisionsgruppeEinerAbrechnungsPosition");
  return;
  }
  }

  public ProviGutschrift getGutschrift()
  {
  return null;
  }
    
  public XmlElement out_updateBuchungProvisionsgruppeEinerAbrechnungsPosition()
  {
  // Produces buchungen containing one buchung with the recipient's creditor, the document number
  // and the group's accounting id under the tag buchagruppe.
  XmlElement buchungen =new XmlElement ("buchungen");
    XmlElement buchung=new XmlElement ("buchung");	
  buchung.addXmlElement(new XmlElement("Kreditor",getAbrechnung().getEmpfänger().getFibuKreditor().toString()));
  buchung.addXmlElement(new XmlElement("belegnummer",getNummerAsString()));
  buchung.addXmlElement(new XmlElement("buchagruppe",getProvisionsGruppe().getBuchhaltungId().toString()));
  buchungen.addXmlElement(buchung);
  return buchungen;	  
  }
  
public ProviAbrechnungPosition(MsObject parent, ObjectId rechnungsPositionId, ObjectId nachkalkulationId,
										MsString bezeichnung, MsString auftragsNummer,
                                                                                MsString kunde, MsInteger laufendeNummer, 
										    Geschue4ftsjahr geschaeftsjahr,
										MsMenge menge, MsAmount auftragPreis,
							  MsAmount auftragPreisOhneProvision, MsProzent provisionsSatz,MsAmount betrag,
						       ProviBerechnungsregel berechnungsRegel, UmsatzsteuerArt umsatzsteuerProzent,int nummer)
  {
  // Initialises the empty fields and registers with the database before copying the values, so
  // every setter acts on an object that already has its parent.
  this ();
  setParent(parent);
  MsSystem.getDatabase().addObject(this);
  setRechnungsPosition(rechnungsPositionId);
  setAuftragsNachkalkulationId(nachkalkulationId);
  setBezeichnung(bezeichnung);
  setAuftragsNummer(auftragsNummer);
  setKunde(kunde);
  setLaufendeNummer(laufendeNummer);
  setGeschäftsJahr(geschaeftsjahr);
  setAuftragPreis(auftragPreis);
  setAuftragPreisOhneProvision(auftragPreisOhneProvision);
  setProvisionsSatz(provisionsSatz);
  setBetrag(betrag);
  setBerechnungsregel(berechnungsRegel);
  // The VAT type given is stored only as its percentage, found through searchProzent.
  setUmsatzsteuerProzent(searchProzent(umsatzsteuerProzent));
  setNummer(nummer);
  // The commission group is not a parameter; each new position starts with the default group of
  // the commission component.
  setProvisionsGruppe(Provision.getProvision().getDefaultProvisionsGruppe());
  setMenge(menge);
  }

  


public MsAmount getAbrechnungsBetrag() 
	{
	return getBetrag();
	}

  public String getBetragAsString()
  {
  // Shows the full amount when no credit-note positions exist; otherwise shows the amount minus
  // their sum, as worked out in getAbrechnungsPositionBetragOhneGutschriftsPositionen.
  ProviGutschriftsPositionen gutschriftspositionen= getAbrechnung().getEmpfänger().searchGutschriftPos(this);
  if ((gutschriftspositionen.isEmpty()))
  	{ 
  	return getBetrag().toString();
  	}
  else
  	{
  	return getAbrechnungsPositionBetragOhneGutschriftsPositionen().toString();
  	}
  }

  						  
  

  public MsDate getDatumFürAbrechnung()
  {
  return getDatum();	
  }

  public ProviEmpfue4nger getEmpfängerFürAbrechnung()
  {
  return getAbrechnung().getEmpfänger();
  }


  public MsAmount getGesamtUmsatz()
  {
  return getAuftragPreis();
  }

  public MsAmount getGesamtUmsatz(Geschue4ftsjahr geschaeftsJahr)
  {
  // Compares the requested fiscal year with the one taken from the parent settlement's number.
  Geschue4ftsjahr today=getAbrechnung().getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr();
  if (today.equals(geschaeftsJahr))
    {
    // Inside the settlement's own fiscal year the revenue counted is this position's commission
    // amount, not the order price.
    return getBetrag();
    }
  else 
    { 
    // For any other year an empty MsAmount is returned instead of null, so callers can still add
    // it up.
    MsAmount amount =new MsAmount();
    return amount;
    }
  }

  public String getObjectIdAsString()
  {
  return getObjectId().toString();
  }

// /////////////////////////////////////////////////
// Provisionskosten und ProviRechnung - Verbindung |
// /////////////////////////////////////////////////

  public XmlElement out_storeIstProvisionskosten(XmlElement in, MsDate datum)
  {
  // Appends to the element passed in rather than building a new one; the date comes from the
  // caller and the rest from this position and its settlement's recipient.
  in.addXmlElement(new XmlElement("nachkalkulation",getAuftragsNachkalkulationId().toString()));
  in.addXmlElement(new XmlElement("provisionsbetrag",getBetrag().toString()));
  in.addXmlElement(new XmlElement("datum",datum.toString()));
  in.addXmlElement(new XmlElement("provisionsId",getObjectId().toString()));
  in.addXmlElement(new XmlElement("nummer",getNummerAsString()));
  in.addXmlElement(new XmlElement("empfaenger",getAbrechnung().getEmpfänger().infoString()));
  return in;
  }

  public MsFixedDecimal getAbrechnungsPositionBetragOhneGutschriftsPositionen()
  {
  // The amount's decimal is copied before the subtraction so the stored amount stays unchanged;
  // with an amount of 100 and credit positions of 30 and 20 the result is 50.
  MsFixedDecimal betrag=MsFixedDecimal.sub(getBetrag().getBetrag().copy(),getBetragForGutschriftsPositionen());
  return betrag;
  }

  public MsFixedDecimal getBetragForGutschriftsPositionen()
  {
  ProviGutschriftsPositionen gutschriften=getAbrechnung().getEmpfänger().searchGutschriftPos(this);
  // The sum starts from a new MsFixedDecimal and each credit position's decimal is added into it,
  // so with no positions the initial value is returned.
  MsFixedDecimal betrag=new MsFixedDecimal();
  for (int i=0;i<gutschriften.size();i++)
  	{
  	ProviGutschriftsPosition position=gutschriften.get(i);
  	MsFixedDecimal decimal=position.getBetrag().getBetrag();
  	betrag.add(decimal);	
  	}
  MsSystem.println("SUMME: "+betrag);
  return betrag;
  }

  public MsAmount getNeuerBetrag(MsProzent prozent)
  {
  // Recipients with calculated prices earn commission on the price without commission; all others
  // on the full order price.
  if (getAbrechnung().getEmpfänger().hasKalkulierterPreis())
    {
    MsAmount betrag=new MsAmount(MsAmount.calcProzent(getAuftragPreisOhneProvision(),prozent));
    return betrag;
    }
  else
    {
    MsAmount betrag=new MsAmount(MsAmount.calcProzent(getAuftragPreis(),prozent));
    return betrag;
    }	
  }

  public void createNachrichtUpdateBuchungAbrechnung()
  {
    XmlElement in =out_updateBuchungProviAbrechnung();
    XmlMessage request=new XmlMessage(MsObject.komponenteProvision(),MsObject.komponenteBuchhaltung(),"request",
                                     "updateBuchungProviAbrechnung",in);
    XmlMessage answer=new XmlMessage();
    try {
      // Waits for the accounting answer; an exception is turned into an answer with error status,
      // so the check below covers both failure paths.
      answer=((MsClient)(((MsKomponentenObject)Provision.getProvision()).getKomponente())).sendRequestAndWait(MsObject.komponenteBuchhaltung(),"updateBuchungProviAbrechnung", in);
    }
    catch (Exception e)
      {
      answer=new XmlMessage();
      answer.setErrorStatus();
      MsSystem.printError ("Gesendet an Buchhaltung!!!- updateBuchungProviAbrechnung");
      }
    // Errors are only printed, and the same message is used for a null answer and for an answer
    // carrying an error.
    if ((answer==null)||(answer.hasError()))
    {
    MsSystem.printError("Answer ist null");
    }
  }

  public void importData(ImportedData id, XmlElement x)		  
	{
	// After the generated import, the position is registered and appended to its settlement's
	// positions before further fields are read from the XML.
	super.importData(id,x);							  
	MsSystem.getDatabase().addObject(this);
	getAbrechnung().getPositionen().add(this);
	setRechnungsDatum(x.queryGetDate("rechnungsDatum"));
	setProvisionsSatz(x.queryGetFixedDecimal("provisionsSatz"));
    	setBerechnungsregel(Provision.getProvision().getBerechnungsregeln().searchForImport(x.getValue("berechnungsregel")));
	// The provisionsFaehig value becomes the order price, and the price without commission is that
	// value minus the amount already imported; 1000 with an amount of 50 gives 950.
	MsAmount brutto = x.queryGetAmount("provisionsFaehig");
	setAuftragPreis(brutto);
	// Works on a copy so that subtracting does not change the order price just set.
	MsAmount provisionsfaehig = (MsAmount)brutto.copy();
	provisionsfaehig.sub(getBetrag());
	setAuftragPreisOhneProvision(provisionsfaehig);
		// When the settlement has no VAT percentage or a zero one, the percentage is looked up
		// from the VAT type named in the XML; otherwise the settlement's percentage is taken over.
		if ((getAbrechnung().getUmsatzsteuerprozent()== null)||(!getAbrechnung().getUmsatzsteuerprozent().isNotZero()))
		{
		setUmsatzsteuerProzent(searchProzent(
			 (Provision.getProvision().getFirma().getUmsatzsteuerArten().
				  searchForImport(x.queryGetString("umsatzsteuerart").get()))));
		}
		else
		{
		setUmsatzsteuerProzent(getAbrechnung().getUmsatzsteuerprozent());
		}
	// The order position reference is optional in the XML and left untouched when absent.
	if (x.hasChild("auftragsposition"))						 // set auftragsposition 
	  setRechnungsPosition(new ObjectId(x.getValue("auftragsposition")));
	setKunde(x.queryGetString("kunde"));
	setLaufendeNummer(x.queryGetInteger("laufendeNummer"));
	// The fiscal year is taken from the settlement's number, not from the XML.
	setGeschäftsJahr(getAbrechnung().getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr());
	}

  void newMethod() {
  
  }

  public XmlElement out_updateBuchungProviAbrechnung()
  {
  // The booking carries the plain decimal amount under betrag and the gross amount with currency
  // under betragBrutto, plus the stored booking id as buhaID.
  XmlElement out=new XmlElement ("buchungen");
  XmlElement buchung=new XmlElement ("buchung");	   
  buchung.addXmlElement("kreditor",getAbrechnung().getEmpfänger().getFibuKreditor().toString());
  buchung.addXmlElement("position",createObjectId().toString());
  buchung.addXmlElement("buhaID",getBuchung().toString());
  buchung.addXmlElement("betrag",getBetrag().getBetrag().toString());
	buchung.addXmlElement("betragBrutto",getBruttoBetrag().toStringWithCurrency());
  buchung.addXmlElement("belegnummer",getNummerAsString());
  buchung.addXmlElement("provisionsgruppe",getProvisionsGruppe().getBuchhaltungId().toString());
  buchung.addXmlElement("datum",getAbrechnung().getDatum().toString());
  buchung.addXmlElement(new XmlElement("umsatzsteuerart",(getUmsatzsteuerProzentAsObject(getUmsatzsteuerProzent())).objectName()));
  buchung.addXmlElement(new XmlElement("umsatzsteuerprozent",getUmsatzsteuerProzent().toString()));
  out.addXmlElement(buchung);
  return out;	   
  }

  public void removeGutschriftenOLd()
  {
  // Removes each credit-note position from the database by index and commits it right after
  // removal.
  for (int i=0;i<getGutschriftsPositionen().size();i++)
    {
    getGutschriftsPositionen().removeFromDatabase(getGutschriftsPositionen().get(i));
    getGutschriftsPositionen().get(i).commit();
    }
  }

  public MsCollection getFollowingObjects()
  {
  // The objects following this position are the frames of its credit-note positions.
  return getGutschriftsPositionen().getFrames();
  }

  public XmlElement out_createBuchungProvisionsabrechnung(XmlElement in)
  {
  // Appends the booking fields to the caller's element; unlike out_updateBuchungProviAbrechnung,
  // betrag here is the amount's own text and no buhaID is included.
  in.addXmlElement(new XmlElement("kreditor",getAbrechnung().getEmpfänger().getFibuKreditor().toString()));
  in.addXmlElement(new XmlElement("belegnummer",getNummerAsString()));
  in.addXmlElement(new XmlElement("position",createObjectId().toString()));
  in.addXmlElement(new XmlElement("betrag",getBetrag().toString()));
  in.addXmlElement(new XmlElement("betragBrutto",getBruttoBetrag().toStringWithCurrency()));
  in.addXmlElement(new XmlElement("provisionsgruppe",getProvisionsGruppe().getBuchhaltungId().toString()));
  in.addXmlElement(new XmlElement("datum",getAbrechnung().getDatum().toString()));
  in.addXmlElement(new XmlElement("umsatzsteuerart",(getUmsatzsteuerProzentAsObject(getUmsatzsteuerProzent())).objectName()));
  in.addXmlElement(new XmlElement("umsatzsteuerprozent",getUmsatzsteuerProzent().toString()));
  return in;
  }
}
