/*
 * Abstract header object of a purchasing document with positions: it sets defaults for number,
 * date, clerk, address, contact and contact type, imports them from XML, and serves and stores the
 * address and contact selection dialogs. Supplier-related lists are reached by casting this to
 * TwPositionenFrame or TwPositionenFrameGenerated, so a concrete subclass must be both or these
 * methods throw ClassCastException. The dialog flow is getTheDataFor to fill a selection dialog,
 * optionally createNewObject to add an entry, then a store method that sets the chosen object and
 * persists the frame.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractPositionenFrameGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class EinkAbstractPositionenFrame extends EinkAbstractPositionenFrameGenerated
{
	public EinkAbstractPositionenFrame()
	{
		super();
	}

	public EinkAbstractPositionenFrame(Integer aId)
	{
		super(aId);
	}

	public EinkAbstractPositionenFrame(MsObject parent)
	{
		super(parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

	public EinkAlleAnsprechpartner getAlleAnsprechpartner()
	{
		return ((TwPositionenFrame)this).getLieferant().getAnsprechpartner();
	}

	public EinkAnschriften getAnschriften()
	{
		return ((TwPositionenFrame)this).getLieferant().getAnschriften();
	}

	public EinkKontaktArten getKontaktArten()
	{
		return ((EinkaufGenerated)Einkauf.getEinkauf()).getKontaktArten();
	}

	/**
	 * Takes the supplier's first address as default; contact, contact type and clerk follow the
	 * same first-entry rule.
	 */
	public void initAnschrift()
	{
		_anschrift = getAnschriften().first();
	}

	/**
	 * On an empty contact list, EinkAlleAnsprechpartner.first() logs an error and adds a new
	 * contact, which then becomes the default.
	 */
	public void initAnsprechPartner()
	{
		_ansprechPartner = getAlleAnsprechpartner().first();
	}

	public void initKontaktArt()
	{
		_kontaktArt = getKontaktArten().first();
	}

	/**
	 * Extends the inherited instance-variable description by calling exchange for four class names
	 * with their field names nummer, ansprechPartner, kontaktArt and anschrift.
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars
				.exchange("beltavia.einkauf.komponente.EinkNummer",
						"nummer");
		ivars
				.exchange(
						"beltavia.einkauf.komponente.EinkAnsprechpartner",
						"ansprechPartner");
		ivars
				.exchange("beltavia.einkauf.komponente.EinkKontaktArt",
						"kontaktArt");
		ivars
				.exchange(
						"beltavia.einkauf.komponente.EinkAnschrift",
						"anschrift");
		return ivars;
	}

	void newMethod()
	{;
	}

	public MsString getKundenNummer()
	{
		return ((TwPositionenFrame)this).getLieferant()
				.getKundenNummer();
	}

	public ParameterHashtable getTheDataForAnschriftenAuswählen()
	{
		ParameterHashtable result = new ParameterHashtable(new String[] {
		      "NamedObjectIds", "anschriften", "NamedObjectId", "anschrift" });

		result.putNamedObjectIds("anschriften", getAnschriften().asTableIds(
				"Anschriften"));
		result.putNamedObjectId("anschrift", ((TwPositionenFrameGenerated) this)
            .getAnschrift().asTableNamedObjectId("Anschriften"));
		return result;
	}

	/**
	 * Increments the stored counter in place and persists the whole frame at once, e.g. 3 becomes
	 * 4 and 4 is returned. The returned MsInteger is the field itself, so a caller that keeps it
	 * sees later increments.
	 */
	public MsInteger incLastPositionsNummer()
	{
		_lastPositionsNummer.increment();
		this.updateDatabase();
		return this._lastPositionsNummer;
	}

	public void initDatum()
	{
		((TwPositionenFrameGenerated)this).setDatum(((EinkaufGenerated)Einkauf
				.getEinkauf()).getTagesDatum());
	}

	/**
	 * Creates a number from the process name only; importData uses the constructor that also takes
	 * the imported number text and the date.
	 */
	public void initNummer()
	{
		_nummer = new EinkNummer(this, ((TwPositionenFrame)this)
				.getVorgangName());
	}

	public void initSachbearbeiter()
	{
		_sachbearbeiter = ((TwPositionenFrame)this).getAlleSachbearbeiter()
				.first();
	}


	public void storeTheDataForAnschriften(ParameterHashtable data)
	{
		((TwPositionenFrameGenerated)this).setAnschrift((EinkAnschrift) data
            .getTheObjectFromNamedObjectId("anschrift"));
		this.updateDatabase();
	}

	/**
	 * Runs the inherited import first, then resolves each reference by name from the import node.
	 * The number is built with getDatum(), so the date must already be set at that step. For
	 * contacts, a name without a case-insensitive match falls back to the first contact.
	 */
	public void importData(ImportedData importedData, XmlElement importNode)
	{
		super.importData(importedData, importNode);
		((TwPositionenFrameGenerated)this).setSachbearbeiter(((TwPositionenFrame)this)
				.getAlleSachbearbeiter().searchForImport(
						importNode.queryGetString("mitarbeiter").get()));
		((TwPositionenFrameGenerated)this).setNummer(new EinkNummer(this, ((TwPositionenFrame)this)
				.getVorgangName(), importNode.getChild("nummer").getText(),
				((TwPositionenFrameGenerated)this).getDatum()));
		((TwPositionenFrameGenerated)this).setAnsprechPartner(getAlleAnsprechpartner()
				.searchForImport(
						importNode.queryGetString("ansprechpartner").get()));
		((TwPositionenFrameGenerated)this).setKontaktArt(((EinkaufGenerated)Einkauf
				.getEinkauf()).getKontaktArten().searchForImport(
						importNode.queryGetString("kontaktart").get()));
		((TwPositionenFrameGenerated)this).setAnschrift(getAnschriften()
				.searchForImport(importNode.queryGetString("anschrift").get()));
	}

	/**
	 * For the two selection dialogs a new entry is added to the matching list before the inherited
	 * handling runs; the address list gets this frame as argument, the contact list none.
	 */
	public ParameterHashtable createNewObject(XmlMessage aXMLMessage)
	{
		if (aXMLMessage.getDialog().equals("AnschriftenAuswählenFrame"))
			getAnschriften().newItem((MsObject) this);
		if (aXMLMessage.getDialog().equals("AnsprechpartnerAuswählenFrame"))
			getAlleAnsprechpartner().newItem();
		return super.createNewObject(aXMLMessage);
	}

	/**
	 * Names are compared case-sensitively here, while getFrameTitleFor compares them
	 * case-insensitively.
	 */
	public ParameterHashtable getTheDataFor(String requestedDialogName)
	{
		MsSystem.println("EinkAbstractPositionenFrame getTheDataFor: "
				+ requestedDialogName);

		if (requestedDialogName.equals("AnschriftenAuswählenFrame"))
			return getTheDataForAnschriftenAuswählen();
		if (requestedDialogName.equals("AnsprechpartnerAuswählenFrame"))
			return getTheDataForAnsprechpartnerAuswählen();

		return super.getTheDataFor(requestedDialogName);
	}

	public String getFrameTitleFor(String windowID)
	{
		if (windowID.equalsIgnoreCase("AnschriftenAuswählenFrame"))
		{
			return new StringBuffer().append(
					((TwPositionenFrame)this).getLieferant().getName())
					.append(" - ").append(
							((TwPositionenFrame)this).getDocumentName()).toString();
		}

		return super.getFrameTitleFor(windowID);
	}

	public ParameterHashtable getTheDataForAnsprechpartnerAuswählen()
	{
		ParameterHashtable result = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleAnsprechpartner", "NamedObjectId",
				"ansprechpartner" });

		result.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner()
				.asTableIds("Ansprechpartner"));
		// The current contact is dereferenced, so it must already be set, e.g. by
		// initAnsprechPartner.
		result.putNamedObjectId("ansprechpartner", ((TwPositionenFrameGenerated) this).getAnsprechPartner()
				.asTableNamedObjectId("Ansprechpartner"));

		return result;
	}

	/**
	 * Sets the contact chosen in the dialog and persists the frame immediately.
	 */
	public void storeTheDataForAnsprechpartner(ParameterHashtable data)
	{
		((TwPositionenFrameGenerated)this).setAnsprechPartner((EinkAnsprechpartner) data
				.getTheObjectFromNamedObjectId("ansprechpartner"));
		this.updateDatabase();
	}
}
