/*
 * Models one line of a commission credit note. Each line belongs to a parent ProviGutschrift and
 * may be linked to a ProviAbrechnungPosition from a settlement. Constructors register the object
 * with the database and apply default VAT and provision group values. For the frame
 * "ProvisionGutschriftsdatenFrame" it supplies page data and stores edits. The store path runs
 * from storeThePageDataFor through storeThePageDataGutschriftsdaten into
 * storeThePageDataForProvisionGutschriftsdaten. That path sends synchronous XML requests to the
 * Buchhaltung and Geldverkehr components and writes their answers back. Many getters read through
 * the linked source position, so they expect one to be set.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviGutschriftsPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

/**
 * The value fields such as _nummer, _betrag and _menge, and the accessors used below, come from
 * the generated base class.
 */
public class ProviGutschriftsPosition extends ProviGutschriftsPositionGenerated {

	/**
	 * Gives every value field an empty default, with the deleted flag false. Each parent-taking
	 * constructor calls this() first, so these defaults exist before its setters replace them.
	 */
	public ProviGutschriftsPosition() {
		_nummer = new MsInteger();
		_bezeichnung = new MsString();
		_beschreibung = new MsString();
		_betrag = new MsAmount();
		_isGelöscht = new MsBoolean(false);
		_menge = new MsMenge();
		_umsatzsteuerProzent = new MsProzent();
	}

	/**
	 * Passes the id to the generated base only and skips the empty defaults set by the no-argument
	 * constructor.
	 */
	public ProviGutschriftsPosition(Integer id) {
		super(id);
	}

	/**
	 * The parent is set before addObject registers the object. The number starts at 1, VAT
	 * defaults to 16 percent, and the provision group comes from the Provision singleton's
	 * default.
	 */
	public ProviGutschriftsPosition(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setNummer(1);
		setUmsatzsteuerProzent(new MsProzent(new MsFixedDecimal(16)));
		setProvisionsGruppe(Provision.getProvision().getDefaultProvisionsGruppe());
	}

