/*
 * Models one position inside a sales document frame: it writes itself into XML for tree views and
 * print output, supplies the values for list columns, builds position numbers, and forwards dialog
 * requests for addresses, contacts and number changes to the enclosing frame. Almost every lookup
 * passes through getFrame, which loads the parent from the database before casting it, so number,
 * date, customer and archive reference all come from that frame. Position numbers join the frame
 * number and a two-digit suffix from the shared formatNummer. Origin and follow-up positions link
 * positions across documents, and getPrecedingObjects and getFollowingObjects walk those links.
 * Many queries here return null, false or nothing and act as defaults.
 */
package beltavia.verkauf.komponente;

import java.text.DecimalFormat;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.TwPositionGenerated;
import beltavia.verkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.verkauf.komponente.generated.VerkBeschreibungGenerated;
import beltavia.verkauf.komponente.generated.VerkProduktBeschreibungGenerated;

public abstract class TwPosition extends TwPositionGenerated
{
	/**
	 * Two-digit pattern used for every position suffix, shared by all instances, so 7 becomes "07"
	 * and 12 stays "12"; a number of 100 or more keeps all its digits.
	 */
	protected static DecimalFormat formatNummer;

	public TwPosition()
	{
		// Each constructor replaces the shared format with an equal "00" pattern, so it exists
		// before any numbering call, whichever constructor ran first.
		formatNummer = new DecimalFormat("00");
	}

	public TwPosition(Integer ipDbId)
	{
		super(ipDbId);
		formatNummer = new DecimalFormat("00");
	}

	/**
	 * Only the constructor that takes a parent runs initAusgangsPosition and initStatus; objects
	 * made by id or with no arguments skip both.
	 */
	public TwPosition(MsObject ipParent)
	{
		super(ipParent);
		formatNummer = new DecimalFormat("00");
		initAusgangsPosition();
		initStatus();
	}

	public void appendAsXmlTo(XmlElement ioParent, String ipPfad)
	{
		// Any path other than "auftragTree" adds nothing, not even the inherited elements.
		if (ipPfad.equalsIgnoreCase("auftragTree"))
		{
			super.appendAsXmlTo(ioParent, ipPfad);

			// With no origin, the element carries the literal text "null" and not an empty value.
			String sesAusgangsPosition = "null";
			if (hasAusgangsPosition())
				sesAusgangsPosition = getAusgangsPosition().getNummerAsString()
						+ " - "
						+ getAusgangsPosition().toString();
			// With an origin numbered "4711-02", the element reads "4711-02 - " followed by that
			// position's toString.
			ioParent.addXmlElement("AusgangsPosition", sesAusgangsPosition);

			String sesStatus = "null";
			if (getStatus() != null)
				sesStatus = getStatus().toString();
			ioParent.addXmlElement("Status", sesStatus);

			ioParent.addXmlElement("Bezeichnung", getBezeichnung().toString());
			getBeschreibung().appendAsXmlTo(ioParent, ipPfad);

			ioParent.addXmlElement("FremdeNummer", getFremdeNummer().toString());

			ioParent.addXmlElement("IsGeloescht", getIsGelöscht().toString());
			
			getFolgePositionen().appendAsXmlTo(ioParent, ipPfad, "FolgePositionen");
		}
	}

	/**
	 * Builds a "position" element with three key/value pairs and the description, and returns it
	 * so the caller can add more children.
	 */
	public XmlElement appendAsXmlTo(XmlElement ioParent, String ipPfad, String ipAs)
	{

		String sesPfad = ipPfad;
		String sesFrNummer = "";
		// With an empty path both the number value and the external number stay empty; for path
		// "A12" and number 3 the number value becomes "A12-03".
		if (!ipPfad.equals(""))
		{
			sesPfad += "-" + formatNummer.format(getNummer().get());
			sesFrNummer = getFremdeNummer().get();
		}

		XmlElement tmpPosition = new XmlElement("position");
		ioParent.addXmlElement(tmpPosition);

		XmlElement tmpPositionsNummer = new XmlElement("positionsnummer");
		tmpPosition.addXmlElement(tmpPositionsNummer);
		// ipAs becomes the visible label of the number row, so the caller decides what the number
		// is called.
		tmpPositionsNummer.addXmlElement(new XmlElement("key", ipAs));
		tmpPositionsNummer.addXmlElement(new XmlElement("value", sesPfad));

		XmlElement tmpFremdeNummer = new XmlElement("fremdeNummer");
		tmpPosition.addXmlElement(tmpFremdeNummer);
		tmpFremdeNummer.addXmlElement(new XmlElement("key", "Ihre Nummer:"));
		tmpFremdeNummer.addXmlElement(new XmlElement("value", sesFrNummer));

		XmlElement tmpPositionsTitel = new XmlElement("positionstitel");
		tmpPosition.addXmlElement(tmpPositionsTitel);
		tmpPositionsTitel.addXmlElement(new XmlElement("key", "Titel:"));
		tmpPositionsTitel.addXmlElement(new XmlElement("value", getBezeichnung().get()));

		getBeschreibung().appendAsXmlTo(tmpPosition);

		return tmpPosition;
	}

