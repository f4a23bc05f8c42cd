/*
 * Holds the post-calculation for one order position: customer, order number, title, derived year
 * and number, dates, quantity, status, and the target (Soll) and actual (Ist) cost collections
 * kept by the generated base class. Target data is requested from Kalkulation and rebuilt from XML
 * by createSollDaten and its create helpers. Actual data arrives through storeVerbrauchsmengen and
 * storeFremdarbeiten, or by copying target rows into actual rows. toggleStatus closes the record
 * and sends the actual totals to Verkauf. Forms reach the object through getTheDataFor,
 * storeTheDataFor, createNewObject and deleteObject, keyed by frame name. Most remove methods only
 * set a deletion flag on each row and persist that row.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AuftragsNachkalkulationGenerated;
import beltavia.nachkalkulation.komponente.generated.AvgSollDatenGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class AuftragsNachkalkulation extends AuftragsNachkalkulationGenerated {

	/**
	 * Sets the generated fields to empty wrappers, so getters return usable objects before
	 * setParameter or importData runs. The deletion flag and the Sonstiges filter start false, so
	 * queryMaterialAktiv excludes Sonstiges materials until that filter is switched on.
	 */
	public AuftragsNachkalkulation() {
		super();
		
		_auftragsPosition = new ObjectId();
		_titel = new MsString();
		_auftragsnummer = new MsString();
		_nummerBerechnen = new MsInteger();
		_jahrBerechnen = new MsInteger();
		_isGelöscht = new MsBoolean(false);
		_querySonstiges = new MsBoolean(false);
	}
	/**
	 * Sets only the id; unlike the parent constructors, this one does not register the object with
	 * the database.
	 */
	public AuftragsNachkalkulation(Integer id) {
		this();
		setId(id);
	}
	/**
	 * Registers the object with the database right after the parent is set; no id is assigned
	 * here.
	 */
	public AuftragsNachkalkulation(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}
	/**
	 * Resolves the "avg" and "Arbeitsplatz" ids through the Nachkalkulation object lookup, and
	 * only adds a row when both resolve. A missing Tätigkeit or a Kostenstelle with id 1 is only
	 * logged, and the row is still added. The "zeit" text gets ":00" appended, so "02:30" becomes
	 * "02:30:00" for MsTime. Any exception, such as a missing child, a failed cast or a bad
	 * number, is caught and logged, so the caller's loop goes on with the next element.
	 */
	public void createSollAvg(XmlElement avg_element) {
		try {
			MsObject tmp_avg = ((MsKomponentenObject) Nachkalkulation.getInstance()).getTheObject(avg_element.getChild("avg").getText());
			MsObject tmp_arbeitsplatz = ((MsKomponentenObject) Nachkalkulation.getInstance()).getTheObject(avg_element.getChild("Arbeitsplatz").getText());
			if ((tmp_avg != null) && (tmp_arbeitsplatz != null)) {
				Leistung tmp_leistung = (Leistung) tmp_avg;
				if (tmp_leistung.getTätigkeit() == null) {
					MsSystem.println("getTätigkeit == null: " + tmp_leistung);
				}
				Arbeitsplatz arbeitsplatz=(Arbeitsplatz) tmp_arbeitsplatz;
				if (arbeitsplatz.getKostenstelle().getIdAsInt()==1){
					MsSystem.println("Default Kostenstelle: "+arbeitsplatz.getName());
				}
				avg_element.getChild("zeit").getText();
				MsTime zeit_time = new MsTime(avg_element.getChild("zeit").getText()+":00");
				MsAmount kostenRecheneinheit1=new MsAmount(avg_element.getChild("kostenStundensatz1").getText());
				MsAmount kostenRecheneinheit2=new MsAmount(avg_element.getChild("kostenStundensatz2").getText());
				// The new row is owned by this order and takes its Kostenstelle from the
				// Arbeitsplatz, not from the Leistung.
				getAvgSolldaten().addSollData(this,tmp_leistung.getTätigkeit(),arbeitsplatz.getKostenstelle(),zeit_time,kostenRecheneinheit1,kostenRecheneinheit2);
			}
		} catch (java.lang.Exception exc) {
			MsSystem.printStackTrace(exc, "createSollAvg");
		}
	}
	/**
	 * Hands each direct child to createSollAvg in document order; because createSollAvg catches
	 * its own errors, one bad child does not stop the rest.
	 */
	public void createSollAvgs(XmlElement all_avgs_element, XmlMessage message) {
		XmlElement avg_element;
		for (int i = 0; i < all_avgs_element.getChildren().size(); i++) {
			avg_element = all_avgs_element.getChildren().get(i);
			createSollAvg(avg_element);
		}
	}
	/**
	 * Reads the quantity first, then resolves the "Material" id and casts it to
	 * Nachkalkulationmaterial. A zero quantity is only logged and still stored. An id that does
	 * not resolve skips the element. The four prices are parsed from their own children, and the
	 * Kostenstelle comes from the material. Any exception is logged and the element is dropped.
	 */
	public void createSollMaterial(XmlElement material_element) {
		try {
			MsMenge tmp_menge=new MsMenge(material_element.getChild("Menge").getText());
			if (tmp_menge.isZero()){
				MsSystem.println("dd");
			}
			MsObject tmp_material = ((MsKomponentenObject) Nachkalkulation.getInstance()).getTheObject(material_element.getChild("Material").getText());
			if (tmp_material != null) {
				Nachkalkulationmaterial nachkalkulationmaterial = (Nachkalkulationmaterial) tmp_material;
				MsAmount tagesPreisMit = new MsAmount(material_element.getChild("tagesPreisMitAufschlag").getText());
				MsAmount tagesPreisOhne = new MsAmount(material_element.getChild("tagesPreisOhneAufschlag").getText());
				MsAmount listenPreisMit = new MsAmount(material_element.getChild("listenPreisMitAufschlag").getText());
				MsAmount listenPreisOhne = new MsAmount(material_element.getChild("listenPreisOhneAufschlag").getText());
				getMaterialSolldaten().add(
					new MaterialSollData(
						this,
						nachkalkulationmaterial,
						nachkalkulationmaterial.getKostenstelle(),
						tmp_menge,
						tagesPreisMit,
						tagesPreisOhne,
						listenPreisMit,
						listenPreisOhne));
			}
		} catch (java.lang.Exception exc) {
			MsSystem.printStackTrace(exc, "createSollMaterial");
		}
	}
	/**
	 * Same loop as the single-argument overload, one createSollMaterial call per child.
	 */
	public void createSollMaterialien(XmlElement all_materialien_element, XmlMessage message) {
		XmlElement material_element;
		for (int i = 0; i < all_materialien_element.getChildren().size(); i++) {
			material_element = all_materialien_element.getChildren().get(i);
			createSollMaterial(material_element);
		}
	}
	/**
	 * Builds a display key from nummerBerechnen, the raw order number, the customer name and the
	 * title. For example, 1234, "A1234*24", customer "Kunde" and title "Prospekt" give
	 * "1234|A1234*24-Kunde - Prospekt". A missing customer fails here.
	 */
	public String getNummer() {
		return getNummerBerechnen().get() + "|" + getAuftragsnummer().get() + "-" + getKunde().getName() + " - " + getTitelAsString();
	}
	/**
	 * For SQL purposes the owner is the plain parent object.
	 */
	public MsObject getSqlParent() {
		return parent();
	}
	/**
	 * Dispatches on the frame name, ignoring case; any frame not listed here is answered by the
	 * base class.
	 */
	public ParameterHashtable getTheDataFor(String form) {
		ParameterHashtable returnHt;
		if (form.equalsIgnoreCase("NachkalkulationsdatenEinzelkostenFrame")) {
			returnHt = getTheDataForNachkalkulationsdatenEinzelkosten();
		}else if (form.equalsIgnoreCase("NachkalkulationsdatenFertigungskostenFrame")) {
			returnHt = getTheDataForNachkalkulationsdatenFertigungskosten();
		}else if (form.equalsIgnoreCase("AusgabedialogAuftragssammelbogenFrame")) {
			returnHt = getTheDataForAuftragssammelbogen();
		}else if (form.equalsIgnoreCase("NachkalkulationsdatenFremdkostenFrame")) {
			returnHt = getTheDataForNachkalkulationsdatenFremdkosten();
		} else {
			returnHt = super.getTheDataFor(form);
		}
		return returnHt;
	}
	/**
	 * The string array pairs each type with its key, type first; the list key gets the table ids
	 * of the combined actual and target single costs, and the selection key names the chosen row.
	 */
	public ParameterHashtable getTheDataForNachkalkulationsdatenEinzelkosten() {
		ParameterHashtable returnHt =
			new ParameterHashtable(new String[] {
				"NamedObjectIds",
				"alleEinzelkosten2",
				"NamedObjectId",
				"einzelkosten2" });
		returnHt.putNamedObjectIdsAndId(
			"alleEinzelkosten2",
			"einzelkosten2",
			((MsAbstractCollection) getIstUndSollDatenEinzelkosten()).asTableIds());
		return returnHt;
	}
	/**
	 * Same layout as the single-cost table, filled from the combined target and actual work-step
	 * data.
	 */
	public ParameterHashtable getTheDataForNachkalkulationsdatenFertigungskosten() {
		ParameterHashtable returnHt =
			new ParameterHashtable(new String[] {
				"NamedObjectIds",
				"alleFertigungskosten2",
				"NamedObjectId",
				"fertigungskosten2" });
		returnHt.putNamedObjectIdsAndId(
			"alleFertigungskosten2",
			"fertigungskosten2",
			((MsAbstractCollection) getAvgSollIstDaten()).asTableIds());
		return returnHt;
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Distinguishes this order-based post-calculation from other kinds; always true for this type.
	 */
	public boolean isAuftrag() {
		return true;
	}
	/**
	 * Prints a fresh instance; the no-argument constructor does not register it with the database.
	 */
	public static void main(String[] args) {
		MsObject obj1 = new AuftragsNachkalkulation();
		System.out.println("Dummy: " + obj1.toString());
	}
	void newMethod() {
	}
	/**
	 * Inclusive on both ends: with year 2024, the range 2020 to 2024 matches and 2025 to 2030 does
	 * not. When from is greater than to, no year matches.
	 */
	public boolean queryJahrInRange(MsInteger from, MsInteger to) {
		if ((getJahrBerechnen().get() >= from.get()) && (getJahrBerechnen().get() <= to.get())) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Inclusive range test on the number taken from the order number, with the same rules as
	 * queryJahrInRange.
	 */
	public boolean queryNummerInRange(MsInteger from, MsInteger to) {
		if ((getNummerBerechnen().get() >= from.get()) && (getNummerBerechnen().get() <= to.get())) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Pipe-separated label of customer, order number, title and status; it needs a customer and a
	 * status to be set.
	 */
	public String tableName() {
		return getKunde().getName().toString() + "|" + getAuftragsnummer() + "|" + getTitel() + "|" + getStatus().toString();
	}
	public AuftragsNachkalkulation(MsObject parent, MsInteger id) {
		this();
		setParent(parent);
		setId(id);
		MsSystem.getDatabase().addObject(this);
	}
	/**
	 * Registers with the database before the setters run. Year and number are taken as passed
	 * rather than derived from the order number as setParameter does, and the status always starts
	 * as Unvollständig.
	 */
	public AuftragsNachkalkulation(
		MsObject parent,
		ObjectId positionAnLeistungAnfordern,
		MsString titel,
		Kunde kunde,
		MsString auftragsnummer,
		MsInteger jahrBerechnen,
		MsInteger nummerBerechnen,
		MsInteger positionsnummer,
		MsDate anfangsdatum,
		MsMenge menge,
		ObjectId idkalkulation) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setAuftragsPosition(positionAnLeistungAnfordern);
		setKalkulationsId(idkalkulation);
		setTitel(titel);
		setKunde(kunde);
		setAuftragsnummer(auftragsnummer);
		setNummerBerechnen(nummerBerechnen);
		setJahrBerechnen(jahrBerechnen);
		setPositionsnummer(positionsnummer);
		setAnfangsdatum(anfangsdatum);
		setMenge(menge);
		setStatus(Nachkalkulation.getInstance().getNachkalkulationstatusUnvollständig());
	}
	/**
	 * Sends the actual (non-Soll) external-work rows to Einkauf and waits for the answer. An
	 * exception is turned into an error message, so the single check below covers both no answer
	 * and an error answer. Only a good answer is handed to
	 * Nachkalkulation.createFremdarbeitenIstKosten.
	 */
	public void createNachrichtAnEinkaufgetFremdarbeitenIstKostenFuerNK() {

		XmlElement getFreamdarbeitenKostenElement = out_getFremdarbeitenIstKostenFuerNK();
		XmlMessage sendMessage =
		new XmlMessage(
			MsObject.komponenteNachkalkulation(),
			MsObject.komponenteEinkauf(),
			"request",
			"getFremdarbeitenIstKostenFuerNK",
			getFreamdarbeitenKostenElement);
		XmlMessage getMessage = null;
		try {
			getMessage = ((MsClient) ((MsKomponentenObject) Nachkalkulation
				.getInstance()).getKomponente()).sendRequestAndWait(
			MsObject.komponenteEinkauf(),
				"getFremdarbeitenIstKostenFuerNK",
				getFreamdarbeitenKostenElement);
		} catch (java.lang.Exception exc) {
			getMessage = new XmlMessage();
			getMessage.setErrorStatus();
			MsSystem.printError("No answer from Einkauf!!!  getFremdarbeitenIstKostenFuerNK "+this);
		}
		if (getMessage == null || getMessage.hasError()) {
			MsSystem.printError("Answer ist null");
		} else {
			Nachkalkulation.getInstance().createFremdarbeitenIstKosten(getMessage);
		}
	}
	/**
	 * Sends the target external-work rows to Einkauf under the request name
	 * "getFremdarbeitenSollKosten" and waits. An exception is only logged, and nothing in this
	 * method reads the answer.
	 */
	public void createNachrichtAnEinkaufgetFremdarbeitenSollKostenFuerNK() {

		XmlElement getMaterialKostenElement = out_getFremdarbeitenSollKostenFuerNK();
		XmlMessage sendMessage =
			new XmlMessage(
				"Nachkalkulation",
				"Einkauf",
				"request",
				"getFremdarbeitenSollKostenFuerNK",
				getMaterialKostenElement);
		XmlMessage getMessage = new XmlMessage();
		try {
			getMessage =
				((MsClient) ((MsKomponentenObject) Nachkalkulation.getInstance())
					.getKomponente())
					.sendRequestAndWait(
					"Einkauf",
					"getFremdarbeitenSollKosten",
					getMaterialKostenElement);
		} catch (java.lang.Exception exc) {
			MsSystem.printError("No answer from Einkauf!!!  getFremdarbeitenSollKostenFuerNK");
		}
	}
	/**
	 * Requests target material prices from Einkauf for the active materials; an exception is
	 * caught without logging, and the answer is not read here.
	 */
	public void createNachrichtAnEinkaufgetMaterialSollKostenFuerNK() {

		XmlElement getMaterialKostenElement = out_getMaterialSollKostenFuerNK();
		XmlMessage sendMessage =
			new XmlMessage(
				"Nachkalkulation",
				"Einkauf",
				"request",
				"getMaterialSollKostenFuerNK",
				getMaterialKostenElement);
		XmlMessage getMessage = new XmlMessage();
		try {
			getMessage =
				((MsClient) ((MsKomponentenObject) Nachkalkulation.getInstance())
					.getKomponente())
					.sendRequestAndWait(
					"Einkauf",
					"getMaterialSollKosten",
					getMaterialKostenElement);
		} catch (java.lang.Exception exc) {
		}
	}
	/**
	 * Asks Kalkulation to produce target data for the given quantity. On an exception an error
	 * message is substituted, so the one check below handles both failure kinds. A good answer
	 * goes to Nachkalkulation.createSollDaten.
	 */
	public void createNachrichtAnKalkulationGetSollKosten(MsMenge menge) {

		XmlElement getKalkulationKostenElement = out_createNachrichtAnKalkulationGetSollKosten(menge);
		XmlMessage sendMessage =
			new XmlMessage(
			MsObject.komponenteNachkalkulation(),
				MsObject.komponenteKalkulation(),
				"request",
				"createSollDaten",
				getKalkulationKostenElement);
		XmlMessage getMessage = null;
		try {
			getMessage = ((MsClient) ((MsKomponentenObject) Nachkalkulation
				.getInstance()).getKomponente()).sendRequestAndWait(
				MsObject.komponenteKalkulation(),
				"createSollDaten",
				getKalkulationKostenElement);
		} catch (java.lang.Exception exc) {
			getMessage = new XmlMessage();
			getMessage.setErrorStatus();
			MsSystem.printError("from Kalkulation!!! createSollDaten-error");
		}
		if (getMessage == null || getMessage.hasError()) {
			MsSystem.printError("Answer ist null");
		} else {
			Nachkalkulation.getInstance().createSollDaten(getMessage);
		}
	}
	/**
	 * Lets an Auftragssammelbogen collect its statistics from the dialog parameters and this
	 * order, then returns that sheet as XML.
	 */
	public XmlElement createXmlForAufragssammelbogen(ParameterHashtable parameterHt) {
		Auftragssammelbogen sammelbogen = new Auftragssammelbogen();
		sammelbogen.createStatistik(parameterHt, this);
		XmlMessage msg = new XmlMessage();

		return sammelbogen.getAsXml();
	}
	/**
	 * Only the Auftragssammelbogen frame produces content; every other frame gets an empty
	 * element.
	 */
	public XmlElement createXmlForPrintJob(String form, XmlMessage getDaten) {
		if (form.equalsIgnoreCase("AusgabedialogAuftragssammelbogenFrame")) {
			return createXmlForAufragssammelbogen(getDaten.getParameter());
		} else {
			return new XmlElement();
		}
	}
	/**
	 * The general date of this record is its start date.
	 */
	public MsDate getDatum() {
		return getAnfangsdatum();
	}
	/**
	 * Sends the same active-material request as
	 * createNachrichtAnEinkaufgetMaterialSollKostenFuerNK, but logs an exception; the answer is
	 * not read here.
	 */
	public void getMaterialKostenFuerNK() {

		XmlElement getMaterialKostenElement = out_getMaterialSollKostenFuerNK();
		XmlMessage sendMessage = new XmlMessage();
		XmlMessage getMessage = null;
		try {
			getMessage =
				((MsClient) ((MsKomponentenObject) Nachkalkulation.getInstance())
					.getKomponente())
					.sendRequestAndWait(
					"Einkauf",
					"getMaterialSollKosten",
					getMaterialKostenElement);
		} catch (java.lang.Exception exc) {
			MsSystem.printError("No answer from Einkauf!!!");
		}
	}
	/**
	 * Requests target costs from Kalkulation with the calculation id and quantity from
	 * out_getSollKosten; only an exception is logged.
	 */
	public void getSollKosten() {

		XmlElement getSollKostenElement = out_getSollKosten();
		XmlMessage sendMessage = new XmlMessage();
		XmlMessage getMessage = null;
		try {
			getMessage =
				((MsClient) ((MsKomponentenObject) Nachkalkulation.getInstance())
					.getKomponente())
					.sendRequestAndWait("Kalkulation", "getSollKosten", getSollKostenElement);
		} catch (java.lang.Exception exc) {
			MsSystem.printError("No answer from Kalkulation!!!");
		}
	}
	/**
	 * Builds the print-dialog defaults for the Auftragssammelbogen: the list of output formats
	 * with its selection key, and four flags. Tagespreis and Stundensatz1 start true; the other
	 * two use MsBoolean's no-argument constructor. The general output-dialog parameters of the
	 * component are then merged into the same table.
	 */
	public ParameterHashtable getTheDataForAuftragssammelbogen() {
		AuftragsNachkalkulation tmpNachkalk=(AuftragsNachkalkulation)((MsKomponentenObject) Nachkalkulation.getNachkalkulation()).getTheObject("AuftragsNachkalkulation:2904");
		AusgabeDialogParameter parData=new AusgabeDialogParameter();
		ParameterHashtable ausgabeDialogParameter=parData.getTheDataForAusgabeDialogParameter(((MsKomponentenObject) Nachkalkulation.getInstance()).getKomponente());
		ParameterHashtable ausgabeFormHt =
			new ParameterHashtable(
				new String[] {
					"NamedObjectId",
					"ausgabeform",
					"NamedObjectIds",
					"alleAusgabeformen",
					"Boolean",
					"queryTagespreis",
					"Boolean",
					"queryListenpreis",
					"Boolean",
					"queryStundensatz1",
					"Boolean",
					"queryStundensatz2" });
		ausgabeFormHt.putNamedObjectIdsAndId(
			"alleAusgabeformen",
			"ausgabeform",
			((MsAbstractCollection) Nachkalkulation.getInstance().getAusgabeformate()).asNamedObjectIds());
		ausgabeFormHt.putBoolean(
			"queryTagespreis",
			new MsBoolean(true));
		ausgabeFormHt.putBoolean(
			"queryListenpreis",
			new MsBoolean());
		ausgabeFormHt.putBoolean(
			"queryStundensatz1",
			new MsBoolean(true));
		ausgabeFormHt.putBoolean(
			"queryStundensatz2",
			new MsBoolean());
		ausgabeFormHt.addTable(ausgabeDialogParameter);
		return ausgabeFormHt;
	}
	/**
	 * The Nachkalkulation child carries this object's id. When the calculation variant is the
	 * default, the calculation id is sent; otherwise the variant id is sent in its place.
	 */
	public XmlElement out_createNachrichtAnKalkulationGetSollKosten(MsMenge menge) {
		XmlElement return_element = new XmlElement("sollkosten");
		return_element.addXmlElement("Nachkalkulation", createObjectId().toString());
		if (getKalkVariante().isDefault()){
			return_element.addXmlElement("Kalkulation", getKalkulationsId().toString());
		} else {
			return_element.addXmlElement("Kalkulation", getKalkVariante().toString());
		}		
		return_element.addXmlElement("Menge", menge.toString());
		return return_element;
	}
	/**
	 * Each actual row becomes one Fremdarbeit element holding its own id and its Einkauf id;
	 * target rows are left out. No actual rows give an empty Fremdarbeiten element.
	 */
	public XmlElement out_getFremdarbeitenIstKostenFuerNK() {
		XmlElement return_element = new XmlElement("Fremdarbeiten");
		for (int i = 0;i<getFremdkosten().size();i++){
			if (!getFremdkosten().get(i).isSollFremdkosten()){
				XmlElement tmp_element=new XmlElement("Fremdarbeit");
				tmp_element.addXmlElement(new XmlElement("FremdkostenIstData", getFremdkosten().get(i).createObjectId().toString()));
				tmp_element.addXmlElement(new XmlElement("EinkaufId", getFremdkosten().get(i).getEinkaufsId().toString()));
				return_element.addXmlElement(tmp_element);
			}
		}
		return return_element;
	}
	/**
	 * For each target row, the id element is added as a sibling just before its Fremdarbeit
	 * element, not inside it. The children therefore alternate between id and Fremdarbeit, and the
	 * Fremdarbeit holds the Einkauf id and quantity.
	 */
	public XmlElement out_getFremdarbeitenSollKostenFuerNK() {
		XmlElement return_element = new XmlElement("Fremdarbeiten");
		for (int i = 0;i<getFremdkosten().size();i++){
			if (getFremdkosten().get(i).isSollFremdkosten()){
				return_element.addXmlElement(new XmlElement("FremdkostenSollData", getFremdkosten().get(i).createObjectId().toString()));
				XmlElement tmp_element=new XmlElement("Fremdarbeit");				
				tmp_element.addXmlElement(new XmlElement("EinkaufId", getFremdkosten().get(i).getEinkaufsId().toString()));
				tmp_element.addXmlElement(new XmlElement("menge", getFremdkosten().get(i).getMenge().toString()));
				return_element.addXmlElement(tmp_element);				
			}
		}
		return return_element;
	}
	/**
	 * Uses only materials that pass queryMaterialAktiv, and writes the same alternating layout: a
	 * MaterialSollData id, then a Lagerteil element with the stock-part id and the quantity.
	 */
	public XmlElement out_getMaterialSollKostenFuerNK() {
		XmlElement return_element = new XmlElement("Lagerteile");
		MaterialSollDaten aktiveMaterialien = getMaterialSolldatenAktiv();
		for (int i = 0; i < aktiveMaterialien.size(); i++) {
			return_element.addXmlElement(new XmlElement("MaterialSollData", aktiveMaterialien.get(i).createObjectId().toString()));
			XmlElement lagerteil_element = new XmlElement("Lagerteil");
			lagerteil_element.addXmlElement(new XmlElement("LagerteilId", aktiveMaterialien.get(i).getMaterial().getLagerteilId().toString()));
			lagerteil_element.addXmlElement(new XmlElement("menge", aktiveMaterialien.get(i).getMenge().toString()));
			return_element.addXmlElement(lagerteil_element);
		}
		return return_element;
	}
	/**
	 * Sends only the calculation id and quantity; unlike
	 * out_createNachrichtAnKalkulationGetSollKosten, the variant is not considered.
	 */
	public XmlElement out_getSollKosten() {

		XmlElement return_element = new XmlElement("sollkosten");
		return_element.addXmlElement("Kalkulation", getKalkulationsId().toString());
		return_element.addXmlElement("Menge", getMenge().toString());
		return return_element;
	}
	/**
	 * Runs all eight removers. Target external costs are removed from the collection and the
	 * database; every other kind is only flagged as deleted and stays in its collection.
	 */
	public void removeAlleDaten() {
		removeAvgSollDaten();
		removeAvgIstDaten();
		removeFremdkostenSollDaten();
		removeFremdkostenIstDaten();
		removeMaterialSollDaten();
		removeMaterialIstDaten();
		removeProvisionSollDaten();
		removeProvisionIstDaten();
	}
	/**
	 * Flags each own-production row as deleted and persists each row on its own; the collection
	 * keeps its size.
	 */
	public void removeAvgIstDaten() {
		if (!getEigenfertigung().isEmpty()) {
			for (int i = 0; i < getEigenfertigung().size(); i++) {
				getEigenfertigung().get(i).setIsGelöscht(true);
				getEigenfertigung().get(i).updateDatabase();
			}
		}
	}
	public void removeAvgSollDaten() {
		if (!getAvgSolldaten().isEmpty()) {
			for (int i = 0; i < getAvgSolldaten().size(); i++) {
				getAvgSolldaten().get(i).setIsGelöscht(true);
				getAvgSolldaten().get(i).updateDatabase();
			}
		}
	}
	/**
	 * Flags and persists only the actual rows; target rows in the same collection are untouched.
	 */
	public void removeFremdkostenIstDaten() {
		if (!getFremdkosten().isEmpty()) {
			for (int i = 0; i < getFremdkosten().size(); i++) {
				if (!getFremdkosten().get(i).isSollFremdkosten()) {
					getFremdkosten().get(i).setIsGelöscht(true);
					getFremdkosten().get(i).updateDatabase();
				}
			}
		}
	}
	/**
	 * Walks backwards because each removal shrinks the collection; going forward would skip the
	 * row after each removed one.
	 */
	public void removeFremdkostenSollDaten() {
		if (!getFremdkosten().isEmpty()) {
			for (int i = getFremdkosten().size() - 1; i >= 0; i--) {
				if (getFremdkosten().get(i).isSollFremdkosten()) {
					getFremdkosten().removeAlsoFromDatabase(getFremdkosten().get(i));
				}
			}
		}
	}
	/**
	 * Flags every single-cost (material withdrawal) row as deleted and persists it.
	 */
	public void removeMaterialIstDaten() {
		if (!getEinzelkosten().isEmpty()) {
			for (int i = 0; i < getEinzelkosten().size(); i++) {
				getEinzelkosten().get(i).setIsGelöscht(true);
				getEinzelkosten().get(i).updateDatabase();
			}
		}
	}
	/**
	 * Flags every target material row as deleted and persists it; the rows stay in the collection.
	 */
	public void removeMaterialSollDaten() {
		if (!getMaterialSolldaten().isEmpty()) {
			for (int i = 0; i < getMaterialSolldaten().size(); i++) {
				getMaterialSolldaten().get(i).setIsGelöscht(true);
				getMaterialSolldaten().get(i).updateDatabase();
			}
		}
	}
	/**
	 * The year comes from the last two characters of the order number, and the number is the text
	 * between the first character and the first "*". For example, "A1234*24" gives number 1234 and
	 * year 2024. An order number without "*" makes substring throw. The object is persisted at the
	 * end.
	 */
	public void setParameter(
		Kunde kunde,
		MsString auftragsnummer,
		MsString titel,
		MsDate anfangsdatum,
		MsDate enddatum,
		NachkalkulationsStatus status,
		MsInteger positionsnummer,
		MsMenge menge,
		MsAmount istKalkulationsPreis) {
		setKunde(kunde);
		setAuftragsnummer(auftragsnummer);
		setAnfangsdatum(anfangsdatum);
		setEnddatum(enddatum);
		setMenge(menge);
		setPreis(istKalkulationsPreis);
		setStatus(status);
		setTitel(titel);
		setJahrBerechnenAusAuftragsnummer(auftragsnummer);
		setNummerBerechnen(
			new MsInteger(
				auftragsnummer.get().substring(1, auftragsnummer.get().indexOf("*"))));
		setPositionsnummer(positionsnummer);
		updateDatabase();
	}
	/**
	 * Same as the other overload, except the position number is left unchanged.
	 */
	public void setParameter(
		Kunde kunde,
		MsString auftragsnummer,
		MsString titel,
		MsDate anfangsdatum,
		MsDate enddatum,
		NachkalkulationsStatus status,
		MsMenge menge,
		MsAmount istKalkulationsPreis) {
		setKunde(kunde);
		setAuftragsnummer(auftragsnummer);
		setAnfangsdatum(anfangsdatum);
		setEnddatum(enddatum);
		setMenge(menge);
		setPreis(istKalkulationsPreis);
		setStatus(status);
		setTitel(titel);
		setJahrBerechnenAusAuftragsnummer(auftragsnummer);
		setNummerBerechnen(
			new MsInteger(
				auftragsnummer.get().substring(1, auftragsnummer.get().indexOf("*"))));
		updateDatabase();
	}
	/**
	 * Two-digit years above 70 map to 19xx, all others to 20xx: "71" gives 1971 and "70" gives
	 * 2070. An order number shorter than two characters throws.
	 */
	private void setJahrBerechnenAusAuftragsnummer(MsString auftragsnummer) {
		String jahressuffix=auftragsnummer.get().substring(auftragsnummer.length()-2,auftragsnummer.length());
		if (new MsInteger(jahressuffix).get()>70){
			setJahrBerechnen(new MsInteger("19"+jahressuffix));
		}else {
			setJahrBerechnen(new MsInteger("20"+jahressuffix));
		}
	}
	/**
	 * Only a save from the single-cost frame acts, and it triggers the copy of active target
	 * materials into actual rows; saves from other frames do nothing.
	 */
	public void storeTheDataFor(String form, ParameterHashtable returnHt) {
		if (form.equalsIgnoreCase("NachkalkulationsdatenEinzelkostenFrame")) {
			storeTheDataForSollNachIstDatenÜbertragen(returnHt);
		}
	}
	public void updateStatus() {

	}
	/**
	 * Creates one target external-cost row per direct child; errors in a child are handled inside
	 * createSollFremdkosten.
	 */
	public void createAlleSollFremdkosten(XmlElement material_element) {
		XmlElement material_element_unter;
		for (int i = 0; i < material_element.getChildren().size(); i++) {
			material_element_unter = material_element.getChildren().get(i);
			createSollFremdkosten(material_element_unter);
		}
	}
	public void createAlleSollFremdkosten(XmlElement all_materialien_element, XmlMessage message) {
		XmlElement material_element;
		for (int i = 0; i < all_materialien_element.getChildren().size(); i++) {
			material_element = all_materialien_element.getChildren().get(i);
			createSollFremdkosten(material_element);
		}
	}
	/**
	 * Appends a new withdrawal row and returns the collection's last element, which relies on add
	 * appending at the end.
	 */
	public MaterialEntnahmeData createMaterialEntnahmeData(ObjectId lagerTeilId, MsDate datum, MsMenge menge) {
		getEinzelkosten().add(new MaterialEntnahmeData(this,lagerTeilId,datum,menge));
		return getEinzelkosten().last();
	}
	public void createSollAvgs(XmlElement all_avgs_element) {
		XmlElement avg_element;
		for (int i = 0; i < all_avgs_element.getChildren().size(); i++) {
			avg_element = all_avgs_element.getChildren().get(i);
			createSollAvg(avg_element);
		}
	}
	/**
	 * Resolves "bereich" through the object lookup and skips the element when it does not resolve.
	 * The "einkaufId", "bezeichnung", "menge" and "preis" children become the new target row, with
	 * "preis" used as the order value. Any exception is logged and the element is dropped.
	 */
	public void createSollFremdkosten(XmlElement fremdleistung_element) {
		try {
			MsObject tmp_bereich =
				((MsKomponentenObject) Nachkalkulation.getInstance()).getTheObject(fremdleistung_element.getChild("bereich").getText());
			if (tmp_bereich != null) {
				Bereich tmp_des_bereich = (Bereich) tmp_bereich;
				ObjectId einkaufsId=new ObjectId(fremdleistung_element.getChild("einkaufId").getText());
				MsString bezeichnung=new MsString(fremdleistung_element.getChild("bezeichnung").getText());
				MsMenge menge=new MsMenge(fremdleistung_element.getChild("menge").getText());
				MsAmount bestellwert=new MsAmount(fremdleistung_element.getChild("preis").getText());
				getFremdkosten().add(
					new FremdkostenSollItem(
						this,tmp_des_bereich,einkaufsId,bezeichnung,menge,bestellwert));
			}
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"createSollFremdkosten");
		}
	}
	public void createSollMaterialien(XmlElement all_materialien_element) {
		XmlElement material_element;
		for (int i = 0; i < all_materialien_element.getChildren().size(); i++) {
			material_element = all_materialien_element.getChildren().get(i);
			createSollMaterial(material_element);
		}
	}
	/**
	 * An empty title gives "" rather than the wrapped value.
	 */
	public String getTitelAsString() {
		if (getTitel().isEmpty()) {
			return "";
		} else {
			return getTitel().get();
		}
	}
	/**
	 * Only the "setIstKosten" variant adds anything. It appends one istKosten element with the
	 * order position as verkId, the own-work, material, external-cost, sales, wage and workplace
	 * totals, and today's date. Any other variant leaves returnXml unchanged.
	 */
	public void appendAsXmlTo(XmlElement returnXml, String variante) {
		if (variante.equalsIgnoreCase("setIstKosten")) {
		XmlElement alleIstKosten = new XmlElement("istKosten");
		alleIstKosten.addXmlElement("verkId",
			getAuftragsPosition().toString());
		alleIstKosten.addXmlElement("eigenLeistung",
			getEigenfertigung().getSummeEigenleistung().getBetrag().toString());
		alleIstKosten.addXmlElement("tagesPreisMit",
		getEinzelkosten().getSummeTagepreiseMit().getBetrag().toString());
		alleIstKosten.addXmlElement("tagesPreisOhne",
		getEinzelkosten().getSummeTagepreiseOhne().getBetrag().toString());
		alleIstKosten.addXmlElement("listenPreisMit",
			getEinzelkosten().getSummeListenpreisMit().getBetrag().toString());
		alleIstKosten.addXmlElement("listenPreisOhne",
			getEinzelkosten().getSummeListenpreisOhne().getBetrag().toString());
		alleIstKosten.addXmlElement("fremdLeistung",
			getFremdkosten().getSummeFremdkostenIst().getBetrag().toString());
		alleIstKosten.addXmlElement("datum",
			((MsKomponentenObject) Nachkalkulation.getInstance()).getTagesDatum().toString());
		alleIstKosten.addXmlElement("vertriebsKosten",
			getEigenfertigung().getSummeVertriebsKosten().getBetrag().toString());
		alleIstKosten.addXmlElement("lohnkosten",
		getEigenfertigung().getSummeLohnKosten().getBetrag().toString());
		alleIstKosten.addXmlElement("platzkosten",
		getEigenfertigung().getSummePlatzKosten().getBetrag().toString());
		returnXml.addXmlElement(alleIstKosten);
		}
	}
	/**
	 * Works on the passed order, not on this one. For each withdrawal without a price, it appends
	 * to the given element a MaterialIstData id followed by a Lagerteil element, and returns that
	 * same element.
	 */
	public XmlElement out_getMaterialIstKostenFuerNK(AuftragsNachkalkulation nachk, XmlElement out_material_element) {

		for (int i = 0; i < nachk.getEinzelkostenOhnePreis().size(); i++) {
			out_material_element.addXmlElement(new XmlElement("MaterialIstData", nachk.getEinzelkostenOhnePreis().get(i).createObjectId().toString()));
			XmlElement lagerteil_element = new XmlElement("Lagerteil");
			lagerteil_element.addXmlElement(new XmlElement("LagerteilId", nachk.getEinzelkostenOhnePreis().get(i).getMaterial().getLagerteilId().toString()));
			lagerteil_element.addXmlElement(new XmlElement("menge", nachk.getEinzelkostenOhnePreis().get(i).getMenge().toString()));
			out_material_element.addXmlElement(lagerteil_element);
		}
		return out_material_element;
	}
	/**
	 * Flags and persists only actual commission rows; target commissions are untouched.
	 */
	public void removeProvisionIstDaten() {
		if (!getProvisionen().isEmpty()) {
			for (int i = 0; i < getProvisionen().size(); i++) {
				if (!getProvisionen().get(i).isSollProvision()) {
					getProvisionen().get(i).setIsGelöscht(true);
					getProvisionen().get(i).updateDatabase();
				}
			}
		}
	}
	/**
	 * Flags and persists only target commission rows.
	 */
	public void removeProvisionSollDaten() {
		if (!getProvisionen().isEmpty()) {
			for (int i = 0; i < getProvisionen().size(); i++) {
				if (getProvisionen().get(i).isSollProvision()) {
					getProvisionen().get(i).setIsGelöscht(true);
					getProvisionen().get(i).updateDatabase();
				}
			}
		}
	}
	/**
	 * Linear search on the Kalkulation-side id of each area; when nothing matches, the
	 * undetermined area is returned instead of null.
	 */
	public Bereich searchBereich(ObjectId bereichId) {
		Bereiche alleBereiche = ((NachkalkulationGenerated) Nachkalkulation.getInstance()).getBereiche();
		for (int i = 0; i < alleBereiche.size(); i++) {
			if (alleBereiche.get(i).getKalkId().equals(bereichId)) {
				return alleBereiche.get(i);
			}
		}
		return Nachkalkulation.getInstance().getBereichUnbestimmt();
	}
	/**
	 * Matches on the commission id from Kalkulation and returns the first hit; it returns null
	 * when nothing matches, and casts the hit to the actual item type.
	 */
	public ProvisionsIstItem searchProvisionsIstItem(ObjectId kalkProvisionsId) {
		for (int i = 0; i < getProvisionen().size(); i++) {
			if (getProvisionen().get(i).getProvisionsId().equals(kalkProvisionsId)) {
				return (ProvisionsIstItem) getProvisionen().get(i);
			}
		}
		return null;
	}
	/**
	 * Each child must have "einkaufID", "datum" and "bereich" children. The area is resolved with
	 * searchBereich, so an unknown area falls back to the undetermined one.
	 */
	public Fremdkosten storeFremdarbeiten(XmlElement all_fremddarbeiten_element) {
		Fremdkosten alleFremdkosten = new Fremdkosten();
		for (int i = 0; i < all_fremddarbeiten_element.getChildren().size(); i++) {
			ObjectId tmpEinkaufId=new ObjectId(all_fremddarbeiten_element.getChildren().get(i).getChild("einkaufID").getText());
			MsDate tmpEinkaufDatum=new MsDate(all_fremddarbeiten_element.getChildren().get(i).getChild("datum").getText());
			ObjectId tmpBereichId=new ObjectId(all_fremddarbeiten_element.getChildren().get(i).getChild("bereich").getText());
			
// Rows with purchase id 0 are not created.
if (tmpEinkaufId!=null && tmpEinkaufId.getIdAsInt()!=0)			
			alleFremdkosten.add(
			createFremdKostenIstItem(
				tmpEinkaufId,tmpEinkaufDatum,searchBereich(tmpBereichId)));
		}
		return alleFremdkosten;
	}
	public MaterialIstDaten storeVerbrauchsmengen(XmlElement alleLagerteile) {
		// A result holding only the leading id child comes back empty.
		MaterialIstDaten alleMatIstDaten = new MaterialIstDaten();
			// The loop starts at index 1: child 0 is the "nachkalkulation" id that Produktion puts
			// first (Produktionsauftrag.storeVerbrauchsmengen). Each processed child needs "datum",
			// "lagerteil" and "menge" children, and each record is also appended to
			// getEinzelkosten() by createMaterialEntnahmeData.
			for (int i = 1; i < alleLagerteile.getChildren().size(); i++) {
				MsDate datum=new MsDate(alleLagerteile.getChildren().get(i).getChild("datum").getText());
				alleMatIstDaten.add(					
					createMaterialEntnahmeData(
						new ObjectId(alleLagerteile.getChildren().get(i).getChild("lagerteil").getText()),
						datum,
						new MsMenge(alleLagerteile.getChildren().get(i).getChild("menge").getText())));
			}
		return alleMatIstDaten;
	}
	/**
	 * Filters the target materials through queryMaterialAktiv into a new collection under this
	 * object's parent; the rows themselves are the same objects.
	 */
	public MaterialSollDaten getMaterialSolldatenAktiv() {
		MaterialSollDaten aktiveMaterialien = new MaterialSollDaten(parent());
		for (int i = 0; i < getMaterialSolldaten().size(); i++) {
			if (queryMaterialAktiv(getMaterialSolldaten().get(i).getMaterial())) {
				aktiveMaterialien.add(getMaterialSolldaten().get(i));
			}
		}
		return aktiveMaterialien;
	}
	/**
	 * Looks only at the single costs, so it is not the exact negation of hasIstDaten, which also
	 * checks own production and actual external costs.
	 */
	public boolean hasKeineIstDaten() {
		if (getEinzelkosten().isEmpty()) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * Wraps the istKosten element from appendAsXmlTo in an alleIstKosten root.
	 */
	public XmlElement out_setIstKosten() {
		XmlElement kosten_element = new XmlElement("alleIstKosten");
		appendAsXmlTo(kosten_element,"setIstKosten");
		return kosten_element;
	}
	/**
	 * Paper, ink and Sonstiges materials each follow their own query flag, checked in that order;
	 * materials in any other category are always active.
	 */
	public boolean queryMaterialAktiv(Nachkalkulationmaterial nachmaterial) {
		if (nachmaterial.getMaterialKategorie().isPapier()) {
			return getQueryPapier().get();
		} else if (nachmaterial.getMaterialKategorie().isFarbe()) {
			return getQueryDruckfarben().get();
		} else if (nachmaterial.getMaterialKategorie().isSonstiges()) {
			return getQuerySonstiges().get();
		} else {
			return true;
		}
	}
	/**
	 * Sends the actual-cost totals to Verkauf and waits. An exception is logged, and the answer is
	 * not used beyond the error check.
	 */
	public void sendMessageAnVerkaufSetIstKosten() {

		XmlElement kosten_element = out_setIstKosten();
		XmlMessage sendMessage =
			new XmlMessage(
				MsObject.komponenteNachkalkulation(),
				MsObject.komponenteVerkauf(),
				"request",
				"setIstKosten",
				kosten_element);
		XmlMessage getMessage = null;
		try {
			getMessage =
				((MsClient) ((MsKomponentenObject) Nachkalkulation.getInstance()).getKomponente())
					.sendRequestAndWait(
						MsObject.komponenteVerkauf(),
						"setIstKosten",
						kosten_element);
		} catch (java.lang.Exception exc) {
			MsSystem.printError("No answer from Verkauf!!!");
		}
		if (getMessage == null || getMessage.hasError()) {
			getMessage = new XmlMessage();
		}
	}
	/**
	 * Creates one actual withdrawal row for each active target material; each row is also added to
	 * the single costs. The new rows are then handed to Nachkalkulation for the Einkauf price
	 * request.
	 */
	public void storeTheDataForSollNachIstDatenÜbertragen(ParameterHashtable aktuelleDaten) {
		MaterialSollDaten tmp=getMaterialSolldatenAktiv();
		MaterialIstDaten received_materials = new MaterialIstDaten();
		for (int i=0;i<tmp.size();i++){
			received_materials.add(createNeueMaterialIstData(tmp.get(i)));
		}
		Nachkalkulation.getInstance().createNachrichtAnEinkaufgetMaterialIstKostenFuerNKSollNachIst(received_materials);
	}
	/**
	 * Registration with the database depends on getTitel().equals("") and is tested before the
	 * imported title is set. The object is then attached to the Nachkalkulation and added to its
	 * list, and the header fields are filled from the element. "kalkVariante" is optional, while
	 * "Kunde", "auftragsposition" and "kalkulationsId" must be present. The base-class import runs
	 * last.
	 */
	public void importData(ImportedData importedData, XmlElement aktuelleElementImport) {
		if (getTitel().equals("")) {
			MsSystem.getDatabase().addObject(this);
		}
		setParent(Nachkalkulation.getInstance());
		((NachkalkulationGenerated) Nachkalkulation.getInstance()).getNachkalkulationen().add(this);
		setTitel(aktuelleElementImport.getValue("titel"));
		
		String kundenId=aktuelleElementImport.getChild("Kunde").getText();
		setKunde(Nachkalkulation.getNachkalkulation().searchKundeForImport(new ObjectId(kundenId)));
			
		setAuftragsPosition(new ObjectId(aktuelleElementImport.getChild("auftragsposition").getText()));
		setAuftragsnummer(aktuelleElementImport.getValue("auftragsnummer"));
		setJahrBerechnen(aktuelleElementImport.queryGetInteger("jahrBerechnen"));
		setNummerBerechnen(aktuelleElementImport.queryGetInteger("nummerBerechnen"));
		setPositionsnummer(aktuelleElementImport.queryGetInteger("positionsnummer"));
		setAnfangsdatum(aktuelleElementImport.queryGetDate("auftragsdatum"));
		setMenge(aktuelleElementImport.queryGetMenge("menge"));
		setPreis(aktuelleElementImport.queryGetAmount("preis"));
		if (aktuelleElementImport.hasChild("kalkVariante")) {
			setKalkVariante(new ObjectId(aktuelleElementImport.getValue("kalkVariante")));
		}
		setKalkulationsId(new ObjectId(aktuelleElementImport.getChild("kalkulationsId").getText()));
		MsDate tmpDate = new MsDate();
		MsDate currentDate = new MsDate();
		// Overwrites the start date taken from "auftragsdatum" a few lines above, so
		// "anfangsdatum" wins.
		setAnfangsdatum(aktuelleElementImport.queryGetDate("anfangsdatum"));
		setEnddatum(aktuelleElementImport.queryGetDate("enddatum"));
		// The status is looked up by its imported value in the component's status list.
		setStatus(((NachkalkulationGenerated) Nachkalkulation.getInstance()).getNachkalkulationsStati().searchForImport(aktuelleElementImport.getValue("status")));
		
		super.importData(importedData, aktuelleElementImport);
	}
	/**
	 * Appends an actual withdrawal row built from a target row and returns it as the last element.
	 */
	public MaterialEntnahmeData createNeueMaterialIstData(MaterialSollData tmpSoll) {
		getEinzelkosten().add(new MaterialEntnahmeData(this,tmpSoll));
		return getEinzelkosten().last();
	}
	/**
	 * The Auftragssammelbogen frame gets a prefixed base-class name; any other frame gets the
	 * frame name followed by infoString.
	 */
	public String getPrintJobName(String formName, ParameterHashtable kontext) {
		if (formName.equalsIgnoreCase("AusgabedialogAuftragssammelbogenFrame")) {
				return "Auftragssammelbogen: "+super.getPrintJobName(formName, kontext);
			}else{
		return formName + ": " + infoString();
		}
	}
	/**
	 * For the external-cost frame, an empty actual row is added before the base class builds the
	 * response.
	 */
	public ParameterHashtable createNewObject(String formName, ParameterHashtable ht) {
		if (formName.equalsIgnoreCase("NachkalkulationsdatenFremdkostenFrame")) {			
			getFremdkosten().add(new FremdkostenIstItem(this));			
		}
		return super.createNewObject(formName, ht);
	}
	/**
	 * The frame name is compared exactly, case included, unlike the case-insensitive checks
	 * elsewhere. The looked-up object must be an actual external-cost row; it is removed from the
	 * collection and the database, and the refreshed table is returned.
	 */
	public ParameterHashtable deleteObject(String frame, ObjectId objectIdToDelete) {
		if (frame.equals("NachkalkulationsdatenFremdkostenFrame")) {
			FremdkostenIstItem fremdIstItem=(FremdkostenIstItem) ((MsKomponentenObject) Nachkalkulation.getInstance()).getTheObject(objectIdToDelete);
			((MsAbstractCollection)getFremdkosten()).removeFromDatabase(fremdIstItem);
			return getTheDataForNachkalkulationsdatenFremdkosten();
		}else {
			return super.deleteObject(frame, objectIdToDelete);
		}
	}
	/**
	 * The list key gets the table ids of the external-services data, and the selection key names
	 * the chosen row.
	 */
	public ParameterHashtable getTheDataForNachkalkulationsdatenFremdkosten() {
		ParameterHashtable returnHt =
			new ParameterHashtable(new String[] {
				"NamedObjectIds",
				"alleFremdkosten",
				"NamedObjectId",
				"fremdkosten" });
		returnHt.putNamedObjectIdsAndId(
			"alleFremdkosten",
			"fremdkosten",
			((MsAbstractCollection) getFremdleistungenDaten()).asTableIds());
		return returnHt;
	}
	/**
	 * Appends an actual row built from a target row and returns the collection's last element.
	 */
	public FremdkostenIstItem createFremdKostenIstItem(FremdkostenSollItem tmpFremdItem) {
		getFremdkosten().add(new FremdkostenIstItem(this,tmpFremdItem));
		return (FremdkostenIstItem) getFremdkosten().last();
	}
	/**
	 * Copies every target external-cost row into a new actual row. Existing actual rows are kept,
	 * so each call adds a further set.
	 */
	public void createSollNachIstFremdlosten() {
		Fremdkosten alleSollKosten=getSollFremdkosten();
		for (int i=0;i<alleSollKosten.size();i++){
			createFremdKostenIstItem((FremdkostenSollItem) alleSollKosten.get(i));
		}
		MsSystem.println("");
	}
	/**
	 * Reports actual data when there are any single costs, own-production rows or actual external
	 * costs.
	 */
	public boolean hasIstDaten() {
		if (getEinzelkosten().isEmpty() && getEigenfertigung().isEmpty() && getFremdkosten().getFremdkostenIst().isEmpty()) {
			return false;
		}else {
			return true;
		}
	}
	/**
	 * The "kalkulation" child must be present, or this throws before anything changes. Each
	 * section is replaced only when its child is present; a missing section leaves the current
	 * data alone. Work steps and materials are cleared from both collection and database, while
	 * for external costs only target rows are removed.
	 */
	public void createSollDaten(XmlElement getMessage) {

		ObjectId tmpId=new ObjectId(getMessage.getChild("kalkulation").getText());
		
		if (getMessage.hasChild("avgs")) {
			getAvgSolldaten().removeAllElementsAlsoFromDatabase();
			createSollAvgs(getMessage.getChild("avgs"));
		}
		if (getMessage.hasChild("Materialien")) {
			getMaterialSolldaten().removeAllElementsAlsoFromDatabase();
			createSollMaterialien(getMessage.getChild("Materialien"));
		}
		if (getMessage.hasChild("alleFremdkosten")) {
			removeFremdkostenSollDaten();
			createAlleSollFremdkosten(getMessage.getChild("alleFremdkosten"));
		}
	}
	/**
	 * Asks Kalkulation again for target data, using the stored quantity.
	 */
	public void updateSollDaten(){
		createNachrichtAnKalkulationGetSollKosten(getMenge());
	}
	/**
	 * Filters the target materials by category.
	 */
	public MsAbstractCollection getMaterialien(MaterialKategorie materialKategorie) {
		return getMaterialSolldaten().getMaterialien(materialKategorie);
	}
	/**
	 * Asks Verkauf for the price of the order position on each call, and falls back to the stored
	 * price only when that returns null.
	 */
	public MsAmount getPreis(){
		MsAmount tmpPreis=Nachkalkulation.getNachkalkulation().out_getPreisFromVerkauf(getAuftragsPosition());
		if (tmpPreis!=null){
			return tmpPreis;
		}else {
			return super.getPreis();
		}
	}
	/**
	 * Unvollständig switches to Vollständig, sets the end date to today and sends the actual
	 * totals to Verkauf. Any other status switches back to Unvollständig and keeps the end date.
	 * The object is persisted in both cases.
	 */
	public void toggleStatus() {
		
		if (getStatus().isUnvollständig()) {
			setStatus(((NachkalkulationGenerated) Nachkalkulation.getInstance()).getNachkalkulationsStati().getStatusVollständig());
			setEnddatum(((MsKomponentenObject) Nachkalkulation.getNachkalkulation()).getTagesDatum());
			sendMessageAnVerkaufSetIstKosten();
		}else {
			setStatus(((NachkalkulationGenerated) Nachkalkulation.getInstance()).getNachkalkulationsStati().getStatusUnvollständig());
		}
		updateDatabase();
	}
}
