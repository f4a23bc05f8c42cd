/*
 * Represents a commission settlement for one recipient: it holds positions, date, period, payment
 * term, payment mode, clerk and open amount, and supplies dialog data, print output and import for
 * them. Dialog code reaches it through getTheDataFor, storeTheDataFor, deleteObject and
 * getNewDataFor, each dispatching on the dialog name. Positions are deleted only by a flag, so the
 * active view, the total and the turnover figures filter on that flag, while
 * out_storeIstProvisionskosten walks every position. A changed payment term is sent as a blocking
 * XML request to the Geldverkehr component, and values from Geldverkehr are applied through
 * setParameterVonGeldverkehr.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAbrechnungGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class ProviAbrechnung extends ProviAbrechnungGenerated
{
    
    /**
     * Static, so one selected position is shared by every settlement instance rather than kept per
     * settlement.
     */
    protected static ProviAbrechnungPosition positionSelected;
    
    public ProviAbrechnung()
    {
        // Gives every value field a fresh empty object, so getters return non-null values before
        // any data is loaded; the deleted flag starts false.
        _offenerBetrag = new MsAmount();
        _ziel = new MsInteger();
        _wechselkurs = new MsFixedDecimal();
        _kursDatum = new MsDate();
        _betrag = new MsAmount();
        _zeitraum = new MsDateRange();
        _isGelöscht = new MsBoolean(false);
        _abrechnungsPositionen = new ProviAbrechnungPositionen(this);
        MsSystem.println("");
    }
    
    public ProviAbrechnung(Integer anObjectID)
    {
        // Unlike the other constructors, this one sets none of the fields here and leaves
        // everything to the superclass for the given object ID.
        super(anObjectID);
    }
    
    public ProviAbrechnung(MsObject newParent)
    {
        this();
        this.setParent(newParent);
        // The object is registered with the database before the positions collection is created
        // again with this settlement as its owner.
        MsSystem.getDatabase().addObject(this);
        _abrechnungsPositionen = new ProviAbrechnungPositionen(this);
    }
    
    public ProviAbrechnung(MsObject newParent, ProviNummer nummer)
    {
        this();
        this.setParent(newParent);
        MsSystem.getDatabase().addObject(this);
        this.setNummer(nummer);
        _zeitraum = new MsDateRange();
        _abrechnungsPositionen = new ProviAbrechnungPositionen(this);
        // Fills defaults for a new settlement: bank transfer as payment mode, the recipient's
        // first address and first contact, the company's first employee as clerk, and the
        // recipient's payment term. getEmpfänger() must supply at least one address and one
        // contact, because element 0 of each is taken.
        this.setZahlungsWeise(Provision.getProvision().getZahlungsWeisen().getÜberweisungsZahlungsart());
        this.setAnschrift(getEmpfänger().getAnschriften().get(0));
        this.setAnsprechPartner(getEmpfänger().getAnsprechpartner().get(0));
        this.setSachbearbeiter(Teamwork.getTeamwork().getFirma().getAlleMitarbeiter().first());
        this.setZiel(getEmpfänger().getZahlungsZiel());
    }
    public void createNachrichtAnGeldverkehrUpdateZiel()
    {
        // The XML carries the open item ID and the payment term (see out_updateZahlungsziel).
        XmlElement xml = out_updateZahlungsziel();
        new XmlMessage(
                MsObject.komponenteProvision(),
                MsObject.komponenteGeldverkehr(),
                "command",
                "updateZahlungsziel", xml);
        //Nun wird gewartet
        new XmlMessage();
 
        // sendRequestAndWait blocks until Geldverkehr answers; any exception is caught here and
        // only logged, so the caller goes on with the locally changed term either way.
        try
        {
            ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "updateZahlungsziel", xml);
        }
        catch(Exception ex)
        {
            new XmlMessage().setErrorStatus();
            MsSystem.printError("No answer from Geldverkehr!!! updateZahlungsziel");
        }
    }
    public ProviAbrechnungPosition createProviAbrechnungsposition(ProviAbrechnung rechnung,ObjectId auftrag,ObjectId artikelId,MsString Menge,MsString Bezeichnung,MsString langText,MsInteger datevObkonto,Geschue4ftsjahr geschäftsjahrId,MsMenge menge,MsAmount amount,MsAmount auftragPreis,MsProzent provision,MsAmount provisionsEK, ProviBerechnungsregel berechnungsregel,UmsatzsteuerArt umsatzsteuerArt,int index)
    {
        // The new position is appended and then read back with last(), so this relies on add()
        // placing it at the end of the collection.
        getAbrechnungsPositionen().add(new ProviAbrechnungPosition(rechnung,auftrag,artikelId,Menge,Bezeichnung,langText,datevObkonto,geschäftsjahrId,menge,amount,auftragPreis,provision,provisionsEK,berechnungsregel,umsatzsteuerArt,index));
        return(ProviAbrechnungPosition)getAbrechnungsPositionen().last();
    }
    public ProviNummer createProviNummerForImport(MsDate datum, String nummerText) {
        // The company fiscal year is picked from the settlement date, then the matching commission
        // fiscal year is found or created, and the imported number text is registered in it.
        Geschue4ftsjahr geschäftsjahrId = Provision.getProvision().getFirma().getGeschäftsjahreOhneDefaults().getForImport(datum);
        ProviNummer aNummer = Provision.getProvision().getStammdaten().getGeschäftsjahre().searchOderCreateProviGeschäftsjahr(geschäftsjahrId).createNeueAbrechnungsNummerForImport(nummerText);
        // A null number is not rejected here; only an empty line is logged and null is returned to
        // the caller.
        if (aNummer==null) MsSystem.println("");
        return aNummer;
    }
    public XmlElement createXmlForAbrechnung(ParameterHashtable aParameter) {
        new XmlMessage();
        XmlElement execParams;

        // The element is filled through appendAsXmlTo on this object, which is cast to
        // AbstractPositionenFrame.
        execParams = new XmlElement("Abrechnung");
        ((AbstractPositionenFrame)this).appendAsXmlTo(execParams);

        ParameterHashtable aTable = new ParameterHashtable(new String[] { "XmlElement","Provisionsabrechnung"} );
        aTable.putXmlElement("Provisionsabrechnung",execParams);

        return execParams;
    }
    public XmlElement createXmlForPrintJob(String aDialog, XmlMessage aMsg) {
  // Only the output dialog for commission settlements, matched case-insensitively, gets real
  // content; any other dialog gets an empty element.
  if (aDialog.equalsIgnoreCase("AusgabedialogProvisionsabrechnungFrame"))
            return createXmlForAbrechnung(aMsg.getParameter());
  return new XmlElement();
    }
    public NamedObjectIds defaultAlleSachbearbeiter()
    {
        // Holds exactly one entry, the default clerk name with ID 1 and type "Mitarbeiter".
        NamedObjectIds myNamedObjectIds = new NamedObjectIds();

        myNamedObjectIds.newItem(this.defaultSachbearbeitername(),1,"Mitarbeiter");

        return myNamedObjectIds;
    }
    public String defaultFirmenname() {
  return "Beispiel GmbH";
    }
    public String defaultFirmenort() {
  return "Musterstadt";
    }
    public String defaultFusstext() {
        return "";
    }
    public String defaultKopftext() {
        return "";
    }
    public XmlElement defaultSachbearbeiterAsXml() {
        // Builds four "titel" children, each a key/value pair for name, phone, fax and e-mail; the
        // e-mail value element is created without text.
        XmlElement xml = new XmlElement("infosachbearbeiter");

        XmlElement xmlTitel = new XmlElement("titel");
        xml.addXmlElement(xmlTitel);
        xmlTitel.addXmlElement(new XmlElement("key","Es schreibt Ihnen:"));
        xmlTitel.addXmlElement(new XmlElement("value","Max Mustermann"));

        XmlElement xmlTitel2 = new XmlElement("titel");
        xml.addXmlElement(xmlTitel2);
        xmlTitel2.addXmlElement(new XmlElement("key","Telefon:"));
        xmlTitel2.addXmlElement(new XmlElement("value","000/00 00 01"));

        XmlElement xmlTitel3 = new XmlElement("titel");
        xml.addXmlElement(xmlTitel3);
        xmlTitel3.addXmlElement(new XmlElement("key","Fax:"));
        xmlTitel3.addXmlElement(new XmlElement("value","000/00 00 02"));

        XmlElement xmlTitel4 = new XmlElement("titel");
        xml.addXmlElement(xmlTitel4);
        xmlTitel4.addXmlElement(new XmlElement("key","E-Mail:"));
        xmlTitel4.addXmlElement(new XmlElement("value"));

        return xml;
    }
    public String defaultSachbearbeitername()
    {
   return "Max Mustermann";
    }
    public String defaultSchlussfloskel() {
  return "Mit freundlichen Grüßen";
    }
    public String defaultUstfloskel() {
  return "";
    }
    public MsProzent defaultVerzugszinsen() {
            return new MsProzent();
        }
    public ParameterHashtable deleteObject(String dialogName, ObjectId toBeDeletedObjectID)
    {
        if(dialogName.equalsIgnoreCase("ProvisionAbrechnungsdatenFrame"))
        {
            // The ID is resolved through the Provision component and cast straight to a position,
            // so it must name a ProviAbrechnungPosition.
            ProviAbrechnungPosition position = (ProviAbrechnungPosition)((MsKomponentenObject)Provision.getProvision()).getTheObject(toBeDeletedObjectID);
            
            // nur Positionen ohne zugehörige Gutschrift werden gelöscht
            if (getEmpfänger().searchGutschriftPos(position).isEmpty())
            {
                // The position is only flagged and saved, not removed from the collection, so it
                // stays in getAbrechnungsPositionen() but drops out of the active view.
                position.setIsGelöscht(true);
                position.updateDatabase();
                // When the last active position is gone, the whole settlement is removed from its
                // recipient and an empty table is returned instead of dialog data.
                if(getAbrechnungsPositionenAktiv().size() == 0)
                {
                    getEmpfänger().removeAbrechnung(this);
                    return new ParameterHashtable();
                }
                // Otherwise the stored amount is recomputed from the remaining positions; e.g.
                // with three active positions of 50 each, deleting one sets the amount to 100.
                setBetrag(getGesamtBetragFürAbrechnung());
                updateDatabase();
            }
        }
        // Reached also for other dialogs and for positions that have a credit note; in those cases
        // nothing is changed and the current dialog data is returned.
        return getTheDataFor(dialogName);
    }
    public String getAbrechnungMitNummerAsString() {
        return new StringBuffer("Provisionsabrechnung ").append(getNummerAsString()).toString();
    }
    /**
     * Liefert alle nicht gelöschten Abrechnungspositionen.
     */
    public ProviAbrechnungPositionen getAbrechnungsPositionenAktiv()
    {
        // A new collection is built on every call, created without this settlement as owner, so
        // adding to it does not change the settlement's own positions.
        ProviAbrechnungPositionen temp = new ProviAbrechnungPositionen();
        
        for(int i=0;i<getAbrechnungsPositionen().size();i++)
            if(getAbrechnungsPositionen().get(i).getIsGelöscht().get() == false)
                temp.add(getAbrechnungsPositionen().get(i));           
        
        return temp;
    }
    public MsDateRange getAbrechnungsZeitraum() {
        return this.getZeitraum();
    }
    public XmlElement getAsXml()
    {
        XmlElement execParams = new XmlElement("Abrechnung");

        ((AbstractPositionenFrame)this).appendAsXmlTo(execParams);

        return execParams;
    }
    public MsString getFremdeNummer() {
        return new MsString();
    }
    /**
     * Sums the commission over all positions not marked deleted. With a calculated price it uses the order price
     * without commission as the base. Example: base 1000 at 5 % gives 50 per position.
     */
    public MsAmount getGesamtBetragFürAbrechnung()
    {
        MsAmount gesamtBetrag = new MsAmount();
        MsAmount auftragPreis = new MsAmount();

        // The recipient decides the price base once per call, so all positions of one settlement
        // are computed on the same base.
        if(this.getEmpfänger().hasKalkulierterPreis())
        {
            for(int i=0;i<getPositionen().size();i++)
            {
                if(getPositionen().get(i).getIsGelöscht().get())
                    continue;
                auftragPreis = getPositionen().get(i).getAuftragPreisOhneProvision();
                // calcProzent gives the share of the base at the position's rate, and add()
                // accumulates it into gesamtBetrag.
                gesamtBetrag.add(MsAmount.calcProzent(getPositionen().get(i).getAuftragPreisOhneProvision(),getPositionen().get(i).getProvisionsSatz()));
            }
        }
        else
        {
            for(int i=0;i<getPositionen().size();i++)
            {
                if(getPositionen().get(i).getIsGelöscht().get())
                    continue;
                auftragPreis = getPositionen().get(i).getAuftragPreis();
                gesamtBetrag.add(MsAmount.calcProzent(getPositionen().get(i).getAuftragPreis(),getPositionen().get(i).getProvisionsSatz()));
            }
        }

        return gesamtBetrag;
    }
    public MsAmount getGesamtUmsatz()
    {
        // With no active positions a zero amount is returned instead of asking the empty
        // collection.
        if(getAbrechnungsPositionenAktiv().size() != 0)
            return getAbrechnungsPositionenAktiv().getGesamtUmsatz();
        return new MsAmount(0);
    }
    public MsAmount getGesamtUmsatz(Geschue4ftsjahr geschäftsjahr) {
        // The settlement counts only for the fiscal year its number belongs to; for any other year
        // the result is zero.
        if (this.getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr().equals(geschäftsjahr))
            return getAbrechnungsPositionenAktiv().getGesamtUmsatz(geschäftsjahr);
        return new MsAmount(0);
    }
    public MsString getKundenNummer() {
        return new MsString();
    }
    public MsAbstractCollection getListenObject()
    {
        // Collects the active settlements of all recipients into one list.
        MsAbstractCollection alleAbrechnungen = new MsCollection();
        ProviAlleEmpfue4nger empfänger = Provision.getProvision().getEmpfänger();
        
        // The loop starts at index 2, so the first two entries of the recipient collection
        // contribute no settlements.
        for(int i=2; i< empfänger.size();i++)
            alleAbrechnungen.addAll(empfänger.get(i).getAbrechnungenAktiv());
        
        return alleAbrechnungen;
    }
    public String getNummerAsString() {
        // The number is formatted together with the process name "Abrechnung" from getVorgangName.
        return getNummer().toString(getVorgangName());
    }
    public MsAmount getOff(Geschue4ftsjahr geschäftsjahr) {
        // Same year test and result as getGesamtUmsatz(Geschue4ftsjahr): the active positions'
        // turnover for that year, or zero.
        if (this.getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr().equals(geschäftsjahr))
            return getAbrechnungsPositionenAktiv().getGesamtUmsatz(geschäftsjahr);
        return new MsAmount(0);
    }
    public MsAmount getOffenerBetrag(Geschue4ftsjahr geschäftsjahr) {
        // Returns the stored open amount only when the settlement's number belongs to the given
        // fiscal year, otherwise zero.
        if (this.getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr().equals(geschäftsjahr))
            return getOffenerBetrag();
        return new MsAmount(0);
    }
    public ProviAbrechnungPositionen getPositionen() {
        return this.getAbrechnungsPositionen();
    }
    public static ProviAbrechnungPosition getPositionSelected()
    {
        return positionSelected;
    }
    public String getProvisionsbezeichnungMitNummerAsString() {
        return new StringBuffer("Provisionsabrechnung ").append(getNummerAsString()).toString();
    }
    public Mitarbeiter getSachbearbeiter()
    {
  // The clerk is loaded through the Teamwork database before it is returned, so callers get a
  // loaded employee object.
  Teamwork.getTeamwork().getDatabase().queryLoadObject(_sachbearbeiter);
  return _sachbearbeiter;
    }
    public MsObject getSqlParent()
    {
        return  parent();
    }
    public ProviTextbausteinDokument getTextbaustenDokument() {
        Provision.getProvision();
        // The text module document is looked up by a fixed object key in the Provision component.
        return (ProviTextbausteinDokument)((MsKomponentenObject)Provision.getProvision()).getTheObject("ProviTextbausteinDokument:1");
    }
    public ParameterHashtable getTheDataFor(String dialogName)
    {
        // Dialog names are matched case-insensitively; unknown names go to the superclass.
        if (    dialogName.equalsIgnoreCase("ProvisionAbrechnungsdatenFrame"))
        {
            return getTheDataForProvisionAbrechnungsdaten();
        }
        else if(dialogName.equalsIgnoreCase("AusgabedialogProvisionsabrechnungFrame"))
        {
            return getTheDataForAusgabedialogProvisionsabrechnung();
        }
        return super.getTheDataFor(dialogName);
    }
    public ParameterHashtable getTheDataForAusgabedialogProvisionsabrechnung() {
        // Starts from the general output dialog parameters, then adds the contact's e-mail as
        // recipient address and the clerk's e-mail as sender.
        ParameterHashtable theData = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(((MsKomponentenObject)Provision.getProvision()).getKomponente(),this);
        theData.putString("eMailAdresse",getAnsprechPartner().getEmail().getAdresse());
        theData.putString("eMailAdresseFrom",getSachbearbeiter().getEmail());
        ParameterHashtable anotherTble = new ParameterHashtable(new String[] { "NamedObjectIds","alleWaerungen","NamedObjectId","waerung" });
        anotherTble.putNamedObjectIdsAndId("alleWaerungen","waerung",Provision.getProvision().getFirma().getWährungen().asNamedObjectIds());
        // The currency table is returned with the base parameters merged into it, so it carries
        // both sets of keys.
        anotherTble.addTable(theData);
        return anotherTble;
    }
    public ParameterHashtable getTheDataForProvisionAbrechnungsdaten()
    {
        // The array lists type and key pairs; each put below must use a key declared here with the
        // matching type.
        ParameterHashtable myParameterHashtable =
                new ParameterHashtable(new String[]
                { "NamedObjectIds", "abrechnungspositionen",
                "NamedObjectId", "positionenEinerAbrechnung",
                "Datum","abrechnungsdatum",
                "Integer","zahlungsziel",
                "NamedObjectIds","lastschriftQueries",
                "NamedObjectId","lastschriftQuery",
                "NamedObjectIds","alleMitarbeiter",
                "NamedObjectId","mitarbeiter",
                "NamedObjectIds","alleAnsprechpartner",
                "NamedObjectId","ansprechpartner",
                "NamedObjectIds","anschriften",
                "NamedObjectId","anschrift",
                "String","abrechnungsnetto",
                "String","abrechnungsbrutto",
                "NamedObjectId","empfaenger",
                "ObjectId","offenerPosten"
                });
        
        // Only active positions are offered, so positions flagged as deleted do not appear in the
        // dialog.
        myParameterHashtable.putNamedObjectIdsAndId("abrechnungspositionen","positionenEinerAbrechnung",
        getAbrechnungsPositionenAktiv().asTableIds());
        myParameterHashtable.putDatum("abrechnungsdatum",getDatum());
        myParameterHashtable.putInteger("zahlungsziel",getZiel());
        myParameterHashtable.putNamedObjectIds("lastschriftQueries",Provision.getProvision().getZahlungsWeisen().asNamedObjectIds());
        myParameterHashtable.putNamedObjectId("lastschriftQuery",this.getZahlungsWeise().asNamedObjectId());
        myParameterHashtable.putNamedObjectIds("alleMitarbeiter",Provision.getProvision().getFirma().getAlleMitarbeiter().asNamedObjectIds());
        myParameterHashtable.putNamedObjectId("mitarbeiter",this.getSachbearbeiter().asNamedObjectId());
        myParameterHashtable.putNamedObjectIds("alleAnsprechpartner",this.getEmpfänger().getAnsprechpartnerAktiv().asNamedObjectIds());
        myParameterHashtable.putNamedObjectId("ansprechpartner",this.getAnsprechPartner().asNamedObjectId());
        myParameterHashtable.putNamedObjectIds("anschriften",this.getEmpfänger().getAnschriftenAktiv().asNamedObjectIds());
        myParameterHashtable.putNamedObjectId("anschrift",this.getAnschrift().asNamedObjectId());
        // Net and gross sums are passed as preformatted strings rather than amounts.
        myParameterHashtable.putString("abrechnungsnetto",this.getNettoSumme().toString());
        myParameterHashtable.putString("abrechnungsbrutto",this.getBruttoSumme().toString());
        myParameterHashtable.putNamedObjectId("empfaenger",this.getEmpfänger().asNamedObjectId());
        myParameterHashtable.putObjectId("offenerPosten",this.getGeldOffenerPosten());
        MsSystem.println("");
        return myParameterHashtable;
    }
    public String getUStAsString() {
        return "VOLL";
    }
    public String getVorgangName() {
  return "Abrechnung";
    }
    public MsDate getZahlungsziel() {
        // The due date is derived by adding the stored payment term to the settlement date.
        return new MsDate(getDatum().add(getZiel()));
    }
    public String getZusatz() {
        return "";
    }
    public void importData(ImportedData anImportedData, XmlElement aXmlElement) {

        // The superclass import runs first, because getDatum() is needed below to pick the fiscal
        // year for the number.
        super.importData(anImportedData, aXmlElement);
        //Database in Objekt bekanntmachen
        MsSystem.getDatabase().addObject(this);
        //Abrechnung beim Empfänger bekannt machen
        this.getEmpfänger().getAbrechnungen().add(this);
        // The number is not taken as stored; it is created through the fiscal year of the imported
        // date from the number text.
        String nummer = aXmlElement.getChild("nummer").getText();
        this.setNummer(createProviNummerForImport(this.getDatum(),nummer));
        this.setOffenerBetrag(aXmlElement.queryGetAmount("offenerBetrag"));
        this.setZiel(aXmlElement.queryGetInteger("ziel"));
        // Without a payment mode in the XML, the first configured payment mode is used.
        if (aXmlElement.hasChild("zahlungsweise")) {
            MsString zw = aXmlElement.getString("zahlungsweise");
            this.setZahlungsWeise(Provision.getProvision().getZahlungsWeisen().searchZahlungsweise(zw));
        }
        else
            this.setZahlungsWeise(Provision.getProvision().getZahlungsWeisen().get(0));
        this.setWechselkurs(aXmlElement.queryGetFixedDecimal("wechselkurs"));
        this.setKursDatum(aXmlElement.queryGetDate("kursDatum"));
        // The open item reference is set only when present, otherwise the existing value is kept.
        if (aXmlElement.hasChild("geldOffenerPosten"))
            this.setGeldOffenerPosten(new ObjectId(aXmlElement.getValue("geldOffenerPosten")));
        this.setBetrag(aXmlElement.queryGetAmount("betrag"));
        MsDate zeitraumVon = aXmlElement.queryGetDate("zeitraumVon");
        MsDate zeitraumBis = aXmlElement.queryGetDate("zeitraumBis");
        this.setZeitraum(new MsDateRange(zeitraumVon,zeitraumBis));
        // Positions are imported last, with this settlement as their owner.
        getAbrechnungsPositionen().importData(this,anImportedData,aXmlElement.getChild("abrechnungspositionen"));
    }
    public String infoString() {
        return super.infoString();
    }
    public boolean isAbrechnung() {
        return true;
    }
    public void loadAll() {
        // Loads the number and the address objects; other references are not loaded here.
        this.getNummer().loadAll();
        this.getAnschrift().loadAll();
    }
    public static void main(String[] args)
    {
        // Standalone entry point that only builds an empty settlement and prints it.
        MsObject object = new ProviAbrechnung();
        System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
    }
    void newMethod() {}
    public XmlElement out_storeIstProvisionskosten(XmlElement anXml, MsDate datum) {
        // Passes the XML element through every position, including ones flagged as deleted, each
        // call returning the element handed to the next.
        for (int i=0;i<getAbrechnungsPositionen().size();i++)
            anXml = getAbrechnungsPositionen().getAbrechnung(i).out_storeIstProvisionskosten(anXml,datum);
        return anXml;
    }
    public XmlElement out_updateZahlungsziel() {
        // Builds one "zahlungsziel" entry holding the open item ID and the payment term, wrapped
        // in "zahlungsziele".
        XmlElement anXml = new XmlElement("zahlungsziele");
            XmlElement ziel = new XmlElement("zahlungsziel");
            ziel.addXmlElement(new XmlElement("offenerPostenID",getGeldOffenerPosten().toString()));
            ziel.addXmlElement(new XmlElement("ziel",getZiel().toString()));
        anXml.addXmlElement(ziel);
        return anXml;
    }
    public void setParameterVonGeldverkehr(ObjectId oID, MsAmount offen, MsDate datum, MsFixedDecimal wechselkurs, MsDate kursDtm) {
        // Applies the open item, open amount, date and exchange rate data from Geldverkehr and
        // saves all of it with one database update.
        this.setGeldOffenerPosten(oID);
        this.setOffenerBetrag(offen);
        this.setDatum(datum);
        this.setWechselkurs(wechselkurs);
        this.setKursDatum(kursDtm);
        this.updateDatabase();
    }
    public static void setPositionSelected(ProviAbrechnungPosition aPositionSelected)
    {
        positionSelected = aPositionSelected;
    }
    public void storeTheDataFor(String dialogName, ParameterHashtable aParameterHashtable) {
        // After the dialog-specific fields are stored, the superclass store always runs as well,
        // for this dialog too.
        if(dialogName.equalsIgnoreCase("ProvisionAbrechnungsdatenFrame"))
        {
            storeTheDataForProvisionAbrechnungsdaten(aParameterHashtable);
        }
        super.storeTheDataFor(dialogName,aParameterHashtable);
    }
    public void storeTheDataForProvisionAbrechnungsdaten(ParameterHashtable aParameterHashtable)
    {
        MsInteger ziel = this.getZiel();
        // The payment term is compared first, so Geldverkehr is contacted only on a change: stored
        // 30 and dialog 14 sends an update, stored 30 and dialog 30 sends none.
        MsInteger dlgZiel = new MsInteger(aParameterHashtable.getInteger("zahlungsziel"));
        if (!ziel.equals(dlgZiel)) {
            this.setZiel(dlgZiel);
            // The update is sent after the new term is set locally but before the remaining fields
            // are stored and saved.
            createNachrichtAnGeldverkehrUpdateZiel();
        }
        this.setDatum(aParameterHashtable.getDatum("abrechnungsdatum"));
        this.setZahlungsWeise((ProviZahlungsWeise)aParameterHashtable.getTheObjectFromNamedObjectId("lastschriftQuery"));
        this.setSachbearbeiter((Mitarbeiter)aParameterHashtable.getTheObjectFromNamedObjectId("mitarbeiter"));
        this.setAnsprechPartner((ProviAnsprechpartner)aParameterHashtable.getTheObjectFromNamedObjectId("ansprechpartner"));
        this.setAnschrift((ProviAnschrift)aParameterHashtable.getTheObjectFromNamedObjectId("anschrift"));
        // All dialog fields are saved in one database update at the end.
        this.updateDatabase();
    }
    public String tableName()
    {
        // Row label of date and gross sum separated by "|".
        return this.getDatum().toString()+"|"+this.getBruttoSumme().toString();
    }
    public String tableName(String localisationKey) {
        // For the list of all settlements the row holds number, date, period, gross sum and open
        // amount, separated by "|".
        if (localisationKey.equalsIgnoreCase("alleAbrechnungen")) {
            return new StringBuffer().append(getNummerAsString()).append("|").append(getDatum()).append("|").append(getZeitraum()).append("|").append(getBruttoSumme()).append("|").append(getOffenerBetrag()).toString();
        }
        return super.tableName(localisationKey);
    }
    public String getPrintJobBetreff(String dialogName, ParameterHashtable aContext) {
        if(dialogName.equalsIgnoreCase("AusgabedialogProvisionsabrechnungFrame"))
            return new StringBuffer("Abrechnung ").append(getNummerAsString()).append(" vom ").append(this.getDatum().toString()).toString();
        return super.getPrintJobBetreff(dialogName,aContext);
    }
    public String getPrintJobName(String dialogName, ParameterHashtable aTable) {
        if(dialogName.equalsIgnoreCase("AusgabedialogProvisionsabrechnungFrame"))
            return new StringBuffer("Provisionsabrechnung: ").append(super.getPrintJobName(dialogName,aTable)).toString();

        return new StringBuffer().append(dialogName).append(": ").append(new StringBuffer().append(this.infoString()).toString()).toString();
    }
        public String getEmailForAusgabe()
        {
                // Uses the clerk's e-mail, loaded through getSachbearbeiter().
                Mitarbeiter sb = getSachbearbeiter();
                MsString email = sb.getEmail();
                return email.get();
            }
    public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable aParameterHashtable) {
        MsSystem.println(new StringBuffer("ProviAbrechnung getNewDataFor: ").append(dialogName).toString());
        // Unlike the other dialog dispatchers, this name is compared case-sensitively.
        if (dialogName.equals("ProvisionverwaltungFrame")) return getNewDataForZahlungen(aParameterHashtable);
        else {
            MsSystem.printError(new StringBuffer("ProviAbrechnung getNewDataFor: Unknown Dialog: ").append(dialogName).toString());
            // Unknown dialogs are logged as an error and get an empty table.
            return new ParameterHashtable();
        }
    }
    public ParameterHashtable getNewDataForZahlungen(ParameterHashtable aParameterHashtable) {
        // Delivers only the Geldverkehr open item ID of this settlement.
        ParameterHashtable anotherTable = new ParameterHashtable(new String[] { "ObjectId","offenerPosten" });
        anotherTable.putObjectId("offenerPosten",getGeldOffenerPosten());
        return anotherTable;
    }
    public String getPrintJobKundeOld(String dialogName)
    {
        if(dialogName.equalsIgnoreCase("AusgabedialogProvisionsabrechnungFrame"))
        {
            // For the settlement output dialog the customer is the recipient's name; other dialogs
            // go to the superclass getPrintJobKunde.
            MsString myStr = getEmpfänger().getName();
            return myStr.get();
        }
        return super.getPrintJobKunde(dialogName);
    }
    /**
     * Listet die mit dieser Abrechnung verbundenen Objekte auf.
     * @return MsCollection
     */
    public MsCollection getRelatedObjects() {
        // Extends the superclass list with the objects related to all positions and the
        // recipient's creditor in Geldverkehr.
        MsCollection coll = super.getRelatedObjects();
        coll.addAll(((AbstractProviPositionen)getPositionen()).getRelatedObjects());
        coll.add(getEmpfänger().getGeldKreditor());
        return coll;
    }

}