	/**
	 * Takes a price and VAT text but writes nothing here.
	 */
	public void appendAsXmlTo(XmlElement ioParent, PreisEinheit ipPreis, String ipMwstInfo)
	{
	}

	public void appendAsXmlToAusführung(XmlElement ioParent)
	{
		appendAsXmlToPBeschreibung(ioParent, "Ausführung:", getBeschreibungGetAusführungAsString());
	}

	public void appendAsXmlToEingangProdukt(XmlElement ioPar)
	{
		appendAsXmlToPBeschreibung(ioPar, "Eingangsprodukt:", getBeschreibungGetEingangsProduktAsString());
	}

	public void appendAsXmlToErläuterungen(XmlElement ioParent)
	{
		appendAsXmlToPBeschreibung(ioParent, "Erläuterungen:", getBeschreibungGetErläuterungenAsString());
	}

	public void appendAsXmlToFarben(XmlElement ioParent)
	{
		appendAsXmlToPBeschreibung(ioParent, "Farben:", getBeschreibungGetFarbenAsString());
	}

	public void appendAsXmlToFormat(XmlElement ioParent)
	{
		appendAsXmlToPBeschreibung(ioParent, "Format:", getBeschreibungGetFormatAsString());
	}

	public void appendAsXmlToPapier(XmlElement ioParent)
	{
		appendAsXmlToPBeschreibung(ioParent, "Papier:", getBeschreibungGetPapierAsString());
	}

	/**
	 * Creates eight empty child elements, fills each through its own helper, then attaches them in
	 * the same fixed order, which sets the element order in the output.
	 */
	public void appendAsXmlToPBeschreibung(XmlElement ioParent)
	{
		XmlElement sesBUmfang = new XmlElement("umfang");
		XmlElement sesBFormat = new XmlElement("format");
		XmlElement sesBFarben = new XmlElement("farben");
		XmlElement sesBPapier = new XmlElement("papier");
		XmlElement sesBEingangsProdukt = new XmlElement("eingangprodukt");
		XmlElement sesBausführung = new XmlElement("ausfuehrung");
		XmlElement sesBversand = new XmlElement("versand");
		XmlElement sesBErläuterungen = new XmlElement("erlaeuterung");

		// Each helper passes its label and the text from the matching getBeschreibungGet…AsString
		// method to the three-argument appendAsXmlToPBeschreibung.
		appendAsXmlToUmfang(sesBUmfang);
		appendAsXmlToFormat(sesBFormat);
		appendAsXmlToFarben(sesBFarben);
		appendAsXmlToPapier(sesBPapier);
		appendAsXmlToEingangProdukt(sesBEingangsProdukt);
		appendAsXmlToAusführung(sesBausführung);
		appendAsXmlToVersand(sesBversand);
		appendAsXmlToErläuterungen(sesBErläuterungen);

		ioParent.addXmlElement(sesBUmfang);
		ioParent.addXmlElement(sesBFormat);
		ioParent.addXmlElement(sesBFarben);
		ioParent.addXmlElement(sesBPapier);
		ioParent.addXmlElement(sesBEingangsProdukt);
		ioParent.addXmlElement(sesBausführung);
		ioParent.addXmlElement(sesBversand);
		ioParent.addXmlElement(sesBErläuterungen);
	}

	public void appendAsXmlToUmfang(XmlElement ioParent)
	{
		appendAsXmlToPBeschreibung(ioParent, "Umfang:", getBeschreibungGetUmfangAsString());
	}

