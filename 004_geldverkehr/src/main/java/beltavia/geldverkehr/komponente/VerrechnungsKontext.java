/*
 * Models a settlement context that pairs one creditor account with one debtor account under a
 * Geldverkehr parent, and feeds the dialogs that show and edit it. Read requests arrive by dialog
 * name at getTheDataFor or getThePageDataFor, which dispatch case-insensitively to builders. Each
 * builder declares its type/key pairs in a String array and then fills a ParameterHashtable from
 * the two accounts, the context's currency and its status. Writes come back through
 * storeThePageDataFor, and deleteObject soft-deletes a child object and then returns freshly built
 * data for the same dialog.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.VerrechnungsKontextGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class VerrechnungsKontext extends VerrechnungsKontextGenerated {
	//	Konstruktoren --------------------------------------------------------------------------------------
	public VerrechnungsKontext() {
		super();
		// Only the no-argument constructor creates an empty Bewegungen collection; the id and
		// sqlObject constructors leave that field to the superclass.
		_bewegungen = new Bewegungen();
	}
	public VerrechnungsKontext(Integer id) {
		super(id);
	}
	public VerrechnungsKontext(Geldverkehr geldverkehr) {
		// Chaining to this() creates the collection before the parent is set and the object is
		// added to the database.
		this();
		setParent(geldverkehr);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}
	public VerrechnungsKontext(MsObject sqlObject) { 
		super(sqlObject);
		// Objects built from a stored row are also added to the database, but without a parent
		// being set here.
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}
	/**
	 * Deletion is a soft delete: the object is flagged and committed, not removed. For contacts,
	 * the email is flagged as well. An unknown dialog name deletes nothing but still returns that
	 * dialog's data.
	 */
	public ParameterHashtable deleteObject(String dialogName, ObjectId object) {
		if (dialogName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
			GVAnsprechpartner gvap = (GVAnsprechpartner)Geldverkehr.getInstance().getTheObject(object);
			gvap.setIsGelöscht(true);
			gvap.getEmail().setIsGelöscht(true);
			gvap.updateAndCommit();
		}
		if (dialogName.equalsIgnoreCase("GeldverkehrVerrechnungenVorgaengeFrame")) {
			AbstractBewegung bewegung = (AbstractBewegung)Geldverkehr.getInstance().getTheObject(object);
			bewegung.setIsGelöscht(true);
			bewegung.updateAndCommit();
		}
		return getTheDataFor(dialogName);		
	}
	//	Andere Methoden ------------------------------------------------------------------------------------
	public Geldverkehr getGeldverkehr() { return (Geldverkehr) parent(); }
	public boolean getIsDeletable() { 
		// A null movement list counts the same as an empty one, so the context stays deletable.
		if (getBewegungenNichtGelöscht() != null) return (getBewegungenNichtGelöscht().size() == 0);
		else return true; 
	}	
	public MsString getKurzName() { 
		// Creditor name comes first, e.g. "Lieferant A - Kunde B".
		return new MsString(getKreditor().getName().get() + " - " + getDebitor().getName().get());
	}
	public Geschue4ftsVorfue4lle getOffeneVorfälle() {
		Geschue4ftsVorfue4lle offeneVorfälle = new Geschue4ftsVorfue4lle();
		// Joins the open and dunning items of both sides; entries are not checked for duplicates.
		offeneVorfälle.addAll(getKreditor().getOPundMahnfVorfälle());
		offeneVorfälle.addAll(getDebitor().getOPundMahnfVorfälle());
		return offeneVorfälle;
	}
	public AbstractPersonenKonto getPartner(AbstractPersonenKonto konto) { 
		// Returns the opposite side, or null if konto belongs to neither. If debitor and kreditor
		// are the same account, the debitor test matches first and the creditor is returned.
		if (getDebitor().equals(konto)) return getKreditor();
		if (getKreditor().equals(konto)) return getDebitor();
		return null;
	}
	public MsObject getSqlParent() { return parent(); }
	/**
	 * "keine" means the context is still active; "erfolgt" means it is inactive.
	 */
	public String getStatusString() { if (getIsAktiv().get()) return "keine"; else return "erfolgt"; }	
	public ParameterHashtable getTheDataFor(String dialogName) {
		if (dialogName.equalsIgnoreCase("GeldverkehrVerrechnungenVorgaengeFrame")) 	return getTheDataForGeldverkehrVerrechnungenVorgaenge();
		if (dialogName.equalsIgnoreCase("NeueVerrechnungFrame"		)) 	return getTheDataForNeueVerrechnung();
		if (dialogName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) return getTheDataForBankkontoAnsprechpartner();
		return super.getTheDataFor(dialogName);
	}
	public ParameterHashtable getTheDataForBankkontoAnsprechpartner() {
		ParameterHashtable answer = new ParameterHashtable(new String[] {"NamedObjectIds",  "AlleAnsprechpartner", "NamedObjectId", "ansprechpartner1"});
		// Opening the contact dialog creates a first contact when none remain undeleted, so the
		// list is never empty.
		if (getAnsprechPartner().getAlleNichtGelöschte().isEmpty()) getAnsprechPartner().add(new GVAnsprechpartner(this)); 
		answer.putNamedObjectIdsAndId("AlleAnsprechpartner","ansprechpartner1", getAnsprechPartner().getAlleNichtGelöschte().asTableIds());
		return answer;
	}
	public ParameterHashtable getTheDataForGeldverkehrVerrechnungenVorgaenge() {
		ParameterHashtable answer = new ParameterHashtable(new String[] {"NamedObjectIds", "alleVerrechnungsvorgaenge","NamedObjectId", "verrechnungsvorgaenge"});
		answer.putNamedObjectIdsAndId("alleVerrechnungsvorgaenge", "verrechnungsvorgaenge", getOffeneVorfälle().asTableIds("GeldverkehrVerrechnungenVorgaenge"));
		return answer;
	}
	public ParameterHashtable getTheDataForNeueVerrechnung() {
		ParameterHashtable answer = new ParameterHashtable(new String[] {"String", "stichtag", "String", "kreditor", "String", "verrechnungswaehrung", "String", "forderungsbetrag", "String", "debitor", 
				"String", "verrechnungswaehrung1", "String", "verbindlichkeitsbetrag", "String", "verrechnungswaehrung2", "String", "verrechnungsbetrag","Boolean","queryLoeschen"});
		answer.putString("stichtag",getGeldverkehr().getTagesDatum().toString());
		answer.putString("kreditor", getKreditor().getName());
		answer.putString("verrechnungswaehrung", getKreditor().getStartSaldo().getWährung().getName());
		// The claim is the creditor's total open amount and the liability is the debtor's total
		// open amount; each is shown in its own account's start-balance currency.
		MsFixedDecimal forderungsbetrag = getKreditor().getVerrechnungsPostenSorted().getGesamtBetragOffen();
		answer.putString("forderungsbetrag", forderungsbetrag.toString());
		answer.putString("debitor", getDebitor().getName());
		answer.putString("verrechnungswaehrung1", getDebitor().getStartSaldo().getWährung().getName());
		MsFixedDecimal verbindlichkeitsbetrag = getDebitor().getVerrechnungsPostenSorted().getGesamtBetragOffen();
		answer.putString("verbindlichkeitsbetrag", verbindlichkeitsbetrag.toString());
		// Falls back to the first listed currency when none is set, the same rule as
		// getWährungAsNamedObjectId.
		if (getWährung() == null) answer.putString("verrechnungswaehrung2", Geldverkehr.getGeldverkehr().getWährungen().first().getName());
		else answer.putString("verrechnungswaehrung2", getWährung().getName());
		// Proposes the smaller of the two amounts, e.g. a claim of 120 and a liability of 80 give
		// 80.
		answer.putString("verrechnungsbetrag", MsFixedDecimal.min(forderungsbetrag, verbindlichkeitsbetrag).toString());
		// The query flag is true only when neither amount reports isNull.
		answer.putBoolean("queryLoeschen", !(verbindlichkeitsbetrag.isNull() || forderungsbetrag.isNull()));
		return answer;
	}
	public ParameterHashtable getThePageDataFor(String dialogName) {
		MsSystem.println("Verrechnungskontext getThePageDataFor: " + dialogName);
		if (dialogName.equalsIgnoreCase("GeldverkehrVerrechnungenFrame")) {
			return getThePageDataForGeldverkehrVerrechnungen(); 
		}
		// Unknown page dialogs get an empty table and are not passed to the superclass.
		MsSystem.println("Dialog not found: " + dialogName);
		return new ParameterHashtable();
	}
	public ParameterHashtable getThePageDataForGeldverkehrVerrechnungen() {
		ParameterHashtable answer = new ParameterHashtable(new String[] {"NamedObjectIds", "kunden","NamedObjectId", "debitor", "Boolean", "queryKreditor", "Boolean", "queryKreditor1",
				"NamedObjectIds", "lieferantenOderProvisionsempfaenger", "NamedObjectId", "kreditor", "NamedObjectIds", "waehrungen" 
				, "NamedObjectId", "verrechnungswaehrung", "Boolean", "verrechnungsstatus", "Boolean", "verrechnungsstatus1", "String", "bemerkungen","Boolean","isDeletable"});
		answer.putNamedObjectIds("kunden", getGeldverkehr().getPersonenKonten().getDebitorKontenNichtGelöscht().asNamedObjectIds());
		answer.putNamedObjectId ("debitor", getDebitor().asNamedObjectId());
		// The flag pair is complementary, so exactly one of the two creditor variants is true
		// depending on whether the creditor is a provision account.
		answer.putBoolean	 ("queryKreditor", !getKreditor().getIsProviKonto().get());
		answer.putBoolean	 ("queryKreditor1", getKreditor().getIsProviKonto().get());
		answer.putNamedObjectIds("lieferantenOderProvisionsempfaenger", getGeldverkehr().getPersonenKonten().getKreditorKontenNichtGelöscht().asNamedObjectIds());
		answer.putNamedObjectId ("kreditor", getKreditor().asNamedObjectId());
		answer.putNamedObjectIds("waehrungen", getGeldverkehr().getWährungen().asNamedObjectIds());
		answer.putNamedObjectId ("verrechnungswaehrung", getWährungAsNamedObjectId());
		// Same complementary pair for the active status.
		answer.putBoolean 	 ("verrechnungsstatus", getIsAktiv().get());
		answer.putBoolean 	 ("verrechnungsstatus1", !getIsAktiv().get());
		answer.putString 	 ("bemerkungen", getBemerkung());
		answer.putBoolean 	 ("isDeletable", getIsDeletable());
		return answer;
	}
	public NamedObjectId getWährungAsNamedObjectId() { 
		if (getWährung() == null) return Geldverkehr.getGeldverkehr().getWährungen().first().asNamedObjectId();
		else return getWährung().asNamedObjectId();
	}	
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Ist das Konto Debitor oder Kreditor dieses Kontexts?
	 */
	public boolean isKontextFor(AbstractPersonenKonto konto) { 
		// This one-argument test returns false when either side is unset, whereas the two-argument
		// version calls equals on both sides without that check.
		if (getDebitor() != null && getKreditor() != null) {
			if (getDebitor().equals(konto) || (getKreditor().equals(konto))) return true; else return false;
		}
		else return false;
	}
	/**
	 * Dieser Kontext steht zwischen den beiden Konten?
	 */
	public boolean isKontextFor(AbstractPersonenKonto konto1, AbstractPersonenKonto konto2) { 
		// The match does not depend on argument order: (A,B) and (B,A) both match a context with
		// debitor A and kreditor B.
		if ((getDebitor().equals(konto1) && getKreditor().equals(konto2)) || (getDebitor().equals(konto2) && getKreditor().equals(konto1))) {
			return true;
		}
		else return false;
	}
	public boolean isVerrechnungskontext() { return true; }
	public static void main(String[] args) {
		// This instance gets no parent and is not added to the database.
		VerrechnungsKontext dummy = new VerrechnungsKontext();
		System.out.println("Dummy: " + dummy.toString());
	}
	public void storeTheDataFor(String dialogName, ParameterHashtable data) {
		// The new-settlement dialog only displays computed values, so there is nothing to write
		// back.
		if (dialogName.equalsIgnoreCase("NeueVerrechnungFrame")) {
			// Für diesen Dialog wird nichts gespeichert
			return; 
		}
		else super.storeTheDataFor(dialogName, data);
	}
	public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable data) {
		if (dialogName.equalsIgnoreCase("GeldverkehrVerrechnungenFrame")) {
			storeThePageDataForGeldverkehrVerrechnungen(data);
		}
		// An answer is built even when the dialog name did not match and nothing was stored.
		return createAnswerForStoreThePageDataFor();
	}
	public void storeThePageDataForGeldverkehrVerrechnungen(ParameterHashtable data) {
		// Only status and remark are written; the debitor, creditor and currency fields sent by
		// the page are ignored here.
		setIsAktiv(data.getBoolean("verrechnungsstatus"));
		setBemerkung(data.getString("bemerkungen"));		
		updateDatabase();
	}
	public String tableName() {
		// Joins creditor and debtor names with "|", e.g. "Lieferant A|Kunde B".
		return getKreditor().getName() + "|" + getDebitor().getName();
	}
}