	/**
	 * Same as the parent-only constructor, but it links the source position and leaves the number
	 * at its empty default instead of 1.
	 */
	public ProviGutschriftsPosition(MsObject parent, ProviAbrechnungPosition ausgangsPosition) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setAusgangsPosition(ausgangsPosition);
		setUmsatzsteuerProzent(new MsProzent(new MsFixedDecimal(16)));
		setProvisionsGruppe(Provision.getProvision().getDefaultProvisionsGruppe());
	};

	/*
	 * 1. nummer
	 * 
	 * 2. bezeichnung
	 * 
	 * 3. betrag
	 * 
	 * 4. menge
	 * 
	 * 5. ausgangsPostion
	 *  
	 */

	public ProviGutschriftsPosition(MsObject parent, ProviAbrechnungPosition ausgangsPosition, int nummer, MsAmount betrag, MsMenge menge, MsString bezeichnung) {
		// The passed values overwrite the defaults from this(). Unlike the five-argument variant,
		// this one also sets the number explicitly.
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setAusgangsPosition(ausgangsPosition);

		setBetrag(betrag);
		setMenge(menge);
		setBezeichnung(bezeichnung);
		setNummer(nummer);
		setUmsatzsteuerProzent(new MsProzent(new MsFixedDecimal(16)));
		setProvisionsGruppe(Provision.getProvision().getDefaultProvisionsGruppe());

	};

	/**
	 * Links the source position and takes amount, quantity and label from the caller. The number
	 * stays at the empty default from this().
	 */
	public ProviGutschriftsPosition(MsObject parent, ProviAbrechnungPosition ausgangsPosition, MsAmount betrag, MsMenge menge, MsString bezeichnung) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setAusgangsPosition(ausgangsPosition);

		setBetrag(betrag);
		setMenge(menge);
		setBezeichnung(bezeichnung);
		setUmsatzsteuerProzent(new MsProzent(new MsFixedDecimal(16)));
		setProvisionsGruppe(Provision.getProvision().getDefaultProvisionsGruppe());

	};

	/**
	 * The String array alternates type and key, so "String","TableString" declares the key
	 * TableString as a string. The answer carries the table display text plus the parent credit
	 * note's net and gross totals, so the table row and totals refresh after a store.
	 */
	public ParameterHashtable createAnswerForStoreThePageDataForGutschriftsdaten() {
		ParameterHashtable theParameter = new ParameterHashtable(new String[] { "String", "TableString", "String", "Gutschriftsnetto", "String", "Gutschriftsbrutto", });
		theParameter.putString("TableString", tableName());
		theParameter.putString("Gutschriftsnetto", getGutschrift().getNettoSumme().toString());
		theParameter.putString("Gutschriftsbrutto", getGutschrift().getBruttoSumme().toString());
		return theParameter;
	}

	/**
	 * Sends the provision group change to Buchhaltung and blocks until an answer arrives. Any
	 * exception becomes an error-status message and is logged. A successful answer is not
	 * processed further, and a failed one is only logged.
	 */
	public void createNachrichtUpdateBuchungProvisionsgruppeEinerGutschriftsPosition() {
		XmlElement theElement = out_updateBuchungProvisionsgruppeEinerGutschriftsPosition();
		new XmlMessage(komponenteProvision(), komponenteBuchhaltung(), "request", "updateBuchungProvisionsgruppeEinerGutschriftsPosition", theElement);
		XmlMessage theAnswerMessage = new XmlMessage();
		try {
			theAnswerMessage = ((MsClient) Provision.getProvision().getKomponente()).sendRequestAndWait(komponenteBuchhaltung(), "updateBuchungProvisionsgruppeEinerGutschriftsPosition", theElement);
		} catch (Exception e) {

			theAnswerMessage = new XmlMessage();
			theAnswerMessage.setErrorStatus();
			MsSystem.printError("No answer from Buchhaltung!!!" + " " + "updateBuchungProvisionsgruppeEinerGutschriftsPosition");
		}
		if ((theAnswerMessage != null) && (!(theAnswerMessage.hasError()))) {
		} else {
			//  Fehler bei der Buchung
			MsSystem.printError("Answer ist null");
		}

	}

	public ProviAbrechnung getAbrechnung() {
		return null;
	}

	/*
	 * preconditions: keine
	 * 
	 * postconditions: gibt die Ausgangsposition zurück
	 * 
	 */
	public ProviAbrechnungPosition getAusgangsAbrechnung() {
		if (getAusgangsPosition() != null) {
			return getAusgangsPosition();
		} else {
			return null;
		}
	}

	/**
	 * With no source position this returns an empty MsFixedDecimal rather than null, so callers
	 * always get a value.
	 */
	public MsFixedDecimal getBetragEinerAbrechnung() {
		if (getAusgangsPosition() == null) {
			return new MsFixedDecimal();
		}
		return getAusgangsPosition().getBetrag().getBetrag().copy();
	}

	/**
	 * Returns an empty string when there is no source position. This string feeds the page field
	 * provisionsbetrag.
	 */
	public String getBetragEinerAbrechnungAsString() {
		if (getAusgangsPosition() == null) {
			return "";
		} else {
			return getAusgangsPosition().getBetrag().getBetrag().toString();
		}
	}

	public String getBezeichnungEinerAbrechnung() {
		if (getAusgangsPosition() == null) {
			return "";
		}
		return getAusgangsPosition().getBezeichnung().get();
	}

	public Geschue4ftsjahr getGeschäftsJahr() {
		return null;
	}

	/**
	 * Asks the database to load the parent before the cast, so the parent's fields can be used
	 * right away. The parent must be a ProviGutschrift or the cast fails.
	 */
	public ProviGutschrift getGutschrift() {
		MsSystem.getDatabase().queryLoadObject(parent());
		return (ProviGutschrift) parent();
	}

	public MsFixedDecimal getMengeEinerAbrechnung() {
		if (getAusgangsPosition() == null) {
			return new MsFixedDecimal();
		} else {
			return getAusgangsPosition().getMenge().getAnzahl().copy();
		}
	}

	/**
	 * Returns the whole MsMenge text of the source position, not only the count that
	 * getMengeEinerAbrechnung returns. It feeds the page field abgerechneteMenge.
	 */
	public String getMengeEinerAbrechnungAsString() {
		if (getAusgangsPosition() == null) {
			return "";
		} else {
			return getAusgangsPosition().getMenge().toString();
		}
	}

	/**
	 * Matches the frame name case-insensitively. Any other frame gets the standard store answer
	 * with table text and totals.
	 */
	public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable pageHashtable) {
		ParameterHashtable theAnswerPage;
		if (frameName.equalsIgnoreCase("ProvisionGutschriftsdatenFrame")) {
			theAnswerPage = getNewDataForPositionUMs(pageHashtable);
		} else {
			theAnswerPage = createAnswerForStoreThePageDataForGutschriftsdaten();
		}
		return theAnswerPage;
	}

	/**
	 * Takes the VAT type the user selected under umsatzsteuersatz and returns its percentage. The
	 * gross total is read as currently stored on the credit note and is not recomputed from the
	 * new rate here.
	 */
	public ParameterHashtable getNewDataForPositionUMs(ParameterHashtable theInParameter) {
		ParameterHashtable theAnswerPage = //
		        new ParameterHashtable(new String[] { "String", "steuersatz", "String", "Gutschriftsbrutto" });
		theAnswerPage.putString("steuersatz", searchProzent((UmsatzsteuerArt) theInParameter.getTheObjectFromNamedObjectId("umsatzsteuersatz")).toString());
		theAnswerPage.putString("Gutschriftsbrutto", getGutschrift().getBruttoSumme().toString());
		return theAnswerPage;
	}

	public MsDate getRechnungsDatum() {
		return null;
	}

	public MsObject getSqlParent() {
		return parent();
	};

	/**
	 * Any frame name other than the credit data frame yields an empty hashtable.
	 */
	public ParameterHashtable getThePageDataFor(String frameName) {
		ParameterHashtable theAnswerPage = new ParameterHashtable();
		if (frameName.equalsIgnoreCase("ProvisionGutschriftsdatenFrame")) {
			theAnswerPage = getThePageDataForProvisionGutschriftsdaten();
		}
		return theAnswerPage;
	}

	/**
	 * Builds the page model as type/key pairs. Selection lists pair all choices
	 * (umsatzsteuersaetze, provisionsgruppen) with the current choice (umsatzsteuersatz,
	 * provisionsgruppe). The current VAT choice is found by mapping the stored percentage back to
	 * its VAT type.
	 */
	public ParameterHashtable getThePageDataForProvisionGutschriftsdaten() {
		ParameterHashtable theParamAnswer = //
		        new ParameterHashtable(new String[] { "String", "auftragspostitel", "FixedDecimal", "gutschriftsmenge", "String", "abgerechneteMenge", "Amount", "gutschriftspreis", "String", "provisionsbetrag", "NamedObjectIds", "umsatzsteuersaetze",
		                "NamedObjectId", "umsatzsteuersatz", "String", "steuersatz", "NamedObjectIds", "provisionsgruppen", "NamedObjectId", "provisionsgruppe", "String", "bemerkungen", "NamedObjectId", "ausgangsPosition", });

		theParamAnswer.putString("auftragspostitel", getBezeichnungEinerAbrechnung());
		theParamAnswer.putFixedDecimal("gutschriftsmenge", getMenge().getAnzahl());
		theParamAnswer.putString("abgerechneteMenge", getMengeEinerAbrechnungAsString());
		theParamAnswer.putAmount("gutschriftspreis", getBetrag());
		theParamAnswer.putString("provisionsbetrag", getBetragEinerAbrechnungAsString());

		theParamAnswer.putNamedObjectIds("umsatzsteuersaetze", Provision.getProvision().getFirma().getUmsatzsteuerArten().asNamedObjectIds());
		theParamAnswer.putNamedObjectId("umsatzsteuersatz", getUmsatzsteuerProzentAsObject(getUmsatzsteuerProzent()).asNamedObjectId());
		theParamAnswer.putString("steuersatz", getUmsatzsteuerProzent().toString());

		theParamAnswer.putNamedObjectIds("provisionsgruppen", Provision.getProvision().getProvisionsGruppen().asNamedObjectIds());
		theParamAnswer.putNamedObjectId("provisionsgruppe", getProvisionsGruppe().asNamedObjectId());
		theParamAnswer.putString("bemerkungen", getBeschreibung());

		// This guard keeps getAbrechnung from being called without a source position. In that case
		// the page gets an empty NamedObjectId.
		if (hasAusgangsAbrechnung() == true) {
			theParamAnswer.putNamedObjectId("ausgangsPosition", getAusgangsPosition().getAbrechnung().asNamedObjectId());
		} else {
			theParamAnswer.putNamedObjectId("ausgangsPosition", new NamedObjectId());
		}
		return theParamAnswer;
	}

	public String infoString() {
		return super.infoString();
	}

	public boolean isProviAbrechnungPosition() {
		return false;
	}

	/**
	 * Type flag: together with isProviAbrechnungPosition returning false, it lets shared code tell
	 * credit lines apart from settlement lines.
	 */
	public boolean isProviGutschriftPosition() {
		return true;
	}

	/**
	 * Builds an instance with the no-argument constructor only, so nothing is registered in the
	 * database. It then prints its toString.
	 */
	public static void main(String[] args) {
		MsObject dummyObject = new ProviGutschriftsPosition();
		System.out.println("Dummy: " + dummyObject.toString());
	}

	void newMethod() {
	}

	/**
	 * The payload is a single buchung carrying the recipient's object id and the Buchhaltung id of
	 * the current provision group.
	 */
	public XmlElement out_updateBuchungProvisionsgruppeEinerGutschriftsPosition() {
		XmlElement theElement = new XmlElement("buchungen");
		XmlElement theBuchung = new XmlElement("buchung");
		theBuchung.addXmlElement(new XmlElement("Empfaenger", getGutschrift().getEmpfänger().getObjectId().toString())); // die aktuelle EmpfängerId
		theBuchung.addXmlElement(new XmlElement("provisionsgruppe", getProvisionsGruppe().getBuchhaltungId().toString())); // den neuen Wert der
		// ProvisionsGruppe
		theElement.addXmlElement(theBuchung);
		return theElement;
	}

	/**
	 * Other frames get createAnswerForStoreThePageDataFor from the base class instead of the
	 * credit-specific answer.
	 */
	public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable pageHashtable) {
		ParameterHashtable theAnswerPage;
		if (frameName.equalsIgnoreCase("ProvisionGutschriftsdatenFrame")) {
			theAnswerPage = storeThePageDataGutschriftsdaten(pageHashtable);
		} else {
			theAnswerPage = createAnswerForStoreThePageDataFor();
		}
		return theAnswerPage;
	}

	/**
	 * Stores the edited page fields. The new quantity keeps the unit of the current quantity and
	 * only takes the count from the page.
	 */
	public void storeThePageDataForProvisionGutschriftsdaten(ParameterHashtable inParameter) {
		setBezeichnung(inParameter.getString("auftragspostitel"));
		MsMenge theAlteMenge = getMenge();
		MsMenge theNeueMenge = new MsMenge(inParameter.getFixedDecimal("gutschriftsmenge"), getMenge().getEinheit());
		setMenge(theNeueMenge);
		// The old amount is read before setBetrag so the check below compares the earlier value
		// with the stored new one.
		MsFixedDecimal verglWert1 = getBetrag().getBetrag();
		MsFixedDecimal verglWert2 = new MsFixedDecimal(inParameter.getAmount("gutschriftspreis").getBetrag());
		setBetrag(inParameter.getAmount("gutschriftspreis"));

		// Runs only with a source position and a changed amount, for example 100 replaced by 80.
		// The credit note's amount is set to its gross sum and saved first, because the
		// Geldverkehr payload reads that amount. Then the source position and the recipient's
		// credits are updated.
		if ((getAusgangsPosition() != null) && (!(verglWert1.equals(getBetrag().getBetrag())))) {
			getGutschrift().setBetrag(getGutschrift().getBruttoSumme());
			getGutschrift().updateDatabase();
			getAusgangsPosition().createNachrichtUpdateIstProvisionsKosten();
			this.createNachrichtUpdateEmpfängerGutschriften();
		}

		setUmsatzsteuerProzent(searchProzent((UmsatzsteuerArt) inParameter.getTheObjectFromNamedObjectId("umsatzsteuersatz")));
		setBeschreibung(inParameter.getString("bemerkungen"));
		// The provision group is saved only when the selected group differs from the current one.
		MsObject altePG = getProvisionsGruppe();
		ProviProvisionsGruppe neuePG = (ProviProvisionsGruppe) inParameter.getTheObjectFromNamedObjectId("provisionsgruppe");
		if (!(altePG.equals(neuePG))) {
			setProvisionsGruppe(neuePG);
			updateDatabase();
		}
		// The booking message is sent on every store, changed or not, and carries the current
		// amount, VAT and group. The final updateDatabase then saves all the fields set above.
		createNachrichtUpdateBuchungGutschrift();
		updateDatabase();

		return;
	}

	/**
	 * Stores first and builds the answer afterward, so the returned totals include this edit.
	 */
	public ParameterHashtable storeThePageDataGutschriftsdaten(ParameterHashtable inParameter) {
		ParameterHashtable theAnswerPage;
		storeThePageDataForProvisionGutschriftsdaten(inParameter);
		theAnswerPage = createAnswerForStoreThePageDataForGutschriftsdaten();
		return theAnswerPage;
	}

	/**
	 * Without a source position the text starts with "|" because the label part is empty.
	 */
	public String tableName() {
		//  tableName liefert den Anzeigestring des TableObject
		return getBezeichnungEinerAbrechnung() + "|" + getBetrag();
	}

	/**
	 * This getter and the delegating ones below read straight through getAusgangsPosition. Callers
	 * should check hasAusgangsAbrechnung first.
	 */
	public ObjectId getAuftragsNachkalkulationId() {
		return getAusgangsPosition().getAuftragsNachkalkulationId();
	}

	public MsString getAuftragsNummer() {
		return getAusgangsPosition().getAuftragsNummer();
	}

	/**
	 * Formats the difference from getGutschriftsBetrag in this line's own currency.
	 */
	public String getBetragAsString() {

		return new MsAmount(getGutschriftsBetrag(), getBetrag().getWährung()).toString();
	}

	public MsDate getDatumFürAbrechnung() {
		return getAusgangsPosition().getDatum();
	}

	public ProviEmpfue4nger getEmpfängerFürAbrechnung() {
		return getAusgangsPosition().getAbrechnung().getEmpfänger();
	}

	/**
	 * Source amount minus this line's amount. For example, a source of 100 and a line amount of 30
	 * gives 70.
	 */
	public MsFixedDecimal getGutschriftsBetrag() {

		return MsFixedDecimal.sub(getAusgangsPosition().getBetrag().getBetrag().copy(), getBetrag().getBetrag());
	}

	/**
	 * Returns null when the credit note falls in another fiscal year, so callers summing across
	 * positions must skip null results.
	 */
	public MsAmount getGutschriftsSumme(Geschue4ftsjahr gj) {
		// Betrag nur, wenn die Gutschrift im Geschäftsjahr gj liegt
		if (getGutschrift().getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr().equals(gj)) {
			return getBetrag();
		} else {
			return null;
		}
	}

	public MsString getKunde() {
		return getAusgangsPosition().getKunde();
	}

	public String getObjectIdAsString() {
		return getAusgangsPosition().getObjectId().toString();
	}

	public MsAmount getAuftragPreis() {
		return getAusgangsPosition().getAuftragPreis();
	}
	public MsAmount getAuftragPreisOhneProvision() {
		return getAusgangsPosition().getAuftragPreisOhneProvision();
	}

	/**
	 * Guards code that dereferences the source position, such as the ausgangsPosition page field.
	 */
	public boolean hasAusgangsAbrechnung() {
		if ((getAusgangsPosition() != null) && (getAusgangsPosition().equals("") == false)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Like the provision group request, but it sends the full booking from
	 * out_updateBuchungGutschrift. The answer is only checked for errors here and is not passed to
	 * in_updateBuchungGutschrift.
	 */
	public void createNachrichtUpdateBuchungGutschrift() {
		XmlElement theElement = out_updateBuchungGutschrift();
		new XmlMessage(komponenteProvision(), komponenteBuchhaltung(), "request", "updateBuchungProviGutschrift", theElement);
		XmlMessage theAnswerMessage = new XmlMessage();
		try {
			theAnswerMessage = ((MsClient) Provision.getProvision().getKomponente()).sendRequestAndWait(komponenteBuchhaltung(), "updateBuchungProviGutschrift", theElement);
		} catch (Exception e) {
			theAnswerMessage = new XmlMessage();
			theAnswerMessage.setErrorStatus();
			MsSystem.printError("Gesendet an Buchhaltung!!!" + "- " + "updateBuchungProviGutschrift");
		}
		if ((theAnswerMessage != null) && (!(theAnswerMessage.hasError()))) {
		} else {

			MsSystem.printError("Answer ist null");
		} ;
		return;
	}

	/**
	 * Only a successful Geldverkehr answer is applied, through in_updateEmpfängerGutschriften,
	 * which updates the open amounts of the settlements.
	 */
	public void createNachrichtUpdateEmpfängerGutschriften() {
		XmlElement theElement = out_updateEmpfängerGutschriften();
		new XmlMessage(komponenteProvision(), komponenteGeldverkehr(), "request", "updateEmpfaengerGutschriften", theElement);
		XmlMessage theAnswerMessage = null;
		try {
			theAnswerMessage = ((MsClient) Provision.getProvision().getKomponente()).sendRequestAndWait(komponenteGeldverkehr(), "updateEmpfaengerGutschriften", theElement);
		} catch (Exception e) {
			theAnswerMessage = new XmlMessage();
			theAnswerMessage = new XmlMessage();
			theAnswerMessage.setErrorStatus();
			MsSystem.printError("No answer from Geldverkehr!!!" + " " + "updateEmpfaengerGutschriften");
		}
		if ((theAnswerMessage != null) && (!(theAnswerMessage.hasError()))) {
			in_updateEmpfängerGutschriften(theAnswerMessage);
		} else {
			MsSystem.printError("Answer ist null");
		}
	}

	public String getFrameNummerAsString() {
		return getFrame().getNummerAsString();
	}

	public String getNummerAsString() {
		return getFrameNummerAsString() +"-"+ getNummer();
	}

	/**
	 * The object is registered and added to the parent's position list before the VAT is set. The
	 * credit note's own percentage is used when it is present and nonzero. Otherwise the rate is
	 * looked up from the umsatzsteuerart text in the import source.
	 */
	public void importData(ImportedData importedData, XmlElement source) {
		super.importData(importedData, source);
		MsSystem.getDatabase().addObject(this);
		getGutschrift().getPositionen().add(this);
		if(getGutschrift().getUmsatzsteuerprozent() == null || !getGutschrift().getUmsatzsteuerprozent().isNotZero()) {
			setUmsatzsteuerProzent(searchProzent(Provision.getProvision().getFirma().getUmsatzsteuerArten().searchForImport(source.queryGetString("umsatzsteuerart")
		            .get())));
		}
		else {
			setUmsatzsteuerProzent(getGutschrift().getUmsatzsteuerprozent());
		}
		
		// The source position is resolved through importedData using the abrechnungsposition child
		// text of the source element.
		setAusgangsPosition((ProviAbrechnungPosition) importedData.getObject("abrechnungsposition", source.extractChildText("abrechnungsposition")));
	}

	/**
	 * Stores the Buchhaltung booking id from buchungID and saves the object.
	 */
	public void in_updateBuchungGutschrift(XmlElement theInput) {
		setBuchung(new ObjectId(theInput.getChild("buchungID").getText()));
		updateDatabase();
	}

	/**
	 * Applies every child of the first element under theMessage. Each call overwrites the same
	 * booking field, so with several children the last buchungID wins.
	 */
	public void in_updateBuchungGutschrift(XmlMessage theXmlIn) {
		XmlElement theInput = theXmlIn.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < theInput.getChildren().size(); i++) {
			in_updateBuchungGutschrift(theInput.getChildren().get(i));
		}
	}

	/**
	 * The booking payload includes the kreditor of the recipient and the previous Buchhaltung id
	 * (buhaID). It sends the net amount as a plain number and the gross amount with currency, plus
	 * the VAT type name and its percentage.
	 */
	public XmlElement out_updateBuchungGutschrift() {
		XmlElement theOutput = new XmlElement("buchungen");

		XmlElement theBuchung = new XmlElement("buchung");
		theBuchung.addXmlElement("kreditor", getGutschrift().getEmpfänger().getFibuKreditor().toString());
		theBuchung.addXmlElement("position", createObjectId().toString());
		theBuchung.addXmlElement("buhaID", getBuchung().toString());
		theBuchung.addXmlElement("betrag", getBetrag().getBetrag().toString());
		theBuchung.addXmlElement("betragBrutto", getBruttoBetrag().toStringWithCurrency());
		theBuchung.addXmlElement("belegnummer", getNummerAsString());
		theBuchung.addXmlElement("provisionsgruppe", getProvisionsGruppe().getBuchhaltungId().toString());
		theBuchung.addXmlElement("datum", getGutschrift().getDatum().toString());
		theBuchung.addXmlElement(new XmlElement("umsatzsteuerart",
		                getUmsatzsteuerProzentAsObject(getUmsatzsteuerProzent()).objectName()));
		theBuchung.addXmlElement(new XmlElement("umsatzsteuerprozent", getUmsatzsteuerProzent().toString()));

		theOutput.addXmlElement(theBuchung);
		return theOutput;
	}

	/**
	 * The payload describes the whole parent credit note, with its number, total amount and date,
	 * not this single line.
	 */
	public XmlElement out_updateEmpfängerGutschriften() {
		XmlElement theOutput = new XmlElement("gutschriften");
		XmlElement theGutschrift = new XmlElement("gutschrift");
		ProviGutschrift aktueleGutschrift = getGutschrift();
		theGutschrift.addXmlElement(new XmlElement("gutschriftId", aktueleGutschrift.getGeldGutschrift().toString()));
		theGutschrift.addXmlElement(new XmlElement("kontoId", aktueleGutschrift.getEmpfänger().getGeldKreditor().toString()));
		theGutschrift.addXmlElement(new XmlElement("gutschriftsnummer", aktueleGutschrift.getNummerAsString()));
		theGutschrift.addXmlElement(new XmlElement("gutschriftsbetrag", aktueleGutschrift.getBetrag().toString()));
		theGutschrift.addXmlElement(new XmlElement("datum", aktueleGutschrift.getDatum().toString()));
		theOutput.addXmlElement(theGutschrift);
		return theOutput;
	}

	/**
	 * Each child of the answer names an open settlement and its new open amount.
	 */
	public void in_updateEmpfängerGutschriften(XmlMessage theXmlIn) {
		XmlElement theData = theXmlIn.getXmlElement("theMessage").getChildren().get(0);
		for (int i = 0; i < theData.getChildren().size(); i++) {
			ObjectId idDesOffenenPostens = new ObjectId(theData.getChildren().get(i).getChild("offenerPosten").getText());
			if (idDesOffenenPostens.getIdAsInt() != 0) {
				// offene Posten mit der Id 0 werden nicht weiterverarbeitet
				ProviAbrechnung offeneRechnung = //
				        (ProviAbrechnung) Provision.getProvision().getTheObject(idDesOffenenPostens);
				// The amount text is parsed into a decimal and wrapped in MsAmount without a
				// currency argument. The settlement is saved immediately afterward.
				MsFixedDecimal betragInt = new MsFixedDecimal(theData.getChildren().get(i).getChild("betrag").getText());
				offeneRechnung.setOffenerBetrag(new MsAmount(betragInt));
				offeneRechnung.updateDatabase();
			}
		}
	}

}