	public void appendAsXmlToVersand(XmlElement ioParent)
	{
		appendAsXmlToPBeschreibung(ioParent, "Versand:", getBeschreibungGetVersandAsString());
	}

	public int compareTo(Object ipObject)
	{
		// A non-position always compares as greater than this one, so positions sort ahead of
		// other objects.
		if (!(ipObject instanceof TwPosition))
			return 1;

		return compareTo((TwPosition)ipObject);
	}

	public int compareTo(TwPosition ipPosition)
	{

		// Sorts by frame number first and only then by position number; frames equal with
		// positions 2 and 5 gives -1.
		int vergleich = ((TwPositionenFrameGenerated)getFrame()).getNummer().compareTo(((TwPositionenFrameGenerated)ipPosition.getFrame()).getNummer());

		if (vergleich != 0)
			return vergleich;
		else
			if (getNummer().get() < ipPosition.getNummer().get())
				return -1;
			else
				if (getNummer().get() > ipPosition.getNummer().get())
					return 1;
				else
					return 0;
	}

	public ParameterHashtable createNewObject(XmlMessage ipMsg)
	{
		String name = ipMsg.getDialog();
		// Address and contact selection dialogs are handled by the frame, because those data
		// belong to the document, not to one position.
		if (name.equals("AnschriftenAuswählenFrame") || name.equals("AnsprechpartnerAuswählenFrame"))
			return getFrame().createNewObject(ipMsg);

		return getTheDataFor(ipMsg);
	}

	public void deleteItem()
	{
		// Deleting only sets the deletion flag and saves it, so the record stays in the database
		// and can still be shown.
		setIsGelöscht(true);
		updateDatabase();
	}

	public ParameterHashtable deleteObject(XmlMessage ipMsg)
	{
		String name = ipMsg.getDialog();

		// Text block deviations belong to the frame; any other dialog removes the object sent as
		// "theObject" from the list named by the dialog and then returns that dialog's fresh data.
		if (name.equals("VerkTextbausteineAbweichungBearbeitenFrame"))
			return getFrame().deleteObject(ipMsg);
		else
		{
			queryRemoveSchickimicki(name, ipMsg.getObjectId("theObject"));
			return getTheDataFor(ipMsg);
		}
	}

	public XmlElement documentAsXml(ParameterHashtable ipPHT)
	{
		return new XmlElement();
	}

	public NamedObjectIds getAlleFelder()
	{
		NamedObjectIds sesAlleFelder = super.getAlleFelder();

		// The column names must match the names tested in getAsListenElement, which compares them
		// ignoring case; positions 3 to 14 follow the inherited columns.
		sesAlleFelder.newItem("Nummer", "FeldLinksbündig", 3);
		sesAlleFelder.newItem("Status", "FeldLinksbündig", 4);
		sesAlleFelder.newItem("Titel", "FeldLinksbündig", 5);
		sesAlleFelder.newItem("Umfang", "FeldLinksbündig", 6);
		sesAlleFelder.newItem("Format", "FeldLinksbündig", 7);
		sesAlleFelder.newItem("Farben", "FeldLinksbündig", 8);
		sesAlleFelder.newItem("Papier", "FeldLinksbündig", 9);
		sesAlleFelder.newItem("Eingangsprodukt", "FeldLinksbündig", 10);
		sesAlleFelder.newItem("Ausführung", "FeldLinksbündig", 11);
		sesAlleFelder.newItem("Versand", "FeldLinksbündig", 12);
		sesAlleFelder.newItem("Erläuterungen", "FeldLinksbündig", 13);
		sesAlleFelder.newItem("Fremde Nr.", "FeldLinksbündig", 14);
		return sesAlleFelder;
	}

