/*
 * Abstract base for commission documents whose parent is a ProviEmpfue4nger recipient and which
 * hold a list of positions; subclasses supply the amount, positions, number, title, text-block
 * document and billing period. appendAsXml renders the whole document as XML: recipient and
 * address, subject line, salutation, a header and footer text block picked from master data by
 * recipient variant and document type, an optional billing period, a position table with net, VAT
 * and gross totals, and a signature. VAT totals are computed per full and half rate, with each
 * rate looked up for the document date. importData fills the frame from an XML context. The static
 * helpers build SQL strings and find the document stored under a ProviNummer.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.AbstractPositionenFrameGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;

public abstract class AbstractPositionenFrame extends AbstractPositionenFrameGenerated 
{
	/**
	 * VAT percentage set by importData from umsatzsteuerProzentVoll or umsatzsteuerProzentHalb, or
	 * through the setter; it stays null until one of these sets it.
	 */
	protected MsFixedDecimal Umsatzsteuerprozent;
	public AbstractPositionenFrame() 
	{
		super();
	}
	
	public AbstractPositionenFrame(MsObject parent) 
	{
		super(parent);
	}
	
	public AbstractPositionenFrame(Integer laufendeNummer) 
	{
		super(laufendeNummer);
	}
	/**
	 * Builds every block first and attaches them afterwards, so the document order is fixed by the
	 * addXmlElement calls below, not by the fill order. The text block found at the start is used
	 * for both header and footer; if none matches, both texts are written empty.
	 */
	public void appendAsXmlTo(XmlElement xml) 
	{
		ProviTextbaustein aktTextbaustein = searchPassendenTextBaustein();
		
		XmlElement xmlEmpf = new XmlElement("empfaenger");
		
		XmlElement xmlKopf = new XmlElement("kopf");
		
		XmlElement xmlAnrede = new XmlElement("ansprechpartner");
		
		XmlElement xmlKopfText = new XmlElement("kopftext");
		
		XmlElement xmlZeitraum = new XmlElement("abrechnungszeitraum");
		
		XmlElement xmlAufstellung = new XmlElement("aufstellungposition");
		
		XmlElement xmlFussText = new XmlElement("fusstext");
		
		XmlElement xmlUnterschrift = new XmlElement("unterschriftfeld");
		
		appendAsXmlToEmpfänger(xmlEmpf);
		
		appendAsXmlToTextfeld(xmlKopf);
		
		appendAsXmlToAnrede(xmlAnrede);
		
		appendAsXmlToKopfTextbaustein(xmlKopfText, aktTextbaustein);
		
		// isAbrechnung is asked twice, once to fill the period block and once to attach it, so
		// both answers must match; it returns false here, so the block appears only for subclasses
		// that override it.
		if(isAbrechnung())
		{
			appendAsXmlToZeitraum(xmlZeitraum);
		}
		
		appendAsXmlToAufstellung(xmlAufstellung);
		
		appendAsXmlToFussTextbaustein(xmlFussText, aktTextbaustein);
		
		appendAsXmlToUnterschrift(xmlUnterschrift);
		
		xml.addXmlElement(xmlEmpf);
		xml.addXmlElement(xmlKopf);
		xml.addXmlElement(xmlAnrede);
		xml.addXmlElement(xmlKopfText);
		
		if(isAbrechnung())
		{
			xml.addXmlElement(xmlZeitraum);
		}
		
		xml.addXmlElement(xmlAufstellung);
		xml.addXmlElement(xmlFussText);
		xml.addXmlElement(xmlUnterschrift);
	}
	public void appendAsXmlToAdresse(XmlElement element) 
	{
		// Street, postcode and town come from the recipient's getAnschriften0 accessors;
		// kennzeichen and land are written empty so the address always has the same five children.
		XmlElement strasse = 	new XmlElement("strasseoderpf", getEmpfänger().getAnschriften0getStrasse());
		XmlElement kennzeichen =new XmlElement("kennzeichen", "");
		XmlElement plz = 		new XmlElement("plz", getEmpfänger().getAnschriften0getPlz());
		XmlElement ort = 		new XmlElement("ort", getEmpfänger().getAnschriften0getOrt());
		XmlElement land = 		new XmlElement("land", "");
		
		element.addXmlElement(strasse);
		element.addXmlElement(kennzeichen);
		element.addXmlElement(plz);
		element.addXmlElement(ort);
		element.addXmlElement(land);
	}
	public void appendAsXmlToAnrede(XmlElement element) 
	{
		element.addXmlElement(new XmlElement("anrede", getAnredeUndNameAsString()));
	}
	public void appendAsXmlToAufstellung(XmlElement element) 
	{
		appendAsXmlToTitle(element);
		
		XmlElement xmlPositionen = new XmlElement("positionen");


		// Each position adds seven fields in the same order as the seven headers from
		// appendAsXmlToTitle; berechnungsregel is the recipient's rule and is the same for every
		// row, and both auftragswert and provisionsfaehig carry the position's order price.
		for(int i=0; (i<getPositionen().size());i++) 
		{
			XmlElement position = new XmlElement("position");
			position.addXmlElement(new XmlElement("produktNummer",getPositionen().get(i).getBezeichnungPNummerAsString()));
			position.addXmlElement(new XmlElement("kunde", 			getPositionen().get(i).getKunde().get()));
			position.addXmlElement(new XmlElement("auftragswert", 	getPositionen().get(i).getAuftragPreis().toString()));
			position.addXmlElement(new XmlElement("berechnungsregel", getEmpfänger().getBerechnungsregel().infoString()));
			position.addXmlElement(new XmlElement("provisionsfaehig", getPositionen().get(i).getAuftragPreis().toString()));
			position.addXmlElement(new XmlElement("provisionssatz", getPositionen().get(i).getProvisionsSatz().toString()));
			position.addXmlElement(new XmlElement("provisionsbetrag", getPositionen().get(i).getBetrag().toString()));

			xmlPositionen.addXmlElement(position);
		}
		element.addXmlElement(xmlPositionen);
		
		// Net total is the positions' own total from getPositionen().getBetrag(); gross below is
		// this net plus the summed VAT amount.
		XmlElement xmlNetto = new XmlElement("netto");
		xmlNetto.addXmlElement(new XmlElement("nettosumme", "Summe"));
		xmlNetto.addXmlElement(new XmlElement("betrag", getNettoSumme().toString()));
		element.addXmlElement(xmlNetto);
		
		XmlElement xmlUmsatzsteuer = new XmlElement("umsatzsteuer");
		// The VAT label shows only the first position's rate, while the amount below sums full and
		// half rates over all positions. With no positions, the label is empty.
		xmlUmsatzsteuer.addXmlElement(new XmlElement("ust", getUmsatzsteuerDerErstenPositionAsString()));
		xmlUmsatzsteuer.addXmlElement(new XmlElement("ustbetrag", getUmsatzsteuerBetrag().toString()));
		element.addXmlElement(xmlUmsatzsteuer);
		
		XmlElement xmlBrutto = new XmlElement("brutto");
		xmlBrutto.addXmlElement(new XmlElement("bruttosumme", "Abrechnungsbetrag"));
		xmlBrutto.addXmlElement(new XmlElement("betrag", getBruttoSumme().toString()));
		element.addXmlElement(xmlBrutto);

	}
	public void appendAsXmlToEmpfänger(XmlElement element) 
	{
		// The name comes from the recipient's infoString, not from getName as used in list columns
		// and print jobs; the address child is attached first and filled afterwards.
		XmlElement xmlName = 	new XmlElement("name", getEmpfänger().infoString());
		XmlElement xmlAdresse = new XmlElement("adresse");
		
		element.addXmlElement(xmlName);
		element.addXmlElement(xmlAdresse);
		
		appendAsXmlToAdresse(xmlAdresse);
	}
	public void appendAsXmlToFussTextbaustein(XmlElement element, ProviTextbaustein aktTextbaustein) 
	{
		// Both text-block methods fall back to an empty string when no matching text block was
		// found, so the element is always written.
		element.addXmlElement(new XmlElement("textfuss",aktTextbaustein == null ? "" : aktTextbaustein.getFuss().toString()));
	}
	public void appendAsXmlToGrafik(XmlElement element) 
	{
		element.addXmlElement("value", MsSystem.xslPath());
	}
	public void appendAsXmlToKopfTextbaustein(XmlElement element, ProviTextbaustein aktTextbaustein) 
	{
		element.addXmlElement(new XmlElement("zeile",aktTextbaustein == null ? "" : aktTextbaustein.getKopf().toString()));
	}
	public void appendAsXmlToTextfeld(XmlElement element) 
	{
		XmlElement xmlBetreff = 	new XmlElement("betreff", getProvisionsbezeichnungMitNummerAsString());
		XmlElement xmlOrtUndDatum = new XmlElement("ortunddatum", getDatumUndOrtAsString());
		
		element.addXmlElement(xmlBetreff);
		element.addXmlElement(xmlOrtUndDatum);
	}
	public void appendAsXmlToTitle(XmlElement element) 
	{
		XmlElement xmlTitel = new XmlElement("titel");
		element.addXmlElement(xmlTitel);
		
		// Seven column headers; their order must stay in step with the fields written per position
		// in appendAsXmlToAufstellung.
		xmlTitel.addXmlElement(new XmlElement("key", "Produkt-Nr"));
		xmlTitel.addXmlElement(new XmlElement("key", "Kunde"));
		xmlTitel.addXmlElement(new XmlElement("key", "Auftragswert"));
		xmlTitel.addXmlElement(new XmlElement("key", "Ber.Regel"));
		xmlTitel.addXmlElement(new XmlElement("key", "provisionsfähig"));
		xmlTitel.addXmlElement(new XmlElement("key", "% Prov."));
		xmlTitel.addXmlElement(new XmlElement("key", "Provision"));
	}
	public void appendAsXmlToUnterschrift(XmlElement element) 
	{
		element.addXmlElement(new XmlElement("unterschrift", getSachbearbeiterAndFirma()));
	}
	public void appendAsXmlToZeitraum(XmlElement element) 
	{
		element.addXmlElement(new XmlElement("zeitraum", getAbrechnungsZeitraumAsString()));
	}
	public abstract MsDateRange getAbrechnungsZeitraum();
	public String getAbrechnungsZeitraumAsString() 
	{
		// Prefixes the subclass's period text, for example "Abrechnungszeitraum: " followed by
		// whatever the MsDateRange toString yields.
		return new StringBuffer("Abrechnungszeitraum: ").append(getAbrechnungsZeitraum().toString()).toString();
	}
	public NamedObjectIds getAlleFelder() 
	{
		// Column definitions for list views: name, alignment style and position 1 to 4;
		// getAsListenElement matches these same four names to produce cell values.
		NamedObjectIds felder = new NamedObjectIds();
	
		felder.newItem("Empfängername", "FeldLinksbündig", 1);
		felder.newItem("Bezeichnung", 	"FeldLinksbündig", 2);
		felder.newItem("Datum", 		"FeldLinksbündig", 3);
		felder.newItem("Betrag", 		"FeldRechtsbündig", 4);
	
		return felder;
	}
	public String getAnredeUndNameAsString() 
	{
		return getAnsprechPartner().getAnredeAsString();
	}
	public String getAsListenElement(ListenElement selectedtListenElement) 
	{
		// Names are compared ignoring case, so "betrag" selects the Betrag column; any name
		// outside the four from getAlleFelder yields "????".
		if		(selectedtListenElement.getName().get().equalsIgnoreCase("Empfängername"))
		{
			return getEmpfänger().getName().get();
		}
		else if (selectedtListenElement.getName().get().equalsIgnoreCase("Bezeichnung"))
		{
			return getProvisionsbezeichnungMitNummerAsString();
		}
		else if (selectedtListenElement.getName().get().equalsIgnoreCase("Datum"))
		{
			return getDatum().toString();
		}
		else if (selectedtListenElement.getName().get().equalsIgnoreCase("Betrag"))
		{
			return getBetrag().toString();
		}	
		
		return "????" ;
	}
	public abstract MsAmount getBetrag();
	public String getBetragPlusUmsAsString() 
	{
		// Adds the first position's VAT percentage to a copy of the frame's amount; with no
		// positions, get(0) has nothing to return, so at least one position is needed.
		return MsAmount.addProzent(getBetrag().copy(), getUmsatzsteuerDerErstenPositionAlsProzent()).toString();
	}
	public String getDatumUndOrtAsString() 
	{
		// Town of the own company, then ", den ", then the document date.
		return new StringBuffer().append(Provision.getProvision().getFirma().getOrt()).append(", den ").append(getDatum()).toString();
	}
	public ProviEmpfue4nger getEmpfänger() 
	{
		// The parent is loaded through the database before every cast and return, so each call to
		// this getter, including the many made while rendering, triggers a load.
		MsSystem.getDatabase().queryLoadObject(parent());
		
		return (ProviEmpfue4nger) parent();
	}
	public abstract String getNummerAsString();
	public abstract AbstractProviPositionen getPositionen();
	public abstract String getProvisionsbezeichnungMitNummerAsString();

	public abstract ProviTextbausteinDokument getTextbaustenDokument();
	public String getUmsatzsteuerBetragAsString() 
	{
		// Unlike getUmsatzsteuerBetrag, this applies only the first position's rate, and to the
		// subclass amount from getBetrag rather than to the net sum of the positions.
		MsFixedDecimal umSatzSteuer = new MsFixedDecimal(getUmsatzsteuerDerErstenPositionAlsProzent());
		
		return MsAmount.calcProzent(getBetrag().copy(),umSatzSteuer).toString();
	}
	public MsFixedDecimal getUmsatzsteuerprozent() 
	{
		return Umsatzsteuerprozent;
	}
	public void importData(ImportedData importedData, XmlElement context) 
	{
		// Order matters: the recipient is set as parent before any contact or address is taken
		// from it, and the contact and address each take the first entry only when the recipient
		// has one.
		super.importData(importedData, context);

		setDatum(context.queryGetDate("datum"));

		ProviEmpfue4nger empfaenger = (ProviEmpfue4nger) importedData.getObject("provisionsempfaenger", context.extractChildText("provisionsempfaenger"));
		
		setParent(empfaenger);
		
		if(!empfaenger.getAnsprechpartner().isEmpty())
		{
			setAnsprechPartner(empfaenger.getAnsprechpartner().get(0));
		}

		// The clerk is found by the mitarbeiter text among all staff of the own company.
		setSachbearbeiter(Provision.getProvision().getFirma().getAlleMitarbeiter().searchForImport(context.queryGetString("mitarbeiter").get()));

		if(context.hasChild("anschrift"))
		{
			setAnschrift(empfaenger.getAnschriften().searchAnschrift(context.getChild("anschrift").getText()));
		}
		else if(!empfaenger.getAnschriften().isEmpty())
		{
			setAnschrift(empfaenger.getAnschriften().get(0));
		}
		

		// Both rates write the same field; when both are present the full rate is kept.
		if(context.hasChild("umsatzsteuerProzentVoll"))
		{
			MsFixedDecimal prozent = context.queryGetFixedDecimal("umsatzsteuerProzentVoll");
			
			setUmsatzsteuerprozent(prozent);
		}
		else if(context.hasChild("umsatzsteuerProzentHalb"))
		{
			MsFixedDecimal prozent = context.queryGetFixedDecimal("umsatzsteuerProzentHalb");
			
			setUmsatzsteuerprozent(prozent);
		}
		// Every imported frame is marked as not deleted, whatever the superclass import left in
		// place.
		setLastPositionsNummer(context.queryGetInteger("lastPositionsNummer"));
		
		setIsGelöscht(false);

	}
	public String infoString()
	{
		return super.infoString();
	}
	/**
	 * Default for plain documents; subclasses return true to include the billing period in the
	 * XML.
	 */
	public boolean isAbrechnung() {
		return false;
	}
	void newMethod() 
	// Hook for 'Code' 
	{
	}
	public ProviTextbaustein searchPassendenTextBaustein() 
	{
		// Linear scan over all master-data text blocks; the first one whose variant equals the
		// recipient's and whose document equals getTextbaustenDokument wins, and null means no
		// match. getEmpfänger is called again on each pass.
		ProviTextbausteine textbausteine = Provision.getProvision().getStammdaten().getTextbausteine();

		for(int i=0; i<textbausteine.size(); i++) 
		{
			if( getEmpfänger().getVariante().equals(textbausteine.get(i).getVariante()) &&
				getTextbaustenDokument().equals(textbausteine.get(i).getDokument()))
					return textbausteine.get(i);
		}

		return null;
	}
	public void setUmsatzsteuerprozent(MsFixedDecimal umsatzsteuerprozent) 
	{
		Umsatzsteuerprozent = umsatzsteuerprozent;
	}
	public String getSachbearbeiterAndFirma() 
	{
		// With a signature such as "i.A." the result is "i.A., " followed by the company name;
		// with an empty signature only the company name is returned.
		String unterzeichnetMit = getSachbearbeiter().getUnterzeichnetMit().get();
		
		if(!unterzeichnetMit.equals("")) unterzeichnetMit += ", ";
			
		return unterzeichnetMit + Provision.getProvision().getFirma().getName();
	}
	public MsAmount getBruttoSumme() 
	{
		return MsAmount.sumOf(getNettoSumme(), getUmsatzsteuerBetrag());
	}
	public String getDocumentMethodName() 
	{
		// Appends "AsXml" to the document name after MsSystem.startingWithLowerCase; since
		// getDocumentName returns getVorgangName, subclasses that override that method change this
		// result.
		return MsSystem.startingWithLowerCase(getDocumentName()) + "AsXml"; 
	}
	public String getDocumentName() 
	{
		return getVorgangName();
	}
	public MsAmount getNettoSumme() 
	{
		return getPositionen().getBetrag();
	}
	public MsAmount getNettoSumme(MsFixedDecimal prozent) 
	{
		return getPositionen().getSumme(prozent);
	}
	public String getPrintJobKunde(String alternKundName) 
	{
		// The alternative name passed in is not used; the recipient's name is always returned.
		return getEmpfänger().getName().get();
	}
	public MsCollection getRelatedObjects() 
	{
		// Recipient first, then the frame itself.
		MsCollection newList = new MsCollection();
		
		newList.add(getEmpfänger());
		newList.add(this);
		
		return newList;
	}
	public MsAmount getUmsatzsteuerBetrag() 
	{
		// Sums two separately rounded amounts: the VAT on the net of full-rate positions and the
		// VAT on the net of half-rate positions, each rate looked up for the document date. For
		// example, if the rates found are 19 and 7, with nets of 100.00 and 50.00, the result is
		// 19.00 + 3.50 = 22.50.
		MsAmount betrag = new MsAmount();
		MsDate datum = getDatum();
		
		betrag.add(getUmsatzsteuerBetrag(Provision.getProvision().searchProzent(Provision.getProvision().getFirma().getUmsatzsteuerArten().getVoll(), datum)));
		betrag.add(getUmsatzsteuerBetrag(Provision.getProvision().searchProzent(Provision.getProvision().getFirma().getUmsatzsteuerArten().getHalb(), datum)));
		
		return betrag;
	}
	public MsAmount getUmsatzsteuerBetrag(MsFixedDecimal prozent) 
	{
		// Applies the given rate to the net sum of only those positions that carry that rate, then
		// rounds the result.
		return MsAmount.calcProzent(getNettoSumme(prozent), prozent).round();
	}
	public MsFixedDecimal getUmsatzsteuerDerErstenPositionAlsProzent() 
	{
		return getPositionen().get(0).getUmsatzsteuerProzent();
	}
	public String getUmsatzsteuerDerErstenPositionAsString() 
	{
		// Guards the empty case so the XML label is empty instead of reading a missing first
		// position; otherwise it gives the rate with one decimal, for example "+ 19.0 % USt.".
		if(getPositionen().size() == 0)
		{
			return "";
		}
		return new StringBuffer("+ ").append(getPositionen().get(0).getUmsatzsteuerProzent().toString(1)).append(" % USt.").toString();
	}
	public MsFixedDecimal getUmsatzsteuerProzent(UmsatzsteuerSatz uSt) 
	{
		return uSt.getProzent();
	}
	public String getVorgangName() 
	{
		return "";
	}
	public String objectName() 
	{
		return getNummerAsString();
	}


	public static String createSqlSelectString(String tabellenname, ProviNummer nummerObject) 
	{
		// Builds SELECT * FROM the given table WHERE nummer equals the ProviNummer's object id,
		// quoted as a string literal.
		return new StringBuffer("SELECT * FROM ").append(tabellenname).append(" WHERE nummer = '").append(nummerObject.getObjectId().toString()).append("'").toString();
	}
	public static String createSqlSelectStringNummer(ProviGeschue4ftsjahr geschue4ftsjahr, MsInteger laufendeNummer, String nummernKreisMsObjektID)
	{
		// Selects provinummer rows whose business year, running number and parent number range all
		// match; each value is quoted as a string literal.
		return new StringBuffer("SELECT * FROM provinummer WHERE gesch\u00E4ftsjahr = '").append(geschue4ftsjahr.getObjectId().toString()).append("' AND laufendeNummer = '").append(laufendeNummer.get()).append("' AND parent = '").append(nummernKreisMsObjektID).append("'").toString();
	}
	public static MsFound searchFor(ProviNummer obj, String selectTabellenname, String nummernkreis) 
	{
		// Finds the number range by name in the object's business year, then loads every
		// ProviNummer sharing that year, running number and range.
		SqlTable tabelleProviNummer = ((MsKomponentenObject) Provision.getProvision()).getDatabase().searchClassname("provinummer");
		MsObject nummernKreisProvision = obj.getGeschäftsjahr().getNummernKreise().searchFor(nummernkreis);
		
		MsCollection provinummern = new MsCollection();
		
		provinummern.addAll(MsResultSet.createAllObjects(tabelleProviNummer, AbstractPositionenFrame.createSqlSelectStringNummer(obj.getGeschäftsjahr(), obj.getLaufendeNummer(), nummernKreisProvision.getObjectId().toString()), tabelleProviNummer.getName()));
		
		MsFound positionen = new MsFound();
			
		// from the last number to the first; the first table hit wins
		for(int i=provinummern.size()-1; i>=0; i--) 
		{
			ProviNummer nummer = (ProviNummer) provinummern.get(i);
			
			// For each candidate number, loads the rows of the requested document table that
			// reference it.
			SqlTable selectedTabelle = 	((MsKomponentenObject) Provision.getProvision()).getDatabase().searchClassname(selectTabellenname);
			MsCollection aufstellungen = 	new MsCollection();

			aufstellungen.addAll(MsResultSet.createAllObjects(selectedTabelle, AbstractPositionenFrame.createSqlSelectString(selectTabellenname, nummer), selectedTabelle.getName()));


			// Only the first row of the first table hit is stored in the result; if no number has
			// a row, the MsFound is returned without a result.
			if(!aufstellungen.isEmpty()) 
			{
				positionen.result(aufstellungen.first());
				break;
			}
		}
	
		return positionen;
	}
}