	public String getAsListenElement(ListenElement ipElement)
	{
		// Each column name maps to one value; Status yields "" when unset, description fields
		// require a product description, and unknown names go to the superclass.
		if (ipElement.getName().get().equalsIgnoreCase("Nummer"))
			return getNummerAsString();
		else
			if (ipElement.getName().get().equalsIgnoreCase("Status"))
				return getStatus() == null ? "" : getStatus().objectName();
			else
				if (ipElement.getName().get().equalsIgnoreCase("Titel"))
					return getBezeichnung().get();
				else
					if (ipElement.getName().get().equalsIgnoreCase("Umfang"))
						return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getUmfang().toString();
					else
						if (ipElement.getName().get().equalsIgnoreCase("Format"))
							return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getFormat().toString();
						else
							if (ipElement.getName().get().equalsIgnoreCase("Farben"))
								return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getFarben().toString();
							else
								if (ipElement.getName().get().equalsIgnoreCase("Papier"))
									return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getPapier().toString();
								else
									if (ipElement.getName().get().equalsIgnoreCase("Eingangsprodukt"))
										return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getEingangsprodukt().toString();
									else
										if (ipElement.getName().get().equalsIgnoreCase("Ausführung"))
											return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getAusführung().toString();
										else
											if (ipElement.getName().get().equalsIgnoreCase("Versand"))
												return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getVersand().toString();
											else
												if (ipElement.getName().get().equalsIgnoreCase("Erläuterungen"))
													return ((VerkBeschreibungGenerated)getBeschreibung()).getErläuterungen().toString();
												else
													if (ipElement.getName().get().equalsIgnoreCase("Fremde Nr."))
														return getFremdeNummer().get();
													else
														return super.getAsListenElement(ipElement);
	}

	public VerkAbstractAuftragsPosition getAuftragsPosition()
	{
		return null;
	}

	public String getBeschreibungGetAusführungAsString()
	{
		// Returns "" when the whole description or the field is empty, so callers never receive a
		// missing value; the same rule holds for the sibling getters below.
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getAusführung().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getAusführung().get();
	}

	public String getBeschreibungGetEingangsProduktAsString()
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getEingangsprodukt().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getEingangsprodukt().get();
	}

	public String getBeschreibungGetErläuterungenAsString()
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkBeschreibungGenerated)getBeschreibung()).getErläuterungen().isEmpty())
			return "";

		return ((VerkBeschreibungGenerated)getBeschreibung()).getErläuterungen().get();
	}

	public String getBeschreibungGetFarbenAsString()
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getFarben().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getFarben().get();
	}

	public String getBeschreibungGetFormatAsString()
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getFormat().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getFormat().get();
	}

	public String getBeschreibungGetPapierAsString()
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getPapier().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getPapier().get();
	}

	public String getBeschreibungGetUmfangAsString()
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getUmfang().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getUmfang().get();
	}

	public String getBeschreibungGetUmfangAsString(boolean ipOhneLeer)
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getUmfang().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getUmfang().get();
	}

	public String getBeschreibungGetVersandAsString()
	{
		if (((MsAbstractObject)getBeschreibung()).isEmpty() || ((VerkProduktBeschreibungGenerated)getBeschreibung()).getVersand().isEmpty())
			return "";

		return ((VerkProduktBeschreibungGenerated)getBeschreibung()).getVersand().get();
	}

	public MsDate getDatum()
	{
		// The date belongs to the frame, so all positions of one frame share it, which matters for
		// queryDateInRange.
		return ((TwPositionenFrameGenerated)getFrame()).getDatum();
	}

	public TwPositionenFrame getFrame()
	{
		// make sure the parent frame is loaded before handing it out
		MsSystem.getDatabase().queryLoadObject(parent());
		// Throws ClassCastException if the parent is not a TwPositionenFrame.
		return (TwPositionenFrame)parent();
	}

	public VerkNummer getFrameNummer()
	{
		return ((TwPositionenFrameGenerated)getFrame()).getNummer();
	}

	public String getFrameNummerAsString()
	{
		return getFrame().getNummerAsString();
	}

	public VerkKunde getKundeAsParent()
	{
		return getFrame().getKundeAsParent();
	}

	public MsMenge getMenge()
	{
		return new MsMenge();
	}

	public String getNameWährung()
	{
		// The currency name is fixed and does not depend on any stored data.
		return "EUR";
	}

	public ParameterHashtable getNewDataFor(String name, ParameterHashtable ipData)
	{
		MsSystem.println("TwPosition getNewDataFor: " + name);

		// Offer, order and sample-order dialogs can report a price change or an area change;
		// invoice and credit-note dialogs only an area change. These names ignore case, while the
		// number-change dialog must match exactly.
		if (name.equalsIgnoreCase("VerkaufAngebotsdatenFrame"))
			return getNewDataForNeuerPreisOderBereich(ipData);
		else
			if (name.equalsIgnoreCase("VerkaufAuftragsdatenFrame"))
				return getNewDataForNeuerPreisOderBereich(ipData);
			else
				if (name.equalsIgnoreCase("VerkaufRechnungsdatenFrame"))
					return getNewDataForNeuerBereich(ipData);
				else
					if (name.equalsIgnoreCase("VerkaufGutschriftsdatenFrame"))
						return getNewDataForNeuerBereich(ipData);
					else
						if (name.equalsIgnoreCase("MusterauftragMusterauftragsdatenFrame"))
							return getNewDataForNeuerPreisOderBereich(ipData);
						else
							if (name.equals("VerkaufNummerAendernFrame"))
								return getFrame().getNewDataForVerkaufNummerÄndern(ipData);
							else	
							return super.getNewDataFor(name,ipData);
	}

	public ParameterHashtable getNewDataForNeuerBereich(ParameterHashtable ipData)
	{
		MsSystem.println("ErlösBereich - getNewDataForNeuerBereich: ");
		// Reads the area stored under "bereich" and returns the revenue groups that belong to it.
		return getThePageDataForVerkaufDaten((VerkErluf6sBereich)ipData.getTheObjectFromNamedObjectId("bereich"));
	}

	public String getNummerAsString()
	{
		return getNummerAsString(false);
	}

	public String getNummerAsString(boolean ipImmer)
	{

		String sesPositionsNummer = "";
		// The suffix appears when forced, when the number is above 1, or when the frame holds more
		// than one position; frame "4711" with a single position 1 gives "4711", and position 2
		// gives "4711-02".
		if (ipImmer || (getNummer().get() > 1 || getFrame().getFramePositionen().size() > 1))
			sesPositionsNummer = "-" + formatNummer.format(getNummer().get());

		return getFrameNummerAsString() + sesPositionsNummer;
	}

	public MsString getNummerTitel()
	{
		return new MsString(getNummerAsString() + " " + getBezeichnung().get());
	}

	public MsString getPositionsBezeichnung()
	{
		return getBezeichnung();
	}

	public VerkPreiseMengen getPreiseMengenVonPosition()
	{
		return null;
	}

	public VerkPreisMenge getPreisMenge(int ipAnzahl)
	{
		return null;
	}

	public void getSollKostenFuerVerkauf(XmlMessage ioMsg)
	{
	}

	public ParameterHashtable getThePageDataForVerkaufDaten(VerkErluf6sBereich ipBereich)
	{
		// The string array declares a NamedObjectIds entry "erloesgruppen" and a NamedObjectId
		// entry "erloesgruppe"; both are filled from the revenue groups of the given area.
		ParameterHashtable resultPHT = new ParameterHashtable(new String[] {"NamedObjectIds", "erloesgruppen", "NamedObjectId", "erloesgruppe"});
		resultPHT.putNamedObjectIdsAndId("erloesgruppen", "erloesgruppe", Verkauf.getVerkauf().getErlösGruppen(ipBereich).asNamedObjectIds());
		return resultPHT;
	}

	public ParameterHashtable getThePrintDataFor(String name, ParameterHashtable ipData)
	{
		// The print data carry only the result of documentAsXml, which here is an empty element.
		ParameterHashtable resultPHT = new ParameterHashtable(new String[] {"XmlElement", "documentAsXml"});
		resultPHT.put("documentAsXml", documentAsXml(ipData));
		return resultPHT;
	}

	public UmsatzsteuerArt getUmsatzsteuer()
	{
		return null;
	}

	public VerkPreiseMengen getVerkPreiseMengen()
	{
		return null;
	}

	public boolean hasAusgangsPosition()
	{
		// An origin counts only if the reference exists and its id is not 0; a reference with id 0
		// means no origin.
		if ((getAusgangsPosition() == null) || getAusgangsPosition().getIdAsInt() == 0)
			return false;
		else
			return true;
	}

	public boolean hasAusgangsPositionDieNichtInDB()
	{
		// True only when an origin exists but has no parent; wasIstNichtOKMitAusgangsPosition
		// reports that case as an origin missing from the database.
		if (!hasAusgangsPosition())
			return false;
		else
			if (hasAusgangsPosition() && getAusgangsPosition().hasParent())
				return false;
			else
				return true;
	}

	public boolean hasKeinePreiseMengen()
	{
		// Inverts isEmpty of getVerkPreiseMengen, whose result must be non-null for this call.
		if (getVerkPreiseMengen().isEmpty())
			return true;
		else
			return false;
	}

	public boolean hasKeineVorkalk()
	{
		if (hasVorkalkulation())
			return false;
		else
			return true;
	}

	public boolean hasKeinStatus()
	{
		if (hasStatus())
			return false;
		else
			return true;
	}

	public boolean hasStatus()
	{
		// Same rule as for the origin: a missing status or one with id 0 counts as unset.
		if ((getStatus() == null) || getStatus().getIdAsInt() == 0)
			return false;
		else
			return true;
	}

	public void importData(ImportedData ioImport, XmlElement ioElement)
	{
		// Reads number, title and external number from the element and clears the deletion flag,
		// so imported positions are always active.
		setNummer(ioElement.queryGetInteger("nummer"));
		setBezeichnung(ioElement.queryGetString("bezeichnung"));
		setFremdeNummer(ioElement.queryGetString("fremdeNummer"));
		setIsGelöscht(false);
		// A new product description owned by this position must be in place before it reads its
		// own fields from the same element.
		setBeschreibung(new VerkProduktBeschreibung(this));
		getBeschreibung().importData(ioImport, ioElement);
	}

	public String infoString()
	{
		return super.infoString();
	}

	public boolean isArtikel()
	{
		return false;
	}

	public boolean isLieferPosition()
	{
		return false;
	}

	public boolean isRechnungsPosition()
	{
		return false;
	}	
	
	void newMethod()
	{
	}

	public boolean queryArt(UmsatzsteuerArt ipUmsatzsteuerArt)
	{
		return true;
	}

	public boolean queryDateInRange(MsDate ipVon, MsDate ipBis)
	{
		// Both bounds are inclusive: with from and to equal to the frame date the result is true.
		if (getDatum().afterOrEquals(ipVon) && getDatum().beforeOrEquals(ipBis))
			return true;
		else
			return false;
	}

	public boolean queryFakturierbar()
	{
		return false;
	}

	public boolean queryFakturierbarAlsLieferposition()
	{
		return false;
	}

	public boolean queryInSelection(SelectionStatus ipSelection)
	{
		// The "all" selection matches every position; any other selection must equal the status
		// mapped from querySelectionStatus, which is false here.
		if (ipSelection.equals(Verkauf.getVerkauf().getSelectionStati().getAlle()))
			return true;
		else
			return ipSelection.equals(Verkauf.getVerkauf().getSelectionStati().getStatus(querySelectionStatus()));
	}

	public boolean querySelectionStatus()
	{
		return false;
	}

	public String tableShortName()
	{
		// Title, a "|" and the integer part of the quantity, for example "Flyer|500"; the quantity
		// here is a new MsMenge.
		return getBezeichnung() + "|" + getMenge().getAnzahl().vorKommaString();
	}

	public ParameterHashtable wasIstNichtOKMitAusgangsPosition()
	{
		// Each error table holds one String under "queryFehler"; these four methods give the
		// messages for the matching has… checks.
		ParameterHashtable fehler = new ParameterHashtable(new String[] {"String", "queryFehler"});
		fehler.putString("queryFehler", "Ausgangsposition der " + toString() + " ist nicht in DB vorhanden");
		return fehler;
	}

	public ParameterHashtable wasIstNichtOKPositionsStatus()
	{
		ParameterHashtable fehler = new ParameterHashtable(new String[] {"String", "queryFehler"});
		fehler.putString("queryFehler", "Der Status der " + toString() + " ist nicht gesetzt");
		return fehler;
	}

	public ParameterHashtable wasIstNichtOKPreiseMengen()
	{
		ParameterHashtable fehler = new ParameterHashtable(new String[] {"String", "queryFehler"});
		fehler.putString("queryFehler", toString() + " hat keine PreiseMengen");
		return fehler;
	}

	public ParameterHashtable wasIstNichtOKVorkalkulation()
	{
		ParameterHashtable fehler = new ParameterHashtable(new String[] {"String", "queryFehler"});
		fehler.putString("queryFehler", toString() + " hat keine VorkalkulationsId");
		return fehler;
	}

	public ParameterHashtable getNewDataForNeuerPreisOderBereich(ParameterHashtable ipData)
	{
		// A change tagged "preis" updates the first price-quantity entry and returns an empty
		// table; any other change, or none, loads the revenue groups of the selected area.
		if (ipData.containsKey("ChangedObject") && ipData.getString("ChangedObject").equals("preis"))
		{
			getPreisMenge(1).updateMitNeuemPreis();
			return new ParameterHashtable();
		}
		else
			return getNewDataForNeuerBereich(ipData);
	}

	public boolean containsIgnoreCase(MsString ipSuche)
	{
		// Case-insensitive substring search on the title; an empty search text matches every title
		// because indexOf of "" is 0.
		if (getBezeichnung().get().toUpperCase().indexOf(ipSuche.get().toUpperCase()) >= 0)
			return true;
		else 
			return false;
			
	}

	public ParameterHashtable getTheDataFor(String name)
	{
		MsSystem.println("TwPosition getTheDataFor: " + name);

		// Exact name match here, while storeTheDataFor and getFrameTitleFor ignore case.
		if (name.equals("AnschriftenAuswählenFrame"))
			return getFrame().getTheDataForAnschriftenAuswählen();
		else
			if (name.equals("AnsprechpartnerAuswählenFrame"))
				return getFrame().getTheDataForAnsprechpartnerAuswählen();
			else
				return super.getTheDataFor(name);
	}

	public void storeTheDataFor(String name, ParameterHashtable ipData)
	{
		// Selected addresses and contacts are stored on the frame, so every position of the
		// document sees the same choice.
		if (name.equalsIgnoreCase("AnschriftenAuswählenFrame"))
			getFrame().storeTheDataForAnschriften(ipData);
		else
			if (name.equalsIgnoreCase("AnsprechpartnerAuswählenFrame"))
				getFrame().storeTheDataForAnsprechpartner(ipData);
			else
				super.storeTheDataFor(name, ipData);
	}

	public String getFrameTitleFor(String name)
	{
		if (name.equalsIgnoreCase("AnschriftenAuswählenFrame"))
			return getFrame().getFrameTitleFor(name);
		else
			if (name.equalsIgnoreCase("VerkaufNummerAendernFrame") || name.equalsIgnoreCase("RechnungsdatenSkontiKostenRabatteFrame"))
				return getFrameNummerAsString();
			else
				return super.getFrameTitleFor(name);
	}

	public String getNummerAsDefaultString()
	{
		String sesPositionsNummer = "";
		// Unlike getNummerAsString, the suffix depends only on the position count, so a lone
		// position numbered 2 gives just the frame's default number.
		if (getFrame().getFramePositionen().size() > 1)
			sesPositionsNummer = "-" + formatNummer.format(getNummer().get());

		return getFrame().getNummerAsDefaultString() + sesPositionsNummer;
	}

	public ObjectId getArchivObject()
	{
		// Archive entries point at the frame, not at the single position.
		return getFrame().createObjectId();
	}

	public MsCollection getFollowingObjects()
	{
		// Collects the frames of the follow-up positions and adds what follows those positions in
		// turn.
		TwPositionen sesPositionen = getFolgePositionen().getPositionen();
		MsCollection sesFrames = sesPositionen.getFrames();
		sesFrames.addAll(sesPositionen.getFollowingObjects());
		return sesFrames;
	}

	public MsCollection getPrecedingObjects()
	{
		MsCollection sesObjekte = new MsCollection();
		if (hasAusgangsPosition())
		{
			sesObjekte.add(getAusgangsPosition().getFrame());

			// an order position as origin also brings along the objects following the order
			if (getAusgangsPosition().isAuftragsPosition() && (isRechnungsPosition() || getFolgePositionen().isEmpty()))
				sesObjekte.queryAddAll(getAuftragsPosition().getFollowingObjects());

			// Asking the origin for its own predecessors walks the whole chain back, each step
			// adding that origin's frame.
			MsAbstractCollection sesVorgaenger = getAusgangsPosition().getPrecedingObjects();
			if (!sesVorgaenger.isEmpty())
				sesObjekte.addAll(sesVorgaenger);
		}
		return sesObjekte;
	}

	public ObjectId getPrintJobBezugsObjekt(String name, ParameterHashtable ipData)
	{
		// Print jobs are tied to the frame's object id, like the archive reference.
		return getFrame().getObjectId();
	}

}
